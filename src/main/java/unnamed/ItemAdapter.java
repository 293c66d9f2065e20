package unnamed;

/**
 * A list adapter role whose item clicks go to one listener (ClickDispatcher kind 3).
 */
public class ItemAdapter {
    public ItemViewClickListener listener;
}
