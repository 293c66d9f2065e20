/*
 * Packs many small one-argument functions into a single Function1 class. The kind code selects the
 * body in invoke, and target holds the object that body acts on, cast to a different type in each
 * case. The cases cover navigation registration, layout line aggregation, observed scopes,
 * overscroll edge sizing, color conversion, store shutdown, pointer callbacks, edit-command
 * formatting, animation spec choice, focus moves, typeface lookup, and scroll handling with
 * prefetch for grids and lists. Kinds 0 to 28 have their own case, and any other kind invokes
 * target as a Function0. Because the casts are unchecked, a kind paired with the wrong target
 * fails with ClassCastException on the first invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

// switch-based indirect dispatch: target and kind chosen at runtime.
public final class SwitchFunction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final Object target;

	/**
	 * The arity passed to Lambda is 1, matching the single argument taken by invoke.
	 */
	public SwitchFunction(int superKind, Object target){
		super(1);
		this.kind = superKind;
		this.target = target;
	}

	/**
	 * Fixes kind 15 with the given edit as target, so that edit is marked as current when a list
	 * of edits is formatted.
	 */
	public SwitchFunction(TextEdit current, EditSession session){
		super(1);
		this.kind = 15;
		this.target = current;
	}

    @Override
    public final Object invoke(final Object arg) {
	// The bare getClass() calls throw NullPointerException on a null argument, which is how most
	// cases reject null input.
	switch(kind){
        case 0: {
            Destination destination = (Destination)arg;
            // Registers the destination under the last route in the graph's routes list.
            destination.getClass();
            ((DestinationGraph) target).register(destination, (String)ListUtils.last(((DestinationGraph)target).routes));
            return kotlin.Unit.INSTANCE;
        }

		case 1: {
        final InteractiveView interactiveView = (InteractiveView)arg;
        interactiveView.getClass();

        // Inactive views are skipped entirely. An active view is reset first if its renderer is
        // dirty, and then its line values are added under its own session.
        if (interactiveView.isActive()) {
            if (interactiveView.getRenderer().dirty) {
                interactiveView.reset();
				}

            for (final Map.Entry entry : (Set<Map.Entry>) interactiveView.getRenderer().lineValues.entrySet()) {
                ((LineAggregator) target).addLine((LineKey) entry.getKey(), ((Number) entry.getValue()).intValue(), interactiveView.getSession());
				}

            // Walks up the session chain from the view's parent, adding each ancestor's lines at
            // their recorded positions, and stops at the session of the aggregator's owner. If the
            // chain reaches a null parent first, getClass() throws.
            SessionNode f = interactiveView.getSession().parent;
            f.getClass();

            while (!f.equals(((LineAggregator) this.target).owner.getSession())) {
                for (final LineKey lineKey : (Set<LineKey>) ((LineAggregator) this.target).linesOf(f).keySet()) {
                    ((LineAggregator) this.target).addLine(lineKey, ((LineAggregator) this.target).positionOf(f, lineKey), f);
					}

                f = f.parent;
                f.getClass();
				}
					}
        return kotlin.Unit.INSTANCE;
		}

        case 2: {
            ObservedScope scope = (ObservedScope)arg;
            scope.getClass();

            ScopeObserverHost host = (ScopeObserverHost)target;
            // Reads are observed only while the scope is still listed in its own registry, so
            // scopes that have been dropped are not re-observed.
            if (scope.registry.contains(scope)) {
                host.ownerView.getSnapshotObserver().observeReads(scope, host.onChangeCallback, new ScopeTask(1, scope, host));
				}
            return kotlin.Unit.INSTANCE;
		}

        // Returns a dispose handle of kind 1 for the effect owner; kinds 10 and 22 below do the
        // same with codes 6 and 7.
        case 3: {
             ((ScopeReceiver)arg).getClass();
             return new DisposeHandle(1, ((EffectOwner)target));
		}

		case 4 : {
            // Width is stored in the high 32 bits and height in the low 32. For example, 1080x1920
            // is (1080L << 32) | 1920, giving a >> 32 = 1080 and a & 0xFFFFFFFF = 1920.
            final long a = ((PackedIntSize)arg).packed;
            // The result of the comparison is taken before containerSize is overwritten; the
            // stored size is updated even when it has not changed.
            final boolean a2 = PackedSizes.equal(AbstractDataEncoder.hashLong(a), ((EdgeEffectSet)target).containerSize);

				((EdgeEffectSet)target).containerSize = AbstractDataEncoder.hashLong(a);
            // The size has changed, so the effects need to be resized
            if (!a2) {
                ((EdgeEffectSet)target).top.setSize((int)(a >> 32), (int)(a & 0xFFFFFFFFL));
                ((EdgeEffectSet)target).bottom.setSize((int)(a >> 32), (int)(a & 0xFFFFFFFFL));
                ((EdgeEffectSet)target).left.setSize((int)(a & 0xFFFFFFFFL), (int)(a >> 32));
                ((EdgeEffectSet)target).right.setSize((int)(a & 0xFFFFFFFFL), (int)(a >> 32));
                ((EdgeEffectSet)target).topNegation.setSize((int)(a >> 32), (int)(a & 0xFFFFFFFFL));
                ((EdgeEffectSet)target).bottomNegation.setSize((int)(a >> 32), (int)(a & 0xFFFFFFFFL));
                ((EdgeEffectSet)target).leftNegation.setSize((int)(a & 0xFFFFFFFFL), (int)(a >> 32));
                ((EdgeEffectSet)target).rightNegation.setSize((int)(a & 0xFFFFFFFFL), (int)(a >> 32));
				}

			// Top and bottom effects get (width, height), while left and right get them swapped.
			// After resizing, the effects are refreshed and overscroll is invalidated, but only
			// when the size actually changed.
			if(!a2){
                ((EdgeEffectSet)target).refreshEffects();
                ((EdgeEffectSet)target).invalidateOverscroll();
				}

			return kotlin.Unit.INSTANCE;

			}

		case 5: {
              ((View)arg).getClass();
              final HostView hostView = (HostView)((kotlin.jvm.internal.Ref.ObjectRef)target).element;
              return kotlin.Unit.INSTANCE;
		}

		case 6: {
			StateUpdate update = (StateUpdate)arg;
			update.getClass();

			((ViewHolderState) this.target).applyUpdate(update);
            return kotlin.Unit.INSTANCE;
		}

		// Looks up a per-key size holder; a missing key yields a packed size of 0L, that is, 0 by
		// 0.
		case 7: {
            final ValueState state = (ValueState)((SizeTracker)this.target).sizes.get(arg);
            final PackedIntSize size = new PackedIntSize((state != null) ? ((PackedIntSize)state.getValue()).packed : 0L);
            return size;
		}

		case 8: {
            final LmsColor color = (LmsColor)arg;
            color.getClass();

            // Each of the three components is cubed before the conversion matrix rows are applied.
            // For example, a component of 0.5 becomes 0.125.
            final float first = (float)Math.pow(color.first, 3.0);
            final float second = (float)Math.pow(color.second, 3.0);
            final float third = (float)Math.pow(color.third, 3.0);
            final float[] b = ColorMatrices.conversionMatrix;
            // The three matrix products are clamped to [-2, 2] and alpha to [0, 1], then packed in
            // the working color space.
            final long packed = ColorPacking.pack(MathUtils.clamp(ColorMatrices.multiplyRow(0, first, second, third, b), -2.0f, 2.0f), MathUtils.clamp(ColorMatrices.multiplyRow(1, first, second, third, b), -2.0f, 2.0f), MathUtils.clamp(ColorMatrices.multiplyRow(2, first, second, third, b), -2.0f, 2.0f), MathUtils.clamp(color.alpha, 0.0f, 1.0f), ColorSpaces.workingSpace);
            // The packed color is then converted into the color space held by target.
            final PackedColor result = new PackedColor(PackedColor.convert(packed, (ColorSpaceModel)this.target));
            return result;
		}

	// Keeps only the most recent layout snapshot on the holder.
	case 9 : {
            LayoutSnapshot snapshot = (LayoutSnapshot)arg;

            ((LayoutHolder)this.target).lastLayout = snapshot;
            return kotlin.Unit.INSTANCE;
		}

	case 10 : {
            ((ScopeReceiver)arg).getClass();
            return new DisposeHandle(6, (SessionOwner)target);
		}

	// A non-null cause moves the store into FinalState, which stops the refresh in FlowDispatcher
	// kind 0; a null cause leaves the state as it is.
	case 11 : {

            final Throwable cause = (Throwable)arg;
            if (cause != null) {
                ((StoreCoordinator)target).stateHolder.update(new FinalState(cause));
            }
            // The connection is closed only if the lazy value was ever created, so shutting down
            // never opens a connection just to close it.
            if (((StoreCoordinator)target).lazyConnection.storedValue != LazyMarkers.UNINITIALIZED) {
                ((StoreConnection) ((StoreCoordinator)target).lazyConnection.getValue()).close();
            }
            return kotlin.Unit.INSTANCE;
		}

	// Any throwable, including null, simply unregisters the frame callback.
	case 12 : {
            final Throwable t = (Throwable)arg;
            ChoreographerHolder.choreographer.removeFrameCallback((FrameCallbackTask)this.target);
            return kotlin.Unit.INSTANCE;
		}

		// Passes the change and its offset to the callback, then consumes the change so later
		// handlers see it as already used. Kind 14 has the same body.
		case 13 : {
            final PointerChange change = (PointerChange)arg;
            change.getClass();

			((PointerCallback)target).invoke(change, new PackedOffset(BaseModel.changeOffset(change, false)));
			change.consume();
			return kotlin.Unit.INSTANCE;
		}

	case 14 : {
            final PointerChange change = (PointerChange)arg;
            change.getClass();

			((PointerCallback)target).invoke(change, new PackedOffset(BaseModel.changeOffset(change, false)));
			change.consume();
			return kotlin.Unit.INSTANCE;
		}

		case 15 : {
            final TextEdit command = (TextEdit)arg;
			command.getClass();

            // Gives the current edit the prefix " > " and every other edit three spaces, so
            // formatted lines stay aligned.
            final String text = (((TextEdit)target != command) ? "   " : " > ");
            final StringBuilder sb = new StringBuilder(text);

            // Commit and composing edits show only the text length and cursor position, not the
            // text itself; the other known edit types use their own toString.
            if (command instanceof CommitTextEdit) {
                sb.append("CommitTextCommand(text.length=" + ((CommitTextEdit)command).text.content.length() + ", newCursorPosition=" + ((CommitTextEdit)command).newCursorPosition + ')');
				}
            else if (command instanceof ComposingTextEdit) {
                sb.append("SetComposingTextCommand(text.length=" + ((ComposingTextEdit)command).text.content.length() + ", newCursorPosition=" + ((ComposingTextEdit)command).newCursorPosition + ')');
				}
            else if (command instanceof ComposingRegionEdit) {
                sb.append(command.toString());
				}
            else if (command instanceof DeleteSurroundingEdit) {
                sb.append(command.toString());
				}
            else if (command instanceof DeleteSurroundingCodePointsEdit) {
                sb.append(command.toString());
				}
            else if (command instanceof SelectionEdit) {
                sb.append(command.toString());
				}
            else if (command instanceof FinishComposingEdit) {
                sb.append("FinishComposingTextCommand()");
				}
			else{
				String aName = ClassInfo.forClass(command.getClass()).getSimpleName();
                // When no simple name is available, a fixed placeholder is used in the output.
                if (aName == null) {
                    aName = "{anonymous EditCommand}";
					}
				sb.append("Unknown EditCommand: " + aName);
				}
            return sb.toString();
		}

		case 16 : {
            TransitionSegment targetState = (TransitionSegment)arg;
			targetState.getClass();

            Object spec;
            // An enter transition (PreEnter to Visible) uses the enter spec and an exit transition
            // (Visible to PostExit) the exit spec. Any other pair, or a missing spec, falls back
            // to the default.
            if (targetState.isTransitioning(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                final SpecHolder enter = (SpecHolder)((EnterExitSpecs)target).enterSpec.getValue();
                spec = ((enter == null) ? null : enter.animationSpec);
				}
            else if (targetState.isTransitioning(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
                final SpecHolder exit = (SpecHolder)((EnterExitSpecs)target).exitSpec.getValue();
                spec = ((exit == null) ? null : exit.animationSpec);
				}
            else {
                spec = DefaultSpecs.fallback;
            }
            return (spec == null) ? DefaultSpecs.fallback : spec;
		}

		case 17 : {

		((FocusTarget)arg).getClass();
		Boolean valueOf;
		         final FocusTarget focusTarget = (FocusTarget)arg;
                // Reaching the target itself returns FALSE. Any other node with a parent gets
                // focus and returns TRUE, while a node without a parent is treated as the root and
                // raises an illegal-state error.
                if (focusTarget != (FocusTarget)target) {
                    if (focusTarget.parent != null) {
                        AbstractDataEncoder.requestFocusNode(focusTarget);
                        valueOf = Boolean.TRUE;
                    }
                    else {
                        Check.throwIllegalState("Focus search landed at the root.");
                        valueOf = null;
                    }
                }
                else {
                    valueOf = Boolean.FALSE;
                }
                return valueOf;
		}

		// Focusing is allowed unless the current input mode value is 1.
		case 18 : {
			((FocusSettings)arg).getClass();

            ((FocusSettingsImpl) (FocusSettings) arg).canFocus = ((InputModeValue) ((InputModeHolder) (InputModeSource) target).mode.getValue()).value != 1;

            return kotlin.Unit.INSTANCE;
		}

		case 19 : {
         final TypefaceKey key = (TypefaceKey)arg;
		 key.getClass();
		 key.weight.getClass();

            // Resolves a copy of the key whose first field is null but whose weight, style,
            // synthesis and cacheKey are kept; the key's weight must not be null.
            return ((TypefaceResolver)target).resolve(new TypefaceKey(null, key.weight, key.style, key.synthesis, key.cacheKey)).getValue();
		}

		// Any non-null argument triggers a Unit offer to the channel, and that same Unit is
		// returned.
		case 20 : {
		arg.getClass();

            final SendChannelPort port = (ChannelImpl)target;
            final kotlin.Unit instance = kotlin.Unit.INSTANCE;
            port.offer(instance);
            return instance;
		}

		// Scroll handler for a grid. The incoming drag is negated into delta, and the return value
		// is the negated amount consumed, so an unconsumed drag returns 0.
		case 21: {
            final float floatValue = ((Number)arg).floatValue();
            final GridScrollState gridState = (GridScrollState)this.target;
            float delta = -floatValue;
            float consumed = 0.0f;
            // A drag toward a side that cannot scroll further consumes nothing.
            if ((!(delta < 0.0f) || gridState.canScrollForward) && (!(delta > 0.0f) || gridState.canScrollBackward)) {
                final float pending = gridState.pendingScroll;
                // Precondition: at most half a pixel may be left pending from an earlier drag;
                // more than that is an illegal state.
                if (!(Math.abs(pending) <= 0.5f)) {
                    throw new IllegalStateException("entered drag with non-zero pending scroll: " + pending);
                }
                // Small drags add up in pendingScroll and trigger remeasurement only once the
                // total passes half a pixel.
                if (Math.abs(gridState.pendingScroll = pending + delta) > 0.5f) {
                    final float before = gridState.pendingScroll;
                    final Remeasurement remeasurement = (Remeasurement)gridState.remeasurementState.getValue();
                    if (remeasurement != null) {
                        remeasurement.remeasure();
                    }
                    final boolean prefetchEnabled = gridState.prefetchEnabled;
                    if (prefetchEnabled) {
                        // scrolled is how much of pendingScroll the remeasurement used, and its
                        // sign gives the scroll direction.
                        final float scrolled = before - gridState.pendingScroll;
                        final HandleVector handles = gridState.prefetchHandles;
                        final Prefetcher prefetcher = gridState.prefetcher;
                        if (prefetchEnabled) {
                            final GridLayoutInfo layoutInfo = (GridLayoutInfo)gridState.layoutInfoState.getValue();
                            if (!((Collection)layoutInfo.visibleItems()).isEmpty()) {
                                final boolean forward = scrolled < 0.0f;
                                int line;
                                int targetIndex;
                                if (forward) {
                                    final GridItemInfo last = (GridItemInfo)ListUtils.last(layoutInfo.visibleItems());
                                    // The line to prefetch is one past the last visible row (or
                                    // column when horizontal) going forward, or one before the
                                    // first when going back; targetIndex follows the same rule for
                                    // item indexes.
                                    line = (((Boolean)gridState.isVertical.getValue()).booleanValue() ? last.row : last.column) + 1;
                                    targetIndex = ((GridItemInfo)ListUtils.last(layoutInfo.visibleItems())).index + 1;
                                }
                                else {
                                    final GridItemInfo first = (GridItemInfo)ListUtils.first(layoutInfo.visibleItems());
                                    line = (((Boolean)gridState.isVertical.getValue()).booleanValue() ? first.row : first.column) - 1;
                                    targetIndex = ((GridItemInfo)ListUtils.first(layoutInfo.visibleItems())).index - 1;
                                }
                                // Nothing is scheduled if the line was already prefetched or the
                                // neighbouring index falls outside 0 to totalCount - 1.
                                if (line != gridState.lineToPrefetch && targetIndex >= 0 && targetIndex < layoutInfo.totalCount()) {
                                    // A change of direction cancels every outstanding prefetch,
                                    // because those lines lie on the other side.
                                    if (gridState.wasScrollingForward != forward) {
                                        final int size = handles.size;
                                        if (size > 0) {
                                            final Object[] items = handles.items;
                                            int k = 0;
                                            do {
                                                ((PrefetchHandle)items[k]).cancel();
                                            } while (++k < size);
                                        }
                                    }
                                    gridState.wasScrollingForward = forward;
                                    gridState.lineToPrefetch = line;
                                    handles.clear();
                                    // Schedule a prefetch for every item of the line about to become visible
                                    final List list = (List)((Function1)gridState.prefetchInfoState.getValue()).invoke(new LineIndex(line));
                                    // Schedules one prefetch for each item index and constraints
                                    // pair returned for the line.
                                    final int count = list.size();
                                    for (int k = 0; k < count; k++) {
                                        final Pair pair = (Pair)list.get(k);
                                        handles.add(prefetcher.schedule(((Number)pair.getFirst()).intValue(), ((ConstraintsValue)pair.getSecond()).packed));
                                    }
                                }
                            }
                        }
                    }
                }
                // Any pending scroll left over beyond half a pixel is taken out of delta and
                // cleared. For example, delta -10 with -4 left over becomes -6, so the method
                // returns 6.
                if (!(Math.abs(gridState.pendingScroll) <= 0.5f)) {
                    delta -= gridState.pendingScroll;
                    gridState.pendingScroll = 0.0f;
                }
                consumed = delta;
            }
            return -consumed;
		}

		case 22 : {
            ((ScopeReceiver)arg).getClass();

            return new DisposeHandle(7, (LayoutEffectOwner)target);
		}

		// Linear search with Intrinsics.areEqual that returns the first matching index, or -1 when
		// the key is absent.
		case 23 : {
			arg.getClass();

            final int count = ((IndexedKeys)target).count();
            for (int i = 0; i < count; ++i) {
                if (Intrinsics.areEqual(((IndexedKeys)target).keyAt(i), arg)) {
                    return i;
					}
				}
            return -1;
		}

		// Same drag handling as the grid case, but for a list, with a single prefetch handle and
		// item indexes in place of lines.
		case 24 :{

            final float floatValue2 = ((Number)arg).floatValue();
            final ListScrollState listState = (ListScrollState)this.target;
            float delta = -floatValue2;
            float consumed = 0.0f;
            if ((!(delta < 0.0f) || listState.canScrollForward) && (!(delta > 0.0f) || listState.canScrollBackward)) {
                final float pending = listState.pendingScroll;
                if (!(Math.abs(pending) <= 0.5f)) {
                    throw new IllegalStateException("entered drag with non-zero pending scroll: " + pending);
                }
                if (Math.abs(listState.pendingScroll = pending + delta) > 0.5f) {
                    final float before = listState.pendingScroll;
                    final Remeasurement remeasurement = (Remeasurement)listState.remeasurementState.getValue();
                    if (remeasurement != null) {
                        remeasurement.remeasure();
                    }
                    final boolean prefetchEnabled = listState.prefetchEnabled;
                    if (prefetchEnabled) {
                        final float scrolled = before - listState.pendingScroll;
                        if (prefetchEnabled) {
                            final ListLayoutInfo layoutInfo = listState.layoutInfo();
                            if (!((Collection)layoutInfo.visibleItems()).isEmpty()) {
                                final boolean forward = scrolled < 0.0f;
                                int targetIndex;
                                if (forward) {
                                    targetIndex = ((ListItemInfo)ListUtils.last(layoutInfo.visibleItems())).index + 1;
                                }
                                else {
                                    targetIndex = ((ListItemInfo)ListUtils.first(layoutInfo.visibleItems())).index - 1;
                                }
                                // Only a new in-range index is scheduled; a change of direction
                                // cancels the previous prefetch first.
                                if (targetIndex != listState.indexToPrefetch && targetIndex >= 0 && targetIndex < layoutInfo.totalCount()) {
                                    if (listState.wasScrollingForward != forward) {
                                        final PrefetchHandle handle = listState.currentPrefetch;
                                        if (handle != null) {
                                            handle.cancel();
                                        }
                                    }
                                    listState.wasScrollingForward = forward;
                                    listState.indexToPrefetch = targetIndex;
                                    listState.currentPrefetch = listState.prefetcher.schedule(targetIndex, ((ConstraintsValue)listState.constraintsState.getValue()).packed);
                                }
                            }
                        }
                    }
                }
                if (!(Math.abs(listState.pendingScroll) <= 0.5f)) {
                    delta -= listState.pendingScroll;
                    listState.pendingScroll = 0.0f;
                }
                consumed = delta;
            }

			return -consumed;
			}

		// Any closing event completes the result with Unit.
		case 25: {

		((ClosingEvent)arg).getClass();

						((CompletableResult)target).complete(kotlin.Unit.INSTANCE);

			return kotlin.Unit.INSTANCE;
			}

		case 26: {
            final PropertyKey key = (PropertyKey)arg;
            key.getClass();
            return ((PropertyMap)target).get(key);

		}

		// The config is read and must not be null, but the decision returned is always No.
		case 27 : {

			((ConfigRequest)arg).getClass();

            final HostConfig hostConfig = (HostConfig)((ConfigHost)target).getConfig();
			hostConfig.getClass();
            return Decision.No;
		}

		case 28 : {

			((PropertyKey)arg).getClass();

			// Reads the property from the bundle, passing false as the third argument.
			return BundleProperties.readProperty((Bundle)target, (PropertyKey)arg, false);
		}

		// Any kind above 28 ignores its offset argument and just invokes target.
		default : {

			((PackedOffset)arg).getClass();

			((Function0)target).invoke();
			return kotlin.Unit.INSTANCE;

		}

	}
    }
}
