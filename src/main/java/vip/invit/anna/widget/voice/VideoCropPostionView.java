/*
 * Lets the user drag a vertical marker with a round handle across the view to pick a start time in
 * a video. A press near the marker starts a drag, and each move shifts offset in pixels. Lifting
 * the finger turns offset into milliseconds and clamps it. It then seeks the editing activity's
 * video to that time and restarts that activity's repeating progress timer.
 */
package vip.invit.anna.widget.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;

import unnamed.CropEventListener;
import unnamed.DpUtil;
import unnamed.SeekTimerTask;
import unnamed.CropEvent;

import vip.invit.anna.video2.VideoEditActivity;

public class VideoCropPostionView extends View {
    public final Paint beginLinePaint;
    public final Paint handlePaint ;
    /**
     * Left edge of the marker in pixels. The line and handle are drawn handleRadius to its right,
     * and drags never push it below 0.
     */
    public float offset;
    public final int handleRadius = DpUtil.dpToPx( 7 );
    /**
     * Length in milliseconds that the full view width stands for, used both for the drag limit and
     * for the start time computed on release.
     */
    public long duration;
    public CropEvent cropEvent;

    public VideoCropPostionView(Context context, AttributeSet set) {
        super( context, set );
        Paint textPaint = new Paint();
        textPaint.setColor( Color.BLACK );
        textPaint.setTextSize( 21.0f );
        // 去除锯齿
        textPaint.setAntiAlias( true );
        textPaint.setStyle( Paint.Style.STROKE );

        beginLinePaint = new Paint();
        beginLinePaint.setColor( Color.parseColor( "#FF8DB3" ) );
        beginLinePaint.setStrokeWidth( DpUtil.dpToPx( 3 ) );
        beginLinePaint.setAntiAlias( true );
        beginLinePaint.setStyle( Paint.Style.FILL_AND_STROKE );


        handlePaint = new Paint();
        handlePaint.setColor( Color.parseColor( "#FF8DB3" ) );
        handlePaint.setAntiAlias( true );
        handlePaint.setStyle( Paint.Style.FILL );


        Paint endLinePaint = new Paint();
        endLinePaint.setColor( Color.parseColor( "#80000000" ) );
        endLinePaint.setStrokeWidth( 6 );
        endLinePaint.setAntiAlias( true );
        endLinePaint.setStyle( Paint.Style.FILL );
    }



    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged( w, h, oldw, oldh );
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw( canvas );
        if (canvas == null) return;
        // The line spans the full height at the handle's centre x, and the circle sits
        // handleRadius above the bottom so it touches the bottom edge.
        canvas.drawLine( offset+handleRadius,0, offset+handleRadius,getHeight(),beginLinePaint );
        canvas.drawCircle( offset+handleRadius,getHeight()-handleRadius,handleRadius,handlePaint );
    }

    /**
     * 1 while a drag that began near the marker is in progress, 0 otherwise, and reset on every
     * ACTION_UP.
     */
    public int dragState;
    public float lastX;
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) return super.onTouchEvent( event );
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (dragState == 1) {
                    // Moves within 30 px of the right edge are ignored, leaving both offset and
                    // lastX unchanged.
                    if (event.getX() > getWidth()-30) return true;
                    float dex = event.getX()-lastX;
                    // The new offset never goes below 0, and never so far right that less than
                    // 3000 ms of duration lies to its right. With width 1000 and duration 30000,
                    // the right-hand gap must be at least 1000*3000/30000 = 100 px, so offset
                    // stops at 900.
                    if (offset + dex < 0) {
                        offset = 0;
                    } else if (getWidth()-(offset+dex) < getWidth()* 3000*1.f/duration) {
                        // keep at least 3000 ms between the handle and the end
                        offset = getWidth() - getWidth()* 3000 *1.f/ duration;
                    } else {
                        offset += dex;
                    }
                }
                lastX=event.getX();
                if (dragState == 1 && cropEvent!=null) {
                    getWidth();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // A drag starts only when the press lands less than 50 px from offset on either
                // side.
                if (lastX < offset +50 && lastX > offset -50) {
                    dragState = 1;
                }
                break;
            case MotionEvent.ACTION_UP:
                dragState = 0;
                if (cropEvent!=null) {
                    // The fraction of the width left of offset, times duration, gives the start:
                    // width 1000, offset 450 and duration 30000 give 13500 ms.
                    long start = (long) ((double)offset/getWidth() * duration);
                    CropEventListener listener = (CropEventListener) cropEvent;
                    VideoEditActivity activity = (VideoEditActivity) listener.activity;
                    activity.time = start;
                    // leave at least 3 seconds before the end of the video
                    long endSeconds = activity.duration / 1000L;
                    // This second clamp uses the activity's own duration in whole seconds. With
                    // activity.duration 20500, endSeconds is 20, so a start of 18000 becomes
                    // 17000.
                    if (start / 1000L + 3L > endSeconds) {
                        start = (endSeconds - 3L) * 1000L;
                        activity.time = start;
                    }
                    activity.resumePosition = start;
                    activity.videoView.seekTo((int) start);
                    // The old timer and task are cancelled first. Any exception here, such as from
                    // a null timer, is swallowed, so a fresh pair is still created below.
                    try {
                        activity.progressTimer.cancel();
                        activity.progressTask.cancel();
                        activity.progressTimer = null;
                        activity.progressTask = null;
                    } catch (Exception ignored) {}
                    activity.progressTimer = new Timer();
                    activity.progressTask = new SeekTimerTask(1, listener);
                    // The new task first runs after 1 second and then every 3 seconds.
                    activity.progressTimer.schedule(activity.progressTask, 1000L, 3000L);
                }
        }

        return true;
    }

    public final CropEvent getCropEvent() {
        return cropEvent;
    }

    public final void setCropEvent(CropEvent cropEvent) {
        this.cropEvent = cropEvent;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }
}
