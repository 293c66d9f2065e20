package unnamed;

/**
 * Stand-in for appcompat's AppCompatDelegateImpl.PanelFeatureState: a panel's feature id and menu.
 */
public final class PanelRecord {
    public int featureId;
    public PopupState menu;
}
