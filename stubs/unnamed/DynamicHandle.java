package unnamed;

/**
 * Stand-in for the ads SDK's wrapped handle of a native ad's object (an IObjectWrapper), which
 * NativeAdImpl.d() passes on; its callers use no member of it.
 */
public interface DynamicHandle {
}
