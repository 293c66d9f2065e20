package unnamed;

import android.os.IInterface;

/**
 * Stand-in for the ads SDK's signal callback binder interface under its obfuscated name.
 */
public interface u78 extends IInterface {
}
