/*
 * Callback that receives a RecyclerView view holder whose item has changed.
 */
package unnamed;

public interface ItemCallback {
  void onItemChanged(androidx.recyclerview.widget.RecyclerView.ViewHolder holder);
}
