package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for the ads SDK's ISignalGenerator binder interface under its obfuscated name: o0 asks
 * for signals (a context wrapper, the request and the callback that gets them).
 */
public interface x78 {
    void o0(IObjectWrapper wrapper, b88 request, u78 callback);
}
