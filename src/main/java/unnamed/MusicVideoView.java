package unnamed;

import vip.invit.anna.bean.Card;

/**
 * The video-to-music screen as its presenter sees it.
 */
public interface MusicVideoView extends BaseView {
    void onCardLoaded(Card card);
}
