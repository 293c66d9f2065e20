/*
 * Draws a list of amplitude samples as vertical bars mirrored around a horizontal baseline through
 * the middle of the view, one bar every space pixels, each scaled so that max fills half the
 * height. Colours, stroke width, max, spacing and redraw interval come from styled attributes, and
 * the paints are rebuilt whenever a colour or width setter runs. In crop mode, bars are coloured
 * by their index against cropStart, cropEnd and progressNum. setCropRange and setProgressNum turn
 * 0–1 fractions into these indices using the current sample count, so they should run after the
 * samples are loaded.
 */
package vip.invit.anna.widget.voice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.StyleableAttrs;

public class RecordWaveView extends View {

    /**
     * Sample i is drawn at x = waveStrokeWidth/2 + space*i, so samples past viewWidth/space fall
     * outside the view.
     */
    public final ArrayList<Float> data = new ArrayList<>();
    /**
     * The same sample list under the names the recorder threads and the crop screen use.
     */
    public final ArrayList<Float> amplitudes = data;
    public final ArrayList<Float> waveData = data;
    /**
     * Number of samples last loaded by the crop screen, and when they were loaded.
     */
    public int dataSize;
    public long updateTime;
    /**
     * When the recorder last redrew the wave; it redraws again after invalidateTime ms.
     */
    public long recordStartTime;
    /**
     * Sample value that reaches half the height. Example: max 300, sample 150 and height 200 give
     * a bar from -50 to +50.
     */
    public int max = 300;
    /**
     * Distance in pixels between neighbouring bar centres.
     */
    public float space = 1.0f;
    public Paint wavePaint;
    public Paint baseLinePaint;
    /**
     * Sample index; in crop mode, bars inside the crop range up to this index are drawn pink.
     */
    public int progressNum;
    /**
     * -16777216 is 0xFF000000, opaque black.
     */
    public int waveColor = -16777216;
    public int baseLineColor = -16777216;
    public float waveStrokeWidth = 4.0f;
    public int invalidateTime = 10;
    public float viewWidth;
    public float viewHeight;
    public boolean maxConstant = false;
    public long lastTime;
    /**
     * Created with the constructing thread's Looper, and set to null on detach.
     */
    public Handler handler = new Handler();
    public boolean repeteMode;
    /**
     * Both start at 0, so with showCrop on, every bar is drawn light grey until setCropRange sets
     * an end.
     */
    public int cropStart;
    public int cropEnd;
    public boolean showCrop = false;

    public RecordWaveView(Context context) {
        this(context, null);
    }

