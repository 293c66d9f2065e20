package unnamed;

import android.os.Parcel;

/**
 * Stand-in for the ads SDK's obfuscated AIDL stub base (T3 is its dispatch method): the same
 * binder stub as BinderStub, under the name the ads classes use.
 */
public abstract class rp7 extends BinderStub {
    public rp7(String descriptor) {
        super(descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return T3(code, data, reply);
    }

    public abstract boolean T3(int code, Parcel data, Parcel reply);
}
