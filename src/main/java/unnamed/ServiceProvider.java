/*
 * Provides one component per providerId through a switch over ids 0 to 19, plus a default. Some
 * ids build a new object on every call. Others return shared executors from AdExecutors or a
 * singleton clock, so which ids share instances is fixed by this switch. Cases 0 and 1 wrap the
 * same background executor under different tags, and ids 9 and 12 both return the lightweight
 * executor.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ServiceProvider implements ObjectProvider {
    public final int providerId;

    public ServiceProvider(int i) {
        this.providerId = i;
    }

    @Override
    public final Object provide() {
        switch (this.providerId) {
            case 0: {
                ListeningExecutor executor = AdExecutors.background;
                Ensure.nonNull(executor);
                return new TaggedExecutor(executor, 2);
            }
            case 1: {
                ListeningExecutor executor = AdExecutors.background;
                Ensure.nonNull(executor);
                return new TaggedExecutor(executor, 5);
            }
            case 2:
                return new SignalCollector();
            case 3:
                return new SignalSource();
            case 4: {
                CryptoService cryptoService = new CryptoService();
                try {
                    // A registration failure does not fail the provider: it is logged, reported
                    // under the name CryptoUtils.registerAead, and the CryptoService is still
                    // returned.
                    AeadSetup.register();
                } catch (GeneralSecurityException e) {
                    String valueOf = String.valueOf(e.toString());
                    ErrorLogger.logWarning("Failed to Configure Aead. ".concat(valueOf));
                    AdsRuntime.instance.exceptionReporter.report("CryptoUtils.registerAead", e);
                }
                return cryptoService;
            }
            case 5:
                return new CryptoHelper();
            case 6:
                return SystemClockWrapper.INSTANCE;
            case 7: {
                SessionState sessionState = new SessionState();
                // Every new session state starts with no session.
                sessionState.session = null;
                return sessionState;
            }
            case 8:
                return new EventRecorder();
            case 9: {
                // Same executor as id 12.
                ListeningExecutor executor = AdExecutors.lightweight;
                Ensure.nonNull(executor);
                return executor;
            }
            case 10: {
                NamedThreadFactory threadFactory = new NamedThreadFactory(1);
                // One thread with an unbounded queue, so tasks run one at a time in submission
                // order; allowCoreThreadTimeOut lets that thread end after 60 idle seconds, and a
                // new one is made on demand.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                // The unconfigurable wrapper stops callers from casting back to ThreadPoolExecutor
                // to change the pool.
                ExecutorService service = Executors.unconfigurableExecutorService(threadPoolExecutor);
                // Adapts the service to ListeningExecutor and keeps scheduling support when the
                // service is a ScheduledExecutorService.
                return service instanceof ListeningExecutor ? (ListeningExecutor) service : service instanceof ScheduledExecutorService ? new ScheduledListeningExecutor((ScheduledExecutorService) service) : new ListeningExecutor(service);
            }
            case 11: {
                ScheduledListeningExecutor executor = AdExecutors.scheduled;
                Ensure.nonNull(executor);
                return executor;
            }
            case 12: {
                ListeningExecutor executor = AdExecutors.lightweight;
                Ensure.nonNull(executor);
                return executor;
            }
            case 13:
                return new AdWorkQueue(3);
            case 14:
                return new RequestTracker();
            case 15:
                return new ResponseCache();
            case 16:
                return new RequestMonitor();
            case 17:
                return new ReportSink();
            case 18:
                return new ConfigMonitor();
            case 19:
                return new EventBuffer();
            default:
                return new DefaultComponent();
        }
    }
}
