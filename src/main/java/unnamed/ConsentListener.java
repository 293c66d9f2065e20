package unnamed;

/**
 * Told that a consent form finished loading (it replaces the held one) or that the held form was
 * cleared.
 */
public interface ConsentListener {
    void onConsentFormLoadSuccess(FormResult result);

    void onCleared();
}
