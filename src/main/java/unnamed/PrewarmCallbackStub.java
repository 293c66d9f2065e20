/*
 * Receives the outcome of a prewarm request over Binder: onTransact reads one Bundle and sends
 * code 2 to onPrewarmed and code 1 to onPrewarmFailed, returning false for any other code. Both
 * report the stored timestamp, the hints, and the prewarm id to the reporter, with status "0" for
 * success or "1" for failure, only when the prewarm reporting flag is on.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class PrewarmCallbackStub extends BinderStub implements HsdpCallback {
    public final String prewarmId;
    /**
     * Time handed to the reporter with either outcome, fixed when the stub is created.
     */
    public final long timestamp;
    public final HsdpReporter reporter;

    public PrewarmCallbackStub(HsdpReporter reporter, String prewarmId, long timestamp) {
        super("com.google.android.gms.ads.internal.client.hsdp.IHsdpPrewarmServiceCallback");
        this.prewarmId = prewarmId;
        this.timestamp = timestamp;
        this.reporter = reporter;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            Bundle bundle = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
            // Rejects a parcel that still holds data after the bundle.
            ParcelReader.enforceNoDataAvail(data);
            onPrewarmed(bundle);
            return true;
        }
        Bundle bundle2 = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
        ParcelReader.enforceNoDataAvail(data);
        onPrewarmFailed(bundle2);
        return true;
    }

    @Override
    public final void onPrewarmed(Bundle hints) {
        SettingKey settingKey = SettingKeys.hsdpPrewarmReportingEnabled;
        if ((Boolean) RemoteConfigHolder.instance.flags.get(settingKey)) {
            long time = this.timestamp;
            reporter.report(time, hints, prewarmId, "0");
        }
    }

    @Override
    public final void onPrewarmFailed(Bundle hints) {
        SettingKey settingKey = SettingKeys.hsdpPrewarmReportingEnabled;
        if ((Boolean) RemoteConfigHolder.instance.flags.get(settingKey)) {
            long time = this.timestamp;
            reporter.report(time, hints, prewarmId, "1");
        }
    }
}
