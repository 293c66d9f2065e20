package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.json.JSONObject;
import unnamed.CardAttributes;
import unnamed.CardHelper;
import unnamed.CssSizeUtil;
import vip.invit.anna.bean.OnCardPageModuleClickListener;

/**
 * Positions a CardHelper overlay from the "style" and "field_css" JSON in attributes. The work
 * happens in onDraw, so it reruns on every draw of this view.
 */
public class CardPageView extends FrameLayout {

    public final Context context;

    public OnCardPageModuleClickListener moduleClickListener;

    public CardHelper card;

    public CardAttributes attributes;

    public float scale = 1;

    public boolean canEdit = false;

    public int layoutMode = -1;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is added or moved unless editing is on and attributes are set.
        if (!canEdit || attributes == null) {
            return;
        }

        if (!canEdit) {
            try {
                removeView(card);
            } catch (Exception er) {
                er.printStackTrace();
                er.getMessage();
            }
            return;
        }


        // The card is created lazily and re-added if it has been detached, so one instance is
        // reused across draws.
        if (card == null) {
            card = new CardHelper(context, 0);
            addView(card);
        } else if (card.getParent() == null) {
            addView(card);
        }

        try {
            // Keeps the card as the last child so it draws above its siblings.
            if (indexOfChild(card) != getChildCount() - 1) {
                card.bringToFront();
            }
        } catch (Exception er) {
            er.printStackTrace();
            er.getMessage();
        }

        if (layoutMode == 4) {
            card.selected = true;
        } else {
            card.selected = false;
        }
        card.alpha = 1.0f;
        card.editable = canEdit;

        String transform = "";

        // -1.111111f marks an edge that was not given; sizes are on a 320 x 568 canvas
        float l = -1.111111f,
                t = -1.111111f,
                r = -1.111111f,
                b = -1.111111f,
                w = 0,
                h = 0;

