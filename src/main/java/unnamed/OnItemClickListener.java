package unnamed;

/**
 * Told the position of the clicked row of a ListItemAdapter.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
