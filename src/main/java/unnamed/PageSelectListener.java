package unnamed;

import android.content.Intent;
import android.view.View;

import vip.invit.anna.bean.CardPage;
import vip.invit.anna.mvp.ui.ShareSelectPageActivity;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;

/**
 * Tap on a tile of the share-cover picker (kind 7): tile 0 opens the photo picker (request 100,
 * whose picture onActivityResult returns); any other tile returns that page's picture ("path")
 * as the share cover.
 */
public final class PageSelectListener implements ItemClickListener, SelectionCallback {
    public final int kind;
    public final ShareSelectPageActivity activity;

    public PageSelectListener(int kind, ShareSelectPageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        onItemClick(activity.recyclerView.getChildAdapterPosition(view));
    }

    @Override
    public void toggleCardPage(int position) {
        onItemClick(position);
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= activity.pages.size()) {
            return;
        }
        if (position == 0) {
            Intent intent = new Intent(activity, VideoPhotoActivity.class);
            intent.putExtra("video_photo", 2);
            activity.startActivityForResult(intent, 100);
            return;
        }
        Intent result = new Intent();
        result.putExtra("path", ((CardPage) activity.pages.get(position)).getPath());
        activity.setResult(ShareSelectPageActivity.RESULT_OK, result);
        activity.finish();
    }
}
