package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import vip.invit.anna.bean.MusicCate;
import vip.invit.anna.mvp.ui.MusicActivity;
import vip.invit.anna.mvp.ui.MusicListActivity;

/**
 * Taps on a category of the music screen: opens that category's track list, which reports the
 * chosen track back as request 100.
 */
public final class MusicItemClickListener {
    public final MusicActivity activity;

    public MusicItemClickListener(MusicActivity activity) {
        this.activity = activity;
    }

    /** Opens the list of the category at this index; an index outside the list is ignored. */
    public void onCateClick(int position) {
        if (position < 0 || position >= activity.cateList.size() || activity.card == null) {
            return;
        }
        MusicCate.Cate cate = (MusicCate.Cate) activity.cateList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("name", cate.getName());
        bundle.putParcelable("cate", (Parcelable) cate);
        bundle.putInt("music_id", activity.card.getMusicId());
        bundle.putInt("card_id", activity.card.getCardId());
        activity.startActivityWithAnimation(MusicListActivity.class, bundle, 100);
    }
}
