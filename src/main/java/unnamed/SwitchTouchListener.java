/*
 * Handles touches for several unrelated screens through one listener whose integer mode, fixed at
 * construction, picks a branch that casts the stored target to the type that branch expects, so
 * mode and target must be paired correctly or the cast throws. One branch schedules or cancels a
 * popup dismissal, three hide the soft keyboard when a flag on their activity is set, and one
 * stops a recording on release and then resets the screen or opens the crop screen. Another
 * forwards events to a gesture detector, one pinch-zooms and drags a video view by rewriting its
 * layout margins and size, and the default marks a click on a handler. Gesture state lives on the
 * target objects, which the branches read and write directly between events.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.concurrent.atomic.AtomicBoolean;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.MusicCropActivity;
import vip.invit.anna.mvp.ui.MusicRecordActivity;
import vip.invit.anna.mvp.ui.MusicVideoActivity;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.video2.VideoEditActivity;

public final class SwitchTouchListener implements View.OnTouchListener {
    /**
     * Values 0 to 6 each have their own branch; any other value goes to the default branch.
     */
    public final int mode;
    /**
     * Object the chosen branch casts and mutates; its runtime type must match what that mode casts
     * to.
     */
    public final Object target;

    public SwitchTouchListener(int switchingField, Object target) {
        this.mode = switchingField;
        this.target = target;
    }

    /**
     * Returns false for modes 0 to 4 and the default, so the event is not consumed; mode 5 returns
     * the detector's result, and mode 6 always returns true.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean z = false;
        switch (this.mode) {
            case 0: {
                DismissRunnable runnable = ((PopupDismissHost) this.target).dismissRunnable;
                Handler handler = ((PopupDismissHost) this.target).handler;
                PopupWindow popupWindow = ((PopupDismissHost) this.target).popupWindow;

                int action = event.getAction();
                final int x = (int) event.getX();
                final int y = (int) event.getY();
                // x and y are in the touched view's coordinates and are checked against the
                // popup's size, 0 inclusive to width or height exclusive. A press inside schedules
                // dismissal after 250 ms, so it fires only if no release cancels it first.
                // Example: with a 300×200 popup, a press at (150, 250) schedules nothing because
                // 250 is not below 200.
                if (action == MotionEvent.ACTION_DOWN && popupWindow != null && popupWindow.isShowing()
                        && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                    handler.postDelayed(runnable, 250);
                } else if (action == MotionEvent.ACTION_UP) {

                    // Release cancels on any position; removeCallbacks does nothing when no
                    // dismissal is pending.
                    handler.removeCallbacks(runnable);
                }
                return false;
            }

            case 1: {

                MusicCropActivity activity = (MusicCropActivity) this.target;
                // The keyboard is hidden only while the prepared flag is set; if there is no
                // focused view or no input manager, nothing happens. Modes 3 and 4 follow the same
                // pattern with their own flags.
                if (activity.prepared) {
                    InputMethodManager im = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
                    View v = activity.getCurrentFocus();
                    if (null != v && null != im) {
                        im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                break;
            }


            case 2: {
                MusicRecordActivity musicRecordActivity = (MusicRecordActivity) this.target;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        break;
                    case MotionEvent.ACTION_UP:

                        int result = musicRecordActivity.DEFAULT_VALUE;
                        // Without record permission, the release does nothing.
                        if (musicRecordActivity.hasRecordPermission()) {
                            try {
                                // An exception anywhere in this block is caught and printed, and
                                // the remaining steps in the block are skipped; the length check
                                // below still runs.
                                musicRecordActivity.timer.cancel();
                                musicRecordActivity.permissionRequest.cancel();
                                musicRecordActivity.permissionRequest = null;
                                musicRecordActivity.timer = null;
                                IdealRecorderController idealRecorder = musicRecordActivity.recorder;
                                RecordingThread recordingThread = idealRecorder.recordingThread;
                                Log.d("IdealRecorder", "Stop Ideal Recorder is called");
                                AtomicBoolean mutex = idealRecorder.isRecording;


                                // When the recording flag is set, it is cleared first, then the
                                // worker is stopped by clearing its running flag and joining its
                                // thread. The else branch stops an existing worker the same way
                                // when the flag was already clear.
                                if (mutex.get()) {
                                    mutex.set(false);
                                    ((RecordingThread) recordingThread).running = false;
                                    Thread thr = (Thread) ((RecordingThread) recordingThread).thread;
                                    if (thr != null) {
                                        try {
                                            // join blocks this touch callback until the recording
                                            // thread returns; an interrupt is only printed, and
                                            // the thread reference is still cleared.
                                            thr.join();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    recordingThread.thread = null;
                                } else if (recordingThread != null) {
                                    ((RecordingThread) recordingThread).running = false;
                                    Thread thr = (Thread) ((RecordingThread) recordingThread).thread;
                                    if (thr != null) {
                                        try {
                                            thr.join();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    recordingThread.thread = null;
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }

                            Log.d("Record", "Output file: null");
                            // Under 10 elapsed seconds, the screen resets: a toast, the line view
                            // shown, the time set to 00:00 and the waveform cleared and redrawn.
                            // At 10 or more, the crop screen opens with the file path under "path"
                            // and request code 100. Example: 9 resets, 10 opens cropping.
                            if (musicRecordActivity.elapsedSeconds < 10) {
                                ToastUtils.show(musicRecordActivity.getString(R.string.text_time_not_less_10s));
                                musicRecordActivity.lineView.setVisibility(View.VISIBLE);
                                musicRecordActivity.timeView.setText("00:00");
                                musicRecordActivity.waveView.amplitudes.clear();
                                musicRecordActivity.waveView.invalidate();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("path", musicRecordActivity.filePath);
                                musicRecordActivity.startActivityWithAnimation(MusicCropActivity.class, bundle, 100);


                            }

                        }

                        break;
                }
                break;
            }


            case 3: {
                MusicVideoActivity musicVideoActivity = (MusicVideoActivity) this.target;
                if (musicVideoActivity.isStarted) {
                    InputMethodManager im = (InputMethodManager) musicVideoActivity.getSystemService(musicVideoActivity.INPUT_METHOD_SERVICE);
                    View v = musicVideoActivity.getCurrentFocus();
                    if (null != v && null != im) {
                        im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                break;
            }


            case 4: {
                ShareActivity shareActivity = (ShareActivity) this.target;
                if (shareActivity.hasPendingResult) {
                    InputMethodManager im = (InputMethodManager) shareActivity.getSystemService(shareActivity.INPUT_METHOD_SERVICE);
                    View v = shareActivity.getCurrentFocus();
                    if (null != v && null != im) {
                        im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                break;
            }


            case 5:

                // The touched view must be Checkable; while it is unchecked, events skip the
                // detector and false is returned.
                if (((Checkable) view).isChecked()) {
                    z = ((GestureDetector) this.target).onTouchEvent(event);
                }
                return z;
            case 6: {
                final VideoEditActivity videoEditActivity = (VideoEditActivity) this.target;
                // When one finger of a multi-finger touch lifts, the drag reference moves to a
                // finger that stays: if index 0 lifts, index 1 is used, otherwise index 0. Without
                // this, the next single-finger move would measure from the lifted finger and jump.
                if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                    int keep = event.getActionIndex() == 0 ? 1 : 0;
                    videoEditActivity.startX = event.getX(keep);
                    videoEditActivity.startY = event.getY(keep);
                }
                // Unmasked getAction still equals ACTION_MOVE during multi-touch, because move
                // events carry no pointer index.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: // 手指按下
                        videoEditActivity.startX = event.getX();
                        videoEditActivity.startY = event.getY();

                        break;
                    case MotionEvent.ACTION_MOVE: // 手指移动
                        if (event.getPointerCount() >= 2) { // 双指操作，缩放

                            // 手指拖动事件中两个手指的触点
                            float xMove0 = event.getX(0);
                            float xMove1 = event.getX(1);

                            float yMove0 = event.getY(0);
                            float yMove1 = event.getY(1);
                            // 得到两个点的间距
                            videoEditActivity.cropRatio = Math.sqrt((xMove0 - xMove1) * (xMove0 - xMove1) + (yMove0 - yMove1) * (yMove0 - yMove1));
                            // 判断两点的间距是否发生明显变化
                            if (videoEditActivity.lastRatio == 0d) {
                                // A zero baseline, restored on release, marks the first two-finger
                                // move, which only records the distance.
                                videoEditActivity.lastRatio = videoEditActivity.cropRatio;
                            } else if (Math.abs(videoEditActivity.cropRatio - videoEditActivity.lastRatio) > 5) {
                                // Only a change of more than 5 px in finger distance resizes.
                                // Smaller changes leave lastRatio alone, so slow pinches build up
                                // until they pass 5.
                                int w = videoEditActivity.videoView.getWidth();
                                int h = videoEditActivity.videoView.getHeight();
                                // The resize is refused if the width would fall below the layout
                                // width or exceed 1.5 times it; the event is consumed and the
                                // baseline kept. Example: layout width 720, current width 1000,
                                // distance up 100 gives 1100, which exceeds 1080, so it is
                                // refused.
                                if (w + videoEditActivity.cropRatio - videoEditActivity.lastRatio < videoEditActivity.videoLayoutWidth
                                        || w + videoEditActivity.cropRatio - videoEditActivity.lastRatio > videoEditActivity.videoLayoutWidth * 1.5) {
                                    return true;
                                }
                                // The width change equals the distance change truncated to int,
                                // and the height change scales it by layout height over width to
                                // keep the aspect ratio. Example: distance 300 to 320 with a
                                // 720×1280 layout gives dW 20 and dH 35, since 20×1280/720 is 35.5
                                // truncated.
                                int dW = (int) (videoEditActivity.cropRatio - videoEditActivity.lastRatio);

                                int dH = (int) (dW * 1f * videoEditActivity.videoLayoutHeight / videoEditActivity.videoLayoutWidth);
                                w = videoEditActivity.videoView.getWidth();
                                h = videoEditActivity.videoView.getHeight();
                                int newWidth = (videoEditActivity.videoView.getWidth() + dW);
                                int newHeight = (videoEditActivity.videoView.getHeight() + dH);

                                w = videoEditActivity.videoView.getWidth() + dW;
                                h = videoEditActivity.videoView.getHeight() + dH;
                                // Shifting by half the size change (integer division) keeps the
                                // zoom roughly centred. The shift applies only if the result stays
                                // strictly between 0 and minus the overflow past the display size;
                                // otherwise the offset is unchanged.
                                float offsetX = (videoEditActivity.offsetX - dW / 2);
                                if (offsetX >= 0 || offsetX <= -(videoEditActivity.videoView.getWidth() - videoEditActivity.displayWidth)) {

                                } else {
                                    videoEditActivity.offsetX -= dW / 2;
                                }

                                float offsetY = videoEditActivity.offsetY - dH / 2;
                                if (offsetY >= 0 || offsetY <= -(videoEditActivity.videoView.getHeight() - videoEditActivity.displayHeight)) {

                                } else {
                                    videoEditActivity.offsetY -= dH / 2;
                                }

                                // The offset is pulled back so the resized view's right and bottom
                                // edges never end inside the container. Example: container width
                                // 720, new width 1000, offsetX −300 gives 700, which is below 720,
                                // so offsetX becomes −280.
                                if (newWidth + videoEditActivity.offsetX < videoEditActivity.videoContainer.getWidth()) {
                                    videoEditActivity.offsetX = videoEditActivity.videoContainer.getWidth() - newWidth;
                                }
                                if (newHeight + videoEditActivity.offsetY < videoEditActivity.videoContainer.getHeight()) {
                                    videoEditActivity.offsetY = videoEditActivity.videoContainer.getHeight() - newHeight;
                                }
                                // Size and position are applied through FrameLayout margins, so
                                // the video view's layout params must be FrameLayout params.
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoEditActivity.videoView.getLayoutParams();
                                params.width = newWidth;
                                params.height = newHeight;
                                params.leftMargin = (int) videoEditActivity.offsetX;
                                params.topMargin = (int) videoEditActivity.offsetY;
                                videoEditActivity.videoView.setLayoutParams(params);
                                videoEditActivity.videoView.requestLayout();
                                // The baseline advances only after an applied resize, so each step
                                // is measured from the last applied distance.
                                videoEditActivity.lastRatio = videoEditActivity.cropRatio;
                            }
                        } else { // 单指操作，移动

                            // 当前事件中手指的坐标点
                            final float xMove = event.getX();
                            final float yMove = event.getY();

                            // If the drag would move the left edge to 0 or above, or to minus the
                            // overflow or below, startX is reset to the finger so the step's delta
                            // on that axis becomes zero; the vertical checks below do the same
                            // with startY. Example: offsetX 0, startX 100, finger at 120 gives 20
                            // ≥ 0, so startX becomes 120 and the view does not move right.
                            float left = videoEditActivity.offsetX + xMove;
                            if (left - videoEditActivity.startX >= 0) {
                                videoEditActivity.startX = xMove;
                            }

                            if (left - videoEditActivity.startX <= -(videoEditActivity.videoView.getWidth() - videoEditActivity.displayWidth)) {
                                videoEditActivity.startX = xMove;
                            }

                            float top = videoEditActivity.offsetY + yMove;

                            if (top - videoEditActivity.startY >= 0) {
                                videoEditActivity.startY = yMove;
                            }

                            if (top - videoEditActivity.startY <= -(videoEditActivity.videoView.getHeight() - videoEditActivity.displayHeight)) {
                                videoEditActivity.startY = yMove;
                            }

                            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoEditActivity.videoView.getLayoutParams();
                            // The new offset is the old one plus this move's finger delta, which
                            // the checks above may have zeroed; the size is kept as is.
                            videoEditActivity.offsetX = videoEditActivity.offsetX + xMove - videoEditActivity.startX;
                            videoEditActivity.offsetY = videoEditActivity.offsetY + yMove - videoEditActivity.startY;
                            params.leftMargin = (int) videoEditActivity.offsetX;
                            params.topMargin = (int) videoEditActivity.offsetY;
                            params.width = videoEditActivity.videoView.getWidth();
                            params.height = videoEditActivity.videoView.getHeight();
                            videoEditActivity.videoView.setLayoutParams(params);
                            videoEditActivity.videoView.getLeft();
                            videoEditActivity.videoView.getTop();
                            // The finger becomes the reference for the next move, so each move
                            // applies only its own increment.
                            videoEditActivity.startX = xMove;
                            videoEditActivity.startY = yMove;
                        }
                        break;
                    case MotionEvent.ACTION_UP: // 手指离开
                        // Clearing both when the last finger lifts makes the next pinch start with
                        // a fresh baseline through the zero check.
                        videoEditActivity.lastRatio = 0d;
                        videoEditActivity.cropRatio = 0d;
                }
                // Consuming the down event is what keeps the following moves and the release
                // coming to this listener.
                return true;
            }

            default: {
                AdTouchHandler handler = (AdTouchHandler) this.target;
                // When the remote setting under touchFlag is true, the reference to the latest
                // ACTION_DOWN event is stored on the handler's holder.
                if ((Boolean) RemoteConfigHolder.config.settings.get(SettingKeys.touchFlag)) {
                    if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                        handler.touchHolder.event = event;
                    }
                }

                // Marks a click for every action and calls performClick only on ACTION_UP.
                handler.clickState.clicked = true;
                if (view != null && event != null && event.getAction() == MotionEvent.ACTION_UP) {
                    view.performClick();
                }
                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs.
                return false;
            }
        }

        return false;
    }
}
