package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.CardAttributes;
import unnamed.CardHelper;
import unnamed.CssSizeUtil;
import unnamed.DpUtil;
import unnamed.GeometryUtil;
import unnamed.ModuleClickEvent;
import unnamed.ModuleEditEvent;
import unnamed.ModuleMoveEvent;
import unnamed.ModuleViewMap;
import unnamed.SharedCaches;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.OnCardPageModuleClickListener;

/**
 * Touch layer for one card page, working in a 320 by 568 design space that is multiplied by scale
 * to give view pixels. Taps select a module or report a click, and in edit mode drags move the
 * selected module or resize it by its edges and corner.
 */
public class CardPageView extends FrameLayout {
    public CardEditInfoModuleBean moduleBean;

    public OnCardPageModuleClickListener moduleClickListener;
    public CardHelper card;
    public View contentView;
    public CardAttributes attributes;

    public final Context context;
    public final float density;
    public final ScaleGestureDetector scaleDetector;
    public final Paint paint;

    /**
     * Design units times scale give view pixels; every hit test and drag divides or multiplies by
     * it.
     */
    public float scale = 1.0F;
    public boolean canEdit = false;
    public boolean dragging = false;
    /**
     * -1 until the first edit-mode down; then 0 left edge, 2 right edge, 5 move, 6 corner.
     */
    public int layoutMode = -1;

    public float touchX;
    public float touchY;
    /**
     * -1 means unset; all four are reset to -1 on up and cancel.
     */
    public float initialX = -1.0F;
    public float initialY = -1.0F;
    public float endX = -1.0F;
    public float endY = -1.0F;
    public float downX;
    public float downY;
    public float downX2;
    public float downY2;
    public long downTime;
    public PointF downPoint;
    /**
     * Holds CardAttributes maps; the tap loop casts each entry, so any other type throws.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Holds tpl_id values as Double, since contains() is called with the Double read from the map.
     */
    public final ArrayList clickableIds = new ArrayList<>();
    /**
     * Holds tpl_id values as Double; a 601 cell is paired only when this list has exactly two
     * entries.
     */
    public final ArrayList groupedCells = new ArrayList<>();
    /**
     * Maps a Double tpl_id to the view that renders that module.
     */
    public final ModuleViewMap dragTracker = new ModuleViewMap(0);
    public boolean isRotating = false;

