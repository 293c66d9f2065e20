/*
 * One Function1 whose behaviour is picked by caseId, with the two captured objects first and
 * second cast to whatever that branch needs. invoke casts its argument for the chosen branch and
 * returns Unit, a new value, or a DisposeLambda that gets the same pair. The branches set
 * semantics, navigation options, placement and drawing, touch forwarding, shutdown state, change
 * tracking, scrolling, channel draining, font cache entries and listener registration. The
 * branches share no state except the two captured fields, so the captured objects must match the
 * types the chosen branch casts them to, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.sequences.SequencesKt;
import java.util.NoSuchElementException;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DispatchLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 19 each have their own case, and any other value
     * falls to the default insets branch.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public DispatchLambda(int caseId, Object first, Object second) {
        super(1);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * host is accepted but never stored, and caseId is fixed to 2, so this instance always runs
     * the placement branch with filterBox as first and options as second.
     */
    public DispatchLambda(DrawHost host, MeasuredBox filterBox, DensityProvider options) {
        super(1);
        this.caseId = 2;
        this.first = filterBox;
        this.second = options;
    }

    @Override
    public final Object invoke(Object ctx) {
        switch (this.caseId) {
            case 0: {
                SemanticsReceiver ctx2 = (SemanticsReceiver) ctx;
                // Dereferences ctx so a null receiver fails here with NullPointerException before
                // any semantics are written.
                ctx2.getClass();
                SemanticsSetters.setDescription(ctx2, (String) this.first);
                // The click target is wrapped in an unlabeled action and stored under the
                // primary-action key after the description is set.
                IndexedAction clickHandler = new IndexedAction(17, (ClickTarget) this.second);
                LabeledAction applyAction = new LabeledAction(null, clickHandler);
                ((SemanticsStore) ctx2).set(ActionKeys.primaryAction, applyAction);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                NavOptionsSpec onDestinationChanged = (NavOptionsSpec) ctx;
                RouteController navController = (RouteController) this.second;
                onDestinationChanged.getClass();
                // Both animation fields are zeroed on every call, whether or not pop-up settings
                // are added below.
                TransitionSpec animSpec = onDestinationChanged.animations;
                animSpec.enterAnim = 0;
                animSpec.exitAnim = 0;
                Destination startDestination = (Destination) this.first;
                // Only graph destinations get pop-up settings; for any other destination the
                // options carry only the cleared animations.
                if (startDestination instanceof DestinationGraph) {
                    // Walks from startDestination up through its parents and stops at the first
                    // one equal to the parent of the current destination; with no current
                    // destination the compared value is null, and since the walk never yields
                    // null, found stays false.
                    Iterator it2 = SequencesKt.generateSequence(startDestination, NavFunctions.parentOf).iterator();
                    boolean found = false;
                    while (it2.hasNext()) {
                        Destination ancestor = (Destination) it2.next();
                        Destination rootTest = navController.currentDestination();
                        if (Checks.areEqual(ancestor, rootTest != null ? rootTest.parent : null)) {
                            found = true;
                            break;
                        }
                    }
                    // Not inside this graph: pop up to the innermost start destination
                    if (!found) {
                        DestinationGraph graph = navController.graph;
                        if (graph == null) {
                            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                        }
                        // The graph's start node is followed through its start children until the
                        // chain ends; the last element reached is the deepest start destination.
                        Destination previousDestinationTest = graph.findNode(graph.startDestinationId, true);
                        Iterator it3 = SequencesKt.generateSequence(previousDestinationTest, NavFunctions.startChildOf).iterator();
                        // If findNode returned null, the sequence seeded with null is empty and
                        // this branch throws instead.
                        if (it3.hasNext()) {
                            Object next = it3.next();
                            while (it3.hasNext()) {
                                next = it3.next();
                            }
                            Destination topLevelSuccessor = (Destination) next;
                            // Pops back to that deepest start, keeping it on the stack (not
                            // inclusive) and saving the state of what is popped.
                            onDestinationChanged.popUpToId = topLevelSuccessor.id;
                            onDestinationChanged.popUpInclusive = false;
                            onDestinationChanged.saveState = true;
                        } else {
                            throw new NoSuchElementException("Sequence is empty.");
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                PlacementContext chainOnDraw = (PlacementContext) ctx;
                DensityProvider drawStyle = (DensityProvider) this.second;
                chainOnDraw.getClass();
                MeasuredBox filterBox2 = (MeasuredBox) this.first;
                // The x offset comes from 0 and the y offset from 2, both converted by
                // drawStyle.dpToPx before the box is placed.
                PlacementContext.place(chainOnDraw, filterBox2, drawStyle.dpToPx(0.0f), drawStyle.dpToPx(2.0f));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                MotionEvent event = (MotionEvent) ctx;
                TouchFilter viewHolder = (TouchFilter) this.second;
                event.getClass();
                // Action 0 is ACTION_DOWN: only the start of a gesture records the handler's
                // answer, setting dispatchMode to 2 when it returned true and 3 otherwise; later
                // events are only forwarded.
                if (event.getActionMasked() == 0) {
                    TouchState state = (TouchState) this.first;
                    Function1 handler = viewHolder.onTouchEvent;
                    if (handler == null) {
                        Checks.throwUninitialized("onTouchEvent");
                        // If throwUninitialized ever returns, this raises NullPointerException, so
                        // execution never continues with a null handler.
                        throw null;
                    }
                    boolean booleanValue = ((Boolean) handler.invoke(event)).booleanValue();
                    state.dispatchMode = booleanValue ? 2 : 3;
                } else {
                    Function1 handler = viewHolder.onTouchEvent;
                    if (handler == null) {
                        Checks.throwUninitialized("onTouchEvent");
                        throw null;
                    }
                    handler.invoke(event);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                CanvasScope drawWithCache = (CanvasScope) ctx;
                drawWithCache.getClass();
                float lineHeightInPx = RingDimensions.radius;
                // The stroke width is 2 converted to pixels, and half of it is taken off each
                // radius below.
                float paddingBottomAndLineHeight = drawWithCache.toPx(2.0f);
                ObservableState lineOrigin = (ObservableState) this.first;
                long ringColor = ((ColorValue) lineOrigin.getValue()).packed;
                float topLineSpacing = drawWithCache.toPx(RingDimensions.radius);
                float halfStroke = paddingBottomAndLineHeight / 2.0f;
                // The ring's radius is the converted ring radius minus half the stroke, so the
                // stroke's outer edge lands on that radius; with radius 10px and stroke 4px it is
                // drawn at 8px and covers 6px to 10px.
                CanvasScope.drawCircleDefault(drawWithCache, ringColor, topLineSpacing - halfStroke, 0L, new StrokeStyle(paddingBottomAndLineHeight, 0.0f, 0, 0, 30), 108);
                ObservableState barSize = (ObservableState) this.second;
                float barWidth = ((DpValue) barSize.getValue()).value;
                int barWidthComparison = Float.compare(barWidth, 0.0f);
                // The filled inner circle is drawn only when the bar value is above zero; its
                // radius is the converted bar value minus the same half stroke, in the same colour
                // as the ring.
                if (barWidthComparison > 0) {
                    long fillColor = ((ColorValue) lineOrigin.getValue()).packed;
                    float barHeight = ((DpValue) barSize.getValue()).value;
                    CanvasScope.drawCircleDefault(drawWithCache, fillColor, drawWithCache.toPx(barHeight) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Throwable cleanupException = (Throwable) ctx;
                ShutdownController shutdownController = (ShutdownController) this.first;
                Throwable shutdownCause = (Throwable) this.second;
                // closeCause and the ShutDown state are both written while the controller's lock
                // is held, so code synchronizing on it sees them together.
                synchronized (shutdownController.lock) {
                    Throwable throwable = null;
                    // With no shutdown cause, closeCause becomes null and any cleanup exception is
                    // dropped.
                    if (shutdownCause != null) {
                        if (cleanupException != null) {
                            // A cancellation during cleanup is discarded; any other cleanup
                            // failure is attached as suppressed to the shutdown cause, which stays
                            // the reported cause.
                            if (cleanupException instanceof CancellationException) {
                                cleanupException = null;
                            }
                            throwable = cleanupException;
                            if (throwable != null) {
                                kotlin.ExceptionsKt.addSuppressed(shutdownCause, throwable);
                            }
                        }
                        throwable = shutdownCause;
                    }
                    shutdownController.closeCause = throwable;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = shutdownController.state;
                    LifecycleState shutDown = LifecycleState.ShutDown;
                    stateFlow.getClass();
                    stateFlow.setValue(shutDown);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                ctx.getClass();
                ChangeTracker modifiedDrawables = (ChangeTracker) this.first;
                // ctx is always recorded with the tracker; it is added to the extra set only when
                // one was captured.
                modifiedDrawables.recordModified(ctx);
                ModifiedSet modifiedSet = (ModifiedSet) this.second;
                if (modifiedSet != null) {
                    modifiedSet.add(ctx);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                SemanticsReceiver ctx3 = (SemanticsReceiver) ctx;
                ctx3.getClass();
                ScrollPosition scrollPosition = (ScrollPosition) this.first;
                // Both range values are built from the same scrollPosition and stored through the
                // delegate at properties[6].
                AxisRange cus = new AxisRange(new ScrollValueLambda(scrollPosition, 0), new ScrollValueLambda(scrollPosition, 1));
                SemanticsSetters.axisRangeDelegate.setValue(ctx3, SemanticsSetters.properties[6], cus);
                // The scroll action pairs the dispatcher with the position and is stored unlabeled
                // under the scroll-action key.
                PairLambda scrollHandler = new PairLambda(15, (ScrollDispatcher) this.second, scrollPosition);
                LabeledAction applyAction2 = new LabeledAction(null, scrollHandler);
                ((SemanticsStore) ctx3).set(ActionKeys.scrollAction, applyAction2);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                long velocity = ((VelocityValue) ctx).packed;
                ScrollLogic scrollLogic = (ScrollLogic) this.first;
                ScrollScope suspendScrollState = (ScrollScope) this.second;
                boolean reverseDirection = scrollLogic.reverseDirection;
                // With reverseDirection the velocity is negated before scrolling and the consumed
                // amount is negated back, so the result stays in the caller's direction: velocity
                // 100 is passed as -100, consumed -40 becomes 40, and 60 is returned.
                long consumed = scrollLogic.performScroll(suspendScrollState, reverseDirection ? VelocityValue.times(velocity, -1.0f) : velocity, 2);
                return new VelocityValue(VelocityValue.minus(velocity, reverseDirection ? VelocityValue.times(consumed, -1.0f) : consumed));
            }
            case 9: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                Throwable cause = (Throwable) ctx;
                ((SwitchFunction) this.first).invoke(cause);
                ChannelHolder channelHolder = (ChannelHolder) this.second;
                MessageChannel channel = (MessageChannel) channelHolder.channel;
                channel.close(false, cause);
                kotlin.Unit delivered;
                // Drains every message still queued and fails each one's ack; the loop ends on the
                // first tryReceive that yields nothing.
                do {
                    Object pending = ChannelResults.getOrNull(channel.tryReceive());
                    if (pending != null) {
                        UpdateMessage message = (UpdateMessage) pending;
                        // A null cause is replaced with a CancellationException so each waiting
                        // update still completes with a failure.
                        Throwable failure = cause == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : cause;
                        message.ack.complete(new FailedCompletion(false, failure));
                        delivered = unit;
                    } else {
                        delivered = null;
                    }
                } while (delivered != null);
                return unit;
            }
            case 10: {
                PlacementContext drawBehind = (PlacementContext) ctx;
                drawBehind.getClass();
                MeasuredBox filterBox3 = (MeasuredBox) this.first;
                LayerHolder thumbMaskState = (LayerHolder) this.second;
                // Places the box at the origin, passing the holder's layer block along.
                PlacementContext.placeWithDefaults(filterBox3, 0, 0, thumbMaskState.layerBlock, 4);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                ValueUpdate uiEvent = (ValueUpdate) ctx;
                uiEvent.getClass();
                PairLambda onClick = (PairLambda) this.first;
                // The click callback receives the state's current value together with the raw
                // value after it passes through the converter.
                onClick.invoke(uiEvent.state.getValue(), ((ValueConverter) this.second).convert.invoke(uiEvent.rawValue));
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                StateHolder stateHolder = (StateHolder) ctx;
                stateHolder.getClass();
                DragConsumer dragConsumer = (DragConsumer) this.first;
                float floatValue = ((Number) stateHolder.currentValue()).floatValue();
                Ref.FloatRef previous = (Ref.FloatRef) this.second;
                // Drags by the change since the last call, then stores the current value as the
                // new baseline: previous 10 and current 14 give dragBy(4) and leave previous at
                // 14.
                dragConsumer.dragBy(floatValue - previous.element);
                previous.element = ((Number) stateHolder.currentValue()).floatValue();
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                SemanticsReceiver composed = (SemanticsReceiver) ctx;
                composed.getClass();
                AnnotatedText text = (AnnotatedText) this.first;
                PropertyRef[] properties = SemanticsSetters.properties;
                text.getClass();
                List textList = ListUtils.listOf(text);
                SemanticsStore store = (SemanticsStore) composed;
                store.set(SemanticsKeys.textKey, textList);
                LayoutResultLambda layoutLambda = new LayoutResultLambda((LayoutResultSource) this.second, 1);
                LabeledAction applyAction3 = new LabeledAction(null, layoutLambda);
                store.set(ActionKeys.layoutAction, applyAction3);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                Object newValue = ctx;
                MutableValue this_trackChanges = (MutableValue) this.first;
                Object value = this_trackChanges.getValue();
                Ref.BooleanRef firstChange = (Ref.BooleanRef) this.second;
                // The first call always writes, even an equal value, and clears the flag; after
                // that a write happens only when the new value differs by equals, with null and
                // non-null counted as different.
                if (firstChange.element || (value == null && newValue != null) || (value != null && !value.equals(newValue))) {
                    firstChange.element = false;
                    this_trackChanges.setValue(newValue);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                ScopeReceiver disposableEffectResult = (ScopeReceiver) ctx;
                disposableEffectResult.getClass();
                DrawObserver rememberDispatchPropertyChanged = (DrawObserver) this.first;
                DrawObserver dispatchPropertyChanged = (DrawObserver) this.second;
                dispatchPropertyChanged.getClass();
                // The observer joins the parent's children now, and the returned DisposeLambda
                // receives the same pair for when the effect is disposed.
                rememberDispatchPropertyChanged.children.add(dispatchPropertyChanged);
                return new DisposeLambda(8, rememberDispatchPropertyChanged, dispatchPropertyChanged);
            }
            case 16: {
                ScopeReceiver onDispatchDrawListener = (ScopeReceiver) ctx;
                onDispatchDrawListener.getClass();
                DrawObserver rememberDispatchPropertyChanged2 = (DrawObserver) this.first;
                LazyValueProvider readObserver = (LazyValueProvider) this.second;
                // Registers nothing itself; it only returns a DisposeLambda holding the observer
                // and the provider.
                return new DisposeLambda(9, rememberDispatchPropertyChanged2, readObserver);
            }
            case 17: {
                ScopeReceiver disposableEffectResult2 = (ScopeReceiver) ctx;
                disposableEffectResult2.getClass();
                DrawObserver rememberGlobal = (DrawObserver) this.first;
                DrawListener craft = (DrawListener) this.second;
                craft.getClass();
                // The listener is added right away, and the returned DisposeLambda holds the
                // observer and that listener.
                rememberGlobal.listeners.add(craft);
                return new DisposeLambda(10, rememberGlobal, craft);
            }
            case 18: {
                FontResult result = (FontResult) ctx;
                result.getClass();
                FontLoaderState loaderState = (FontLoaderState) this.first;
                CacheLock lock = (CacheLock) loaderState.lock;
                TypefaceRequest typeface = (TypefaceRequest) this.second;
                // Under the loader's lock a successful result is cached for its request and a
                // failed one removes the entry, so no failure is kept in the cache.
                synchronized (lock) {
                    boolean succeeded = result.isSuccess();
                    ResultCache cache = (ResultCache) loaderState.cache;
                    if (succeeded) {
                        cache.put(typeface, result);
                    } else {
                        cache.remove(typeface);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                ScopeReceiver onDispose = (ScopeReceiver) ctx;
                onDispose.getClass();
                WebView webView = (WebView) this.first;
                ObservableState pageIndicatorVisibility = (ObservableState) this.second;
                // Nothing is set up here; the WebView and the state are only handed to the
                // returned DisposeLambda.
                return new DisposeLambda(11, webView, pageIndicatorVisibility);
            }
            default: {
                ScopeReceiver disposableEffectResult3 = (ScopeReceiver) ctx;
                disposableEffectResult3.getClass();
                InsetsHolder contentViewManager = (InsetsHolder) this.first;
                View addedContentView = (View) this.second;
                InsetsListener insetsListener = contentViewManager.insetsListener;
                addedContentView.getClass();
                // Only the first attach installs the listener on the view; every call raises
                // attachCount, and the DisposeLambda gets the manager and the view.
                if (contentViewManager.attachCount == 0) {
                    ViewInsetsApi.setInsetsListener(addedContentView, insetsListener);
                    // A view that is already attached will not deliver an attach event, so insets
                    // are requested at once.
                    if (addedContentView.isAttachedToWindow()) {
                        addedContentView.requestApplyInsets();
                    }
                    addedContentView.addOnAttachStateChangeListener(insetsListener);
                    // On API 30 and above the same listener is also set as the view's callback.
                    if (Build.VERSION.SDK_INT >= 30) {
                        InsetsApi30.setCallback(addedContentView, insetsListener);
                    }
                }
                contentViewManager.attachCount++;
                return new DisposeLambda(12, contentViewManager, addedContentView);
            }
        }
    }
}
