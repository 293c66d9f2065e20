/*
 * Sends card editing requests through the API proxy of HmacEngine's client and hands each response
 * to a dispatcher. Every request method builds the call and subscribes and disposes it on the io
 * scheduler. It observes the call on the main thread, subscribes the dispatcher, and registers
 * that dispatcher with addDisposable. Each method passes a different number to
 * CardResultDispatcher, and a few use their own dispatcher class instead. Only some methods call
 * showLoading before the request starts.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Envelop;
import vip.invit.anna.bean.Result;

public final class CardPresenter extends EnvelopePresenter {

    /**
     * Every request method casts model to CardModel, so this must keep returning one.
     */
    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }

    /**
     * Reports a card share event.
     */
    public final void loadShareCard() {
        CardModel model = (CardModel) this.model;
        CardResultDispatcher dispatcher = new CardResultDispatcher(this, 9);
        model.getClass();
        // The body sent to logEvent is {ename: cardShare, params: {key: img, value: 1}}, and the
        // dispatcher is built with 9.
        HashMap<String, Object> requestBody = new HashMap<String, Object>();
        HashMap<String, Object> analyticsParams = new HashMap<String, Object>();
        requestBody.put("ename", "cardShare");
        analyticsParams.put("key", "img");
        analyticsParams.put("value", 1);
        requestBody.put("params", analyticsParams);
        Observable<Result<Object>> api = HmacEngine.getClient().createApiProxy().logEvent(requestBody);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        Observable source = api;
        Scheduler scheduler = Schedulers.io();
        // subscribeOn and unsubscribeOn put the network call and its disposal on an io thread, and
        // observeOn delivers the result to the dispatcher on the main thread, where it may update
        // the UI; every method below uses the same chain.
        Observable scheduled = source.subscribeOn(scheduler);
        scheduled.unsubscribeOn(scheduler).observeOn(observeScheduler).subscribeWith(dispatcher);
        // The dispatcher is registered with the presenter only after it has been subscribed.
        addDisposable(dispatcher);
    }

    public final void loadCardPages(String cardId, String type) {
        // Shows loading before the list request starts; loadPageEffects, loadEnvelopeCard and
        // loadCard do the same, while the other requests run without an indicator.
        showLoading();
        CardModel model = (CardModel) this.model;
        CardResultDispatcher dispatcher = new CardResultDispatcher(this, 12);
        model.getClass();
        // The page list for cardId and type is requested, and dispatcher 12 receives it.
        Observable<Result<List<CardPage>>> api = HmacEngine.getClient().createApiProxy().listCardModules(cardId, type);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        Observable source = api;
        Scheduler scheduler = Schedulers.io();
        Observable scheduled = source.subscribeOn(scheduler);
        scheduled.unsubscribeOn(scheduler).observeOn(observeScheduler).subscribeWith(dispatcher);
        addDisposable(dispatcher);
    }

    public final void loadFontData(String callbackId, HashMap<String, Object> attributes) {
        CardModel model = (CardModel) this.model;
        FontDataDispatcher dispatcher = new FontDataDispatcher(this, callbackId, 0);
        model.getClass();
        // The callbackId goes to FontDataDispatcher together with 0, and the attributes map is
        // passed as it is to extractFont.
        Observable<Result<CardEditFontRetBean>> api = HmacEngine.getClient().createApiProxy().extractFont(attributes);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        Observable source = api;
        Scheduler scheduler = Schedulers.io();
        Observable scheduled = source.subscribeOn(scheduler);
        scheduled.unsubscribeOn(scheduler).observeOn(observeScheduler).subscribeWith(dispatcher);
        addDisposable(dispatcher);
    }

    public final void loadCardSetting(String cardId) {
        CardModel model = (CardModel) this.model;
        CardResultDispatcher dispatcher1 = new CardResultDispatcher(this, 10);
        model.getClass();
        // No loading indicator is shown, and dispatcher 10 receives the settings for cardId.
        Observable<Result<CardSetting>> api = HmacEngine.getClient().createApiProxy().getCardSettings(cardId);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        Observable source = api;
        Scheduler scheduler = Schedulers.io();
        Observable scheduled = source.subscribeOn(scheduler);
        scheduled.unsubscribeOn(scheduler).observeOn(observeScheduler).subscribeWith(dispatcher1);
        addDisposable(dispatcher1);
    }

    public final void loadEnvelopes(int cardId, String locale, String pageId) {
        CardModel model = (CardModel) this.model;
        CardResultDispatcher dispatcher1 = new CardResultDispatcher(this, 14);
        model.getClass();
        // Envelopes are listed for the card, locale and page id, and dispatcher 14 receives them.
        Observable<Result<List<Envelop>>> api = HmacEngine.getClient().createApiProxy().listEnvelopes(cardId, locale, pageId);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        Observable source = api;
        Scheduler scheduler = Schedulers.io();
        Observable scheduled = source.subscribeOn(scheduler);
        scheduled.unsubscribeOn(scheduler).observeOn(observeScheduler).subscribeWith(dispatcher1);
        addDisposable(dispatcher1);
    }

    public final void loadPageEffects(int optionId) {
        showLoading();
        CardModel model = (CardModel) this.model;
        // Page transitions for optionId go to PageEffectHandler rather than to a numbered
        // CardResultDispatcher.
        PageEffectHandler transitionDispatcher = new PageEffectHandler(this);
        model.getClass();
        Observable<Result<List<CardSetting.PageEffect>>> api = HmacEngine.getClient().createApiProxy().listPageTransitions(optionId);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        Observable source = api;
        Scheduler scheduler = Schedulers.io();
        Observable scheduled = source.subscribeOn(scheduler);
        scheduled.unsubscribeOn(scheduler).observeOn(observeScheduler).subscribeWith(transitionDispatcher);
        addDisposable(transitionDispatcher);
    }

    public final void loadCardData(HashMap<String, Object> params) {
        CardModel model = (CardModel) this.model;
        CardResultDispatcher dispatcher = new CardResultDispatcher(this, 3);
        model.getClass();
        // The params map is passed as it is to editCardFields, and dispatcher 3 receives the
        // result.
        Observable<Result<JsonObject>> api = HmacEngine.getClient().createApiProxy().editCardFields(params);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        Observable source = api;
        Scheduler scheduler = Schedulers.io();
        Observable scheduled = source.subscribeOn(scheduler);
        scheduled.unsubscribeOn(scheduler).observeOn(observeScheduler).subscribeWith(dispatcher);
        addDisposable(dispatcher);
    }

    public final void loadEnvelopeCard(int cardId, String envelopeId) {
        showLoading();
        CardModel model = (CardModel) this.model;
        CardResultDispatcher dispatchers = new CardResultDispatcher(this, 0);
        model.getClass();
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("card_id", cardId);
        requestBody.put("id", envelopeId);
        requestBody.put("type", "envelope");
        // The body holds card_id, id and the fixed type envelope, e.g. cardId 42 with envelopeId
        // e1 gives {card_id: 42, id: e1, type: envelope}; dispatcher 0 receives the updated card.
        Observable<Result<Card>> api = HmacEngine.getClient().createApiProxy().updateCardSetting(requestBody);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        Observable source = api;
        Scheduler scheduler = Schedulers.io();
        Observable scheduled = source.subscribeOn(scheduler);
        scheduled.unsubscribeOn(scheduler).observeOn(observeScheduler).subscribeWith(dispatchers);
        addDisposable(dispatchers);
    }

    public final void loadCardPage(String cardType, String cardPage) {
        CardModel model = (CardModel) this.model;
        CardResultDispatcher dispatcher = new CardResultDispatcher(this, 7);
        model.getClass();
        // MapUtils.single puts cardPage under the one key path; that map and cardType go to
        // updateModuleCover, and dispatcher 7 receives the page.
        HashMap<String, Object> params = MapUtils.single("path", cardPage);
        Observable<Result<CardPage>> api = HmacEngine.getClient().createApiProxy().updateModuleCover(cardType, params);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        Observable source = api;
        Scheduler scheduler = Schedulers.io();
        Observable scheduled = source.subscribeOn(scheduler);
        scheduled.unsubscribeOn(scheduler).observeOn(observeScheduler).subscribeWith(dispatcher);
        addDisposable(dispatcher);
    }

    public final void updateCardPage(HashMap<String, Object> params) {
        CardModel model = (CardModel) this.model;
        CardResultDispatcher dispatcher = new CardResultDispatcher(this, 4);
        model.getClass();
        // The params map goes to batchEditFields, and dispatcher 4 receives the result.
        Observable<Result<JsonObject>> api = HmacEngine.getClient().createApiProxy().batchEditFields(params);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        Observable source = api;
        Scheduler scheduler = Schedulers.io();
        Observable scheduled = source.subscribeOn(scheduler);
        scheduled.unsubscribeOn(scheduler).observeOn(observeScheduler).subscribeWith(dispatcher);
        addDisposable(dispatcher);
    }

    public final void loadCard(HashMap<String, Object> params) {
        showLoading();
        CardModel model = (CardModel) this.model;
        CardResultDispatcher dispatcher = new CardResultDispatcher(this, 15);
        model.getClass();
        // Shows loading and sends params to updateCardSettings; dispatcher 15 receives the updated
        // card.
        Observable<Result<Card>> api = HmacEngine.getClient().createApiProxy().updateCardSettings(params);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        Observable source = api;
        Scheduler scheduler = Schedulers.io();
        Observable scheduled = source.subscribeOn(scheduler);
        scheduled.unsubscribeOn(scheduler).observeOn(observeScheduler).subscribeWith(dispatcher);
        addDisposable(dispatcher);
    }

    /** Saves one setting of the card (the map holds card_id, key and value). */
    public final void updateCardSetting(HashMap<String, Object> params) {
        // Unlike the methods above, this goes through the inherited request and api helpers, and
        // dispatcher 1 receives the result.
        request(api().updateCardSetting(params), new CardResultDispatcher(this, 1));
    }

    /** loadEnvelopeCard for a card id given as its decimal string. */
    public final void loadEnvelopeCard(String cardId, String envelopeId) {
        // Integer.parseInt throws NumberFormatException for null or for text that is not a decimal
        // int, e.g. 42 works but 42a or an empty string do not, and in that case no request is
        // sent.
        loadEnvelopeCard(Integer.parseInt(cardId), envelopeId);
    }

    /** Puts the envelope on the card. */
    public final void useEnvelope(int cardId, String envelopeId) {
        // Sends the same request as loadEnvelopeCard, with the same loading indicator and
        // dispatcher 0.
        loadEnvelopeCard(cardId, envelopeId);
    }

    /**
     * Saves the chosen pages of the page chooser as images (behind its VIP or purchase check) and
     * reports the image share, as the chooser does once the storage permission is granted.
     */
    public final void savePages() {
        // Pages are saved only when the attached view is a ChooseCardPageActivity, but the share
        // report at the end is sent for any view.
        if (view instanceof vip.invit.anna.mvp.ui.ChooseCardPageActivity) {
            ((vip.invit.anna.mvp.ui.ChooseCardPageActivity) view).downloadCovers();
        }
        loadShareCard();
    }
}
