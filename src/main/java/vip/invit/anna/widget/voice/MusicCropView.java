/*
 * A trim selector drawn over an audio track: two vertical handle lines with circles at the bottom
 * mark the start and end of the selection, kept as pixel offsets and turned into milliseconds
 * through pixelsPerMs (width divided by total duration). A touch-down picks which handle, or the
 * middle, is being dragged. Each move updates positions, keeping the handles more than 10 s apart,
 * and then pushes labels, a paused player and crop fractions to the MusicCropActivity reached
 * through cropEvent. Release seeks the player and starts it again. setDuration needs the view's
 * width, so the layout must happen before it or be followed by onSizeChanged.
 */
package vip.invit.anna.widget.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.CropEvent;
import unnamed.TaggedHandler;
import unnamed.DpUtil;
import unnamed.ToastUtils;

import vip.invit.anna.mvp.ui.MusicCropActivity;

public class MusicCropView extends View {

    /**
     * Shared by both handle lines, 3 dp wide.
     */
    public final Paint linePaint = new Paint();

    /**
     * Used for pixelsPerMs until setDuration replaces it.
     */
    public long totalDuration = 12000;//总时长，默认12秒钟

    /**
     * Pixel offset of the start handle from the view's left edge; getLeftDuration turns it into
     * milliseconds.
     */
    public float leftPosition = 0;

    /**
     * Pixel offset of the end handle; it is reset to the full width on every size change.
     */
    public float rightPosition = 0;

    /**
     * X of the last middle drag that was accepted; on release the player seeks here if it lies
     * past the start handle, and it is then set back to 0.
     */
    public float touchX;

    /**
     * The handle lines are inset by this radius, so the circles centred on them stay inside the
     * view.
     */
    public final int handleRadius = DpUtil.dpToPx(7.0F);

    public final Paint handlePaint;
    /**
     * Sets the upper bound for the end handle (duration * pixelsPerMs pixels); it stays 0 until
     * setDuration runs.
     */
    public long duration;
    public CropEvent cropEvent;
    /**
     * Example: 1080 px width over 60000 ms gives 0.018 px/ms, so a handle at 540 px means 30000
     * ms.
     */
    public double pixelsPerMs;

    /**
     * Reads getWidth(), so with width 0 before layout pixelsPerMs becomes 0; onSizeChanged later
     * recomputes it from the stored totalDuration and moves the end handle to the new width.
     */
    public final void setDuration(long duration) {
        this.duration = duration;
        this.rightPosition = getWidth();
        this.totalDuration = duration;
        this.pixelsPerMs = ((double) getWidth() / totalDuration);
        invalidate();
    }

