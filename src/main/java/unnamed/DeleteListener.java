package unnamed;

/**
 * The message list's delete callback (GuestMessageAdapter.DeleteListener) under the name the
 * merged handlers implement.
 */
public interface DeleteListener extends GuestMessageAdapter.DeleteListener {
}