        try {
            // Each key in the style JSON is read as lower case, so "PX" and "%" match. Any other
            // unit makes parseFloat throw. Here that aborts the remaining style keys and all of
            // field_css.
            if (attributes.containsKey("style")) {
                JSONObject jsonObject = new JSONObject((String) attributes.get("style"));

                if (jsonObject.has("tf")) {
                    transform = jsonObject.getString("tf");
                }

                if (jsonObject.has("l")) {
                    String str = jsonObject.getString("l").toLowerCase();
                    if (str.contains("%")) {
                        // A horizontal percent is of the 320 width, so "50%" gives 160.
                        float i = Float.parseFloat(str.replace("%", "")) * 320.0f / 100;
                        l = i;
                    } else {
                        l = Float.parseFloat(str.replace("px", ""));
                    }
                }

                if (jsonObject.has("r")) {
                    String str = jsonObject.getString("r").toLowerCase();
                    if (str.contains("%")) {
                        float i = Float.parseFloat(str.replace("%", "")) * 320.0f / 100;
                        r = i;
                    } else {
                        r = Float.parseFloat(str.replace("px", ""));
                    }
                }

                if (jsonObject.has("t")) {
                    String str = jsonObject.getString("t").toLowerCase();
                    if (str.contains("%")) {
                        t = CssSizeUtil.percentToDp(Float.parseFloat(str.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                    } else {
                        t = Float.parseFloat(str.replace("px", ""));
                    }
                }

                if (jsonObject.has("b")) {
                    String str = jsonObject.getString("b").toLowerCase();
                    if (str.contains("%")) {
                        b = CssSizeUtil.percentToDp(Float.parseFloat(str.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);;
                    } else {
                        b = Float.parseFloat(str.replace("px", ""));
                    }
                }

                if (jsonObject.has("w")) {
                    String str = jsonObject.getString("w").toLowerCase();
                    if (str.contains("%")) {
                        float i = Float.parseFloat(str.replace("%", "")) * 320.0f / 100;
                        w = i;
                    } else {
                        w = Float.parseFloat(str.replace("px", ""));
                    }
                }

                if (jsonObject.has("h")) {
                    String str = jsonObject.getString("h").toLowerCase();
                    if (str.contains("%")) {
                        h = CssSizeUtil.percentToDp(Float.parseFloat(str.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);;
                    } else {
                        h = Float.parseFloat(str.replace("px", ""));
                    }
                }
            }

            // field_css values override those from style
            if (attributes.containsKey("field_css") && !TextUtils.isEmpty((String) attributes.get("field_css"))) {
                // Each field_css key has its own try, so one bad value leaves the others applied.
                JSONObject jsonObject = new JSONObject((String) attributes.get("field_css"));

                if (jsonObject.has("l")) {
                    String str = jsonObject.getString("l").toLowerCase();
                    try {
                        if (str.contains("%")) {
                            float i = Float.parseFloat(str.replace("%", "")) * 320.0f / 100;
                            l = i;
                        } else {
                            l = Float.parseFloat(str.replace("px", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (jsonObject.has("r")) {
                    String str = jsonObject.getString("r").toLowerCase();
                    try {
                        if (str.contains("%")) {
                            float i = Float.parseFloat(str.replace("%", "")) * 320.0f / 100;
                            r = i;
                        } else {
                            r = Float.parseFloat(str.replace("px", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (jsonObject.has("t")) {
                    String str = jsonObject.getString("t").toLowerCase();
                    try {
                        if (str.contains("%")) {
                            t = CssSizeUtil.percentToDp(Float.parseFloat(str.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);;
                        } else {
                            t = Float.parseFloat(str.replace("px", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (jsonObject.has("b")) {
                    String str = jsonObject.getString("b").toLowerCase();
                    try {
                        if (str.contains("%")) {
                            b = CssSizeUtil.percentToDp(Float.parseFloat(str.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);;
                        } else {
                            b = Float.parseFloat(str.replace("px", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (jsonObject.has("w")) {
                    String str = jsonObject.getString("w").toLowerCase();
                    try {
                        if (str.contains("%")) {
                            float i = Float.parseFloat(str.replace("%", "")) * 320.0f / 100;
                            w = i;
                        } else {
                            w = Float.parseFloat(str.replace("px", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (jsonObject.has("h")) {
                    String str = jsonObject.getString("h").toLowerCase();
                    try {
                        if (str.contains("%")) {
                            h = CssSizeUtil.percentToDp(Float.parseFloat(str.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);;
                        } else {
                            h = Float.parseFloat(str.replace("px", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

        // The sentinel is compared exactly, which works because the same literal was assigned. A
        // missing left edge comes from right and width, e.g. r=20, w=100 gives l=200. When l is
        // given, only a zero width is filled in.
        if (l == -1.111111f) {
            l = 320.0f - r - w;
        } else if (w == 0) {
            w = 320.0f - l - r;
        }

        // Same rule on the 568 height, e.g. b=40, h=100 gives t=428.
        if (t == -1.111111f) {
            t = 568.0f - b - h;
        } else if (h == 0) {
            h = 568.0f - b - t;
        }

        // After scaling, the card extends 35 past each edge. With scale 2, l=100 becomes 165 and
        // w=50 becomes 100+70=170. Width and height are truncated before the padding is added; l
        // and t are not.
        l = l  * scale - 35;
        t = t  * scale - 35;
        w = (int) (w * scale) + 35 + 35;
        h = (int) (h * scale) + 35 + 35;

        // Layout params are set only when the int bounds differ from the current ones, so an
        // unchanged frame does not request a new layout.
        if ((int) l != card.getLeft() || (int) t != card.getTop() || (int) w != card.getWidth() || (int) h != card.getHeight()) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) w, (int) h);
            card.setLayoutParams(lp);

            // FrameLayout.LayoutParams is a MarginLayoutParams, so the margins land on the object
            // that was just set.
            ViewGroup.LayoutParams p = card.getLayoutParams();
            ViewGroup.MarginLayoutParams mp = null;
            if (p instanceof ViewGroup.MarginLayoutParams) {
                mp = (ViewGroup.MarginLayoutParams) p;
            } else {
                mp = new ViewGroup.MarginLayoutParams(p);
            }
            mp.setMargins((int) l, (int) t, 0, 0);
            card.setLayoutParams(mp);

            // Rotation is cleared first so that a removed transform, or one with zero angles,
            // undoes an earlier rotation. Only nonzero angles are applied afterwards.
            card.setRotation(0);
            card.setRotationX(0);
            card.setRotationY(0);

            if (!TextUtils.isEmpty(transform)) {
                // "rotate(30deg)rotatex(10deg)" becomes the pieces "rotate30deg" and
                // "rotatex10deg". A piece that starts with a space matches no branch.
                String[] lines = transform.toLowerCase().replace("(", "").split("\\)");
                int rotate = 0, rotatex = 0, rotatey = 0;
                for (int i = 0; i < lines.length; i++) {
                    if (TextUtils.isEmpty(lines[i])) {
                        continue;
                    }
                    // rotatex, rotatey and rotate3d are tested before rotate because all of them
                    // start with "rotate". Angles are cut to int, so 12.7deg gives 12. An
                    // unparsable angle leaves that axis at 0.
                    if (lines[i].startsWith("rotatex")) {
                        try {
                            rotatex = (int) (Float.parseFloat(lines[i].replace("rotatex", "").replace("deg", "")));
                        } catch (Exception e) {}
                    } else if (lines[i].startsWith("rotatey")) {
                        try {
                            rotatey = (int) (Float.parseFloat(lines[i].replace("rotatey", "").replace("deg", "")));
                        } catch (Exception e) {}
                    } else if (lines[i].startsWith("rotate3d")) {
                        // rotate3d is not supported
                    } else if (lines[i].startsWith("rotate")) {
                        try {
                            rotate = (int) (Float.parseFloat(lines[i].replace("rotate", "").replace("deg", "")));
                        } catch (Exception e) {}
                    }
                }
                if (rotate != 0) {
                    card.setRotation(rotate);
                }
                if (rotatex != 0) {
                    card.setRotationX(rotatex);
                }
                if (rotatey != 0) {
                    card.setRotationY(rotatey);
                }
            } else {
                card.setRotation(0);
                card.setRotationX(0);
                card.setRotationY(0);
            }
        }
    }

}
