/*
 * Handles two kinds of event for the card text-design screen, chosen by the mode fixed at
 * construction. Mode 0 takes a TextModuleEvent and loads the text module's styling into the
 * activity's controls. Any other mode takes a ModuleClickEvent and opens the screen that matches
 * the clicked module's category. In mode 0 styling is read first from the edit map's "inner_style"
 * JSON and then from "field_css", so a key present in field_css overrides the earlier value. An
 * event of the wrong type for the mode makes the cast throw ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.mvp.ui.CardDesignTextActivity2;
import vip.invit.anna.mvp.ui.EditPhoneActivity;
import vip.invit.anna.mvp.ui.GoogleMapActivity;
import vip.invit.anna.mvp.ui.TencentMapActivity;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;
import vip.invit.anna.mvp.ui.VideoPlayActivity;
import vip.invit.anna.widget.CardPageView2;

public final class CardTextEditConsumer implements EventConsumer {
    /**
     * 0 selects the text-module branch; every other value selects the module-click branch.
     */
    public final int mode;
    public final CardDesignTextActivity2 activity;

    public CardTextEditConsumer(CardDesignTextActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws JSONException {
        CardDesignTextActivity2 activity = this.activity;
        switch (this.mode) {
            case 0:
                TextModuleEvent event = (TextModuleEvent) obj; {
                    int i = CardDesignTextActivity2.UNSET;
                    // The event's edit map replaces the activity's, and all later reads use the
                    // activity field.
                    activity.editMap = event.editMap;
                    // The page view receives a module only while it has none, so later events
                    // leave its module and map as the first event set them.
                    if (activity.cardPageView.getModuleBean() == null) {
                        CardEditInfoModuleBean moduleBean = event.moduleBean;
                        activity.cardPageView.setCanEdit(true);
                        CardPageView2 cardPageView = activity.cardPageView;
                        cardPageView.moduleBean = moduleBean;
                        cardPageView.editMap = activity.editMap;
                        try {
                            // A refresh failure is printed and ignored, and the controls are still
                            // filled below.
                            cardPageView.refreshView();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    // Cleared so a previous module's font does not carry over when neither JSON
                    // names one.
                    activity.fontFamily = "";
                    // str holds the alignment, str2 the colour, f the font size, f2 the letter
                    // spacing and f3 the line height; all start empty or 0.
                    String str = "";
                    String str2 = str;
                    float f = 0.0f;
                    float f2;
                    float f3;
                    // Without a non-empty inner_style, spacing and line height start at 0 in the
                    // else branch.
                    if (activity.editMap.containsKey("inner_style") && !TextUtils.isEmpty((String) activity.editMap.get("inner_style"))) {
                        // Malformed inner_style JSON throws JSONException out of accept.
                        JSONObject jSONObject = new JSONObject((String) activity.editMap.get("inner_style"));
                        if (jSONObject.has("")) {
                            str = jSONObject.getString("").toLowerCase();
                        }
                        if (jSONObject.has("")) {
                            String string = "";
                            try {
                                string = jSONObject.getString("");
                                // rgb(...) strings go through ColorUtils.rgbToHex; strings with
                                // fewer than six characters after removing '#' double each hex
                                // digit, e.g. "#f0a" becomes "#ff00aa"; others are kept.
                                if (string.toLowerCase().contains("rgb")) {
                                    str2 = ColorUtils.rgbToHex(string);
                                } else if (string.replace("#", "").length() < 6) {
                                    str2 = string.replaceAll("([0-9A-Fa-f])", "$1$1");
                                } else {
                                    str2 = string;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                                // If conversion fails the raw string is kept as the colour.
                                str2 = string;
                            }
                            // defaultColor is only ever set from inner_style, never from
                            // field_css.
                            activity.defaultColor = str2;
                        }
                        if (jSONObject.has("")) {
                            try {
                                // A parse failure leaves the font size at 0.
                                f = Float.parseFloat(jSONObject.getString("").toLowerCase().replace("", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (jSONObject.has("")) {
                            try {
                                f2 = Float.parseFloat(jSONObject.getString("").toLowerCase().replace("", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                                f2 = 0.0f;
                            }
                        } else {
                            f2 = 0.0f;
                        }
                        if (jSONObject.has("")) {
                            try {
                                f3 = Float.parseFloat(jSONObject.getString("").toLowerCase().replace("", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                                f3 = 0.0f;
                            }
                        } else {
                            f3 = 0.0f;
                        }
                        if (jSONObject.has("")) {
                            activity.fontFamily = jSONObject.getString("").replace("\"", "");
                        }
                        if (jSONObject.has("")) {
                            jSONObject.getString("");
                        }
                    } else {
                        f2 = 0.0f;
                        f3 = 0.0f;
                    }
                    // Parsed after inner_style so that each key it has replaces the value read
                    // there.
                    if (activity.editMap.containsKey("field_css") && !TextUtils.isEmpty((String) activity.editMap.get("field_css"))) {
                        JSONObject jSONObject2;
                        try {
                            jSONObject2 = new JSONObject((String) activity.editMap.get("field_css"));
                        } catch (JSONException e) {
                            // A field_css that is not JSON overrides nothing.
                            jSONObject2 = new JSONObject();
                        }
                        if (jSONObject2.has("textAlign")) {
                            str = jSONObject2.getString("textAlign").toLowerCase();
                        }
                        if (jSONObject2.has("color")) {
                            try {
                                String string2 = jSONObject2.getString("color");
                                // The raw value is taken first, so a failed conversion still
                                // leaves it as the colour.
                                str2 = string2;
                                if (string2.toLowerCase().contains("rgb")) {
                                    str2 = ColorUtils.rgbToHex(string2);
                                } else if (string2.replace("#", "").length() < 6) {
                                    str2 = string2.replaceAll("([0-9A-Fa-f])", "$1$1");
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                e2.getMessage();
                            }
                        }
                        if (jSONObject2.has("fontSize")) {
                            try {
                                // Parsed as an integer, so a fractional value such as "14.5"
                                // throws and the size from inner_style, or 0, stays.
                                f = (float) Integer.parseInt(jSONObject2.getString("fontSize").toLowerCase().replace("", ""));
                            } catch (Exception e3) {
                                e3.printStackTrace();
                                e3.getMessage();
                            }
                        }
                        if (jSONObject2.has("letterSpacing")) {
                            try {
                                // A parse failure keeps the value from inner_style or 0.
                                f2 = Float.parseFloat(jSONObject2.getString("letterSpacing").toLowerCase().replace("", ""));
                            } catch (Exception e4) {
                                e4.printStackTrace();
                                e4.getMessage();
                            }
                        }
                        if (jSONObject2.has("lineHeight")) {
                            try {
                                f3 = Float.parseFloat(jSONObject2.getString("lineHeight").toLowerCase().replace("", ""));
                            } catch (Exception e5) {
                                e5.printStackTrace();
                                e5.getMessage();
                            }
                        }
                        if (jSONObject2.has("fontFamily")) {
                            // Double quotes are removed, e.g. "\"Serif\"" becomes Serif.
                            activity.fontFamily = jSONObject2.getString("fontFamily").replace("\"", "");
                        }
                    }
                    if (TextUtils.isEmpty(str)) {
                        // A missing alignment defaults to left, so textAlign is never empty.
                        str = "left";
                    }
                    activity.textAlign = str;
                    // Only center, left and right change the icon; any other value is stored in
                    // textAlign but leaves the icon as it was.
                    if (!TextUtils.isEmpty(str)) {
                        if ("center".equals(str)) {
                            activity.alignImage.setImageResource(R.drawable.ic_edit_align_center);
                        } else if ("left".equals(str)) {
                            activity.alignImage.setImageResource(R.drawable.ic_edit_align_left);
                        } else if ("right".equals(str)) {
                            activity.alignImage.setImageResource(R.drawable.ic_edit_align_right);
                        }
                    }
                    activity.fontSizeSeekBar.setProgress(f);
                    // A line height of 0 falls back to the font size, e.g. f 16 and f3 0 give 16.
                    activity.lightHeightSeekBar.setProgress(f3 == 0.0f ? f : f3);
                    activity.spacingSeekBar.setProgress(f2);
                    if (!TextUtils.isEmpty(str2)) {
                        // The border view gets the colour string even when Color.parseColor
                        // rejects it below.
                        activity.colorBorderView.setFillColor(str2);
                        try {
                            activity.satValView.setColor(Color.parseColor(str2));
                        } catch (IllegalArgumentException e6) {
                            // a colour name the platform does not know leaves the square as it was
                            e6.printStackTrace();
                        }
                    }
                }
                return;
            default:
                // Reached for every mode other than 0.
                ModuleClickEvent event2 = (ModuleClickEvent) obj; {
                    int i2 = CardDesignTextActivity2.UNSET;
                    activity.currentModule = event2.module;
                    // cate_child_id must be stored as a Double; a missing key makes doubleValue
                    // throw NullPointerException.
                    activity.cateChildId = (int) ((Double) activity.currentModule.get("cate_child_id")).doubleValue();
                    // A secondary module takes precedence over the category and opens the photo
                    // picker with video_photo 1 and request code 501.
                    if (event2.secondaryModule != null) {
                        activity.secondaryModule = event2.secondaryModule;
                        Intent intent = new Intent(activity, VideoPhotoActivity.class);
                        intent.putExtra("video_photo", 1);
                        activity.startActivityWithAnimation(501, intent);
                    } else if (activity.cateChildId == 601) {
                        Intent intent2 = new Intent(activity, VideoPhotoActivity.class);
                        intent2.putExtra("video_photo", 2);
                        activity.startActivityWithAnimation(500, intent2);
                    } else if (activity.cateChildId == 104 || activity.cateChildId == 105 || activity.cateChildId == 106) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("card_id", activity.cardId);
                        // Opens another text designer for the same card without asking for a
                        // result.
                        activity.openActivity(bundle, CardDesignTextActivity2.class);
                    } else if (activity.cateChildId == 107) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("content", (String) activity.currentModule.get("value"));
                        activity.startActivityWithBundle(EditPhoneActivity.class, bundle2, 800);
                    } else if (activity.cateChildId == 401) {
                        // Both map branches pass the module value as latLng with request code 900;
                        // when the region code is not empty the map screen depends on
                        // MiscUtils.getPreferredRenderer, and it is started without
                        // startActivityWithAnimation.
                        if ("".equals(PrivacyUtil.getRegionCode())) {
                            Intent intent3 = new Intent(activity, TencentMapActivity.class);
                            intent3.putExtra("latLng", (String) activity.currentModule.get("value"));
                            activity.startActivityWithAnimation(900, intent3);
                        } else {
                            Intent intent3 = MiscUtils.getPreferredRenderer(activity) == 0 ? new Intent(activity, GoogleMapActivity.class) : new Intent(activity, TencentMapActivity.class);
                            intent3.putExtra("latLng", (String) activity.currentModule.get("value"));
                            activity.startActivityForResult(intent3, 900);
                        }
                    } else if (activity.cateChildId == 902) {
                        Intent intent4 = new Intent(activity, VideoPlayActivity.class);
                        intent4.putExtra("url", (String) activity.currentModule.get("value"));
                        // Started without a request code, so no result comes back, and the slide
                        // transition is set by hand.
                        activity.startActivity(intent4);
                        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    } else if (activity.cateChildId == 604) {
                        Intent intent5 = new Intent(activity, VideoPhotoActivity.class);
                        intent5.putExtra("video_photo", 0);
                        activity.startActivityWithAnimation(500, intent5);
                    }
                }
                return;
        }
    }
}
