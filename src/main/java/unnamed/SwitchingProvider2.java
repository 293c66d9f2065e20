/*
 * Factory whose get() builds one kind of object per index, feeding it the value pulled from the
 * wrapped provider on that call. Most branches pair the provided listener with an executor in a
 * ListenerPair: the BACKGROUND executor for signal, parse, load, forwarding, reward and relay
 * listeners, MAIN for click, lifecycle and video listeners, and IMMEDIATE for impression
 * listeners. Some branches wrap the pair in a one-element set instead, and indices 2, 3 and 12
 * build a monitor, tracker or view-state listener around the provided state. No result is cached,
 * so every get() calls provider.get() once and returns a new object. The index must agree with
 * what the provider yields, or the cast in that branch fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class SwitchingProvider2 implements InstanceFactory {
    /**
     * Selects the branch in get(); indices 0 to 28 are listed, and any other value, negative
     * included, takes the default branch.
     */
    public final int index;
    /**
     * Source of the value each branch casts and wraps; it is queried anew on each get().
     */
    public final InstanceProvider provider;

    /**
     * Both constructors store only the provider and the index, so instances built either way act
     * the same.
     */
    public SwitchingProvider2(ComponentHolder obj, InstanceProvider provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    public SwitchingProvider2(InstanceProvider provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.index;
        InstanceProvider source = this.provider;
        switch (i) {
            case 0:
                SignalSource signalSource = (SignalSource) source.get();
                BackgroundExecutor executor = AdExecutors.BACKGROUND;
                // The shared background executor goes through NullChecks.checkNotNull before it is
                // paired, the same as in every other BACKGROUND branch.
                NullChecks.checkNotNull(executor);
                return new ListenerPair(signalSource, executor);
            case 1:
                SignalCollector collector = (SignalCollector) source.get();
                BackgroundExecutor executor2 = AdExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor2);
                // The flag is read on every call, so the result follows its current value: false
                // gives the shared empty set, true a one-element set pairing the collector with
                // the background executor.
                boolean booleanValue = ((Boolean) RemoteConfigHolder.instance.flags.get(ConfigFlags.SIGNAL_SET_ENABLED)).booleanValue();
                Set emptySet = Collections.EMPTY_SET;
                if (booleanValue) {
                    emptySet = Collections.singleton(new ListenerPair(collector, executor2));
                }
                // Checked whichever set was chosen, so both outcomes pass through the same check
                // before return.
                NullChecks.checkNotNull(emptySet);
                return emptySet;
            case 2:
                // Indices 2 and 3 read the same RequestState type but wrap it in different
                // classes, RequestMonitor and RequestTracker.
                RequestState requestState = (RequestState) source.get();
                return new RequestMonitor(requestState);
            case 3:
                RequestState requestState2 = (RequestState) source.get();
                return new RequestTracker(requestState2);
            case 4:
                ResponseParser parser = (ResponseParser) source.get();
                BackgroundExecutor executor3 = AdExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor3);
                return new ParsedListener(parser, executor3);
            case 5:
                Context context = (Context) source.get();
                return new EmptyListener();
            case 6: {
                // Indices 6, 21 and 22 return their pair in a SingletonSet, while 7 and 10 use
                // Collections.singleton, so callers get different Set classes for the same
                // one-element shape.
                ListenerPair pair = new ListenerPair((ClickListener) source.get(), AdExecutors.MAIN);
                int marker = CompactSet.MARKER;
                return new SingletonSet(pair);
            }
            case 7:
                ClickListener clickListener = (ClickListener) source.get();
                Set singleton = Collections.singleton(new ListenerPair(clickListener, AdExecutors.MAIN));
                NullChecks.checkNotNull(singleton);
                return singleton;
            case 8:
                ImpressionListener impressionListener = (ImpressionListener) source.get();
                // Indices 8 and 9 build the same pair; impression listeners here run on IMMEDIATE
                // rather than on MAIN or BACKGROUND.
                return new ListenerPair(impressionListener, AdExecutors.IMMEDIATE);
            case 9:
                ImpressionListener impressionListener2 = (ImpressionListener) source.get();
                return new ListenerPair(impressionListener2, AdExecutors.IMMEDIATE);
            case 10:
                ClickListener clickListener2 = (ClickListener) source.get();
                Set singleton2 = Collections.singleton(new ListenerPair(clickListener2, AdExecutors.MAIN));
                NullChecks.checkNotNull(singleton2);
                return singleton2;
            case 11:
                LoadListener loadListener = (LoadListener) source.get();
                BackgroundExecutor executor4 = AdExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor4);
                return new ListenerPair(loadListener, executor4);
            case 12:
                // Unlike most branches, the view-state listener gets no executor.
                return new ViewStateListener((ViewState) source.get());
            case 13:
                EventForwarder forwarder = (EventForwarder) source.get();
                BackgroundExecutor executor5 = AdExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor5);
                return new ListenerPair(forwarder, executor5);
            case 14:
                EventForwarder forwarder2 = (EventForwarder) source.get();
                BackgroundExecutor executor6 = AdExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor6);
                return new ListenerPair(forwarder2, executor6);
            case 15:
                LifecycleListener lifecycleListener = (LifecycleListener) source.get();
                // Indices 15 through 20 all build the same pair of a LifecycleListener on the MAIN
                // executor.
                return new ListenerPair(lifecycleListener, AdExecutors.MAIN);
            case 16:
                LifecycleListener lifecycleListener2 = (LifecycleListener) source.get();
                return new ListenerPair(lifecycleListener2, AdExecutors.MAIN);
            case 17:
                LifecycleListener lifecycleListener3 = (LifecycleListener) source.get();
                return new ListenerPair(lifecycleListener3, AdExecutors.MAIN);
            case 18:
                LifecycleListener lifecycleListener4 = (LifecycleListener) source.get();
                return new ListenerPair(lifecycleListener4, AdExecutors.MAIN);
            case 19:
                LifecycleListener lifecycleListener5 = (LifecycleListener) source.get();
                return new ListenerPair(lifecycleListener5, AdExecutors.MAIN);
            case 20:
                LifecycleListener lifecycleListener6 = (LifecycleListener) source.get();
                return new ListenerPair(lifecycleListener6, AdExecutors.MAIN);
            case 21: {
                ListenerPair pair = new ListenerPair((VideoListener) source.get(), AdExecutors.MAIN);
                int marker = CompactSet.MARKER;
                return new SingletonSet(pair);
            }
            case 22: {
                ListenerPair pair = new ListenerPair((VideoListener) source.get(), AdExecutors.MAIN);
                int marker = CompactSet.MARKER;
                return new SingletonSet(pair);
            }
            case 23:
                RewardListener rewardListener = (RewardListener) source.get();
                BackgroundExecutor executor7 = AdExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor7);
                return new ListenerPair(rewardListener, executor7);
            // Reward listeners run on the BACKGROUND executor, like load and relay listeners.
            case 24:
                EventRelay relay = (EventRelay) source.get();
                BackgroundExecutor executor8 = AdExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor8);
                return new ListenerPair(relay, executor8);
            case 25:
                EventRelay relay2 = (EventRelay) source.get();
                BackgroundExecutor executor9 = AdExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor9);
                return new ListenerPair(relay2, executor9);
            case 26:
                EventRelay relay3 = (EventRelay) source.get();
                BackgroundExecutor executor10 = AdExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor10);
                return new ListenerPair(relay3, executor10);
            case 27:
                EventRelay relay4 = (EventRelay) source.get();
                BackgroundExecutor executor11 = AdExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor11);
                return new ListenerPair(relay4, executor11);
            case 28:
                EventRelay relay5 = (EventRelay) source.get();
                BackgroundExecutor executor12 = AdExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor12);
                return new ListenerPair(relay5, executor12);
            // Any unlisted index lands here, so indices 24 to 28 and every out-of-range index give
            // the same EventRelay pair on BACKGROUND.
            default:
                EventRelay relay6 = (EventRelay) source.get();
                BackgroundExecutor executor13 = AdExecutors.BACKGROUND;
                NullChecks.checkNotNull(executor13);
                return new ListenerPair(relay6, executor13);
        }
    }
}
