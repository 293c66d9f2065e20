package unnamed;

/**
 * A list adapter role whose row clicks go to one listener (ClickDispatcher kind 9).
 */
public class ListItemAdapter {
    public OnItemClickListener listener;
}
