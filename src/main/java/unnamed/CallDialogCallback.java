package unnamed;

/**
 * A merged holder of two values chosen by kind: e.g. kind 2 holds a generated key pair and its
 * generator, and a confirm dialog's callback holds the screen it acts on as second.
 */
public final class CallDialogCallback implements TipDialogListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallDialogCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The flag is not kept. */
    public CallDialogCallback(int kind, Object first, Object second, boolean ignored) {
        this(kind, first, second);
    }

    /**
     * Kind 3 is the builder of a Play Billing purchase (the product and its offer token are set on
     * it); first and second stay null.
     */
    public CallDialogCallback(int kind, boolean ignored) {
        this(kind, null, null);
    }

    /** The product of a purchase (kind 3). */
    public Object productDetails;
    /** The offer token of a purchase (kind 3). */
    public String offerToken;

    /**
     * The confirm button of the "call this number?" box of a card preview (kind 17): first is the
     * screen and second the tel: address, which the dialler opens.
     */
    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        if (kind == 17) {
            android.content.Context context = (android.content.Context) first;
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_DIAL,
                    android.net.Uri.parse((String) second)));
        }
    }
}
