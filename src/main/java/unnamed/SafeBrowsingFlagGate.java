/*
 * Turns a stream of enabled/disabled events into change notifications. Under a lock on this
 * object, each event's value is stored, and a task for the callback goes to the executor only when
 * the stored value changes. Nothing happens without a callback or while the flagGateEnabled
 * setting reads false.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SafeBrowsingFlagGate implements SafeBrowsingListener {
    /**
     * Starts empty (null), so the first event that gets through always notifies.
     */
    public final AtomicReference flag = new AtomicReference();
    public final SafeBrowsingCallback callback;
    public final Executor executor;

    public SafeBrowsingFlagGate(SafeBrowsingCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onEvent(SafeBrowsingEvent event) {
        synchronized (this) {
            SafeBrowsingCallback callback = this.callback;
            l1: {
                Throwable error;
                if (callback != null) {
                    SettingKey key = SettingKeys.flagGateEnabled;
                    // When this setting is off the event is ignored and not recorded, so the first
                    // event after it turns on is compared with the last one recorded before.
                    if (((Boolean) RemoteConfigHolder.instance.flags.read(key)).booleanValue()) {
                        boolean enabled = event.enabled;
                        AtomicReference flag;
                        try {
                            flag = this.flag;
                        } catch (Throwable t) {
                            error = t;
                            break l1;
                        }
                        if (enabled) {
                            Boolean value = Boolean.TRUE;
                            // getAndSet stores the new value and returns the old one; e.g. events
                            // true, true, false schedule the code-3 task, nothing, then the code-2
                            // task.
                            if (!value.equals(flag.getAndSet(value))) {
                                this.executor.execute(new CallbackTask(callback, 3));
                                try {
                                    return;
                                } catch (Throwable t) {
                                    error = t;
                                    break l1;
                                }
                            }
                        } else {
                            Boolean value = Boolean.FALSE;
                            if (!value.equals(flag.getAndSet(value))) {
                                this.executor.execute(new CallbackTask(callback, 2));
                                try {
                                    return;
                                } catch (Throwable t) {
                                    error = t;
                                    break l1;
                                }
                            }
                        }
                    }
                }
                try {
                    return;
                } catch (Throwable t) {
                    error = t;
                }
            }
            throw new IllegalMonitorStateException();
        }
    }
}
