/*
 * Draws a block of text in a custom View using a StaticLayout wrapped to the view's width. update
 * stores the styling, with sizes multiplied by scale, and setFont_path picks a font file. On every
 * draw, onDraw turns this state into settings on one shared TextPaint and records the laid-out
 * height for getStaticLayoutHeight. The paint persists between draws, so a setting that a draw
 * skips, such as an unparsable weight, keeps its value from the previous draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import java.io.File;

public final class TextLayoutView extends View {
    public String textAlign;
    public String fontFile;
    public String colorHex;
    public String text;
    public String fontWeight;
    public String customFontPath;

    public float letterSpacing, textSize, lineSpacing;
    public float alpha, scale;
    public int layoutHeight;
    public final Paint strokePaint;
    public final TextPaint textPaint;

    public TextLayoutView(Context context) {
        super(context, null, 0, 0 );
        this.textPaint = new TextPaint(257);
        this.scale = 1.0f;
        TextPaint textPaint = this.textPaint;
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(null);

        // Dashed stroke 4dp wide, with 4dp dashes and 4dp gaps.
        Paint paint = new Paint();
        this.strokePaint = paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DisplayUtils.dpToPx(4.0f));
        paint.setColor(Color.parseColor(""));
        float[] dashIntervals = {DisplayUtils.dpToPx(1.0f) * 4, DisplayUtils.dpToPx(1.0f) * 4};
        paint.setPathEffect(new DashPathEffect(dashIntervals, 0.0f));
    }

    /**
     * Sizes are stored already multiplied by scale. customFontPath is cleared, so onDraw uses
     * fontFile until setFont_path is called again.
     */
    public final void update(String textAlign, String fontFile, String colorHex, String text, String fontWeight, float letterSpacing, float alpha, float textSize, float lineSpacing, float scale) {
        this.textAlign = textAlign;
        this.fontFile = fontFile;
        this.colorHex = colorHex;
        this.text = text;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing * scale;
        this.alpha = alpha;
        this.textSize = textSize * scale;
        this.lineSpacing = lineSpacing * scale;
        this.scale = scale;
        this.customFontPath = "";
        // Letter spacing gets an extra 0.2 before scaling, and -1 means 0.2 alone. With scale 2,
        // letterSpacing 1 stores 2.4 and -1 stores 0.4. This replaces the value assigned above.
        if (letterSpacing == -1.0f) {
            this.letterSpacing = scale * 0.2f;
        } else {
            this.letterSpacing = (letterSpacing + 0.2f) * scale;
        }
        invalidate();
    }
    /**
     * Rescales with the scale last given to update and does not call invalidate, so the new sizes
     * appear only on the next draw.
     */
    public final void updateSizes(float letterSpacing, float textSize, float lineSpacing) {
        float scale = this.scale;
        this.textSize = textSize * scale;
        this.lineSpacing = lineSpacing * scale;

        if (letterSpacing == -1.0f) {
            this.letterSpacing = scale * 0.2f;
        } else {
            this.letterSpacing = (letterSpacing + 0.2f) * scale;
        }
    }

    /**
     * Height recorded by the last onDraw, or 0 before the first draw.
     */
    public int getStaticLayoutHeight() {
        return this.layoutHeight;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.clipRect(0, 0, getWidth(), getHeight());
        float scale = this.scale;
        // Nothing is drawn when scale is zero or negative, or when the view has no area.
        if (!(scale <= 0.0f)) {
            int width = getWidth();
            int height = getHeight();
            if (width > 0 && height > 0) {
                TextPaint textPaint = this.textPaint;
                if (!TextUtils.isEmpty(this.colorHex)) {
                    try {
                        // Strips every # and adds one back, so both ff0000 and #ff0000 parse; an
                        // unparsable value falls back to opaque black.
                        String replace = this.colorHex.replace("#", "");
                        textPaint.setColor(Color.parseColor("#" + replace));
                    } catch (Exception e) {
                        textPaint.setColor(-16777216);
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
                if (!TextUtils.isEmpty(this.fontWeight)) {
                    try {
                        if ("bold".equals(this.fontWeight)) {
                            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        } else {
                            // A non-numeric weight throws here, and the catch leaves the typeface
                            // unchanged.
                            int weight = Integer.parseInt(this.fontWeight);
                            // a weight such as 500 takes the weight form of create, from API 28
                            textPaint.setTypeface(Build.VERSION.SDK_INT >= 28 ? Typeface.create(Typeface.DEFAULT, weight, false) : Typeface.create(Typeface.DEFAULT, weight));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
                try {
                    // A font file found on disk replaces any weight typeface set above. A
                    // non-empty customFontPath takes precedence over fontFile, and any exception
                    // resets the paint to the default typeface.
                    String fontName = MathUtils.toFileName(this.fontFile);

                    String path = FileUtils2.getFontDir() + fontName + "";
                    if (!TextUtils.isEmpty(this.customFontPath)) {
                        String customName = MathUtils.toFileName(this.customFontPath);
                        path = FileUtils2.getFontDir() + customName + "";
                    }
                    File fontPath = new File(path);
                    if (fontPath.exists()) {
                        Typeface createFromFile = Typeface.createFromFile(fontPath);
                        if (createFromFile != null) {
                            textPaint.setTypeface(createFromFile);
                        } else {
                            textPaint.setTypeface(null);
                        }
                    } else {
                        File retryPath = new File(path);
                        if (retryPath.exists()) {
                            Typeface createFromFile = Typeface.createFromFile(retryPath);
                            if (createFromFile != null) {
                                textPaint.setTypeface(createFromFile);
                            } else {
                                textPaint.setTypeface(null);
                            }
                        }
                    }
                } catch (Exception e) {
                    textPaint.setTypeface(null);
                }
                if (this.textSize > 0.0f) {
                    textPaint.setTextSize(this.textSize);
                } else {
                    // A missing size falls back to 14 per unit of scale and is stored for later
                    // draws, so scale 2 gives 28.
                    this.textSize = this.scale * 14.0f;
                    textPaint.setTextSize(this.textSize);
                }

                // Resets fill style, stroke width, shadow and shader on the shared paint.
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setStrokeWidth(0.0f);
                textPaint.clearShadowLayer();
                textPaint.setShader(null);

                // right maps to the opposite edge, center to the center, and any other value to
                // the normal edge.
                Layout.Alignment alignment= Layout.Alignment.ALIGN_NORMAL;
                if (TextUtils.equals("right", this.textAlign)) {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                } else if (TextUtils.equals("center", this.textAlign)) {
                    alignment = Layout.Alignment.ALIGN_CENTER;
                }
                CharSequence text = this.text;
                if (this.letterSpacing != -1.0f) {
                    try {
                        // setLetterSpacing takes ems, so the pixel spacing is divided by the text
                        // size, which is positive by now: 2.4 over 28 gives about 0.086.
                        textPaint.setLetterSpacing(this.letterSpacing / this.textSize);
                    } catch (Exception ignored) {
                    }
                }

                // update must have set text before the first draw, since its length is read here.
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width);
                builder.setAlignment(alignment);
                builder.setIncludePad(false);

                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float top = fontMetrics.top;
                float ascent = fontMetrics.ascent;
                float descent = fontMetrics.descent;
                Math.abs(textPaint.getFontSpacing() - (descent - ascent));
                Math.abs(ascent);
                if (this.lineSpacing > 0.0f) {
                    // getFontMetrics(null) returns the font's recommended line spacing
                    float fontLineSpacing = textPaint.getFontMetrics(null);
                    // Adds the gap between the requested line height and the font's own, so each
                    // line is about lineSpacing tall: a request of 40 against a font spacing of 33
                    // adds 7.
                    builder.setLineSpacing(this.lineSpacing - fontLineSpacing, 1.0f);
                }
                Layout layout = builder.build();
                // An alpha up to 1 is a fraction scaled to 0-255, so 0.5 gives 127; larger values
                // are used as they are. Alpha is set after setColor, which would otherwise
                // overwrite it.
                if (this.alpha <= 1.0f) {
                    textPaint.setAlpha((int) (this.alpha * 255.0f));
                } else {
                    textPaint.setAlpha((int) this.alpha);
                }

                Rect rect = new Rect();
                if (Build.VERSION.SDK_INT >= 29) {
                    layout.getPaint().getTextBounds(layout.getText(), 0, layout.getText().length(), rect);
                } else {
                    layout.getPaint().getTextBounds(layout.getText().toString(), 0, layout.getText().length(), rect);
                }

                layout.getLineRight(0);
                layout.getHeight();
                layout.getHeight();
                layout.getWidth();
                layout.getWidth();
                layout.getHeight();
                this.getMeasuredWidth();
                this.getMeasuredHeight();
                // save and restore keep the translation below from affecting later drawing on this
                // canvas.
                canvas.save();
                this.layoutHeight = layout.getHeight();
                if (this.lineSpacing > 0.0f) {
                    Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
                    int intTop = fontMetricsInt.top;
                    int intAscent = fontMetricsInt.ascent;
                    int intDescent = fontMetricsInt.descent;
                    int leading = Math.abs(fontMetricsInt.leading);
                    // Integer line height from the font metrics: ascent -26, descent 7 and leading
                    // 0 give 33.
                    int lineHeight = Math.abs(intAscent) + leading + intDescent;

                    // Center the text vertically within the requested line spacing
                    float offset = (this.lineSpacing - lineHeight) / 2.0f;
                    canvas.translate(0.0f, offset);
                    // The recorded height grows by three offsets plus 15. With lineSpacing 40 and
                    // line height 33 the offset is 3.5, so a layout height of 100 becomes (int)
                    // 125.5 = 125.
                    this.layoutHeight = (int) (offset * 3.0f + this.layoutHeight + 15.0f);
                }
                layout.draw(canvas);
                canvas.restore();

            }
        }
    }

    /**
     * The chosen font file is preferred over fontFile in onDraw until update clears it.
     */
    public void setFont_path(String font_path) {
        this.customFontPath = font_path;
        invalidate();
    }
}
