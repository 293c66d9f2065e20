/*
 * One-argument function whose work is chosen by kind, with payload, context and extra as that
 * branch's captured values. Each branch casts them to its own types, so a kind that does not match
 * the constructor arguments fails with a ClassCastException on invoke. Effect-setup branches
 * register or look up something and return a disposable that holds it. Layout branches place a
 * measured box. Graphics branches copy state into layer properties. Other branches step an
 * infinite transition per frame, drive scrolling, apply and draw text field edits and selection,
 * or pack view model state into a Bundle. Side-effect branches return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda2 extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final Object payload;
    public final Object context;
    public final Object extra;

    public SwitchLambda2(final int kind, final Object payload, final Object context, final Object extra) {
        // The arity 1 passed up matches the single argument of Function1.
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final List list = (List)o;
                list.getClass();
                final EditApplier editApplier = (EditApplier)this.payload;
                final Function1 onValueChange = (Function1)this.context;
                // The session is read from the ObjectRef on every call, so a session stored in the
                // ref after this lambda was built is still seen; a null element skips the update.
                final InputSession session = (InputSession)((Ref.ObjectRef)this.extra).element;
                // The edit list is turned into a new text value before anyone else sees it. The
                // input session is updated first and onValueChange second.
                final TextValue newValue = editApplier.apply(list);
                if (session != null) {
                    session.update(null, newValue);
                }
                onValueChange.invoke(newValue);
                return Unit.INSTANCE;
            }
            case 18: {
                final ScopeReceiver scope = (ScopeReceiver)o;
                final RegistryEntryHolder entry = (RegistryEntryHolder)this.extra;
                scope.getClass();
                final SaveableHolder holder = (SaveableHolder)this.payload;
                final Map registries = holder.registries;
                // Each key may be registered only once. A new key drops any pending value for it,
                // stores the entry, and returns a disposable holding the entry, the holder and the
                // key.
                if (!registries.containsKey(this.context)) {
                    holder.pendingValues.remove(this.context);
                    registries.put(this.context, entry);
                    return new ScopedDisposable(entry, holder, this.context);
                }
                // A duplicate key is reported through KeyErrors.raise and not registered a second
                // time.
                KeyErrors.raise(this.context, "Key ", " was used multiple times ");
                return null;
            }
            case 17: {
                final LayoutPlacer placer = (LayoutPlacer)o;
                placer.getClass();
                final MeasuredBox measuredBox = (MeasuredBox)this.payload;
                final MeasureContext scope = (MeasureContext)this.context;
                final PaddingSpec padding = ((PaddingNode)this.extra).paddingValues;
                // The start padding is resolved for the current layout direction and the top
                // padding is used directly; both are rounded to pixels, and the box is placed at z
                // 0.
                LayoutPlacer.placeAt(measuredBox, scope.roundToPx(((FixedPadding)padding).start(scope.getLayoutDirection())), scope.roundToPx(((FixedPadding)padding).top), 0.0f);
                return Unit.INSTANCE;
            }
            case 16: {
                final LayoutPlacer placer = (LayoutPlacer)o;
                final DensityScope density = (MeasureContext)this.extra;
                placer.getClass();
                final OffsetNode offsetNode = (OffsetNode)this.payload;
                final float offsetY = offsetNode.offsetY;
                // The offsets are rounded to pixels at placement time, so a change to the offset
                // node's fields shows up on the next placement.
                LayoutPlacer.placeRelative(placer, (MeasuredBox) this.context, density.roundToPx(offsetNode.offsetX), density.roundToPx(offsetY));
                return Unit.INSTANCE;
            }
            case 15: {
                final LayoutPlacer placer = (LayoutPlacer)o;
                placer.getClass();
                // The offset function is evaluated at placement time with the measure scope and
                // yields x in the high 32 bits and y in the low 32 bits.
                final long packed = ((IntOffsetBox)((OffsetModifier)this.payload).offset.invoke((MeasureContext)this.context)).packed;
                // For example, a packed value of 0x0000000A00000014 gives x 10 and y 20. Casting
                // the masked low half to int keeps the sign, so a y of -5 stays -5.
                LayoutPlacer.place(placer, (MeasuredBox) this.extra, (int)(packed >> 32), (int)(packed & 0xffffffffL));
                return Unit.INSTANCE;
            }
            case 14: {
                final ScopeReceiver scope = (ScopeReceiver)o;
                final SessionTracker tracker = (SessionTrackerImpl)this.extra;
                final ValueState statsSessionTokens = (MutableValue)this.context;
                scope.getClass();
                final MutableValue listenerRegistered = (MutableValue)this.payload;
                // When a listener is still marked registered, every token in the list is released
                // through the tracker's registry and the flag is cleared. This happens before the
                // new disposable is returned.
                if ((Boolean)listenerRegistered.getValue()) {
                    for (final SessionToken token : (List<SessionToken>)statsSessionTokens.getValue()) {
                        token.getClass();
                        tracker.tokenRegistry().release(token);
                    }
                    listenerRegistered.setValue(Boolean.FALSE);
                }
                // The disposable captures the token state and the tracker.
                return new SwitchDisposable(7, statsSessionTokens, tracker);
            }
            case 13: {
                final GraphicsScope graphicsScope = (GraphicsScope)o;
                graphicsScope.getClass();
                // The scale state feeds both scaleX and scaleY. Alpha comes from extra and the
                // transform origin from payload's packed value; case 9 uses a different mapping of
                // fields.
                final ValueState scale = (ValueState)this.context;
                final float floatValue = ((Number)scale.getValue()).floatValue();
                final LayerProperties layer = (LayerProperties)graphicsScope;
                layer.scaleX = floatValue;
                layer.scaleY = ((Number)scale.getValue()).floatValue();
                layer.alpha = ((Number)((ValueState)this.extra).getValue()).floatValue();
                layer.transformOrigin = ((OriginValue)((MutableValue)this.payload).getValue()).packed;
                return Unit.INSTANCE;
            }
            case 12: {
                // Builds a Bundle with the view model's state, its class and its state class under
                // fixed keys, plus any args. Null args leave the args key out.
                final StateViewModel viewModel = (StateViewModel)o;
                viewModel.getClass();
                final Bundle bundle = new Bundle();
                final Class viewModelClass = (Class)this.payload;
                final Class stateClass = (Class)this.context;
                bundle.putBundle("mvrx:saved_instance_state", BundleStates.toBundle(viewModel, false));
                bundle.putSerializable("mvrx:saved_viewmodel_class", viewModelClass);
                bundle.putSerializable("mvrx:saved_state_class", stateClass);
                if (this.extra != null) {
                    // Parcelable is checked before Serializable, so an args object that is both is
                    // stored as a Parcelable.
                    if (this.extra instanceof Parcelable) {
                        bundle.putParcelable("mvrx:saved_args", (Parcelable)this.extra);
                        return bundle;
                    }
                    if (this.extra instanceof Serializable) {
                        bundle.putSerializable("mvrx:saved_args", (Serializable)this.extra);
                        return bundle;
                    }
                    // Args of any other type are rejected through Check.fail.
                    Check.fail("Args must be parcelable or serializable");
                    return null;
                }
                return bundle;
            }
            case 11: {
                final int intValue = ((Number)o).intValue();
                final ItemCountSource source = (ItemCountSource)this.payload;
                // The index must be within 0 up to itemCount exclusive. For example, with 5 items,
                // index 5 or -1 is reported through Errors.raise, and index 4 launches the scroll.
                if (intValue < 0 || intValue >= source.itemCount()) {
                    Errors.raise(JsonUtils.indexMessage(intValue, "Can't scroll to index ", ", it is out of bounds [0, "), source.itemCount(), 41);
                    return null;
                }
                // The scroll task is launched in the context scope and TRUE is returned right
                // away, without waiting for the task.
                Coroutines.launch((TaskScope)this.context, null, new ScrollToIndexTask((ListScrollState)this.extra, intValue, null), 3);
                return Boolean.TRUE;
            }
            case 10: {
                // The argument is the frame time, compared against startTimeNanos in the same
                // units.
                final long longValue = ((Number)o).longValue();
                final Ref.FloatRef scale = (Ref.FloatRef)this.context;
                final InfiniteTransitionState transition = (InfiniteTransitionState)this.payload;
                final ItemVector animations = transition.animations;
                int i = 0;
                // A start time of Long.MIN_VALUE means no frame has been seen yet. On that first
                // frame, or when the duration scale has changed since the last one, the start is
                // reset to this frame, every animation is marked to restart, and the current scale
                // is stored.
                if (transition.startTimeNanos == Long.MIN_VALUE || scale.element != Futures.durationScale(((ScopeContext)this.extra).coroutineContext())) {
                    transition.startTimeNanos = longValue;
                    final int size = animations.size;
                    if (size > 0) {
                        final Object[] content = animations.content;
                        int index = 0;
                        do {
                            ((TransitionAnimation)content[index]).restartPending = true;
                        } while (++index < size);
                    }
                    scale.element = Futures.durationScale(((ScopeContext)this.extra).coroutineContext());
                }
                // A scale of 0 jumps every animation straight to its target value. Each one stays
                // marked to restart, and runningState is left untouched in this branch.
                if (scale.element == 0.0f) {
                    final int size = animations.size;
                    if (size > 0) {
                        final Object[] content = animations.content;
                        do {
                            final TransitionAnimation item = (TransitionAnimation)content[i];
                            item.valueState.setValue(item.animation.targetValue);
                            item.restartPending = true;
                        } while (++i < size);
                    }
                }
                else {
                    // Elapsed time is divided by the scale and truncated. For example, 2,000,000
                    // elapsed with a scale of 2.0 gives a play time of 1,000,000, so the
                    // animations run at half speed.
                    final long playTime = (long)((longValue - transition.startTimeNanos) / scale.element);
                    final int size = animations.size;
                    boolean allFinished;
                    if (size > 0) {
                        final Object[] content = animations.content;
                        boolean finishedSoFar = true;
                        int index = 0;
                        boolean finished;
                        while (true) {
                            final TransitionAnimation item = (TransitionAnimation)content[index];
                            finished = item.finished;
                            // A finished animation keeps its last value and is not evaluated
                            // again.
                            if (!item.finished) {
                                item.parent.refreshState.setValue(Boolean.FALSE);
                                // An animation marked to restart takes the current play time as
                                // its start offset, so its elapsed time begins at 0.
                                if (item.restartPending) {
                                    item.restartPending = false;
                                    item.startOffset = playTime;
                                }
                                final long elapsed = playTime - item.startOffset;
                                final Object value = item.animation.valueAt(elapsed);
                                item.valueState.setValue(value);
                                final boolean done = item.animation.isFinishedAt(elapsed);
                                item.finished = done;
                                finished = done;
                            }
                            // One unfinished animation is enough to make the frame count as still
                            // running.
                            if (!finished) {
                                finishedSoFar = false;
                            }
                            if (++index >= size) {
                                break;
                            }
                        }
                        allFinished = finishedSoFar;
                    }
                    else {
                        allFinished = true;
                    }
                    // running becomes true while any animation is unfinished. An empty list counts
                    // as all finished, so it becomes false.
                    transition.runningState.setValue(allFinished ^ true);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final GraphicsScope graphicsScope = (GraphicsScope)o;
                graphicsScope.getClass();
                final float floatValue = ((Number)((ValueState)this.payload).getValue()).floatValue();
                final LayerProperties layer = (LayerProperties)graphicsScope;
                layer.alpha = floatValue;
                final ValueState scale = (ValueState)this.context;
                layer.scaleX = ((Number)scale.getValue()).floatValue();
                layer.scaleY = ((Number)scale.getValue()).floatValue();
                layer.transformOrigin = ((OriginValue)((ValueState)this.extra).getValue()).packed;
                return Unit.INSTANCE;
            }
            case 8: {
                final AnimationScope animationScope = (AnimationScope)o;
                animationScope.getClass();
                final float floatValue = ((Number)animationScope.value.getValue()).floatValue();
                final Ref.FloatRef previous = (Ref.FloatRef)this.payload;
                // The delta is measured from the last value seen. For example, a previous value of
                // 100 and a new value of 110 give 10, which goes to the consumer.
                final float delta = floatValue - previous.element;
                final float consumed = ((ScrollConsumer)this.context).consume(delta);
                // previous is updated and the current velocity, converted through toVector, is
                // stored in extra, so later steps and the caller see the latest values.
                previous.element = ((Number)animationScope.value.getValue()).floatValue();
                ((Ref.FloatRef)this.extra).element = ((Number)animationScope.converter.toVector.invoke(animationScope.velocity)).floatValue();
                // More than 0.5 left unconsumed stops the animation. For example, a delta of 10
                // with 4 consumed cancels it, while 9.7 consumed lets it continue.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final DrawNodeScope drawScope = (DrawNodeScope)o;
                drawScope.getClass();
                final TextFieldState textFieldState = (TextFieldState)this.payload;
                final LayoutResultHolder layoutResult = textFieldState.layoutResult();
                // With no layout result, nothing is drawn, neither the selection nor the text.
                if (layoutResult != null) {
                    final TextValue textValue = (TextValue)this.context;
                    final OffsetMapper offsetMapper = (OffsetMapper)this.extra;
                    final DrawCanvas canvas = drawScope.drawContext().canvas();
                    final TextLayout layout = layoutResult.value;
                    final HmacEngine paint = textFieldState.selectionPaint;
                    canvas.getClass();
                    paint.getClass();
                    final long selection = textValue.selection;
                    // A collapsed selection, or one that maps to equal transformed offsets, skips
                    // the highlight but still paints the text.
                    if (!TextRanges.isCollapsed(selection)) {
                        // The selection bounds are mapped from original to transformed offsets,
                        // because the layout holds the transformed text.
                        final int start = offsetMapper.originalToTransformed(TextRanges.min(selection));
                        final int end = offsetMapper.originalToTransformed(TextRanges.max(selection));
                        if (start != end) {
                            final MultiParagraph multiParagraph = layout.multiParagraph;
                            final AnnotatedText text = (AnnotatedText)multiParagraph.intrinsics.annotatedString;
                            final ArrayList infos = multiParagraph.paragraphInfoList;
                            // Offsets outside 0 to the text length, or a start after the end,
                            // throw. For example, start 3 and end 2 fail here.
                            if (start < 0 || start > end || end > text.text.length()) {
                                final String message = Strings.rangeMessage(start, end, "Start(", ") or End(", ") is out of range [0..").append(text.text.length()).append("), or start > end!").toString();
                                throw new IllegalArgumentException(message.toString());
                            }
                            PathHolder selectionPath;
                            if (start != end) {
                                // The loop starts at the paragraph containing start and stops at
                                // the first paragraph beginning at or after end. Empty paragraphs,
                                // whose start equals their end index, add nothing.
                                int index = ParagraphLookup.findIndex(start, infos);
                                selectionPath = PathHolders.create();
                                final int size = infos.size();
                                for (; index < size; index++) {
                                    final ParagraphInfo info = (ParagraphInfo)infos.get(index);
                                    final int paragraphStart = info.startIndex;
                                    if (paragraphStart >= end) {
                                        break;
                                    }
                                    if (paragraphStart != info.endIndex) {
                                        final TextParagraph paragraph = info.paragraph;
                                        // The offsets become paragraph-local before the
                                        // paragraph's layout is asked for its selection path.
                                        final int localStart = info.toLocalIndex(start);
                                        final int localEnd = info.toLocalIndex(end);
                                        final CharSequence chars = paragraph.charSequence;
                                        if (localStart < 0 || localStart > localEnd || localEnd > chars.length()) {
                                            throw new AssertionError(Strings.rangeMessage(localStart, localEnd, "Start(", ") or End(", ") is out of Range(0..").append(chars.length()).append("), or start > end!").toString());
                                        }
                                        final Path path = new Path();
                                        final LayoutHelper helper = paragraph.layoutHelper;
                                        helper.getClass();
                                        helper.layout.getSelectionPath(localStart, localEnd, path);
                                        final int topPadding = helper.topPadding;
                                        // The path is shifted down by the layout's top padding
                                        // only when that padding is nonzero and the path has
                                        // content.
                                        if (topPadding != 0 && !path.isEmpty()) {
                                            path.offset(0.0f, topPadding);
                                        }
                                        new RectF();
                                        final Matrix matrix = new Matrix();
                                        // Translating by the paragraph's top moves its path into
                                        // whole-text coordinates before it is appended at zero
                                        // offset to the combined path.
                                        final long translation = Offsets.pack(0.0f, info.top);
                                        matrix.reset();
                                        matrix.setTranslate(PackedOffset.x(translation), PackedOffset.y(translation));
                                        path.transform(matrix);
                                        final long origin = PackedOffset.ZERO;
                                        selectionPath.path.addPath(path, PackedOffset.x(origin), PackedOffset.y(origin));
                                    }
                                }
                            }
                            else {
                                selectionPath = PathHolders.create();
                            }
                            // The highlight is drawn before the text layout is painted, so the
                            // text appears over the selection.
                            canvas.drawPath(selectionPath, paint);
                        }
                    }
                    LayoutPainter.paint(canvas, layout);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final ScopeReceiver scope = (ScopeReceiver)o;
                scope.getClass();
                final MutableValue state = (MutableValue)this.payload;
                final Map map = (Map)this.context;
                final StateKey key = (StateKey)this.extra;
                // The disposable holds the state, the map and the key, and no other work happens
                // here.
                return new ScopedDisposable(1, state, map, key);
            }
            case 5: {
                final TextValue newValue = (TextValue)o;
                newValue.getClass();
                ((MutableValue)this.context).setValue(newValue);
                final MutableValue textState = (MutableValue)this.extra;
                final String value = (String)textState.getValue();
                final AnnotatedText annotated = newValue.annotated;
                // The old string is compared before textState is overwritten. A change that only
                // moves the selection updates the states without calling the payload callback.
                final boolean same = Intrinsics.areEqual(value, annotated.text);
                final String text = annotated.text;
                textState.setValue(text);
                if (!same) {
                    ((Function1)this.payload).invoke(text);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final ScopeReceiver scope = (ScopeReceiver)o;
                final androidx.activity.OnBackPressedDispatcher dispatcher = (androidx.activity.OnBackPressedDispatcher)this.payload;
                final LifecycleOwner lifecycleOwner = (LifecycleOwner)this.context;
                final BackCallback backCallback = (BackCallback)this.extra;
                // The back callback is added to the dispatcher tied to the lifecycle owner. The
                // returned disposable holds the callback.
                dispatcher.addCallback(lifecycleOwner, backCallback);
                return new CallbackDisposable(4, backCallback);
            }
            case 3: {
                final ScopeReceiver scope = (ScopeReceiver)o;
                scope.getClass();
                final ProviderMap providerMap = (ProviderMap)this.payload;
                final LocalKey localKey = (LocalKey) this.extra;
                // The disposable holds the provider map, the context value and the local key, and
                // no registration happens here.
                return new ScopedDisposable(0, providerMap, this.context, localKey);
            }
            case 2: {
                final ScopeReceiver scope = (ScopeReceiver)o;
                scope.getClass();
                // The provider is built around the ObjectRef itself rather than its current
                // element, and is registered in the saveable registry under the context string.
                final SwitchProvider provider = new SwitchProvider(5, (kotlin.jvm.internal.Ref.ObjectRef)this.extra);
                final RegistryEntry entry = ((SaveableRegistry)this.payload).register((String)this.context, provider);
                return new HandleDisposable(entry, 0);
            }
            case 1: {
                final ComposeViewNode owner = (ComposeViewNode)o;
                final AndroidViewHolder androidViewHolder = (AndroidViewHolder)this.payload;
                owner.getClass();
                AndroidComposeView androidComposeView = null;
                // Only an AndroidComposeView owner gets the view wiring below; any other owner
                // skips it.
                if (owner instanceof AndroidComposeView) {
                    androidComposeView = (AndroidComposeView)owner;
                }
                if (androidComposeView != null) {
                    final ViewHolderState viewHolderState = (ViewHolderState)this.context;
                    // The holder and the layout node are recorded in both directions, and the view
                    // is added to the handler before the reverse mapping is stored.
                    androidComposeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(androidViewHolder, viewHolderState);
                    androidComposeView.getAndroidViewsHandler$ui_release().addView(androidViewHolder);
                    androidComposeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(viewHolderState, androidViewHolder);
                    WeakHashMap delegates = ViewAccessibility.delegates;
                    // The value 1 is Android's IMPORTANT_FOR_ACCESSIBILITY_YES. The delegate is
                    // then set so that accessibility queries go through the compose view.
                    androidViewHolder.setImportantForAccessibility(1);
                    ViewAccessibility.setDelegate(androidViewHolder, new HolderAccessibilityDelegate(viewHolderState, androidComposeView, androidComposeView));
                }
                // A non-null view in the ref is set on the holder whichever owner was passed.
                final Object update = ((Ref.ObjectRef) this.extra).element;
                if (update != null) {
                    androidViewHolder.setView$ui_release((View) update);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final ScopeReceiver scope = (ScopeReceiver)o;
                scope.getClass();
                final Fragment fragment = (Fragment) this.payload;
                FragmentManager manager;
                // The fragment's child manager is used when a fragment is present. Otherwise the
                // support manager of a FragmentActivity context is used, and any other context
                // leaves the manager null.
                if (fragment == null || (manager = fragment.getChildFragmentManager()) == null) {
                    final Context hostContext = (Context)this.context;
                    FragmentActivity activity;
                    if (hostContext instanceof FragmentActivity) {
                        activity = (FragmentActivity)hostContext;
                    }
                    else {
                        activity = null;
                    }
                    if (activity != null) {
                        manager = activity.getSupportFragmentManager();
                    }
                    else {
                        manager = null;
                    }
                }
                Object found = null;
                if (manager != null) {
                    // The fragment is looked up by the container view's id. found stays null when
                    // there is no manager or no fragment with that id, and is handed to the
                    // disposable as is.
                    found = manager.findFragmentById(((FragmentContainerView)this.extra).getId());
                }
                return new SwitchDisposable(1, found, manager);
            }
        }
    }
}
