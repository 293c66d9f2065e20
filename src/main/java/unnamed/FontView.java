package unnamed;

import java.util.List;

/**
 * The font picker as FontPresenter sees it.
 */
public interface FontView extends BaseView {
    /** A page of fonts (CardFont). */
    void onFontsLoaded(List fonts);
}
