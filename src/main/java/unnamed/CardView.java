package unnamed;

import com.google.gson.JsonObject;

import java.util.List;

import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.CardSetting;

/**
 * The card screens (card home, editor, pages, envelopes, effects, transitions, fonts, sharing
 * pages) as CardPresenter and its observers see them. The screens name their callbacks
 * differently: the first method of each group is the one the observers call, and by default it
 * hands on to the other names of the same answer. A screen overrides what it shows; the rest does
 * nothing for it.
 */
public interface CardView extends BaseView {

    /**
     * A card after a setting change (envelope, page order, settings): see the group below; the
     * envelope screens take it as their save (onCardSaved).
     */
    default void onCardLoaded(Card card) {
        onCardSucceeded(card);
        onCardCreated(card);
        onCardEdited(card);
        onCardChanged(card);
        onEnvelopeSelected(card);
        onCardSaved(card);
    }

    default void onCardSucceeded(Card card) {
    }

    default void onCardCreated(Card card) {
    }

    default void onCardEdited(Card card) {
    }

    default void onCardChanged(Card card) {
    }

    default void onEnvelopeSelected(Card card) {
    }

    /** The card as the server has it now (its info, or one setting saved). */
    default void onCardUpdated(Card card) {
        showCardInfo(card);
        onCardSaved(card);
    }

    default void showCardInfo(Card card) {
    }

    default void onCardSaved(Card card) {
    }

    /** A page of the card was deleted on the server: the editor drops it (onModuleDeleted). */
    default void onCardDeleted() {
        onModuleDeleted();
    }

    /** The fields of a page were saved; batch is true for a batch edit. */
    default void onCardResult(JsonObject result, boolean batch) {
        onCardUpdated(result, batch);
        onCardUpdateResult(result, batch);
        onCardPageUpdated(result, batch);
        onOperationResult(result, batch);
        onItemUpdated(result, batch);
        showCardUpdate(result, batch);
        onPhotoChanged(result, batch);
        onModuleUpdated(result, batch);
        onModuleSaved(result, batch);
    }

    /** A module of a page was saved (CardDesignTextActivity2); isEdit for an edit save. */
    default void onModuleSaved(JsonObject result, boolean isEdit) {
    }

    default void onCardUpdated(JsonObject result, boolean batch) {
    }

    default void onCardUpdateResult(JsonObject result, boolean batch) {
    }

    default void onCardPageUpdated(JsonObject result, boolean batch) {
    }

    default void onOperationResult(JsonObject result, boolean batch) {
    }

    default void onItemUpdated(JsonObject result, boolean batch) {
    }

    default void showCardUpdate(JsonObject result, boolean batch) {
    }

    default void onPhotoChanged(JsonObject result, boolean batch) {
    }

    default void onModuleUpdated(JsonObject result, boolean batch) {
    }

    /** The card's edit info (its pages and modules). */
    default void onEditInfoLoaded(CardEditInfoRetBean info) {
        onEditInfoLoad(info);
        onInfoLoaded(info);
        onCardInfoLoaded(info);
        showCardEditInfo(info);
        onInfoSaved(info);
    }

    default void onEditInfoLoad(CardEditInfoRetBean info) {
    }

    default void onInfoLoaded(CardEditInfoRetBean info) {
    }

    default void onCardInfoLoaded(CardEditInfoRetBean info) {
    }

    default void showCardEditInfo(CardEditInfoRetBean info) {
    }

    default void onInfoSaved(CardEditInfoRetBean info) {
    }

    /** One module of a page. */
    default void onModuleLoaded(CardEditInfoModuleBean module) {
        onModuleInfoLoaded(module);
        showCardEditModule(module);
        onEditInfoSaved(module);
    }

    default void onModuleInfoLoaded(CardEditInfoModuleBean module) {
    }

    default void showCardEditModule(CardEditInfoModuleBean module) {
    }

