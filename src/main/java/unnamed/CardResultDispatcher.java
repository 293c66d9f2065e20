/*
 * Routes the outcome of one card request to the CardView held by a CardPresenter, and the request
 * type fixed at construction chooses the callback. handleResult casts the untyped result to the
 * bean that type produces, such as Card, JsonObject, CardSetting or a List, and calls the matching
 * view method. handleError forwards the error code and message to onError for most types. Nearly
 * every branch calls ensureAttached on the presenter before it reads the presenter's view field.
 * One instance serves one request type, so the same number picks both the success path and the
 * failure path for that call.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.List;

import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GuestCountRetBean;

public final class CardResultDispatcher extends ResponseHandler {
    /**
     * Selects the branch in both handlers; numbers 0 to 14 have their own cases, and any other
     * value falls to the default, which behaves like type 0 in both methods.
     */
    public final int requestType;
    /**
     * Supplies the view that receives callbacks; the view is read through the BasePresenter type,
     * so it is cast to CardView at every use.
     */
    public final CardPresenter presenter;

    public CardResultDispatcher(CardPresenter cardPresenter, int i) {
        super();
        this.requestType = i;
        this.presenter = cardPresenter;
    }

    private final void ignore(Object obj) {}

    @Override
    public final void handleError(ApiError apiError) {
        BasePresenter basePresenter = this.presenter;
        switch (this.requestType) {
            case 0:
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onError(apiError.code, apiError.message);
                return;
            case 1:
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onError(apiError.code, apiError.message);
                return;
            case 2:
                // Types 2, 10 and 11 report nothing to the view on failure; only ensureAttached
                // runs.
                basePresenter.ensureAttached();
                return;
            case 3:
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onError(apiError.code, apiError.message);
                return;
            case 4:
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onError(apiError.code, apiError.message);
                return;
            case 5:
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onError(apiError.code, apiError.message);
                return;
            case 6:
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onError(apiError.code, apiError.message);
                return;
            case 7:
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onError(apiError.code, apiError.message);
                return;
            case 8:
                // Type 8 skips ensureAttached and checks the view for null instead, so an error
                // that arrives while no view is set is dropped without a callback.
                CardView cardView = (CardView) basePresenter.view;
                if (cardView != null) {
                    cardView.onError(apiError.code, apiError.message);
                    return;
                }
                return;
            case 9:
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onError(apiError.code, apiError.message);
                return;
            case 10:
                basePresenter.ensureAttached();
                return;
            case 11:
                basePresenter.ensureAttached();
                return;
            case 12:
                // Type 12 does both: it calls ensureAttached and still skips onError when the view
                // is null.
                basePresenter.ensureAttached();
                CardView cardView2 = (CardView) basePresenter.view;
                if (cardView2 != null) {
                    cardView2.onError(apiError.code, apiError.message);
                    return;
                }
                return;
            case 13:
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onError(apiError.code, apiError.message);
                return;
            case 14:
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onError(apiError.code, apiError.message);
                return;
            default:
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onError(apiError.code, apiError.message);
                return;
        }
    }

    @Override
    public final void handleResult(Object obj) {
        BasePresenter basePresenter = this.presenter;
        switch (this.requestType) {
            case 0:
                // Each cast assumes the request type matches the bean its call returns; a mismatch
                // throws ClassCastException before the view is touched.
                Card card = (Card) obj;
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onCardLoaded(card);
                return;
            case 1:
                Card card2 = (Card) obj;
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onCardUpdated(card2);
                return;
            case 2:
                // Type 2 does not call the view: it wraps the guest count in a GuestCountHolder
                // and hands it to the shared SharedCaches.cache through addItem, so readers of
                // that cache receive it instead.
                GuestCountRetBean guestCountRetBean = (GuestCountRetBean) obj;
                basePresenter.ensureAttached();
                CallbackHandler callbackHandler = SharedCaches.cache;
                GuestCountHolder guestCountHolder = new GuestCountHolder();
                guestCountHolder.guestCount = guestCountRetBean;
                callbackHandler.addItem(guestCountHolder);
                return;
            case 3:
                JsonObject cardResult = (JsonObject) obj;
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onCardResult(cardResult, false);
                return;
            case 4:
                JsonObject cardResult2 = (JsonObject) obj;
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onCardResult(cardResult2, true);
                return;
            case 5:
                CardEditInfoRetBean cardEditInfoRetBean = (CardEditInfoRetBean) obj;
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onEditInfoLoaded(cardEditInfoRetBean);
                return;
            case 6:
                Card card3 = (Card) obj;
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onCardDeleted();
                return;
            case 7:
                CardPage cardPage = (CardPage) obj;
                basePresenter.ensureAttached();
                return;
            case 8:
                // Types 8 and 10 call the view directly, without ensureAttached.
                Card card4 = (Card) obj;
                ((CardView) basePresenter.view).onCardLoaded(card4);
                return;
            case 9:
                return;
            case 10:
                CardSetting cardSetting = (CardSetting) obj;
                ((CardView) basePresenter.view).onSettingLoaded(cardSetting);
                return;
            case 11:
                CardEditInfoModuleBean cardEditInfoModuleBean = (CardEditInfoModuleBean) obj;
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onModuleLoaded(cardEditInfoModuleBean);
                return;
            case 12:
                // Types 12, 13 and 14 each pass a raw List straight through; element types are not
                // checked here, so a wrong element type surfaces only where the view reads the
                // list.
                List list = (List) obj;
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onPagesLoaded(list);
                return;
            case 13:
                List list2 = (List) obj;
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onEnvelopesLoaded(list2);
                return;
            case 14:
                List list3 = (List) obj;
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onCardsLoaded(list3);
                return;
            default:
                // An unknown type is handled as a card load, so its result must be a Card or this
                // cast throws.
                Card card5 = (Card) obj;
                basePresenter.ensureAttached();
                ((CardView) basePresenter.view).onCardLoaded(card5);
                return;
        }
    }
}
