/*
 * Batches monitoring pings and uploads them over HTTP. enqueue hands each ping to a background
 * task. When this process is sampled, run snapshots the shared batch under sendLock, clears it and
 * posts the encoded bytes to a URL from remote config. Sampling is decided once per process and
 * cached in a static field, so all instances agree.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import java.util.HashMap;
import java.util.List;

public final class CuiPingSender implements Runnable {
    public static Boolean enabled = null;

    public static final Object sampleLock = new Object();
    public static final Object sendLock = new Object();
    public static final Object initLock = new Object();

    public int attempts;

    public final Context context;

    public final AppInfo appInfo;

    public final PingBatchBuilder logStore = PingBatch.newBuilder();

    public String sessionId = "";
    public boolean dirty = false;
    public final io.reactivex.Scheduler scheduler;
    public final MonitorConfig config;

    public final List messages;

    public CuiPingSender(Context context, AppInfo appInfo, io.reactivex.Scheduler scheduler, StoreHandle store, MonitorConfig config) {
        this.context = context;
        this.appInfo = appInfo;
        this.scheduler = scheduler;
        this.config = config;

        // The remote flag picks either a growable list or a fixed empty one, and the fixed list
        // rejects additions.
        SettingKey listFlag = SettingKeys.CUI_LIST_FLAG;
        if((Boolean) RemoteConfigHolder.instance.flags.get(listFlag)) {
            messages = com.google.common.collect.Lists.newArrayList();
        } else {
            messages = com.google.common.collect.ImmutableList.of();
        }
    }

    /**
     * The first call fixes the answer: false when sampling is off, otherwise true with probability
     * sampleRate, so 0.1 passes about one process in ten. Later calls return the cached value
     * under the same lock.
     */
    public static boolean isSampled() {
        synchronized(sampleLock) {
            Boolean state = CuiPingSender.enabled;
            if(state == null) {
                if(!(Boolean)SamplingFlags.enabled.get()) {
                    state = Boolean.FALSE;
                    CuiPingSender.enabled = state;
                }
                else {
                    double sample = (Double)SamplingFlags.sampleRate.get();
                    state = Math.random() < sample;
                    CuiPingSender.enabled = state;
                }
            }
            return state;
        }
    }

    public final void enqueue(CuiPing pingBean) {
        TaskExecutors.background.post(new SwitchRunnable(17, this, pingBean));
    }

    @Override
    public final void run() {
        if(!CuiPingSender.isSampled()) {
            return;
        }

        Object lockObject = CuiPingSender.sendLock;
        synchronized(lockObject) {
            // An empty batch ends the run without sending a request.
            if(((PingBatch)this.logStore.instance).entryCount() == 0) {
                return;
            }
        }

        try {
            byte[] encodedData;
            // Encoding and clearing happen within one hold of the lock, so no entry can be added
            // between them and then lost.
            synchronized(lockObject) {
                MessageBuilder builder = this.logStore;
                encodedData = ((PingBatch)builder.build()).toBytes();
                builder.copyOnWrite();
                ((PingBatch)builder.instance).clearEntries();
            }

            SettingKey key = SettingKeys.CUI_PING_URL;

            String url = (String)RemoteConfigHolder.instance.flags.get(key);
            HashMap params = new HashMap();
            // The request carries no extra parameters, a timeout argument of 60000 and a protobuf
            // content type.
            HttpPingRequest request = new HttpPingRequest(url, 60000, params, encodedData, "application/x-protobuf");

            Context context = this.context;
            String packageName = this.appInfo.packageName;

            Binder.getCallingUid();
            new NetworkHelper(17, context, packageName, null).send(request);
        } catch(Exception e) {
            // A RequestError with reason 3 ends the run quietly, and every other failure goes to
            // the error reporter. The batch is already cleared at this point, so failed entries
            // are not sent again.
            if(e instanceof RequestError) {
                RequestError volleyError = (RequestError)e;
                if(volleyError.reason == 3) {
                    return;
                }
            }

            ServiceRegistry.instance.errorReporter.report("CuiMonitor.sendCuiPing", e);
        }
    }
}
