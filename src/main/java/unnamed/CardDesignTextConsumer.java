/*
 * Handles events for the text-editing screen of a card, with one consumer type whose branch is
 * fixed by kind at construction. Each accept call casts the incoming object to the event type for
 * its kind and writes straight into public state of CardDesignTextActivity. Kind 0 loads a module:
 * it binds the card view and reads inner_style, then field_css, into the alignment, size, spacing,
 * line-height and colour controls. Kind 1 routes a tapped item to another screen, kind 2 records
 * an edit, and any other kind applies a style. Kinds 2 and the default do nothing until a kind-0
 * event has set editData.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.EditPhoneActivity;
import vip.invit.anna.mvp.ui.GoogleMapActivity;
import vip.invit.anna.mvp.ui.TencentMapActivity;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;
import vip.invit.anna.mvp.ui.VideoPlayActivity;
import vip.invit.anna.widget.CardPageView;

public final class CardDesignTextConsumer implements io.reactivex.functions.Consumer
{
    /**
     * Chosen once in the constructor and never changed. Values 0, 1 and 2 have their own branches,
     * and every other value falls to the StyleEvent branch.
     */
    public final int kind;
    public final CardDesignTextActivity activity;
    
    public CardDesignTextConsumer(final CardDesignTextActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void accept(final Object o) throws JSONException {
        final int kind = this.kind;
        final CardDesignTextActivity activity = this.activity;
        switch (kind) {
            // The style is applied only when a module has been loaded into editData and the card
            // view exists. Otherwise the event is dropped.
            default: {
                final StyleEvent styleEvent = (StyleEvent)o;
                if (activity.editData != null && activity.cardView != null) {
                    activity.cardView.applyStyle(styleEvent.style, true);
                    return;
                }
                break;
            }
            // The current module's key goes into changedKeys only once, so two edits of key "a"
            // leave a single "a" entry. Nothing here sets modified back to false.
            case 2: {
                if (activity.editData != null) {
                    activity.modified = true;
                    if (!activity.changedKeys.contains(activity.editData.get("key").toString())) {
                        activity.changedKeys.add(activity.editData.get("key").toString());
                    }
                }
                return;
            }
            case 1: {
                final ItemClickEvent itemClickEvent = (ItemClickEvent)o;
                // The click's params replace the activity's params before routing, because several
                // targets below read "value" from them.
                activity.params = itemClickEvent.params;
                final int intValue = CardDesignTextActivity.toInt(activity.params.get("cate_child_id"));
                activity.cateChildId = intValue;
                final LinkedTreeMap mediaItem = itemClickEvent.mediaItem;
                // A media item takes precedence over cate_child_id. It is kept on the activity,
                // and VideoPhotoActivity opens with video_photo 1 under request code 501.
                if (mediaItem != null) {
                    activity.mediaItem = mediaItem;
                    final Intent intent = new Intent(activity, VideoPhotoActivity.class);
                    intent.putExtra("video_photo", 1);
                    activity.startActivityWithAnimation(501, intent);
                    return;
                }
                // Otherwise cate_child_id picks the target. Ids 601 and 604 share request code 500
                // and differ only by video_photo (2 versus 0). For example, id 107 passes "value"
                // as "content" to EditPhoneActivity under request code 800.
                if (intValue == 601) {
                    final Intent intent2 = new Intent(activity, VideoPhotoActivity.class);
                    intent2.putExtra("video_photo", 2);
                    activity.startActivityWithAnimation(500, intent2);
                    return;
                }
                // Ids 104, 105 and 106 reopen this same activity class for the current card_id and
                // do not wait for a result.
                if (intValue == 104 || intValue == 105 || intValue == 106) {
                    final Bundle bundle = new Bundle();
                    bundle.putInt("card_id", activity.cardId);
                    activity.openActivity(bundle, CardDesignTextActivity.class);
                    return;
                }
                if (intValue == 107) {
                    final Bundle bundle2 = new Bundle();
                    bundle2.putString("content", (String)activity.params.get("value"));
                    activity.openActivityForResult(EditPhoneActivity.class, bundle2, 800);
                    return;
                }
                if (intValue == 401) {
                    // With no region code, TencentMapActivity always opens through the animated
                    // helper. Otherwise renderer 0 selects GoogleMapActivity and any other
                    // renderer selects TencentMapActivity, started with a plain
                    // startActivityForResult. Both paths send "value" as latLng under request code
                    // 900.
                    if ("".equals(PrivacyUtil.getRegionCode())) {
                        final Intent intent3 = new Intent(activity, TencentMapActivity.class);
                        intent3.putExtra("latLng", (String)activity.params.get("value"));
                        activity.startActivityWithAnimation(900, intent3);
                        return;
                    }
                    Intent intent4;
                    if (MiscUtils.getPreferredRenderer(activity) == 0) {
                        intent4 = new Intent(activity, GoogleMapActivity.class);
                    }
                    else {
                        intent4 = new Intent(activity, TencentMapActivity.class);
                    }
                    intent4.putExtra("latLng", (String)activity.params.get("value"));
                    activity.startActivityForResult(intent4, 900);
                    return;
                }
                else if (intValue == 902) {
                    // Video playback needs no result, so a plain startActivity is used and the
                    // slide animations are set by hand.
                    final Intent intent5 = new Intent(activity, VideoPlayActivity.class);
                    intent5.putExtra("url", (String)activity.params.get("value"));
                    activity.startActivity(intent5);
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    return;
                }
                else {
                    if (intValue == 604) {
                        final Intent intent6 = new Intent(activity, VideoPhotoActivity.class);
                        intent6.putExtra("video_photo", 0);
                        activity.startActivityWithAnimation(500, intent6);
                        return;
                    }
                    // Any other id is ignored, and the break leaves the switch without falling
                    // into case 0.
                    break;
                }
            }
            case 0: {
                final ModuleInfoEvent moduleInfoEvent = (ModuleInfoEvent)o;
                // editData is replaced first, because the binding and style parsing below both
                // read it.
                activity.editData = moduleInfoEvent.attributes;
                // Each newly loaded module resets the case toggle to "AA". Any exception here is
                // swallowed so that the rest of the load still runs.
                try {
                    activity.styleIcon.setImageResource(R.drawable.ic_txt_edit_aa);
                    activity.caseMode = "AA";
                }
                catch (Exception ex) {}
                // The card view is bound only when it has no module bean yet, so later module
                // events reuse the first binding. A JSONException from rebuildViews is only
                // logged.
                if (activity.cardView.getModuleBean() == null) {
                    final CardEditInfoModuleBean moduleBean = moduleInfoEvent.moduleBean;
                    activity.cardView.setCanEdit(true);
                    final CardPageView cardView = activity.cardView;
                    final LinkedTreeMap editData = activity.editData;
                    cardView.moduleBean = moduleBean;
                    cardView.attributes = editData;
                    try {
                        cardView.rebuildViews();
                    }
                    catch (JSONException ex2) {
                        ex2.printStackTrace();
                        ex2.getMessage();
                    }
                }
                // The font name is cleared so that a module without a font entry does not keep the
                // previous module's font.
                activity.currentFontName = "";
                String textAlign;
                String color;
                float fontSize;
                float letterSpacing;
                float lineHeight;
                // inner_style gives the baseline values, and anything it lacks stays "" or 0. A
                // malformed inner_style is not caught here, so its JSONException leaves accept.
                if (activity.editData.containsKey("inner_style") && !TextUtils.isEmpty((String)activity.editData.get("inner_style"))) {
                    final JSONObject jsonObject = new JSONObject((String)activity.editData.get("inner_style"));
                    if (jsonObject.has("")) {
                        textAlign = jsonObject.getString("").toLowerCase();
                    }
                    else {
                        textAlign = "";
                    }
                    if (jsonObject.has("")) {
                        color = "";
                        try {
                            color = jsonObject.getString("");
                            // Colours are normalised to hex. Strings containing "rgb" go through
                            // ColorUtils.rgbToHex, and short hex has each hex digit doubled, so
                            // "#abc" becomes "#aabbcc".
                            if (color.toLowerCase().contains("rgb")) {
                                color = ColorUtils.rgbToHex(color);
                            }
                            else if (color.replace("#", "").length() < 6) {
                                color = color.replaceAll("([0-9A-Fa-f])", "$1$1");
                            }
                        }
                        catch (Exception ex3) {
                            ex3.printStackTrace();
                            ex3.getMessage();
                        }
                        // defaultColor is set only from inner_style, so a colour from field_css
                        // changes the swatch but not defaultColor. If normalisation throws,
                        // whatever color held at that point is kept.
                        activity.defaultColor = color;
                    }
                    else {
                        color = "";
                    }
                    if (jsonObject.has("")) {
                        try {
                            // In this baseline block a value that fails to parse becomes 0. In the
                            // field_css block below, a failed parse keeps the earlier value
                            // instead.
                            fontSize = Float.parseFloat(jsonObject.getString("").toLowerCase().replace("", ""));
                        }
                        catch (Exception ex4) {
                            ex4.printStackTrace();
                            ex4.getMessage();
                            fontSize = 0.0f;
                        }
                    }
                    else {
                        fontSize = 0.0f;
                    }
                    if (jsonObject.has("")) {
                        try {
                            letterSpacing = Float.parseFloat(jsonObject.getString("").toLowerCase().replace("", ""));
                        }
                        catch (Exception ex5) {
                            ex5.printStackTrace();
                            ex5.getMessage();
                            letterSpacing = 0.0f;
                        }
                    }
                    else {
                        letterSpacing = 0.0f;
                    }
                    if (jsonObject.has("")) {
                        try {
                            lineHeight = Float.parseFloat(jsonObject.getString("").toLowerCase().replace("", ""));
                        }
                        catch (Exception ex6) {
                            ex6.printStackTrace();
                            ex6.getMessage();
                            lineHeight = 0.0f;
                        }
                    }
                    else {
                        lineHeight = 0.0f;
                    }
                    if (jsonObject.has("")) {
                        // Double quotes are stripped, so a value stored as "\"Serif\"" yields
                        // Serif.
                        activity.currentFontName = jsonObject.getString("").replace("\"", "");
                    }
                    if (jsonObject.has("")) {
                        jsonObject.getString("");
                    }
                }
                else {
                    textAlign = "";
                    color = "";
                    lineHeight = 0.0f;
                    fontSize = 0.0f;
                    letterSpacing = 0.0f;
                }
                // values from field_css override those from inner_style
                if (activity.editData.containsKey("field_css") && !TextUtils.isEmpty((String)activity.editData.get("field_css"))) {
                    JSONObject parsedCss;
                    try {
                        parsedCss = new JSONObject((String)activity.editData.get("field_css"));
                    } catch (JSONException ex) {
                        // A field_css that is not JSON overrides nothing.
                        parsedCss = new JSONObject();
                    }
                    final JSONObject jsonObject2 = parsedCss;
                    if (jsonObject2.has("textAlign")) {
                        // Lowercasing lets "Center" match the "center" check used for the icon
                        // below.
                        textAlign = jsonObject2.getString("textAlign").toLowerCase();
                    }
                    if (jsonObject2.has("color")) {
                        try {
                            color = jsonObject2.getString("color");
                            if (color.toLowerCase().contains("rgb")) {
                                color = ColorUtils.rgbToHex(color);
                            }
                            else if (color.replace("#", "").length() < 6) {
                                color = color.replaceAll("([0-9A-Fa-f])", "$1$1");
                            }
                        }
                        catch (Exception ex7) {
                            ex7.printStackTrace();
                            ex7.getMessage();
                        }
                    }
                    if (jsonObject2.has("fontSize")) {
                        try {
                            // The field_css font size is cut to a whole number: "16.8" gives 16.0.
                            // Line height and spacing keep their fractions.
                            fontSize = (int)Double.parseDouble(jsonObject2.getString("fontSize").toLowerCase().replace("", ""));
                        }
                        catch (Exception ex8) {
                            ex8.printStackTrace();
                            ex8.getMessage();
                        }
                    }
                    if (jsonObject2.has("letterSpacing")) {
                        try {
                            letterSpacing = Float.parseFloat(jsonObject2.getString("letterSpacing").toLowerCase().replace("", ""));
                        }
                        catch (Exception ex9) {
                            ex9.printStackTrace();
                            ex9.getMessage();
                        }
                    }
                    if (jsonObject2.has("lineHeight")) {
                        try {
                            lineHeight = Float.parseFloat(jsonObject2.getString("lineHeight").toLowerCase().replace("", ""));
                        }
                        catch (Exception ex10) {
                            ex10.printStackTrace();
                            ex10.getMessage();
                        }
                    }
                    if (jsonObject2.has("fontFamily")) {
                        // Quotes are stripped here as in the baseline block, and this name
                        // replaces any font name taken from inner_style.
                        activity.currentFontName = jsonObject2.getString("fontFamily").replace("\"", "");
                    }
                }
                // A missing alignment defaults to "left". Other values, such as "justify", are
                // stored in textAlign but leave the alignment icon as it was.
                if (TextUtils.isEmpty(textAlign)) {
                    textAlign = "left";
                }
                activity.textAlign = textAlign;
                if (!TextUtils.isEmpty(textAlign)) {
                    if ("center".equals(textAlign)) {
                        activity.alignIcon.setImageResource(R.drawable.ic_edit_align_center);
                    }
                    else if ("left".equals(textAlign)) {
                        activity.alignIcon.setImageResource(R.drawable.ic_edit_align_left);
                    }
                    else if ("right".equals(textAlign)) {
                        activity.alignIcon.setImageResource(R.drawable.ic_edit_align_right);
                    }
                }
                activity.fontSizeBar.setProgress(fontSize);
                // A line height of 0 counts as unset, so the bar shows the font size instead. With
                // fontSize 16 and lineHeight 0 the bar gets 16, and with lineHeight 24 it gets 24.
                final float lineHeightProgress = lineHeight == 0.0f ? fontSize : lineHeight;
                activity.lightHeightBar.setProgress(lineHeightProgress);
                activity.spacingBar.setProgress(letterSpacing);
                // An empty colour leaves both the swatch and the saturation square unchanged. The
                // swatch takes the string, while the square needs the value parsed by
                // Color.parseColor.
                if (!TextUtils.isEmpty(color)) {
                    activity.colorBorder.setFillColor(color);
                    try {
                        activity.satValView.setColor(Color.parseColor(color));
                    }
                    catch (IllegalArgumentException ex11) {
                        // a colour name the platform does not know leaves the square as it was
                        ex11.printStackTrace();
                    }
                }
                final LinkedTreeMap attributes = activity.editData;
                if (attributes != null) {
                    attributes.containsKey("value");
                }
                return;
            }
        }
    }
}
