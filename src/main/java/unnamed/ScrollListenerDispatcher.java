/*
 * One RecyclerView scroll listener whose kind selects how target is cast and what gets updated.
 * Kind 0 snaps a card design page index when scrolling stops, shows that page's delete button and
 * a preview, hides the neighbours' buttons, and clears the preview on any horizontal move. Kind 1
 * shows or hides an effects screen's back and title views past an 85dp scroll. Kind 2 recomputes a
 * scrollbar decoration's thumb geometry. Kinds 3 and 4 turn thumbnail-strip scrolling into a video
 * seek. onScrollStateChanged ignores kinds other than 0, 3 and 4, while onScrolled sends every
 * kind above 3 to the music-edit branch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.CardDesignActivity;
import vip.invit.anna.mvp.ui.EffectsActivity2;
import vip.invit.anna.video2.VideoEditActivity;
import vip.invit.anna.video2.VideoToMusicEditActivity;

public final class ScrollListenerDispatcher extends RecyclerView.OnScrollListener {
    /**
     * target must be of the type that the branch for this kind casts it to.
     */
    public final int kind;
    public final Object target;

    public ScrollListenerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CardDesignActivity cardActivity = (CardDesignActivity) target; ArrayList module = cardActivity.moduleList;
                // When dragging starts, a visible preview image (visibility 0 is VISIBLE) is
                // hidden.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (cardActivity.tipImageView.getVisibility() == 0) {
                        cardActivity.tipImageView.setVisibility(View.GONE);
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = 0;
                    final RecyclerView recyclerView1 = cardActivity.recyclerView;
                    if (recyclerView1 != null) {
                        // Page index from the horizontal offset, each page being 300dp wide
                        final int scrollXDistance = recyclerView1.computeHorizontalScrollOffset();
                        int itemWidth = DisplayUtils.dp2px(300.0f);
                        int leftPaddingOffset = cardActivity.recyclerView.getPaddingLeft();
                        // With a 300-pixel page and 20-pixel left padding, offset 650 gives 630 /
                        // 300 + 0.5 = 2.6, truncated to page 2. Offset 800 gives 3.1, page 3, so
                        // the index rounds to the nearest page. An offset of 0 or less, or no
                        // RecyclerView, gives page 0.
                        if (scrollXDistance > 0) { position = (int) ((scrollXDistance - leftPaddingOffset) * 1.0f / itemWidth + 0.5);
                        } else {
                            position = 0;
                        }
                    }
                    if (position == -1 || position < 0 || position >= module.size()) {
                        return;
                    }
                    // The adapter's position is updated before any view lookup, so a page is
                    // handled once even if a lookup below fails.
                    if (position != cardActivity.adapter.currentPosition) {
                        cardActivity.adapter.currentPosition = position;
                        try {
                            // Items are looked up through the listener's RecyclerView argument,
                            // while the offset above came from cardActivity.recyclerView.
                            RecyclerView.LayoutManager managerScrollPosition = recyclerView.getLayoutManager();
                            if (managerScrollPosition == null) {
                                // A missing layout manager, or an item view for the page that is
                                // not laid out, dismisses the dialog and stops.
                                cardActivity.dismissDialog();
                                return;
                            }
                            View thumbNails = managerScrollPosition.findViewByPosition(position);
                            if (thumbNails == null) {
                                cardActivity.dismissDialog();
                                return;
                            }
                            View view = thumbNails.findViewById(R.id.delete_page);
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                                AlphaAnimation show = new AlphaAnimation(0.0f, 1.0f);
                                show.setDuration(500L); view.startAnimation(show);
                                // The preview fades in with R.anim.fade_animation, and
                                // ActionRunnable(6, this) is posted 2000 ms later on a Handler for
                                // the current thread's looper.
                                Bitmap bitmap = cardActivity.buildPreviewBitmap();
                                if (bitmap != null) {
                                    cardActivity.tipImageView.setVisibility(View.VISIBLE);
                                    cardActivity.tipImageView.setImageBitmap(bitmap);
                                    Animation showAni = AnimationUtils.loadAnimation(cardActivity, R.anim.fade_animation);
                                    showAni.setAnimationListener(new AnimationListenerDispatcher(0, this));
                                    cardActivity.tipImageView.startAnimation(showAni);
                                    new Handler().postDelayed(new ActionRunnable(6, this), 2000L);
                                }
                            }
                            // Hide the delete button on the neighbouring pages
                            int leftPosition = position - 1;
                            // The neighbour pages are only touched when their index lies within
                            // moduleList.
                            if (leftPosition >= 0 && leftPosition < module.size() && (view = managerScrollPosition.findViewByPosition(leftPosition).findViewById(R.id.delete_page)) != null) {
                                view.setVisibility(View.GONE); AlphaAnimation hide = new AlphaAnimation(1.0f, 0.0f);
                                hide.setDuration(500L);
                                view.startAnimation(hide);
                            }
                            int rightPosition = position + 1;
                            if (rightPosition < module.size() && (view = managerScrollPosition.findViewByPosition(rightPosition).findViewById(R.id.delete_page)) != null) {
                                view.setVisibility(View.GONE); AlphaAnimation hide = new AlphaAnimation(1.0f, 0.0f);
                                hide.setDuration(500L);
                                view.startAnimation(hide);
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case 3:
                // Any non-idle state sets paused. The video is only paused when onScrolled has
                // marked a drag that moved past the touch slop.
                final int zero = VideoEditActivity.noneCode; Log.d("VideoEditActivity", "-------newState:>>>>>" + newState); VideoEditActivity editActivity = (VideoEditActivity) target;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    editActivity.paused = false;
                } else {
                    editActivity.paused = true;
                    if (editActivity.isDragging) {
                        VideoView videoPlayer = editActivity.videoView;
                        if (videoPlayer != null && videoPlayer.isPlaying()) {
                            editActivity.pausePlayback();
                        }
                    }
                }
                return;
            case 4:
                // Same flow as kind 3: isPlaying follows the non-idle state, and pendingResult,
                // set by onScrolled, decides whether the video is paused.
                final int zeroValue = VideoToMusicEditActivity.zeroValue; Log.d("VideoToMusicEditActivity", "-------newState:>>>>>" + newState); VideoToMusicEditActivity musicActivity = (VideoToMusicEditActivity) target;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    musicActivity.isPlaying = false;
                } else { musicActivity.isPlaying = true;
                    if (musicActivity.pendingResult) {
                        VideoView videoView = musicActivity.videoView;
                        if (videoView != null && videoView.isPlaying()) {
                            musicActivity.pauseVideo();
                        }
                    }
                }
                return;
            default: return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CardDesignActivity cardActivity = (CardDesignActivity) target; super.onScrolled(recyclerView, dx, dy);
                // Any horizontal movement cancels the preview animation and hides the preview;
                // exceptions here are ignored.
                if (dx != 0) {
                    try {
                        View view = cardActivity.tipImageView;
                        if (view != null) {
                            view.clearAnimation();
                            cardActivity.tipImageView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            case 1:
                super.onScrolled(recyclerView, dx, dy); EffectsActivity2 effectsActivity = (EffectsActivity2) target;
                // lastClickTime is used as a running sum of dy. With 85dp at 170 pixels, both
                // views appear after scrolling 200 pixels down and hide again once the sum falls
                // below 170. Visibility only changes when it differs, judged by the back view.
                effectsActivity.lastClickTime = effectsActivity.lastClickTime + (long) dy;
                long maxDy = (long) DisplayUtils.dp2px(85.0f);
                View backView = effectsActivity.backButton;
                if (effectsActivity.lastClickTime >= maxDy) {
                    if (backView.getVisibility() == View.GONE) {
                        View backView2 = effectsActivity.backButton;
                        backView2.setVisibility(View.VISIBLE);
                        View approveView = effectsActivity.titleRightView;
                        approveView.setVisibility(View.VISIBLE);
                    }
                } else if (backView.getVisibility() == View.VISIBLE) {
                    View backView3 = effectsActivity.backButton;
                    backView3.setVisibility(View.GONE);
                    View approveView2 = effectsActivity.titleRightView;
                    approveView2.setVisibility(View.GONE);
                }
                return;
            case 2:
                // A scrollbar is needed on an axis when the content range exceeds the view's size
                // and that size is at least scrollbarMinimumRange. Offsets come from the passed
                // RecyclerView, ranges from the decoration's own.
                ScrollbarDecoration scroller = (ScrollbarDecoration) target; int scrollXDistance = recyclerView.computeHorizontalScrollOffset();
                int scrollYDistance = recyclerView.computeVerticalScrollOffset(); int minThumbLength = scroller.scrollbarMinimumRange;
                int verticalRangeExtent = scroller.recyclerView.computeVerticalScrollRange();
                int verticalOffsetSum = scroller.recyclerViewHeight;
                scroller.needVerticalScrollbar = verticalRangeExtent - verticalOffsetSum > 0 && verticalOffsetSum >= minThumbLength;
                int scrollRangeTotal = scroller.recyclerView.computeHorizontalScrollRange();
                int scrollExtent = scroller.recyclerViewWidth;
                scroller.needHorizontalScrollbar = scrollRangeTotal - scrollExtent > 0 && scrollExtent >= minThumbLength;
                boolean vScrollbarVisible = scroller.needVerticalScrollbar;
                if (vScrollbarVisible || scroller.needHorizontalScrollbar) {
                    if (vScrollbarVisible) {
                        // Height 1000, range 4000 and offset 1500 give a thumb centred at 1000 *
                        // (1500 + 500) / 4000 = 500, with height min(1000, 1000000 / 4000) = 250.
                        scroller.verticalThumbCenterY = (int) (verticalOffsetSum * (scrollYDistance + verticalOffsetSum / 2.0f) / verticalRangeExtent);
                        scroller.verticalThumbHeight = Math.min(verticalOffsetSum, (verticalOffsetSum * verticalOffsetSum) / verticalRangeExtent);
                    }
                    if (scroller.needHorizontalScrollbar) {
                        scroller.horizontalThumbCenterX = (int) (scrollExtent * (scrollXDistance + scrollExtent / 2.0f) / scrollRangeTotal);
                        scroller.horizontalThumbWidth = Math.min(scrollExtent, (scrollExtent * scrollExtent) / scrollRangeTotal);
                    }
                    // States 0 and 1 move to 1, and any other state is left alone; when no
                    // scrollbar is needed, a nonzero state drops to 0.
                    int i = scroller.state;
                    if (i == 0 || i == 1) {
                        scroller.setState(1);
                    }
                } else if (scroller.state != 0) {
                    scroller.setState(0);
                }
                return;
            case 3:
                super.onScrolled(recyclerView, dx, dy);
                VideoEditActivity editActivity = (VideoEditActivity) target; editActivity.paused = false; LinearLayoutManager editLayoutManager = (LinearLayoutManager) editActivity.thumbnailList.getLayoutManager();
                // The strip's scroll offset is taken from the first visible item, treating every
                // item as that item's width. Width 100, index 3 and left -40 give 300 + 40 = 340.
                int firstPosition = editLayoutManager.findFirstVisibleItemPosition(); View view2 = editLayoutManager.findViewByPosition(firstPosition); int scrollX = (view2.getWidth() * firstPosition) - view2.getLeft();
                // Moves smaller than touchSlop since the last recorded offset clear isDragging and
                // return before spareCounter is updated. Small moves therefore add up until one
                // passes the slop.
                if (Math.abs(editActivity.spareCounter - scrollX) < editActivity.touchSlop) {
                    editActivity.isDragging = false; return;
                }
                editActivity.isDragging = true; int none = VideoEditActivity.noneCode; Log.d("VideoEditActivity", "-------scrollX:>>>>>" + scrollX);
                // An offset of exactly -20dp counts as the strip's start and resets the seek
                // offset.
                if (scrollX == (-BaseModel.dpToPx(editActivity, 20))) {
                    editActivity.seekOffset = 0L;
                } else {
                    VideoView videoPlayer = editActivity.videoView;
                    if (videoPlayer != null && videoPlayer.isPlaying()) {
                        editActivity.pausePlayback();
                    }
                    // The offset plus 20dp, times milliseconds per pixel: with averageMsPerPx 50,
                    // scrollX 340 and 20dp at 40 pixels, this is 50 * 380 = 19000 ms. Both
                    // range-bar ends are shifted by it, and the video seeks to the new start.
                    editActivity.paused = true; editActivity.seekOffset = (long) (editActivity.averageMsPerPx * (scrollX + BaseModel.dpToPx(editActivity, 20)));
                    Log.d("VideoEditActivity", "-------scrollPos:>>>>>" + editActivity.seekOffset);
                    long seekMinimum = editActivity.seekOffset;
                    editActivity.resumePosition = editActivity.rangeSeekBar.getSelectedMinValue() + seekMinimum;
                    editActivity.rangeEnd = editActivity.rangeSeekBar.getSelectedMaxValue() + seekMinimum;
                    Log.d("VideoEditActivity", "-------leftProgress:>>>>>" + editActivity.resumePosition);
                    editActivity.videoView.seekTo((int) editActivity.resumePosition);
                }
                // Recorded only for moves past the slop, as the reference for the next comparison.
                editActivity.spareCounter = scrollX;
                return;
            default: super.onScrolled(recyclerView, dx, dy);
                // Mirrors kind 3 for the music editor, with a 35dp start offset. counter,
                // scrollOffset, startMs and endMs take the place of spareCounter, seekOffset,
                // resumePosition and rangeEnd.
                VideoToMusicEditActivity musicActivity = (VideoToMusicEditActivity) target; musicActivity.isPlaying = false;
                LinearLayoutManager musicLayoutManager = (LinearLayoutManager) musicActivity.thumbnailList.getLayoutManager();
                int firstPosition2 = musicLayoutManager.findFirstVisibleItemPosition(); View view3 = musicLayoutManager.findViewByPosition(firstPosition2); int scrollX2 = (view3.getWidth() * firstPosition2) - view3.getLeft();
                if (Math.abs(musicActivity.counter - scrollX2) < musicActivity.touchSlop) {
                    musicActivity.pendingResult = false; return;
                }
                musicActivity.pendingResult = true; int zeroValue2 = VideoToMusicEditActivity.zeroValue; Log.d("VideoToMusicEditActivity", "-------scrollX:>>>>>" + scrollX2);
                if (scrollX2 == (-BaseModel.dpToPx(musicActivity, 35))) {
                    musicActivity.scrollOffset = 0L;
                } else {
                    VideoView videoView2 = musicActivity.videoView;
                    if (videoView2 != null && videoView2.isPlaying()) {
                        musicActivity.pauseVideo();
                    }
                    // With averageMsPx 50, scrollX2 300 and 35dp at 70 pixels, scrollOffset is 50
                    // * 370 = 18500 ms.
                    musicActivity.isPlaying = true; musicActivity.scrollOffset = (long) (musicActivity.averageMsPx * (scrollX2 + BaseModel.dpToPx(musicActivity, 35)));
                    Log.d("VideoToMusicEditActivity", "-------scrollPos:>>>>>" + musicActivity.scrollOffset);
                    long minOffset = musicActivity.scrollOffset;
                    musicActivity.startMs = musicActivity.rangeSeekBar.getSelectedMinValue() + minOffset;
                    musicActivity.endMs = musicActivity.rangeSeekBar.getSelectedMaxValue() + minOffset;
                    Log.d("VideoToMusicEditActivity", "-------leftProgress:>>>>>" + musicActivity.startMs);
                    musicActivity.videoView.seekTo((int) musicActivity.startMs);
                }
                musicActivity.counter = scrollX2;
                return;
        }
    }
}
