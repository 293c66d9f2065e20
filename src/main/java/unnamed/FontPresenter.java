package unnamed;

/**
 * Presenter of the font picker: the fonts for a language, page by page.
 */
public final class FontPresenter extends BasePresenter<CardModel> {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }

    public final void loadFonts(int page, String lang) {
        request(api().listFonts(page, lang), new TypedCallback(this, 0));
    }
}