    /**
     * Every action returns true, so after a down this view keeps getting the rest of the gesture.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The scale detector is only fed one- or two-pointer events, so a third finger cannot
        // start a pinch.
        if (motionEvent.getPointerCount() <= 2) {
            this.scaleDetector.onTouchEvent(motionEvent);
        }
        // 0 is ACTION_DOWN, 1 UP, 2 MOVE, 3 CANCEL and 5 POINTER_DOWN.
        switch (motionEvent.getActionMasked()) {
            case 0: {
                // downTime backs three timing checks: the 1000 ms tap, the tap timeout before a
                // move, and the 100 ms rotation window.
                this.downTime = System.currentTimeMillis();
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                // downX/downY stay fixed for the tap test on up, while downX2/downY2 follow the
                // finger as the base for each move step.
                this.downX2 = this.downX;
                this.downY2 = this.downY;
                // The PointF is reused across gestures, not allocated per down.
                if (this.downPoint == null) {
                    this.downPoint = new PointF(this.downX, this.downY);
                } else {
                    this.downPoint.x = this.downX;
                    this.downPoint.y = this.downY;
                }
                // Handles are only hit-tested in edit mode with a module already selected.
                if (this.canEdit && this.attributes != null && this.card != null) {
                    // The 70 is added after dp conversion, so it is in pixels; edge handles only
                    // work on cards taller than this.
                    int minHeight = DpUtil.dpToPx(10.0f) + 70;
                    int width;
                    int height;
                    if (this.card != null) {
                        width = this.card.getWidth();
                        height = this.card.getHeight();
                    } else {
                        height = 0;
                        width = 0;
                    }
                    int right = this.card.getLeft() + width;
                    // integer division, as the centre is taken in whole pixels
                    float centerX = (this.card.getLeft() + right) / 2;
                    int bottom = this.card.getTop() + height;
                    float centerY = (this.card.getTop() + bottom) / 2;
                    float pointX = this.downPoint.x;
                    float pointY = this.downPoint.y;
                    float rotation = this.card.getRotation();
                    // Bottom-right corner, turned about the card centre by its rotation. It is
                    // tested first, so a touch near both corner and edge resizes from the corner.
                    float cornerX = rotateX(rotation, centerX, centerY, (float) (this.card.getLeft() + width), (float) (this.card.getTop() + height));
                    float cornerY = rotateY(rotation, centerX, centerY, (float) (this.card.getLeft() + width), (float) (this.card.getTop() + height));
                    // The tolerance is 1.5 dp in pixels, e.g. 4.5 px at density 3.
                    if (GeometryUtil.isNearPoint(cornerX, cornerY, pointX, pointY, this.density * 1.5f)) {
                        this.layoutMode = 6;
                        return true;
                    }
                    // Right edge, from the rotated top-right to the rotated bottom-right point.
                    if (GeometryUtil.isNearLine(rotateX(rotation, centerX, centerY, (float) (this.card.getLeft() + width), (float) this.card.getTop()), rotateY(rotation, centerX, centerY, (float) (this.card.getLeft() + width), (float) this.card.getTop()), rotateX(rotation, centerX, centerY, (float) (this.card.getLeft() + width), (float) (this.card.getTop() + height)), rotateY(rotation, centerX, centerY, (float) (this.card.getLeft() + width), (float) (this.card.getTop() + height)), pointX, pointY, this.density * 1.5f) && height > minHeight) {
                        this.layoutMode = 2;
                        return true;
                    }
                    // Left edge, from the rotated top-left to the rotated bottom-left point.
                    if (GeometryUtil.isNearLine(rotateX(rotation, centerX, centerY, (float) this.card.getLeft(), (float) this.card.getTop()), rotateY(rotation, centerX, centerY, (float) this.card.getLeft(), (float) this.card.getTop()), rotateX(rotation, centerX, centerY, (float) this.card.getLeft(), (float) (this.card.getTop() + height)), rotateY(rotation, centerX, centerY, (float) this.card.getLeft(), (float) (this.card.getTop() + height)), pointX, pointY, this.density * 1.5f) && height > minHeight) {
                        this.layoutMode = 0;
                        return true;
                    }
                    // Any other touch on an editable page moves the selected module.
                    this.layoutMode = 5;
                }
                return true;
            }
            case 1:
            case 3: {
                // Clearing these on up and cancel keeps a later gesture from starting with stale
                // values.
                this.initialX = -1.0f;
                this.initialY = -1.0f;
                this.endX = -1.0f;
                this.endY = -1.0f;
                this.isRotating = false;
                float diffX = Math.abs(motionEvent.getX() - this.downX);
                float diffY = Math.abs(motionEvent.getY() - this.downY);
                long now = System.currentTimeMillis();
                // A tap moves at most 8 px on each axis and lasts under one second; anything else
                // goes to the selected module below.
                if (diffX <= 8.0f && diffY <= 8.0f && now - this.downTime < 1000) {
                    // Walks from the last item to the first, so on overlap the later item in the
                    // list takes the tap.
                    for (int index = this.items.size() - 1; index >= 0; index--) {
                        CardAttributes templateMap = (CardAttributes) this.items.get(index);
                        // cate_child_id, cate_id and tpl_id must all be present as Double; a null
                        // or other type throws here.
                        double cateChildId = ((Double) templateMap.get("cate_child_id")).doubleValue();
                        double cateId = ((Double) templateMap.get("cate_id")).doubleValue();
                        Double tplIdValue = (Double) templateMap.get("tpl_id");
                        double tplId = tplIdValue.doubleValue();
                        // -1.111111F marks a side that the css does not set
                        float right = -1.111111F;
                        float bottom = -1.111111F;
                        float left = -1.111111F;
                        float top = -1.111111F;
                        float width = 0.0f;
                        float height = 0.0f;
                        try {
                            // style is read first and field_css then overrides it key by key. A
                            // bad style value throws to the outer catch and skips the remaining
                            // style keys and all of field_css.
                            if (templateMap.containsKey("style")) {
                                JSONObject style = new JSONObject((String) templateMap.get("style"));
                                if (style.has("l")) {
                                    String value = style.getString("l").toLowerCase();
                                    // Values are lowercased, so "PX" works too. Horizontal percent
                                    // is of 320, e.g. "25%" gives 80, and "12px" gives 12.
                                    left = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                }
                                if (style.has("t")) {
                                    String value = style.getString("t").toLowerCase();
                                    // Vertical percent goes through CssSizeUtil, not the plain
                                    // 320-based rule used for l, r and w.
                                    top = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                }
                                if (style.has("r")) {
                                    String value = style.getString("r").toLowerCase();
                                    right = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                }
                                if (style.has("b")) {
                                    String value = style.getString("b").toLowerCase();
                                    bottom = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                }
                                if (style.has("w")) {
                                    String value = style.getString("w").toLowerCase();
                                    width = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                }
                                if (style.has("h")) {
                                    String value = style.getString("h").toLowerCase();
                                    height = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                }
                            }
                            // Each field_css key has its own try, so one bad value leaves the
                            // others and the style values in place.
                            if (templateMap.containsKey("field_css") && !TextUtils.isEmpty((String) templateMap.get("field_css"))) {
                                JSONObject fieldCss = new JSONObject((String) templateMap.get("field_css"));
                                if (fieldCss.has("l")) {
                                    String value = fieldCss.getString("l").toLowerCase();
                                    try {
                                        left = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                if (fieldCss.has("r")) {
                                    String value = fieldCss.getString("r").toLowerCase();
                                    try {
                                        right = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                if (fieldCss.has("t")) {
                                    String value = fieldCss.getString("t").toLowerCase();
                                    try {
                                        top = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                if (fieldCss.has("b")) {
                                    String value = fieldCss.getString("b").toLowerCase();
                                    try {
                                        bottom = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                if (fieldCss.has("w")) {
                                    String value = fieldCss.getString("w").toLowerCase();
                                    try {
                                        width = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                if (fieldCss.has("h")) {
                                    String value = fieldCss.getString("h").toLowerCase();
                                    try {
                                        height = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            e3.getMessage();
                        }
                        float itemScale = this.scale;
                        // Pixel sizes are cut to whole pixels before use in the edges.
                        int widthPx = (int) (width * itemScale);
                        int heightPx = (int) (height * itemScale);
                        float rightEdge;
                        // With no left, it comes from the right inset, e.g. right 20 and width 100
                        // give left 200 on the 320 wide page.
                        if (left == -1.111111F) {
                            left = 320.0f - right - width;
                            rightEdge = (left + width) * itemScale;
                        } else {
                            // When both are set, the right inset decides the edge, not the width.
                            rightEdge = right == -1.111111F ? left * itemScale + widthPx : (320.0f - right) * itemScale;
                        }
                        float bottomEdge;
                        if (top == -1.111111F) {
                            // Same rule on the 568 tall axis, e.g. bottom 40 and height 60 give
                            // top 468.
                            top = 568.0f - bottom - height;
                            bottomEdge = (top + height) * itemScale;
                        } else {
                            bottomEdge = bottom == -1.111111F ? top * itemScale + heightPx : (568.0f - bottom) * itemScale;
                        }
                        // The box is in view pixels and is compared with the raw down point. Only
                        // listed ids or these category ids react.
                        if (new RectF(left * this.scale, this.scale * top, rightEdge, bottomEdge).contains(this.downX, this.downY) && (this.clickableIds.contains(tplIdValue) || cateChildId == 104.0d || cateChildId == 106.0d || cateChildId == 601.0d || cateChildId == 604.0d || cateChildId == 401.0d || cateChildId == 901.0d)) {
                            // A 601 cell reports together with its partner, the other tpl_id in
                            // groupedCells. With no partner found it falls through to the plain
                            // handling below.
                            if (cateChildId == 601.0d) {
                                ArrayList arrayList = this.groupedCells;
                                if (arrayList.size() == 2 && arrayList.contains(tplIdValue)) {
                                    CardAttributes findTemplateItem;
                                    if (((Double) arrayList.get(0)).doubleValue() == tplId) {
                                        findTemplateItem = findTemplateItem(((Double) arrayList.get(1)).doubleValue());
                                    } else {
                                        findTemplateItem = findTemplateItem(((Double) arrayList.get(0)).doubleValue());
                                    }
                                    if (findTemplateItem != null) {
                                        SharedCaches.cache.addItem(new ModuleClickEvent(this.moduleBean, templateMap, findTemplateItem, this.canEdit));
                                        return true;
                                    }
                                }
                            } else if (cateChildId == 901.0d) {
                                CardAttributes mapByTplid = getMapByTplid();
                                // A null result falls through to the plain handling below.
                                if (mapByTplid != null) {
                                    SharedCaches.cache.addItem(new ModuleClickEvent(this.moduleBean, mapByTplid, this.canEdit));
                                    return true;
                                }
                            }
                            // Outside edit mode every hit is a click. In edit mode a module with a
                            // tracked view becomes the selection, and one without a view still
                            // sends a click.
                            if (!this.canEdit) {
                                SharedCaches.cache.addItem(new ModuleClickEvent(this.moduleBean, templateMap, this.canEdit));
                                return true;
                            } else if (this.dragTracker.containsKey(tplIdValue)) {
                                this.contentView = (View) this.dragTracker.get(tplIdValue);
                                // contentView and attributes are the selection that later moves
                                // act on.
                                this.attributes = templateMap;
                                SharedCaches.cache.addItem(new ModuleEditEvent(this.moduleBean, templateMap));
                                invalidate();
                                return true;
                            } else {
                                SharedCaches.cache.addItem(new ModuleClickEvent(this.moduleBean, templateMap, this.canEdit));
                                return true;
                            }
                        }
                    }
                } else if (this.attributes != null) {
                    if (!this.canEdit) {
                        SharedCaches.cache.addItem(new ModuleClickEvent(this.moduleBean, this.attributes, this.canEdit));
                        return true;
                    }
                    SharedCaches.cache.addItem(new ModuleEditEvent(this.moduleBean, this.attributes));
                    return true;
                }
                return true;
            }
            case 2: {
                // Moves are ignored while a two-finger rotation is running.
                if (this.canEdit && this.attributes != null && !this.isRotating) {
                    this.touchX = motionEvent.getX();
                    this.touchY = motionEvent.getY();
                    this.dragging = true;
                    // A move event is posted on every MOVE, also in modes that change nothing.
                    SharedCaches.cache.addItem(new ModuleMoveEvent());
                    // -1.111111F marks a side that the css does not set
                    float top = -1.111111F;
                    float left = -1.111111F;
                    float right = -1.111111F;
                    float bottom = -1.111111F;
                    float height = 0.0f;
                    float width = 0.0f;
                    JSONObject style = null;
                    JSONObject fieldCss = null;
                    try {
                        if (this.attributes.containsKey("style")) {
                            style = new JSONObject((String) this.attributes.get("style"));
                            if (style.has("l")) {
                                String value = style.getString("l").toLowerCase();
                                left = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                            }
                            if (style.has("r")) {
                                String value = style.getString("r").toLowerCase();
                                right = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                            }
                            if (style.has("t")) {
                                String value = style.getString("t").toLowerCase();
                                top = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                            }
                            if (style.has("b")) {
                                String value = style.getString("b").toLowerCase();
                                bottom = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                            }
                            if (style.has("w")) {
                                String value = style.getString("w").toLowerCase();
                                width = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                            }
                            if (style.has("h")) {
                                String value = style.getString("h").toLowerCase();
                                height = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                            }
                        }
                        if (this.attributes.containsKey("field_css") && !TextUtils.isEmpty((String) this.attributes.get("field_css"))) {
                            fieldCss = new JSONObject((String) this.attributes.get("field_css"));
                            if (fieldCss.has("l")) {
                                String value = fieldCss.getString("l").toLowerCase();
                                try {
                                    left = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                            if (fieldCss.has("r")) {
                                String value = fieldCss.getString("r").toLowerCase();
                                try {
                                    right = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                            if (fieldCss.has("t")) {
                                String value = fieldCss.getString("t").toLowerCase();
                                try {
                                    top = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                            if (fieldCss.has("b")) {
                                String value = fieldCss.getString("b").toLowerCase();
                                try {
                                    bottom = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                            if (fieldCss.has("w")) {
                                String value = fieldCss.getString("w").toLowerCase();
                                try {
                                    width = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                            if (fieldCss.has("h")) {
                                String value = fieldCss.getString("h").toLowerCase();
                                try {
                                    height = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e9) {
                        e9.printStackTrace();
                        e9.getMessage();
                    }
                    // Only left and top are needed here, since a move shifts the module without
                    // resizing it.
                    if (left == -1.111111F) {
                        left = 320.0f - width - right;
                    }
                    if (top == -1.111111F) {
                        top = 568.0f - height - bottom;
                    }
                    // Finger travel since the last step in design units, e.g. 30 px at scale 2
                    // gives 15.
                    float distance = distance(this.downX2, this.downY2, this.touchX, this.touchY) / this.scale;
                    switch (this.layoutMode) {
                        case 0:
                        case 2:
                            if (updateLayout()) {
                                this.downX2 = this.touchX;
                                this.downY2 = this.touchY;
                            }
                            this.downX2 = this.touchX;
                            this.downY2 = this.touchY;
                            break;
                        case 1:
                        case 3:
                            if (dragCard(distance)) {
                                this.downX2 = this.touchX;
                                this.downY2 = this.touchY;
                                return true;
                            }
                            break;
                        case 5:
                            // A move only starts after the tap timeout, so a quick tap does not
                            // nudge the module.
                            if (System.currentTimeMillis() - this.downTime > ViewConfiguration.getTapTimeout()) {
                                // The step is the finger delta in design units added to the stored
                                // position.
                                float newLeft = (this.touchX - this.downX2) / this.scale + left;
                                float newTop = top + (this.touchY - this.downY2) / this.scale;
                                // style is only rewritten if the module had one, but field_css is
                                // always written and created if absent. Either way field_css wins
                                // on the next read.
                                if (style != null) {
                                    try {
                                        // Numbers are stored without a unit; getString turns them
                                        // back into text, and the next MOVE reads them as plain px
                                        // values.
                                        style.put("l", (double) newLeft);
                                        style.put("t", (double) newTop);
                                        this.attributes.put("style", style.toString());
                                    } catch (JSONException e10) {
                                        e10.printStackTrace();
                                        e10.getMessage();
                                    }
                                }
                                if (fieldCss == null) {
                                    fieldCss = new JSONObject();
                                }
                                try {
                                    fieldCss.put("l", (double) newLeft);
                                    fieldCss.put("t", (double) newTop);
                                    this.attributes.put("field_css", fieldCss.toString());
                                } catch (Exception e11) {
                                    e11.printStackTrace();
                                    e11.getMessage();
                                }
                                if (this.contentView != null) {
                                    setMargin(this.contentView);
                                }
                            }
                            break;
                        case 6:
                            if (adjustLayout()) {
                                this.dragging = true;
                                this.downX2 = this.touchX;
                                this.downY2 = this.touchY;
                            }
                            this.downX2 = this.touchX;
                            this.downY2 = this.touchY;
                            break;
                    }
                    // The base moves to the current touch after every step, so each MOVE adds only
                    // its own delta to the stored position.
                    this.downX2 = this.touchX;
                    this.downY2 = this.touchY;
                    invalidate();
                }
                return true;
            }
            // A second finger goes down.
            case 5:
                // a second finger right after touching the module starts a rotation
                if (System.currentTimeMillis() - this.downTime <= 100 && this.layoutMode == 5) {
                    this.isRotating = true;
                    this.layoutMode = 5;
                }
                return true;
            default:
                return true;
        }
    }
}
