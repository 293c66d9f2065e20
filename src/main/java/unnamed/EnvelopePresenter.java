package unnamed;

/**
 * The envelope screens' view of their presenter (a CardPresenter): a page of envelopes of one
 * sort (common, hot, new, recommend), with the card's current envelope.
 */
public abstract class EnvelopePresenter extends BasePresenter {

    public abstract void loadEnvelopes(int page, String sort, String cardEnvelopeId);
}
