/*
 * Text span that draws its characters with a shadow: each time the span is applied,
 * updateDrawState sets the paint's shadow layer from the stored radius, offsets and colour.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowCharacterStyle extends CharacterStyle {
    public final int shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    /**
     * @param shadowDx     偏移dx
     * @param shadowDy     偏移dy
     * @param shadowRadius 半径
     * @param shadowColor  颜色 带透明度
     */
    public ShadowCharacterStyle(float shadowDx, float shadowDy, float shadowRadius, int shadowColor) {
        this.shadowColor = shadowColor;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A radius of 0 removes the shadow layer instead of drawing one.
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }
}
