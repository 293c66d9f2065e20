package unnamed;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesResponseListener.
 */
public interface dt4 {
    void onListLoaded(QueryResult result, List list);
}
