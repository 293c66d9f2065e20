package unnamed;

/**
 * Stand-in for the mobile-ads listener-notifier event: delivers itself to a callback.
 */
public interface il8 {
    void zza(Object callback);

    h69 zzb();
}
