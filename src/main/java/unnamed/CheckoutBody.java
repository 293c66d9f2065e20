package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Body of CardApi.checkout: the order's purchase fields (goods_id, goods_sn, pay_way, scene,
 * currency, and for a store purchase purchase_data and data_signature) and its local fields
 * (local_amount, country, card_id, theme_id), sent as {"purchase": {...}, "order": {...}}.
 */
public class CheckoutBody {
    private final Map<String, Object> purchase = new HashMap<>();
    private final Map<String, Object> order = new HashMap<>();

    /**
     * Copies both maps; a null map adds nothing.
     */
    public CheckoutBody(Map<String, ?> purchase, Map<String, ?> order) {
        if (purchase != null) {
            this.purchase.putAll(purchase);
        }
        if (order != null) {
            this.order.putAll(order);
        }
    }
}
