package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One javax.crypto.Mac a thread, made on first use from the owner's algorithm name (extra) and key
 * (state).
 */
public final class MacThreadLocal extends ThreadLocal<Mac> {
    public final int kind;
    public final HmacEngine owner;

    public MacThreadLocal(int kind, HmacEngine owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    protected Mac initialValue() {
        try {
            Mac mac = Mac.getInstance((String) this.owner.extra);
            mac.init((SecretKeySpec) this.owner.state);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