    public RecordWaveView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Attribute values are read by their position in the StyleableAttrs.RecordWaveView array;
        // a missing attribute keeps the field's default.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.RecordWaveView, 0, 0);
        this.waveColor = typedArray.getColor(4, this.waveColor);
        this.baseLineColor = typedArray.getColor(0, this.baseLineColor);
        this.waveStrokeWidth = typedArray.getDimension(5, this.waveStrokeWidth);
        this.max = typedArray.getInt(2, this.max);
        this.invalidateTime = typedArray.getInt(1, this.invalidateTime);
        this.space = typedArray.getDimension(3, this.space);
        typedArray.recycle();
        initPaints();
    }

    /**
     * Called again by the colour and width setters so their changes reach the paints; round caps
     * give the bars rounded ends.
     */
    public final void initPaints() {
        this.wavePaint = new Paint();
        this.wavePaint.setColor(this.waveColor);
        this.wavePaint.setStrokeWidth(this.waveStrokeWidth);
        this.wavePaint.setAntiAlias(true);
        this.wavePaint.setFilterBitmap(true);
        this.wavePaint.setStrokeCap(Paint.Cap.ROUND);
        this.wavePaint.setStyle(Paint.Style.FILL);
        this.baseLinePaint = new Paint();
        this.baseLinePaint.setColor(this.baseLineColor);
        this.baseLinePaint.setStrokeWidth(1.0f);
        this.baseLinePaint.setAntiAlias(true);
        this.baseLinePaint.setFilterBitmap(true);
        this.baseLinePaint.setStyle(Paint.Style.FILL);
    }

    public final void setCropRange(float startPos, float endPos) {
        if (startPos != -1) {
            // Example: 400 samples and 0.25 give index 100; -1 leaves that bound as it was.
            this.cropStart = (int) (this.data.size() * startPos);
        }
        if (endPos != -1) {
            this.cropEnd = (int) (this.data.size() * endPos);
        }
        invalidate();
    }

    public int getInvalidateTime() {
        return this.invalidateTime;
    }

    public void setInvalidateTime(int invalidateTime) {
        this.invalidateTime = invalidateTime;
    }

    public int getMax() {
        return this.max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getProgressNum() {
        return progressNum;
    }

    public void setProgressNum(float progressScale) {
        if (progressScale != -1) {
            // Same scaling as setCropRange; -1 is ignored and causes no redraw.
            this.progressNum = (int) (this.data.size() * progressScale);
            invalidate();
        }
    }

    public float getSpace() {
        return this.space;
    }

    /**
     * No invalidate here, so a new spacing shows on the next redraw.
     */
    public void setSpace(float space) {
        this.space = space;
    }

    public float getWaveStrokeWidth() {
        return this.waveStrokeWidth;
    }

    public void setWaveStrokeWidth(float waveStrokeWidth) {
        this.waveStrokeWidth = waveStrokeWidth;
        initPaints();
        invalidate();
    }

    public int getmBaseLineColor() {
        return this.baseLineColor;
    }

    public void setmBaseLineColor(int baseLineColor) {
        this.baseLineColor = baseLineColor;
        initPaints();
        invalidate();
    }

    public int getmWaveColor() {
        return this.waveColor;
    }

    public void setmWaveColor(int waveColor) {
        this.waveColor = waveColor;
        initPaints();
        invalidate();
    }

    public void setMaxConstant(boolean constant) {
        this.maxConstant = constant;
    }

    public void setRepeteMode(boolean repeteMode) {
        this.repeteMode = repeteMode;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // If the view is attached again and then detached, handler is already null and the
            // resulting exception is caught.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Moves y=0 to the vertical middle, so each bar runs from -amplitude to +amplitude.
        canvas.translate(0.0f, this.viewHeight / 2.0f);
        canvas.drawLine(0.0f, 0.0f, this.viewWidth, 0.0f, this.baseLinePaint);
        ArrayList<Float> data = this.data;
        // Reset every frame because crop mode leaves the paint on the last bar's colour.
        this.wavePaint.setColor(this.waveColor);
        try {
            int i = 0;
            while (i < data.size()) {
                float x = (this.waveStrokeWidth / 2.0f) + (this.space * ((float) i));
                float amplitude = 0.0f;
                try {
                    // A null sample, or one removed while drawing, makes the lookup throw and is
                    // drawn with zero height.
                    amplitude = data.get(i) / this.max * this.viewHeight / 2.0f;
                } catch (Exception ignored) {
                }
                // A bar at or before cropStart, or at or after cropEnd, is light grey; inside the
                // range, bars up to progressNum are pink and the rest mid grey.
                if (this.showCrop) {
                    if (i <= this.cropStart) {
                        this.wavePaint.setColor(Color.parseColor("#F2F2F2"));
                    } else if (i >= this.cropEnd) {
                        this.wavePaint.setColor(Color.parseColor("#F2F2F2"));
                    } else if (i <= this.progressNum) {
                        this.wavePaint.setColor(Color.parseColor("#FF8DB3"));
                    } else {
                        this.wavePaint.setColor(Color.parseColor("#D8D8D8"));
                    }
                }
                canvas.drawLine(x, -amplitude, x, amplitude, this.wavePaint);
                i++;
            }
        } catch (Exception exception) {
            // An error here stops the loop, so the remaining bars are not drawn in this frame.
            exception.printStackTrace();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int ow, int oh) {
        // Only stores the new size; the bars keep their spacing, and only the baseline length and
        // bar height follow it.
        this.viewWidth = (float) w;
        this.viewHeight = (float) h;
    }

    /**
     * Stores nothing; apart from reading the sample count, it only triggers a redraw.
     */
    public void setCenterCropData(float centerCropPos) {
        if (centerCropPos != -1) {
            this.data.size();
        }
        invalidate();
    }

    /**
     * Does not invalidate, so the new colouring appears on the next redraw.
     */
    public void setShowCrop(boolean showCrop) {
        this.showCrop = showCrop;
    }
}
