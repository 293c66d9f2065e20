package unnamed;

/**
 * Told when a pager's page moves (onPageScrolled), settles (onPageSelected) or its index changes.
 */
public interface PageChangeListener {
    void onIndexChanged(int index);

    void onPageScrolled(int position, float offset);

    void onPageSelected(int position);
}
