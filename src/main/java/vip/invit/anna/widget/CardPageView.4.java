package vip.invit.anna.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.CardAttributes;
import unnamed.CardHelper;
import unnamed.CssSizeUtil;
import vip.invit.anna.bean.OnCardPageModuleClickListener;

/**
 * FrameLayout around a card whose geometry lives as JSON text under the "style" and "field_css"
 * attribute keys.
 */
public class CardPageView extends FrameLayout {

    public final float density;
    public View contentView;
    public float scale = 1.0f;
    public final Context context;
    public CardAttributes attributes;
    public OnCardPageModuleClickListener moduleClickListener;
    public CardHelper card;
    public float touchX;
    public float touchY;

    public int layoutMode = -1;
    public float downX2;
    public float downY2;

    /**
     *
     * @param deltaX 每次调整的步长
     * @return 是否到达最小尺寸
     */
    public final boolean dragCard(float deltaX) {
        // -1.111111f 表示未设置
        float left = -1.111111f, right = -1.111111f, top = -1.111111f, bottom = -1.111111f, width = 0, height = 0;
        JSONObject dataExt = null;
        JSONObject cssData = null;
        try {
            // An unparsable value here aborts the rest of "style", and keys read before it keep
            // their values.
            if(attributes.containsKey("style")){
                dataExt = new JSONObject((String)attributes.get("style"));
                if (dataExt.has("l")) {
                    String leftStr = dataExt.getString("l").toLowerCase();
                    if (leftStr.contains("%")) {
                        // Horizontal percentages are taken of 320, e.g. "25%" gives 80. Anything
                        // else is read as a number with an optional "px" suffix.
                        left = Float.parseFloat(leftStr.replace("%", "")) * 320 / 100; // 单位: %
                    } else {
                        left = Float.parseFloat(leftStr.replace("px", "")); // 单位: px
                    }
                }
                if (dataExt.has("r")) {
                    String rightStr = dataExt.getString("r").toLowerCase();
                    if (rightStr.contains("%")) {
                        right = Float.parseFloat(rightStr.replace("%", "")) * 320 / 100; // 单位: %
                    } else {
                        right = Float.parseFloat(rightStr.replace("px", "")); // 单位: px
                    }
                }
                if (dataExt.has("t")) {
                    String topStr = dataExt.getString("t").toLowerCase();
                    if (topStr.contains("%")) {
                        // Vertical percentages go through CssSizeUtil.convertPercent instead of
                        // the plain 320/100 scaling used for l, r and w.
                        top = unnamed.CssSizeUtil.convertPercent(Float.parseFloat(topStr.replace("%", "")), 320, 100, 16, 9); //单位：%
                    } else {
                        top = Float.parseFloat(topStr.replace("px", ""));  //单位：px
                    }
                }
                if (dataExt.has("b")) {
                    String bottomStr = dataExt.getString("b").toLowerCase();
                    if (bottomStr.contains("%")) {
                        bottom = unnamed.CssSizeUtil.convertPercent(Float.parseFloat(bottomStr.replace("%", "")), 320, 100, 16, 9); //单位：%
                    } else {
                        bottom = Float.parseFloat(bottomStr.replace("px", ""));  //单位：px
                    }
                }
                if (dataExt.has("w")) {
                    String widthStr = dataExt.getString("w").toLowerCase();
                    if (widthStr.contains("%")) {
                        width = Float.parseFloat(widthStr.replace("%", "")) * 320 / 100;// 单位: %
                    } else {
                        width = Float.parseFloat(widthStr.replace("px", ""));// 单位: px
                    }
                }
                if (dataExt.has("h")) {
                    String heightStr = dataExt.getString("h").toLowerCase();
                    if (heightStr.contains("%")) {
                        height = unnamed.CssSizeUtil.convertPercent(Float.parseFloat(heightStr.replace("%", "")), 320, 100, 16, 9);// 单位: %
                    } else {
                        height = Float.parseFloat(heightStr.replace("px", ""));// 单位: px
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        try{
            if(attributes.containsKey("field_css")){
                String dataStr = (String)attributes.get("field_css");
                if(!TextUtils.isEmpty(dataStr)){
                    cssData = new JSONObject(dataStr);
                    // Parsed after "style", so each key present here overrides the value read from
                    // "style". Each key has its own try, so one unparsable value leaves the others
                    // intact.
                    if (cssData.has("l")) {
                        String leftStr = cssData.getString("l").toLowerCase();
                        try {
                            if (leftStr.contains("%")) {
                                left = Float.parseFloat(leftStr.replace("%", "")) * 320 / 100; // 单位: %
                            } else {
                                left = Float.parseFloat(leftStr.replace("px", ""));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    if (cssData.has("r")) {
                        String rightStr = cssData.getString("r").toLowerCase();
                        try {
                            if (rightStr.contains("%")) {
                                right = Float.parseFloat(rightStr.replace("%", "")) * 320 / 100; // 单位: %
                            } else {
                                right = Float.parseFloat(rightStr.replace("px", ""));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    if (cssData.has("t")) {
                        String topStr = cssData.getString("t").toLowerCase();
                        try {
                            if (topStr.contains("%")) {
                                top = unnamed.CssSizeUtil.convertPercent(Float.parseFloat(topStr.replace("%", "")), 320, 100, 16, 9);//单位：%
                            } else {
                                top = Float.parseFloat(topStr.replace("px", ""));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    if (cssData.has("b")) {
                        String bottomStr = cssData.getString("b").toLowerCase();
                        try {
                            if (bottomStr.contains("%")) {
                                bottom = unnamed.CssSizeUtil.convertPercent(Float.parseFloat(bottomStr.replace("%", "")), 320, 100, 16, 9);//单位：%
                            } else {
                                bottom = Float.parseFloat(bottomStr.replace("px", ""));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    if (cssData.has("w")) {
                        String widthStr = cssData.getString("w").toLowerCase();
                        try {
                            if (widthStr.contains("%")) {
                                width = Float.parseFloat(widthStr.replace("%", "")) * 320 / 100; // 单位: %
                            } else {
                                width = Float.parseFloat(widthStr.replace("px", ""));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    if (cssData.has("h")) {
                        String heightStr = cssData.getString("h").toLowerCase();
                        try {
                            if (heightStr.contains("%")) {
                                height = unnamed.CssSizeUtil.convertPercent(Float.parseFloat(heightStr.replace("%", "")), 320, 100, 16, 9); // 单位: %
                            } else {
                                height = Float.parseFloat(heightStr.replace("px", ""));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            e.getMessage();
        }
        // A missing left is derived from width and right, e.g. width 100 and right 20 give 200. A
        // width of 0 counts as missing and fills the span between left and right.
        if (left == -1.111111f) {
            left = 320 - width - right;
        } else {
            if (width == 0) {
                width = 320 - left - right;
            }
        }
        // Same rule vertically against 568, e.g. height 50 and bottom 18 give top 500.
        if (top == -1.111111f) {
            top = 568 - height - bottom;
        } else {
            if (height == 0) {
                height = 568 - top - bottom;
            }
        }
        float rotation = card.getRotation();
        // Brings negative angles into [0, 360). Any rotation of 1 degree or more takes the
        // symmetric resize path, and smaller angles count as unrotated.
        rotation = (rotation + 360) % 360;
        if(rotation >= 1 && rotation <= 360) {
            int cardLeft = card.getLeft();
            int cardRight = card.getWidth() + cardLeft;
            // The sum is an int, so halving drops any .5 before the value becomes a float.
            float centerX = (card.getLeft() + cardRight) / 2;
            int cardTop = card.getTop();
            int cardBottom = card.getHeight() + cardTop;
            float centerY = (card.getTop() + cardBottom) / 2;
            float radius = distance(downX2, downY2, centerX, centerY);
            float distance = distance(centerX, centerY, touchX, touchY);
            // A touch farther from the center than the press point grows the card, and a nearer
            // one shrinks it. Top moves by deltaX and height by twice that, so the vertical center
            // stays put.
            if(distance > radius){
                top = top - deltaX;
                height = height + 2 * deltaX;
            }else{
                float newTop = top + deltaX;
                // Stops before the height would fall to deltaX or less. For example, top 100,
                // height 10 and deltaX 5 give newTop 105 and return true with nothing written.
                if (newTop >= (top + height) - deltaX){
                    return true;
                }
                height = height - 2 * deltaX;
                top = newTop;
            }
        }else{
            // Outside layoutMode 1 only the bottom edge moves: top stays fixed and height follows
            // the drag direction.
            if (layoutMode != 1) {
                float centerHorizon1 = (top + top + height) / 2;
                float centerVertical1 = (left + left + width) / 2;
                float distance1 = distance(downX2, downY2, centerVertical1, centerHorizon1);
                float distance2 = distance(centerVertical1, centerHorizon1, touchX, touchY);
                // Dragging up stops once height minus deltaX would be at most density, returning
                // true without changing anything.
                if(touchY < downY2 && top + height - deltaX <= top + density){
                    return true;
                }
                if(touchY > downY2){
                    height = height + deltaX;
                }else{
                    if (top + height - deltaX <= density / 2 + top){
                        return true;
                    }
                    height = height - deltaX;
                }
            } else {
                // In layoutMode 1 the top edge moves and the bottom edge stays fixed, so top and
                // height change by the same deltaX in opposite directions.
                float centerHorizon1 = (top + top + height) / 2;
                float centerVertical1 = (left + left + width) / 2;
                float distance1 = distance(downX2, downY2, centerVertical1, centerHorizon1);
                float distance2 = distance(centerVertical1, centerHorizon1, touchX, touchY);
                // Dragging down stops once the remaining height minus deltaX would be at most half
                // of density.
                if(touchY > downY2 && top + deltaX >= top + height - density / 2) {// 向下滑动
                    return true;
                }
                if(touchY < downY2) {// 向上滑动。
                    top = top - deltaX;
                    height = height + deltaX;
                }else { // 向下滑动。
                    float newTop = top + deltaX;
                    if (newTop >= top + height - density / 2){
                        return true;
                    }
                    height = height - deltaX;
                    top = newTop;
                }
            }
        }

        // 修正json数据。
        try {
            // Only t, w and h are written back, as plain numbers without "px". The l, r and b
            // entries keep their stored text.
            dataExt.put("t", top);
            dataExt.put("w", width);
            dataExt.put("h", height);
            attributes.put("style", dataExt.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            e.getMessage();
        }
        try{
            // "field_css" is created when absent, so both keys end up holding the same t, w and h.
            if(cssData == null) {
                cssData = new JSONObject();
            }
            cssData.put("t", top);
            cssData.put("w", width);
            cssData.put("h", height);
            attributes.put("field_css", cssData.toString());
        }catch(JSONException e){
            e.printStackTrace();
            e.getMessage();
        }
        if(contentView != null) {
            //更改布局文件的
            LayoutParams contentviewParams = (LayoutParams) contentView.getLayoutParams();
            // Sizes are multiplied by scale and truncated to whole pixels, e.g. width 100.5 at
            // scale 2 gives 201.
            contentviewParams.width = (int)((width) * scale);
            contentviewParams.height = (int)(height * scale);
            contentView.setLayoutParams(contentviewParams);
            setMargin(contentView);
        }
        return false;
    }
}
