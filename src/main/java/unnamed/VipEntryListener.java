package unnamed;

/**
 * Opens the VIP purchase screen from a place where a feature needs VIP.
 */
public interface VipEntryListener {
    void openVipActivity();
}
