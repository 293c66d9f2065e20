package unnamed;

/**
 * Stand-in for a Compose lazy layout's item provider: how many items it has.
 */
public interface ItemCountSource {
    int itemCount();
}
