package unnamed;

import java.util.List;

import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.ShareInfo;

/**
 * The share screens as CardShareController and its observers see them.
 */
public interface ShareView extends BaseView {
    void onCardLoaded(Card card);

    void onMusicLoaded(Music music);

    void onShareInfoLoaded(ShareInfo shareInfo);

    /** The share saved on the server (requestCode as given to sendShare, 0 for a guest message). */
    void onShareResult(ShareInfo shareInfo, int requestCode);

    /** The pages (CardPage) of the card. */
    default void onModulesLoaded(List pages) {
        onListLoaded(pages);
    }

    default void onListLoaded(List list) {
    }

    default void onSettingLoaded(CardSetting cardSetting) {
        onCardSettingLoaded(cardSetting);
    }

    default void onCardSettingLoaded(CardSetting cardSetting) {
    }
}
