package unnamed;

import java.util.List;

import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.MusicCate;
import vip.invit.anna.bean.MusicLinkBean;

/**
 * The music screens as MusicPresenter and its observers see them. The screens name their
 * callbacks differently: the first method of each group is the one the observers call, and by
 * default it hands on to the other names of the same answer. A screen overrides what it shows.
 */
public interface MusicView extends BaseView {

    /** The card's current music. */
    default void onMusicLoaded(Music music) {
    }

    /** A page of music of a category, with the categories and the upload address. */
    default void onCateLoaded(MusicCate musicCate) {
        onMusicListLoaded(musicCate);
        onUploadUrlLoaded(musicCate);
        if (musicCate != null) {
            onMusicListLoaded(musicCate.getList());
        }
    }

    default void onMusicListLoaded(MusicCate musicCate) {
    }

    default void onMusicListLoaded(List list) {
    }

    default void onUploadUrlLoaded(MusicCate musicCate) {
    }

    /** The music categories. */
    default void onCateListLoaded(List list) {
        onMusicCatesLoaded(list);
    }

    default void onMusicCatesLoaded(List list) {
    }

    /** The card's settings (music on or off). */
    default void onSettingLoaded(CardSetting setting) {
        onCardSettingLoaded(setting);
    }

    default void onCardSettingLoaded(CardSetting setting) {
    }

    /** The music made from a pasted link. */
    default void onLinkParsed(MusicLinkBean bean) {
        onMusicLinkLoaded(bean);
    }

    default void onMusicLinkLoaded(MusicLinkBean bean) {
    }

    /** The music id became the card's background music. */
    default void onMusicUpdated(int id) {
        onMusicDownloaded(id);
    }

    default void onMusicDownloaded(int musicId) {
    }

    /** The card's music was switched on or off. */
    default void onMusicSwitchChanged() {
    }

    default void onSaveSuccess() {
    }

    default void onUploadStarted() {
    }

    default void onUploadProgress(int progress) {
    }

    default void onUploadSuccess() {
    }

    /** A request is over: the loading dialog goes. */
    default void hideLoading() {
        dismissDialog();
    }
}
