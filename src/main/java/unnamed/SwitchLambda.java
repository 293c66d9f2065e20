/*
 * Dispatches many small single-argument callbacks through one Function1 implementation. The kind
 * chosen at construction picks a switch arm in invoke, and first and second hold the two captured
 * objects, which that arm casts to its own types. The arms register listeners and return
 * DisposableResult objects, remove awaiters or subscribers under their owners' locks when a job
 * completes, place measured content, build semantics actions, resolve a typeface from a font
 * family, and check a state reducer for purity. The arms share no state beyond the three final
 * fields, so each instance acts as exactly one callback for its whole life. If kind does not match
 * the captured objects' types, the first invoke fails with ClassCastException.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import com.airbnb.mvrx.MavericksLifecycleAwareFlowKt$startedChannel$observer$1;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

// One Function1 class shared by many small callbacks; kind selects which one runs.
public final class SwitchLambda extends kotlin.jvm.internal.Lambda implements Function1 {
   /**
    * Selects the switch arm in invoke. Values 0 through 28 each have their own arm, and any other
    * value falls to the default arm, which builds bottom-sheet semantics.
    */
   public final int kind;
   /**
    * First captured object. Each arm casts it to the type it needs, so it must match the kind it
    * was built with.
    */
   public final Object first;
   /**
    * Second captured object, cast per arm like first. Some arms use it as a listener, some as a
    * state holder, and some as a plain list.
    */
   public final Object second;

   /**
    * super(1) gives the Lambda base an arity of one. owner and listener are stored as given in
    * first and second, and nothing is checked until invoke.
    */
   public SwitchLambda(int kind, Object owner, Object listener) {
      super(1);
      this.kind = kind;
      this.first = owner;
      this.second = listener;
   }

   @Override
   public final Object invoke(Object arg) {
      // Every arm casts arg and the captured objects without checking. A wrong pairing of kind and
      // objects therefore throws ClassCastException here rather than at construction.
      switch (this.kind) {
         case 0: {
            ((ScopeReceiver)arg).getClass();
            // The listener is registered on the application context, not on ctx itself. Both ctx
            // and the listener go into the returned DisposableResult with tag 0.
            Context ctx = (Context)this.first;
            Context appCtx = ctx.getApplicationContext();
            ConfigurationCallbacks cfgListener = (ConfigurationCallbacks)this.second;
            appCtx.registerComponentCallbacks(cfgListener);
            return new DisposableResult(0, ctx, cfgListener);
         }
         case 1: {
            ((ScopeReceiver)arg).getClass();
            // The position provider is set before updatePosition so that the recomputed position
            // uses it. The arm returns an EmptyDisposable with tag 0.
            PopupHost ppManager = (PopupHost)this.first;
            PopupPositioner posProvider = (PopupPositioner)this.second;
            ppManager.setPositionProvider(posProvider);
            ppManager.updatePosition();
            return new EmptyDisposable(0);
         }
         case 2: {
            // arg is the completion throwable and is ignored, so the awaiter is removed whatever
            // the cause. The removal runs under frameClock.lock so it cannot race with other code
            // that takes that lock to change awaiters.
            Throwable t = (Throwable)arg;
            FrameClock frameClock = (FrameClock)this.first;
            FrameAwaiter cb = (FrameAwaiter)this.second;
            synchronized(frameClock.lock) {
               frameClock.awaiters.remove(cb);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            // The throwable is not inspected. On any completion, second is removed as a frame
            // callback from the choreographer held by first.
            Throwable throwable = (Throwable)arg;
            ((ChoreographerClock)this.first).choreographer.removeFrameCallback((FrameAwaiter)this.second);
            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            // getClass serves as a null check on arg. The host's bounds become arg's bounds taken
            // relative to the captured coordinates in second.
            LayoutCoords boundsInfo = (LayoutCoords)arg;
            boundsInfo.getClass();
            ViewHolderState host = (ViewHolderState)this.first;
            host.setBounds(boundsInfo.boundsIn((LayoutCoords)this.second));
            return kotlin.Unit.INSTANCE;
         }
         case 5: {
            // Moves the holder's view out into the captured ObjectRef. When the node is an
            // AndroidComposeView, it first adds an IndexedCallback with tag 0 to that view's Q2
            // list.
            ComposeViewNode view = (ComposeViewNode)arg;
            ViewHolderBase holder = (FactoryViewHolder)this.first;
            view.getClass();
            AndroidComposeView composeView;
            // Only an AndroidComposeView receives the callback. Any other node skips registration
            // but still has its view handed out below.
            if (view instanceof AndroidComposeView) {
               composeView = (AndroidComposeView)view;
            } else {
               composeView = null;
            }

            if (composeView != null) {
               IndexedCallback onRegistered = new IndexedCallback(0, composeView, holder);
               CallbackList cb = composeView.Q2;
               // The callback is added only if Q2 does not already contain an equal one, so
               // invoking this arm again does not add a duplicate.
               if (!cb.contains(onRegistered)) {
                  cb.add(onRegistered);
               }
            }

            // getView is read before setView$ui_release(null) clears it. That order makes the ref
            // receive the view the holder had on entry.
            Ref.ObjectRef ref = (Ref.ObjectRef)this.second;
            ref.element = holder.getView();
            holder.setView$ui_release(null);
            return kotlin.Unit.INSTANCE;
         }
         case 6: {
            ((PlacementReceiver)arg).getClass();
            // Places the measured box at offset 0, 0 and reads the animated value at placement
            // time. Each placement pass therefore uses the value current at that moment.
            PlacementReceiver.placeAt((MeasuredBox)this.first, 0, 0, ((Number)((AnimatedValueHolder)this.second).animatedValue.getValue()).floatValue());
            return kotlin.Unit.INSTANCE;
         }
         case 7: {
            TransitionSegment scope = (TransitionSegment)arg;
            scope.getClass();
            // Looks up the stored sizes for the segment's initial and target states. A state with
            // no entry in sizeStates counts as a packed size of 0L.
            LinkedHashMap sizes = ((SizeTransitionState)this.first).sizeStates;
            ValueState initialState = (ValueState)sizes.get(scope.initialState());
            long initial = 0L;
            if (initialState != null) {
               initial = ((PackedSize)initialState.getValue()).packed;
            }

            ValueState targetState = (ValueState)sizes.get(scope.targetState());
            long target = 0L;
            if (targetState != null) {
               target = ((PackedSize)targetState.getValue()).packed;
            }

            TransitionSpecScope spec = (TransitionSpecScope)this.second;
            SizeTransformSpec transformSpec = (SizeTransformSpec)spec.sizeTransform.getValue();
            FiniteSpec result;
            // A transform that exists and returns a non-null spec wins. A missing transform or a
            // null result falls through to the default spring spec built by springOf(7, null).
            if (transformSpec != null) {
               result = (FiniteSpec)transformSpec.transform.invoke(new PackedSize(initial), new PackedSize(target));
               if (result != null) {
                  return result;
               }
            }

            result = EventReporter.springOf(7, null);
            return result;
         }
         case 8: {
            LayoutDir ltr = LayoutDir.Ltr;
            ConstraintScopeState spaceResolver = (ConstraintScopeState)arg;
            spaceResolver.getClass();
            LayoutDir dir = spaceResolver.layoutDirection;
            // layoutDirection must be set before this arm runs. If it is null, throwUninitialized
            // throws, and the throw null after it is never reached.
            if (dir == null) {
               NullChecks.throwUninitialized("layoutDirection");
               throw null;
            }

            AnchorFunction[][] table = AnchorTable.functions;
            RowAnchorRef rowKey = (RowAnchorRef)this.first;
            int row = rowKey.index;
            // Non-negative indices are kept as they are, while negative ones depend on direction.
            // For example, -1 becomes 1 under Ltr and 0 otherwise, and -2 becomes 0 under Ltr and
            // 1 otherwise. The same mapping is applied to the column index just below.
            row = row >= 0 ? row : (dir == ltr ? row + 2 : -row - 1);
            ColumnAnchorRef colKey = (ColumnAnchorRef)this.second;
            int col = colKey.index;
            col = col >= 0 ? col : (dir == ltr ? col + 2 : -col - 1);
            // The container is looked up by the row key's id, cast to Integer. getClass then fails
            // early if no constraints exist for it.
            ConstraintRef container = spaceResolver.constraintsFor((Integer)rowKey.id);
            container.getClass();
            // row and col must fall inside the table after mapping, or the array access throws
            // ArrayIndexOutOfBoundsException.
            AnchorFunction cellConfig = AnchorTable.functions[row][col];
            Integer bucket = colKey.id;
            LayoutDir currentDir = spaceResolver.layoutDirection;
            if (currentDir == null) {
               NullChecks.throwUninitialized("layoutDirection");
               throw null;
            }

            // The chosen anchor function links the container to the column key's id in the current
            // direction. Both the normal margin and the gone margin are then reset to zero dp.
            ConstraintRef anchored = (ConstraintRef)cellConfig.invoke(container, bucket, currentDir);
            anchored.margin(new DpValue(0.0F));
            anchored.marginGone(new DpValue(0.0F));
            return kotlin.Unit.INSTANCE;
         }
         case 9: {
            TextRangeValue range = (TextRangeValue)arg;
            range.getClass();
            // second is called only when the new range differs from the captured one, so passing
            // an unchanged range fires no callback.
            if (!((TextRangeValue)this.first).equals(range)) {
               ((Function1)this.second).invoke(range);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 10: {
            ((PlacementReceiver)arg).getClass();
            // Places the measured box at offset 0, 0 with the layer block taken from the captured
            // owner. That block is read at each placement, not at construction.
            PlacementReceiver.placeDefault((MeasuredBox)this.first, 0, 0, ((LayerOwner)this.second).layerBlock, 4);
            return kotlin.Unit.INSTANCE;
         }
         case 11: {
            DrawReceiver $this$drawBehind = (DrawReceiver)arg;
            $this$drawBehind.getClass();
            // drawContent runs before drawPath, so the path with its brush is painted on top of
            // the content.
            $this$drawBehind.drawContent();
            DrawHelpers.drawPath($this$drawBehind, (PathImpl)this.first, (BrushSpec)this.second, 0.0F, null, 60);
            return kotlin.Unit.INSTANCE;
         }
         case 12: {
            // The listener is added to the dispatcher's callbacks on every invoke. The returned
            // DisposableResult with tag 2 holds the dispatcher and the listener.
            ScopeReceiver dispose = (ScopeReceiver)arg;
            dispose.getClass();
            BackDispatch backDispatch = (BackDispatch)this.first;
            CallbackList cb = backDispatch.callbacks;
            BackListener listener = (BackListener)this.second;
            cb.add(listener);
            return new DisposableResult(2, backDispatch, listener);
         }
         case 13: {
            Throwable t = (Throwable)arg;
            // Runs when a job completes and ignores the throwable. The ref must hold an awaiter by
            // then; if it does not, throwUninitialized throws inside the synchronized block, which
            // releases the lock as the exception leaves.
            AwaitOwner awaitOwner = (AwaitOwner)this.first;
            Object lock = awaitOwner.lock;
            Ref.ObjectRef awaiterRef = (Ref.ObjectRef)this.second;
            synchronized(lock) {
               ArrayList awaiters = awaitOwner.awaiters;
               Object awaiter = awaiterRef.element;
               if (awaiter == null) {
                  NullChecks.throwUninitialized("awaiter");
                  throw null;
               }

               awaiters.remove((Awaiter)awaiter);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 14: {
            ((PlacementReceiver)arg).getClass();
            // Places constrained children in the order of the captured list, using positions
            // snapshotted into the frames map.
            ConstraintMeasureState measurementHelper = (ConstraintMeasureState)this.first;
            List windowInfo = (List)this.second;
            LinkedHashMap contentMap = measurementHelper.placeables;
            LinkedHashMap stateMap = measurementHelper.frames;
            // Frames are snapshotted only when the map is empty, so the first pass fills it and
            // later passes reuse it. Each child whose companion is a DataSourceApi has its frame
            // refreshed from its nested widget's position and frame before a copy is stored under
            // that companion.
            if (stateMap.isEmpty()) {
               ArrayList children = measurementHelper.root.children;
               int count = children.size();

               for(int index = 0; index < count; ++index) {
                  LayoutWidget widget = (LayoutWidget)children.get(index);
                  Object subCompose = widget.companion;
                  if (subCompose instanceof DataSourceApi) {
                     FrameSnapshot measureInfo = widget.frame;
                     LayoutWidget nestedNode = measureInfo.widget;
                     if (nestedNode != null) {
                        measureInfo.x = nestedNode.getX();
                        measureInfo.y = nestedNode.getY();
                        measureInfo.copyFrom(nestedNode.frame);
                     }

                     stateMap.put(subCompose, new FrameSnapshot(measureInfo));
                  }
               }
            }

            // Items are visited in list order, and last is size minus one, so an empty list places
            // nothing.
            int last = windowInfo.size() - 1;

            for(int i = 0; i <= last; ++i) {
               DataSourceApi subCompose = (DataSourceApi)windowInfo.get(i);
               FrameSnapshot frame = (FrameSnapshot)stateMap.get(subCompose);
               // An item without a frame is skipped, and the loop goes on to place the later
               // items.
               if (frame == null) {
                  continue;
               }

               float padding = Float.NaN;
               if (Float.isNaN(Float.NaN) && Float.isNaN(Float.NaN) && Float.isNaN(Float.NaN)
                     && Float.isNaN(Float.NaN) && Float.isNaN(Float.NaN) && Float.isNaN(Float.NaN)
                     && Float.isNaN(Float.NaN) && Float.isNaN(Float.NaN) && Float.isNaN(Float.NaN)) {
                  FrameSnapshot xFrame = (FrameSnapshot)stateMap.get(subCompose);
                  xFrame.getClass();
                  int x = xFrame.x;
                  FrameSnapshot yFrame = (FrameSnapshot)stateMap.get(subCompose);
                  yFrame.getClass();
                  int y = yFrame.y;
                  // The stored x and y are packed into one offset. An item with no placeable in
                  // contentMap is left unplaced instead of failing.
                  MeasuredBox subMeasure = (MeasuredBox)contentMap.get(subCompose);
                  if (subMeasure != null) {
                     PlacementReceiver.placeAtOffset(subMeasure, IntOffsets.pack(x, y), 0.0F);
                  }
               } else {
                  LayerBlock layerBlock = new LayerBlock(3, frame);
                  FrameSnapshot xFrame = (FrameSnapshot)stateMap.get(subCompose);
                  xFrame.getClass();
                  int moveX = xFrame.x;
                  FrameSnapshot yFrame = (FrameSnapshot)stateMap.get(subCompose);
                  yFrame.getClass();
                  int moveY = yFrame.y;
                  if (Float.isNaN(Float.NaN)) {
                     padding = 0.0F;
                  }

                  MeasuredBox measured = (MeasuredBox)contentMap.get(subCompose);
                  if (measured != null) {
                     PlacementReceiver.placeWithLayer(measured, moveX, moveY, padding, layerBlock);
                  }
               }
            }

            return kotlin.Unit.INSTANCE;
         }
         case 15: {
            // The event is consumed only when the handle state is Selection, the key code is 4
            // (KeyEvent.KEYCODE_BACK) and typeOf returns 1. Every other case returns false so the
            // event passes on.
            KeyEvent event = ((KeyEventWrapper)arg).nativeEvent;
            if (((SelectionOwner)this.first).handleState() != SelectionHandleMode.Selection || event.getKeyCode() != 4 || KeyEvents.typeOf(event) != 1) {
               return false;
            }

            ((SelectionController)this.second).setSelection(null);
            // Clearing the selection and returning true consumes the back key, so exactly one such
            // press leaves selection mode.
            return true;
         }
         case 16: {
            Throwable t = (Throwable)arg;
            FutureCompleter owner = (FutureCompleter)this.first;
            // Completes the owner from the deferred's outcome. A null throwable means success, a
            // CancellationException cancels the future, and any other throwable becomes the
            // owner's exception.
            if (t != null) {
               if (t instanceof CancellationException) {
                  // attemptedSetting is set before the cancel, and tag, future and
                  // cancellationFuture are cleared only if delegate.cancel(true) returns true. A
                  // future that is already absent or already done is left as it is.
                  owner.attemptedSetting = true;
                  CompleterFuture bridgeCallback = owner.future;
                  if (bridgeCallback != null && bridgeCallback.delegate.cancel(true)) {
                     owner.tag = null;
                     owner.future = null;
                     owner.cancellationFuture = null;
                  }
               } else {
                  owner.setException(t);
               }
            } else {
               DeferredResult tran = (DeferredResult)this.second;
               // getCompleted is reached only on the success path, where the deferred is known to
               // have completed without a throwable.
               owner.set(tran.getCompleted());
            }

            return kotlin.Unit.INSTANCE;
         }
         case 17: {
            ((ScopeReceiver)arg).getClass();
            // Nothing is registered when this arm runs. It only wraps both captured objects in a
            // DisposableResult with tag 3.
            ActiveHostRef authListener = (ActiveHostRef)this.first;
            ListenerHost host = (ListenerHost)this.second;
            return new DisposableResult(3, authListener, host);
         }
         case 18: {
            ((ScopeReceiver)arg).getClass();
            List validationResults = (List)this.second;
            ListenerHost views = (ListenerHost)this.first;
            // A new ListListener with tag 0 over the list and the host is registered on every
            // invoke. The same instance goes into the DisposableResult with tag 4, so the exact
            // listener that was registered is the one kept.
            ListListener localListener = new ListListener(0, validationResults, views);
            views.listeners.register(localListener);
            return new DisposableResult(4, views, localListener);
         }
         case 19: {
            SemanticsReceiver clipRect = (SemanticsReceiver)arg;
            clipRect.getClass();
            // The focused property is set to the current value of the clip state. booleanValue
            // throws NullPointerException if that state holds null.
            ValueState clip = (MutableValueState)this.first;
            Boolean enable = (Boolean)clip.getValue();
            enable.booleanValue();
            SemanticsProps.focusedProperty.set(clipRect, SemanticsProps.properties[4], enable);
            FocusRequestHandle focusHandle = (FocusRequestHandle)this.second;
            // The request-focus action is built from the focus handle and the same clip state, so
            // the action sees the state's current value when it runs.
            IndexedCallback func = new IndexedCallback(11, focusHandle, clip);
            SemanticsKey key = ActionKeys.requestFocus;
            AccessibilityActionSpec clipAction = new AccessibilityActionSpec(null, func);
            ((SemanticsConfig)clipRect).put(key, clipAction);
            return kotlin.Unit.INSTANCE;
         }
         case 20: {
            // Resolves a typeface for the captured request. It first matches the font list of a
            // FontListFamily, loads and caches the first match, and otherwise falls back to
            // platform typefaces by family kind. Failure returns null or goes through Check.fail.
            Function1 callback = (Function1)arg;
            callback.getClass();
            FontFamilyLookup loader = (FontFamilyLookup)this.first;
            AsyncFontAdapter wrapper = loader.asyncAdapter;
            TypefaceQuery request = (TypefaceQuery)this.second;
            FontLoaderContext context = loader.platformLoader;
            FallbackFunction backup = loader.resolveFallback;
            FontFamilySpec family = request.family;
            Object result;
            // Only a FontListFamily is matched against its font list. Any other family leaves
            // result null and is resolved by the platform fallback at the end of this arm.
            if (!(family instanceof FontListFamily)) {
               result = null;
            } else {
               ArrayList fonts = ((FontListFamily)family).fonts;
               FontWeightValue weight = request.weight;
               int style = request.style;
               weight.getClass();
               // The first pass keeps only fonts whose weight equals the requested weight, and
               // only when the requested style is 0.
               ArrayList matches = new ArrayList(fonts.size());
               int count = fonts.size();

               for(int index = 0; index < count; ++index) {
                  Object font = fonts.get(index);
                  if (((ResourceFontSpec)font).weight.equals(weight) && style == 0) {
                     matches.add(font);
                  }
               }

               // No exact match: pick the fonts whose weight is closest to the requested one.
               if (matches.isEmpty()) {
                  // Narrows the list to fonts that pass the style test. If none pass, the full
                  // list is kept, so the weight search below never runs on an empty subset made by
                  // filtering.
                  ArrayList sameStyle = new ArrayList(fonts.size());
                  int styleCount = fonts.size();

                  for(int index = 0; index < styleCount; ++index) {
                     Object font = fonts.get(index);
                     ((ResourceFontSpec)font).getClass();
                     if (style == 0) {
                        sameStyle.add(font);
                     }
                  }

                  if (!sameStyle.isEmpty()) {
                     fonts = sameStyle;
                  }

                  // Requested weights below NORMAL prefer the nearest lighter weight and fall back
                  // to the nearest heavier one. With candidates A lighter and B heavier than the
                  // request, lower ends as A and is used. With only B, lower stays null and takes
                  // B.
                  if (weight.compareWeight(FontWeightValue.NORMAL) < 0) {
                     int size = fonts.size();
                     FontWeightValue lower = null;
                     FontWeightValue higher = null;

                     for(int index = 0; index < size; ++index) {
                        // lower tracks the heaviest candidate below the request and higher the
                        // lightest candidate above it, both compared with compareWeight.
                        FontWeightValue candidate = ((ResourceFontSpec)fonts.get(index)).weight;
                        if (candidate.compareWeight(weight) < 0) {
                           if (lower == null || candidate.compareWeight(lower) > 0) {
                              lower = candidate;
                           }
                        } else {
                           // A candidate that is neither below nor above the request has an equal
                           // weight, so both bounds take it and the search stops early.
                           if (candidate.compareWeight(weight) <= 0) {
                              lower = candidate;
                              higher = lower;
                              break;
                           }

                           if (higher == null || candidate.compareWeight(higher) < 0) {
                              higher = candidate;
                           }
                        }
                     }

                     if (lower == null) {
                        lower = higher;
                     }

                     // Every font whose weight equals the chosen one is kept, so several styles of
                     // the same weight can all match. An empty font list gives an empty result.
                     int filterSize = fonts.size();
                     matches = new ArrayList(filterSize);

                     for(int index = 0; index < filterSize; ++index) {
                        Object font = fonts.get(index);
                        if (((ResourceFontSpec)font).weight.equals(lower)) {
                           matches.add(font);
                        }
                     }
                  } else {
                     FontWeightValue medium = FontWeightValue.MEDIUM;
                     // Requested weights above MEDIUM mirror the branch above: the nearest heavier
                     // weight wins, and the nearest lighter one is used only when nothing heavier
                     // exists.
                     if (weight.compareWeight(medium) > 0) {
                        int size = fonts.size();
                        FontWeightValue lower = null;
                        FontWeightValue higher = null;

                        for(int index = 0; index < size; ++index) {
                           FontWeightValue candidate = ((ResourceFontSpec)fonts.get(index)).weight;
                           if (candidate.compareWeight(weight) < 0) {
                              if (lower == null || candidate.compareWeight(lower) > 0) {
                                 lower = candidate;
                              }
                           } else {
                              if (candidate.compareWeight(weight) <= 0) {
                                 lower = candidate;
                                 higher = lower;
                                 break;
                              }

                              if (higher == null || candidate.compareWeight(higher) < 0) {
                                 higher = candidate;
                              }
                           }
                        }

                        if (higher != null) {
                           lower = higher;
                        }

                        int filterSize = fonts.size();
                        matches = new ArrayList(filterSize);

                        for(int index = 0; index < filterSize; ++index) {
                           Object font = fonts.get(index);
                           if (((ResourceFontSpec)font).weight.equals(lower)) {
                              matches.add(font);
                           }
                        }
                     } else {
                        // Requested weights from NORMAL up to MEDIUM first search only candidates
                        // at or below MEDIUM, preferring the nearest heavier one. If nothing
                        // matches, the search below looks only at candidates at or above MEDIUM.
                        int size = fonts.size();
                        FontWeightValue lower = null;
                        FontWeightValue higher = null;

                        for(int index = 0; index < size; ++index) {
                           FontWeightValue candidate = ((ResourceFontSpec)fonts.get(index)).weight;
                           if (candidate.compareWeight(medium) <= 0) {
                              if (candidate.compareWeight(weight) < 0) {
                                 if (lower == null || candidate.compareWeight(lower) > 0) {
                                    lower = candidate;
                                 }
                              } else {
                                 if (candidate.compareWeight(weight) <= 0) {
                                    lower = candidate;
                                    higher = lower;
                                    break;
                                 }

                                 if (higher == null || candidate.compareWeight(higher) < 0) {
                                    higher = candidate;
                                 }
                              }
                           }
                        }

                        if (higher != null) {
                           lower = higher;
                        }

                        int filterSize = fonts.size();
                        matches = new ArrayList(filterSize);

                        for(int index = 0; index < filterSize; ++index) {
                           Object font = fonts.get(index);
                           if (((ResourceFontSpec)font).weight.equals(lower)) {
                              matches.add(font);
                           }
                        }

                        if (matches.isEmpty()) {
                           FontWeightValue lowerBound = FontWeightValue.MEDIUM;
                           int boundSize = fonts.size();
                           FontWeightValue below = null;
                           FontWeightValue above = null;

                           for(int index = 0; index < boundSize; ++index) {
                              FontWeightValue candidate = ((ResourceFontSpec)fonts.get(index)).weight;
                              if (lowerBound == null || candidate.compareWeight(lowerBound) >= 0) {
                                 if (candidate.compareWeight(weight) < 0) {
                                    if (below == null || candidate.compareWeight(below) > 0) {
                                       below = candidate;
                                    }
                                 } else {
                                    if (candidate.compareWeight(weight) <= 0) {
                                       below = candidate;
                                       above = below;
                                       break;
                                    }

                                    if (above == null || candidate.compareWeight(above) < 0) {
                                       above = candidate;
                                    }
                                 }
                              }
                           }

                           if (above != null) {
                              below = above;
                           }

                           int boundFilterSize = fonts.size();
                           matches = new ArrayList(boundFilterSize);

                           for(int index = 0; index < boundFilterSize; ++index) {
                              Object font = fonts.get(index);
                              if (((ResourceFontSpec)font).weight.equals(below)) {
                                 matches.add(font);
                              }
                           }
                        }
                     }
                  }
               }

               // Only the first match is loaded. Under the cache lock, the result cache is checked
               // before the miss cache, and a hit in either skips loading, including a null stored
               // in the miss cache.
               LoadedFontCache cache = wrapper.cache;
               Pair loaded;
               if (matches.size() > 0) {
                  ResourceFontSpec preloadKey = (ResourceFontSpec)matches.get(0);
                  preloadKey.getClass();
                  CacheLock layerCache = (CacheLock)cache.lock;
                  Object typefaceResult;
                  lookup: {
                     synchronized(layerCache) {
                        CacheKey baseKey = new CacheKey(preloadKey);
                        CacheEntry entry = (CacheEntry)((ResultLru)cache.resultCache).get(baseKey);
                        if (entry == null) {
                           entry = (CacheEntry)((MissCache)cache.missCache).get(baseKey);
                        }

                        if (entry != null) {
                           typefaceResult = entry.typeface;
                           break lookup;
                        }
                     }

                     Typeface typeface;
                     // The font is read and its variation settings applied outside the cache lock,
                     // so the lock is not held during resource loading.
                     try {
                        FontResourceReader fontReader = FontResourceReader.INSTANCE;
                        Context appContext = context.context;
                        if (preloadKey instanceof ResourceFontSpec) {
                           appContext.getClass();
                           Typeface rawTypeface = fontReader.load(appContext, preloadKey);
                           VariationSettings settings = preloadKey.variationSettings;
                           appContext.getClass();
                           typeface = AbstractDataEncoder.applyFontVariations(rawTypeface, settings, appContext);
                        } else {
                           typeface = null;
                        }
                     } catch (Exception e) {
                        // Any exception from reading the font or applying variations is rethrown
                        // as an IllegalStateException that names the font and keeps the cause.
                        throw new IllegalStateException("Unable to load font " + preloadKey, e);
                     }

                     CacheKey storeKey = new CacheKey(preloadKey);
                     synchronized((CacheLock)cache.lock) {
                        // A null typeface is recorded in the miss cache and a real one in the
                        // result cache, so later lookups for the same key find either outcome
                        // without loading again.
                        if (typeface == null) {
                           ((MissCache)cache.missCache).put(storeKey, new CacheEntry(null));
                        } else {
                           ((ResultLru)cache.resultCache).put(storeKey, new CacheEntry(typeface));
                        }

                        typefaceResult = typeface;
                     }
                  }

                  // A null typeface, whether cached or freshly loaded, is reported and makes
                  // invoke return null. This bypasses the platform fallback below.
                  if (typefaceResult == null) {
                     FontErrors.report(preloadKey, "Unable to load font ");
                     return null;
                  }

                  Object syncTypeface = FontResults.createResult(request.synthesis, typefaceResult, preloadKey, request.weight, request.style);
                  loaded = new Pair(null, syncTypeface);
               } else {
                  // When no font in the family matches, the captured fallback function resolves
                  // the request directly.
                  Object blockingFont = backup.invoke(request);
                  loaded = new Pair(null, blockingFont);
               }

               List pending = (List)loaded.getFirst();
               Object syncFont = loaded.getSecond();
               // A null pending list means the typeface is ready and is wrapped as an
               // ImmutableTypefaceResult. Otherwise an async load is launched in the adapter's
               // scope, and its context is wrapped in an AsyncTypefaceResult.
               if (pending == null) {
                  result = new ImmutableTypefaceResult(syncFont, true);
               } else {
                  LoadedFontCache asyncCache = wrapper.cache;
                  AsyncFontLoad preloadFontCtx = new AsyncFontLoad(pending, syncFont, request, asyncCache, callback, context);
                  Coroutines.launch(wrapper.scope, null, new SuspendTask(preloadFontCtx, null, 2), 1);
                  result = new AsyncTypefaceResult(preloadFontCtx);
               }
            }

            // Reached for families that are not a FontListFamily. These are resolved from the
            // platform typefaces according to the family's kind.
            if (result == null) {
               CropEventListener async = ((FontFamilyLookup)this.first).fallback;
               TypefaceQuery fallbackRequest = (TypefaceQuery)this.second;
               SystemTypefaces fontCache = (SystemTypefaces)async.resolver;
               int fallbackStyle = fallbackRequest.style;
               FontWeightValue fallbackWeight = fallbackRequest.weight;
               FontFamilySpec fallbackFamily = fallbackRequest.family;
               resolve: {
                  Typeface asyncTypeface;
                  // A null or default family uses createDefault, and a generic family uses
                  // createNamed. A loaded family returns the typeface it already holds, while any
                  // other family leaves result null and reaches Check.fail.
                  if (fallbackFamily == null || fallbackFamily instanceof DefaultFamily) {
                     asyncTypeface = fontCache.createDefault(fallbackWeight, fallbackStyle);
                  } else if (fallbackFamily instanceof GenericFamily) {
                     asyncTypeface = fontCache.createNamed((GenericFamily)fallbackFamily, fallbackWeight, fallbackStyle);
                  } else {
                     if (!(fallbackFamily instanceof LoadedFamily)) {
                        result = null;
                        break resolve;
                     }

                     ContextualListener typefaceHolder = ((LoadedFamily)fallbackFamily).typefaceHolder;
                     fallbackWeight.getClass();
                     asyncTypeface = (Typeface)typefaceHolder.target;
                  }

                  result = new ImmutableTypefaceResult(asyncTypeface, true);
               }

               if (result == null) {
                  Check.fail("Could not load font");
                  return null;
               }
            }

            return result;
         }
         case 21: {
            ((ScopeReceiver)arg).getClass();
            // Adds the back entry and sets enabled to true on every invoke. The DisposableResult
            // with tag 5 holds the handler state and the entry.
            BackHandlerState backHandler = (BackHandlerState)this.first;
            BackEntry backCall = (BackEntry)this.second;
            backCall.getClass();
            backHandler.callbacks.add(backCall);
            backHandler.enabled.setValue(Boolean.TRUE);
            return new DisposableResult(5, backHandler, backCall);
         }
         case 22:
            // The subscriber removal lives in unregister, which takes the holder's lock itself.
            return this.unregister(arg);
         case 23: {
            // Maps an index to the key of the item at that position in the captured list. An index
            // out of range throws IndexOutOfBoundsException.
            int ix = ((Number)arg).intValue();
            ((ItemOwner)this.first).getClass();
            return ((ItemEntry)((ArrayList)this.second).get(ix)).key;
         }
         case 24: {
            // Builds one pair of item index and child constraints for each span in the line. Item
            // indices count up from firstIndex, and each span's start offset is the sum of the
            // spans before it. For example, spans 1, 2, 1 with firstIndex 5 give items 5, 6 and 7
            // starting at spans 0, 1 and 3.
            int index = ((GridLineNumber)arg).value;
            GridLine line = ((GridSpanProvider)this.first).lineConfiguration(index);
            int firstIndex = line.firstIndex;
            List spans = line.spans;
            ArrayList runCb = new ArrayList(spans.size());
            ConstraintsFactory factory = (ConstraintsFactory)this.second;
            int count = spans.size();
            int startSpan = 0;

            for(int i = 0; i < count; ++i) {
               // Casting the packed long to int keeps its low 32 bits, which are used here as the
               // span count.
               int span = (int)((SpanSize)spans.get(i)).packedValue;
               Integer itemIndex = firstIndex;
               long constraints = factory.childConstraints(startSpan, span);
               PackedConstraints func = new PackedConstraints(constraints);
               runCb.add(new Pair(itemIndex, func));
               ++firstIndex;
               startSpan += span;
            }

            return runCb;
         }
         case 25: {
            PlacementReceiver paintFlush = (PlacementReceiver)arg;
            paintFlush.getClass();
            // Places every layer except done, in list order, then places done last so it is placed
            // after all the others. When done is null, the loop places every layer and nothing is
            // placed afterwards.
            ArrayList current = (ArrayList)this.first;
            DrawLayerItem done = (DrawLayerItem)this.second;
            int count = current.size();

            for(int index = 0; index < count; ++index) {
               DrawLayerItem layer = (DrawLayerItem)current.get(index);
               if (layer != done) {
                  layer.placeIn(paintFlush);
               }
            }

            if (done != null) {
               done.placeIn(paintFlush);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 26: {
            // Removes second from the themed content's entries on invoke and returns a
            // DisposableResult with tag 6 that holds both.
            ScopeReceiver active = (ScopeReceiver)arg;
            active.getClass();
            ThemedContent themedContent = (ThemedContent)this.first;
            Collection entries = themedContent.entries;
            Object entry = this.second;
            entries.remove(entry);
            return new DisposableResult(6, themedContent, entry);
         }
         case 27: {
            // On completion of any kind, the throwable is ignored and the observer is removed from
            // the lifecycle.
            Throwable throwable = (Throwable)arg;
            ((androidx.lifecycle.Lifecycle)this.first).removeObserver((MavericksLifecycleAwareFlowKt$startedChannel$observer$1)this.second);
            return kotlin.Unit.INSTANCE;
         }
         case 28: {
            // Applies the reducer to the state and returns the new state. It throws if two runs of
            // the reducer disagree, and returns null if a state guard detects an in-place
            // mutation.
            ViewState state = (ViewState)arg;
            StateStore ctx = (StateStore)this.second;
            state.getClass();
            Function1 reducer = (Function1)this.first;
            // The reducer runs twice; differing results mean it is impure.
            ViewState pureResult = (ViewState)reducer.invoke(state);
            ViewState impureResult = (ViewState)reducer.invoke(state);
            if (!NullChecks.areEqual(pureResult, impureResult)) {
               // To name the cause, reflection finds the first declared field whose values differ
               // between the two results. setAccessible lets private fields be read.
               Field[] fields = pureResult.getClass().getDeclaredFields();
               fields.getClass();
               Object changed = null;

               for(Iterator iterator = kotlin.collections.ArraysKt.asIterable(fields).iterator(); iterator.hasNext();) {
                  Object next = iterator.next();
                  ((Field)next).setAccessible(true);
                  Field candidate = (Field)next;
                  boolean differs = false;
                  // A field whose value cannot be read counts as unchanged, and the search moves
                  // on to the next field.
                  try {
                     differs = !NullChecks.areEqual(candidate.get(pureResult), candidate.get(impureResult));
                  } catch (Throwable ignored) {
                  }

                  if (differs) {
                     changed = next;
                     break;
                  }
               }

               Field field = (Field)changed;
               // With a differing field, the message names that field and both of its values. With
               // none found, the message below prints both whole states.
               if (field != null) {
                  String str;
                  try {
                     str = "Impure reducer set on " + StateStore.class.getSimpleName() + "! " + field.getName() + " changed from " + field.get(pureResult) + " to " + field.get(impureResult) + ". Ensure that your state properties properly implement hashCode.";
                  } catch (IllegalAccessException e) {
                     // sneakyThrow rethrows the IllegalAccessException as it is, without wrapping
                     // it in another exception.
                     throw sneakyThrow(e);
                  }

                  throw new IllegalArgumentException(str);
               }

               String message = "Impure reducer set on " + StateStore.class.getSimpleName() + "! Differing states were provided by the same reducer.Ensure that your state properties properly implement hashCode. First state: " + pureResult + " -> Second state: " + impureResult;
               throw new IllegalArgumentException(message);
            }

            // With a guard installed, the previous state's stored hash is compared with its
            // current hash. A mismatch means the previous state was changed in place; it is
            // reported, and the arm returns null instead of the new state.
            MutationGuard guard = ctx.mutationGuard;
            if (guard != null) {
               pureResult.getClass();
               StateSnapshot snapshot = (StateSnapshot)guard.target;
               int hash = snapshot.hash;
               ViewState previous = snapshot.state;
               if (hash != previous.hashCode()) {
                  ErrorReporter.report(previous.getClass().getSimpleName().concat(" was mutated. State classes should be immutable."));
                  return null;
               }

               // The new state is snapshotted with its hash so that the next call can check it the
               // same way.
               guard.target = new StateSnapshot(pureResult);
            }

            return pureResult;
         }
         default: {
            // Adds bottom-sheet accessibility actions to the semantics, based on the sheet's
            // current position and anchors.
            SemanticsReceiver semantics = (SemanticsReceiver)arg;
            SheetScope callback = (SheetScope)this.second;
            semantics.getClass();
            BottomSheetModel state = (BottomSheetModel)this.first;
            // A hidden sheet gets no actions, and a visible one always gets dismiss. A
            // half-expanded sheet also gets expand; otherwise partialExpand is added only when
            // HalfExpanded is one of the anchor values.
            if (state.currentValue.getValue() != SheetPosition.Hidden) {
               SemanticsProps.dismiss(semantics, new SheetAction(state, callback, 1));
               Object value = state.currentValue.getValue();
               SheetPosition halfExpanded = SheetPosition.HalfExpanded;
               if (value == halfExpanded) {
                  SheetAction func = new SheetAction(state, callback, 2);
                  SemanticsKey key = ActionKeys.expand;
                  AccessibilityActionSpec action = new AccessibilityActionSpec(null, func);
                  ((SemanticsConfig)semantics).put(key, action);
               } else if (state.anchors().values().contains(halfExpanded)) {
                  SheetAction func = new SheetAction(state, callback, 3);
                  SemanticsKey key = ActionKeys.partialExpand;
                  AccessibilityActionSpec action = new AccessibilityActionSpec(null, func);
                  ((SemanticsConfig)semantics).put(key, action);
               }
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }

   /**
    * Runs on completion of any kind and ignores the throwable. The subscriber is removed under
    * holder.lock so the removal is serialized with other code that takes that lock.
    */
   private final Object unregister(Object arg) {
      Throwable throwable = (Throwable)arg;
      PresenterHolder holder = (PresenterHolder)this.first;
      Object lock = holder.lock;
      Subscriber subscriber = (Subscriber)this.second;
      synchronized(lock) {
         ((ArrayList)holder.subscribers).remove(subscriber);
      }

      return kotlin.Unit.INSTANCE;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // A generic cast has no runtime check, so thrown propagates unchanged. T lets each call site
      // treat the throws clause as unchecked, and the RuntimeException return type lets callers
      // write throw sneakyThrow(e).
      throw (T)thrown;
   }
}