    default void onEditInfoSaved(CardEditInfoModuleBean module) {
    }

    default void onModuleSaved(CardEditInfoModuleBean module) {
    }

    default void onSavedToAlbum(CardEditInfoModuleBean module) {
    }

    default void onModuleDeleted() {
    }

    /** The card's settings. */
    default void onSettingLoaded(CardSetting setting) {
        onCardSettingLoaded(setting);
        showCardSetting(setting);
    }

    default void onCardSettingLoaded(CardSetting setting) {
    }

    default void showCardSetting(CardSetting setting) {
    }

    default void onSettingsLoaded(List list) {
    }

    /** The pages (CardPage) of a card. */
    default void onPagesLoaded(List pages) {
        onPageListLoaded(pages);
        onPageListReady(pages);
        onPageLoaded(pages);
        onPagesAppended(pages);
        onCardPagesLoaded(pages);
    }

    default void onPageListLoaded(List pages) {
    }

    default void onPageListReady(List pages) {
    }

    default void onPageLoaded(List pages) {
    }

    default void onPagesAppended(List pages) {
    }

    default void onCardPagesLoaded(List<CardPage> pages) {
    }

    default void onPagesCleared() {
    }

    /** The envelope list (a page of it). */
    default void onCardsLoaded(List list) {
        onEnvelopesLoaded(list);
    }

    /** A list for the screen's grid: envelopes, or the pages of a template. */
    default void onEnvelopesLoaded(List list) {
        showEnvelopes(list);
        onEanvelopesListLoaded(list);
        showTemplatePages(list);
        onTemplatesLoaded(list);
        onTemplateListLoaded(list);
    }

    default void showEnvelopes(List list) {
    }

    default void onEanvelopesListLoaded(List list) {
    }

    default void showTemplatePages(List list) {
    }

    default void onTemplatesLoaded(List list) {
    }

    default void onTemplateListLoaded(List list) {
    }

    /** The page effects or transitions of one kind. */
    default void onEffectsLoaded(List effects) {
        onPageEffectsLoaded(effects);
        showEffects(effects);
        onListDataLoaded(effects);
    }

    default void onPageEffectsLoaded(List effects) {
    }

    default void showEffects(List effects) {
    }

    default void onListDataLoaded(List effects) {
    }

    /** The font file made for a text. */
    default void onFontLoaded(CardEditFontRetBean font) {
        onFontEdited(font);
        onFontInfoLoaded(font);
        onFontUpdated(font);
        onCardFontUpdated(font);
        showFontData(font);
    }

    default void onFontEdited(CardEditFontRetBean font) {
    }

    default void onFontInfoLoaded(CardEditFontRetBean font) {
    }

    default void onFontUpdated(CardEditFontRetBean font) {
    }

    default void onCardFontUpdated(CardEditFontRetBean font) {
    }

    default void showFontData(CardEditFontRetBean font) {
    }

    default void onFontsLoaded(List list) {
    }

    default void onFontListLoaded(List list) {
    }

    default void onFontsPageLoaded(List list) {
    }

    default void onMusicListLoaded(List list) {
    }

    default void showMusicList(List list) {
    }

    default void onCoverListLoaded(List list) {
    }

    default void onCardListLoaded(List list) {
    }

    default void showCardList(List list) {
    }

    default void onDataListLoaded(List list) {
    }

    default void onFilterListLoaded(List list) {
    }

    default void onListUpdate(List list) {
    }

    default void onLoadMore(List list) {
    }

    default void onModuleListLoaded(List list) {
    }

    default void onSourceListLoaded(List list) {
    }

    default void onSourcesLoaded(List list) {
    }

    default void onLoadStart() {
    }

    default void onStartLoading() {
    }

    default void onRefreshFinished() {
    }

    default void onRequestComplete() {
    }

    default void onRequestDone() {
    }

    default void onEmpty() {
    }

    default void onEmptyRefresh() {
    }
}