    public MusicCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(21.0F);
        textPaint.setAntiAlias(true); // 设置抗锯齿
        textPaint.setStyle(Paint.Style.STROKE); // 设置样式为描边
        // The handle lines and the filled circles use the same pink.
        linePaint.setColor(Color.parseColor("#FF8DB3"));
        linePaint.setStrokeWidth( DpUtil.dpToPx(3.0F));
        linePaint.setAntiAlias(true); // 设置抗锯齿
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE); // 设置样式为填充并描边
        this.handlePaint = new Paint();
        this.handlePaint.setColor(Color.parseColor("#FF8DB3"));
        this.handlePaint.setAntiAlias(true); // 设置抗锯齿
        this.handlePaint.setStyle(Paint.Style.FILL); // 实心
        Paint shaderPaint = new Paint();
        shaderPaint.setColor(Color.parseColor("#80000000")); // 设置半透明黑色
        shaderPaint.setStrokeWidth(6F);
        shaderPaint.setAntiAlias(true); // 设置抗锯齿
        shaderPaint.setStyle(Paint.Style.FILL); // 设置样式为填充
    }

    /**
     * Truncates toward zero: 545 px at 0.018 px/ms is 30277.7 ms, returned as 30277.
     */
    public long getLeftDuration() {
        return (long) (leftPosition / pixelsPerMs);
    }

    public long getRightDuration() {
        return (long) (rightPosition / pixelsPerMs);
    }

    // 1: 左边, 2: 右边, 3: 中间进度
    public int dragMode = 0;

    public final CropEvent getCropEvent() {
        return cropEvent;
    }

    public final void setCropEvent(CropEvent cropEvent) {
        this.cropEvent = cropEvent;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(canvas != null) {
            // The start line is drawn handleRadius to the right of leftPosition; with leftPosition
            // 0 the circle's left edge sits exactly on the view's edge.
            float x = leftPosition + handleRadius;
            float y = getHeight();
            float x2 = leftPosition + handleRadius;
            canvas.drawLine(x, 0, x2, y, linePaint);
            // The end line is inset to the left by the same radius, so at rightPosition = width
            // its circle touches the right edge.
            float x3 = rightPosition - handleRadius;
            float y2 = getHeight();
            float x4 = rightPosition - handleRadius;
            canvas.drawLine(x3, 0, x4, y2, linePaint);
            float left = leftPosition + handleRadius;
            // Circle centres sit one radius above the bottom, so each circle rests on the bottom
            // edge.
            float height = getHeight() - handleRadius;
            float radius = handleRadius;
            canvas.drawCircle(left, height, radius, handlePaint);
            float left2 = rightPosition - handleRadius;
            float height2 = getHeight() - handleRadius;
            float radius2 = handleRadius;
            canvas.drawCircle(left2, height2, radius2, handlePaint);

        }


    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This discards any end position the user chose before the resize.
        this.rightPosition =  w; // 最开始默认给最大
        this.pixelsPerMs = ((double) getWidth() / totalDuration);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Every other path returns true, so the view receives the rest of any gesture it sees.
        if (event == null) return super.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float touchX = event.getX();
                // The 50 px hit zones are tested start handle first, so when the handles are
                // closer than 100 px the start handle wins. Example with handles at 0 and 1080:
                // x=30 gives mode 1, x=1050 gives 2, x=500 gives 3, and x=1200 matches nothing and
                // leaves the mode unchanged.
                if (touchX < leftPosition + 50 && touchX > leftPosition - 50) {
                    dragMode = 1;
                } else if (touchX < rightPosition + 50 && touchX > rightPosition - 50) {
                    dragMode = 2;
                } else if (touchX < rightPosition + 50 && touchX > leftPosition + 50) {
                    dragMode = 3;
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragMode == 1) { //左边
                    // The start handle must stay 30 px left of the end handle and more than 10000
                    // ms before it; a move that breaks the time rule is ignored, not clamped.
                    // Example at 0.018 px/ms with the end at 40000 ms: x=540 gives 30000 ms, a gap
                    // of exactly 10000, so it is ignored, while x=530 gives 29444 ms and is
                    // accepted.
                    if (event.getX() > rightPosition - 30) return true;
                    if (event.getX() < 0) {
                        leftPosition = 0;
                    } else {

                        if (getRightDuration() - ((long) (event.getX() / pixelsPerMs)) > 10000) {
                            leftPosition = event.getX();
                        }
                    }
                } else if (dragMode == 2) {
                    if (event.getX() < leftPosition + 30) return true;
                    // Past the end of the track the handle snaps to duration * pixelsPerMs, which
                    // equals the width after setDuration; otherwise the same 10 s minimum gap
                    // applies.
                    if (event.getX() > duration * pixelsPerMs) {
                        rightPosition = (float) (duration * pixelsPerMs);
                    } else {
                        if (((long) (event.getX() / pixelsPerMs)) - getLeftDuration() > 10000L) {
                            rightPosition = event.getX();
                        }
                    }

                } else if (dragMode == 3) {
                    // Middle drags within 30 px of either handle are ignored, so touchX keeps its
                    // last accepted value.
                    if (event.getX() > rightPosition - 30) return true;
                    if (event.getX() < leftPosition + 30) return true;
                    touchX = event.getX();

                }

                // This second pass runs only after the positions above are settled, so the
                // activity is sent the clamped values.
                if (dragMode == 1) {
                    if (cropEvent != null) {
                        long left = (long) (leftPosition / pixelsPerMs);
                        // cropEvent must be a TaggedHandler whose target is a MusicCropActivity,
                        // or this cast throws.
                        MusicCropActivity activity = (MusicCropActivity) ((TaggedHandler) cropEvent).target;
                        // Each step shows the new start time, pauses playback while dragging and
                        // updates the selection length in timeView.
                        activity.leftTimeView.setText(ToastUtils.formatMillis(left));
                        MediaPlayer mediaPlayer = activity.mediaPlayer;
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            activity.mediaPlayer.pause();
                        }
                        // The wave view takes a fraction of the whole track; -1 for the end leaves
                        // its end bound unchanged. Example: 15000 ms of 60000 gives 0.25.
                        activity.waveView.setCropRange(left * 1.0F / activity.durationMs, -1.0F);
                        activity.timeView.setText(ToastUtils.formatTime(activity.cropView.getRightDuration() - activity.cropView.getLeftDuration()));
                    }
                } else if (dragMode == 2) {
                    if (cropEvent != null) {
                        long right = (long) (rightPosition / pixelsPerMs);
                        MusicCropActivity activity = (MusicCropActivity) ((TaggedHandler) cropEvent).target;
                        activity.rightTimeView.setText(ToastUtils.formatMillis(right));
                        MediaPlayer mediaPlayer = activity.mediaPlayer;
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            activity.mediaPlayer.pause();
                        }
                        // Here the start is passed as -1, so only the wave view's end bound moves.
                        activity.waveView.setCropRange(-1.0F, right * 1.0F / activity.durationMs);
                        activity.timeView.setText(ToastUtils.formatTime(activity.cropView.getRightDuration() - activity.cropView.getLeftDuration()));
                    }
                } else if (dragMode == 3) {
                    if (cropEvent != null) {
                        if (event.getX() > leftPosition) {
                            // Example: x=900 at 0.018 px/ms is 50000 ms; in a 60000 ms track the
                            // wave view's progress is 0.833.
                            long progress = (long) (event.getX() / pixelsPerMs);
                            MusicCropActivity activity = (MusicCropActivity) ((TaggedHandler) cropEvent).target;
                            MediaPlayer mediaPlayer = activity.mediaPlayer;
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                activity.mediaPlayer.pause();
                            }
                            activity.waveView.setProgressNum(progress * 1.0F / activity.durationMs);
                        }
                    }
                }
                // Redraws after every move event, including ignored ones.
                invalidate();

                return true;
            }
            case MotionEvent.ACTION_UP: {
                // Clearing the mode makes the next down start a fresh hit test.
                dragMode = 0;
                if (cropEvent != null) {
                    long p = (long) (leftPosition / pixelsPerMs);
                    // k is 0 unless a middle drag happened, so releasing a handle always restarts
                    // playback from the start handle.
                    long k = (long) (touchX / pixelsPerMs);
                    MusicCropActivity activity = (MusicCropActivity) ((TaggedHandler) cropEvent).target;
                    MediaPlayer mediaPlayer = activity.mediaPlayer;
                    // Any exception from seekTo or start, including one from a null player, is
                    // swallowed.
                    try {
                        if (k > p) {
                            mediaPlayer.seekTo((int) k);
                        } else {
                            mediaPlayer.seekTo((int) p);
                        }
                        activity.mediaPlayer.start();
                    } catch (Exception ignored) {
                    }
                }
                // Without this reset, a later handle drag would seek to an old middle position.
                touchX = 0;


                return true;
            }
        }
        // Other actions are consumed with no change.
        return true;

    }

}
