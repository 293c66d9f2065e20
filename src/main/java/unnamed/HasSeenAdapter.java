package unnamed;

/**
 * The rows of GuestGroupHasSeenActivity (the guests who have seen the card): the same rows as
 * GuestMessageAdapter, under the name that screen uses (the int is its list kind).
 */
public class HasSeenAdapter extends GuestMessageAdapter {
    public final int kind;

    public HasSeenAdapter(int kind) {
        this.kind = kind;
    }
}
