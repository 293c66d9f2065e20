/*
 * One Kotlin two-argument lambda class that stands for thirty different save functions, chosen by
 * the kind given at construction. invoke receives a receiver (a resolver, save scope or matrix
 * target) and a value, and switches on kind to return a saveable form: a looked-up element, a list
 * of ints, a map, a Bundle, a list built through SaverHelpers, or an unwrapped field. Several
 * kinds return null when there is nothing to save. The saving of styled text is layered: kind 23
 * saves its range lists with SaverHelpers.rangeListSaver, kind 24 saves each range with
 * SaverHelpers.rangeSaver, and kind 25 saves a single range.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSaverFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	/**
	 * Each kind has one shared instance; all declare arity 2 to match Function2.
	 */
	public static final StateSaverFunction KIND_0 = new StateSaverFunction(2, 0);
	public static final StateSaverFunction KIND_1 = new StateSaverFunction(2, 1);
	public static final StateSaverFunction KIND_2 = new StateSaverFunction(2, 2);
	public static final StateSaverFunction KIND_3 = new StateSaverFunction(2, 3);
	public static final StateSaverFunction KIND_4 = new StateSaverFunction(2, 4);
	public static final StateSaverFunction KIND_5 = new StateSaverFunction(2, 5);
	public static final StateSaverFunction KIND_6 = new StateSaverFunction(2, 6);
	public static final StateSaverFunction KIND_7 = new StateSaverFunction(2, 7);
	public static final StateSaverFunction KIND_8 = new StateSaverFunction(2, 8);
	public static final StateSaverFunction KIND_9 = new StateSaverFunction(2, 9);
	public static final StateSaverFunction KIND_10 = new StateSaverFunction(2, 10);
	public static final StateSaverFunction KIND_11 = new StateSaverFunction(2, 11);
	public static final StateSaverFunction KIND_12 = new StateSaverFunction(2, 12);
	public static final StateSaverFunction KIND_13 = new StateSaverFunction(2, 13);
	public static final StateSaverFunction KIND_14 = new StateSaverFunction(2, 14);
	public static final StateSaverFunction KIND_15 = new StateSaverFunction(2, 15);
	public static final StateSaverFunction KIND_16 = new StateSaverFunction(2, 16);
	public static final StateSaverFunction KIND_17 = new StateSaverFunction(2, 17);
	public static final StateSaverFunction KIND_18 = new StateSaverFunction(2, 18);
	public static final StateSaverFunction KIND_19 = new StateSaverFunction(2, 19);
	public static final StateSaverFunction KIND_20 = new StateSaverFunction(2, 20);
	public static final StateSaverFunction KIND_21 = new StateSaverFunction(2, 21);
	public static final StateSaverFunction KIND_22 = new StateSaverFunction(2, 22);
	public static final StateSaverFunction KIND_23 = new StateSaverFunction(2, 23);
	public static final StateSaverFunction KIND_24 = new StateSaverFunction(2, 24);
	public static final StateSaverFunction KIND_25 = new StateSaverFunction(2, 25);
	public static final StateSaverFunction KIND_26 = new StateSaverFunction(2, 26);
	public static final StateSaverFunction KIND_27 = new StateSaverFunction(2, 27);
	public static final StateSaverFunction KIND_28 = new StateSaverFunction(2, 28);
	public static final StateSaverFunction KIND_29 = new StateSaverFunction(2, 29);
	/**
	 * Picks the branch of invoke; kind 29, and any value not listed in the switch, go to the
	 * default branch.
	 */
	public final int kind;

	public StateSaverFunction(int arity, int kind) {
		super(arity);
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object receiver, Object value) {
		// index drives the loops in kind 24 and the default branch; result stays null and is what
		// the map-building kinds return when their map is empty.
		int index = 0;
		Object result = null;
		switch (this.kind) {
			// Kinds 0 to 9 and 16 to 19 all treat the receiver as an IndexedResolver and the value
			// as a Number, differing only in which resolver method they call.
			case 0: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				// intValue truncates, so a value such as 3.7 or a long above the int range is
				// narrowed before the lookup.
				int position = ((Number) value).intValue();
				return resolver.lookup(position);
			}
			case 1: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				int position = ((Number) value).intValue();
				return resolver.fetch(position);
			}
			case 2: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				int position = ((Number) value).intValue();
				return resolver.fetch(position);
			}
			case 3: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				int position = ((Number) value).intValue();
				return resolver.resolve(position);
			}
			case 4: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				int position = ((Number) value).intValue();
				return resolver.resolve(position);
			}
			case 5: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				int position = ((Number) value).intValue();
				return resolver.fetch(position);
			}
			case 6: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				int position = ((Number) value).intValue();
				return resolver.pick(position);
			}
			case 7: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				int position = ((Number) value).intValue();
				return resolver.resolve(position);
			}
			case 8: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				int position = ((Number) value).intValue();
				return resolver.lookup(position);
			}
			case 9: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				int position = ((Number) value).intValue();
				return resolver.fetch(position);
			}
			case 10:
				// Ignores both arguments and returns a new LongBox holding 1.
				return new LongBox(1L);
			case 11: {
				// Saves a list's scroll position as [index, offset], for example [12, 40] for item
				// 12 scrolled 40 into it.
				ScrollPosition position = ((ListScrollState) value).position;
				Integer[] integers = new Integer[2];
				integers[0] = position.index();
				integers[1] = position.offset();
				return kotlin.collections.CollectionsKt.listOf(integers);
			}
			case 12: {
				// Same two-element form for a grid, using itemIndex.
				ScrollPosition position = ((GridScrollState) value).position;
				Integer[] integers = new Integer[2];
				integers[0] = position.itemIndex();
				integers[1] = position.offset();
				return kotlin.collections.CollectionsKt.listOf(integers);
			}
			case 13: {
				RegistryState state = (RegistryState) value;
				Registry registry = (Registry) state.registryRef.getValue();
				// Each key is released only if the registry reference still holds a registry;
				// either way the values are then snapshotted.
				if (registry != null) {
					Iterator iterator = state.keys.iterator();
					while (iterator.hasNext()) {
						registry.release(iterator.next());
					}
				}
				Map map = state.values.snapshot();
				// An empty snapshot yields null rather than an empty map.
				return !map.isEmpty() ? map : result;
			}
			case 14: {
				// The value must be a LazyHolderImpl; reading lazyValue forces it to be computed.
				LazyHolder holder = (LazyHolderImpl) value;
				return (SavedValue) holder.lazyValue.getValue();
			}
			// Builds a Bundle of navigation state, created only when the first section needs it,
			// so the result is null if nothing is saved.
			case 15: {
				NavState nav = (NavState) value;
				LinkedHashMap backStackStates = nav.backStackStates;
				LinkedHashMap backStackMap = nav.backStackMap;
				ArrayQueue backQueue = nav.backQueue;
				ArrayList<String> navigatorNames = new ArrayList<>();
				Bundle navigatorState = new Bundle();
				// No navigator adds a saved state here, so the names list stays empty.
				for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.MapsKt.toMap(nav.navigatorProvider.navigators).entrySet()) {
					String name = (String) entry.getKey();
					RouteNavigator navigator = (RouteNavigator) entry.getValue();
				}
				Bundle state;
				// navigatorNames stays empty, so this branch is not taken and the navigator
				// section is not written.
				if (!navigatorNames.isEmpty()) {
					state = new Bundle();
					navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", navigatorNames);
					state.putBundle("android-support-nav:controller:navigatorState", navigatorState);
				} else {
					state = null;
				}
				if (!backQueue.isEmpty()) {
					if (state == null) {
						state = new Bundle();
					}
					// One BackStackEntryState per queued entry, kept in queue order.
					Parcelable[] entries = new Parcelable[backQueue.size];
					Iterator iterator = backQueue.iterator();
					int position = 0;
					while (iterator.hasNext()) {
						BackStackEntry entry = (BackStackEntry) iterator.next();
						entries[position] = new BackStackEntryState(entry);
						position++;
					}
					state.putParcelableArray("android-support-nav:controller:backStack", entries);
				}
				if (!backStackMap.isEmpty()) {
					if (state == null) {
						state = new Bundle();
					}
					// Writes two parallel arrays in map iteration order: a map {7 to "a", 9 to
					// "b"} gives ids [7, 9] and names ["a", "b"].
					int[] destinationIds = new int[backStackMap.size()];
					ArrayList<String> ids = new ArrayList<>();
					int position = 0;
					for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
						int destinationId = ((Number) entry.getKey()).intValue();
						String id = (String) entry.getValue();
						destinationIds[position] = destinationId;
						ids.add(id);
						position++;
					}
					state.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
					state.putStringArrayList("android-support-nav:controller:backStackIds", ids);
				}
				// Each id gets its own parcelable array under the backStackStates key followed by
				// the id, plus one list of every id.
				if (!backStackStates.isEmpty()) {
					if (state == null) {
						state = new Bundle();
					}
					ArrayList<String> ids = new ArrayList<>();
					for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
						String id = (String) entry.getKey();
						ArrayQueue states = (ArrayQueue) entry.getValue();
						ids.add(id);
						// Every element of the queue must be a BackStackEntryState, or the cast
						// below throws.
						Parcelable[] parcelables = new Parcelable[states.size];
						Iterator iterator = states.iterator();
						int position = 0;
						while (iterator.hasNext()) {
							Object next = iterator.next();
							int nextPosition = position + 1;
							// A negative position means the counter overflowed past
							// Integer.MAX_VALUE, which is reported before any write.
							if (position < 0) {
								kotlin.collections.CollectionsKt.throwIndexOverflow();
								throw null;
							}
							parcelables[position] = (BackStackEntryState) next;
							position = nextPosition;
						}
						state.putParcelableArray(kotlin.jvm.internal.Intrinsics.stringPlus("android-support-nav:controller:backStackStates:", id),
								parcelables);
					}
					state.putStringArrayList("android-support-nav:controller:backStackStates", ids);
				}
				// Stored only when true; a false flag adds nothing, so it cannot by itself cause a
				// Bundle to be created.
				if (nav.deepLinkHandled) {
					if (state == null) {
						state = new Bundle();
					}
					state.putBoolean("android-support-nav:controller:deepLinkHandled", nav.deepLinkHandled);
				}
				// null when the back queue and both maps are empty and no deep link was handled.
				return state;
			}
			case 16: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				int position = ((Number) value).intValue();
				return resolver.fetch(position);
			}
			case 17: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				int position = ((Number) value).intValue();
				return resolver.resolve(position);
			}
			case 18: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				int position = ((Number) value).intValue();
				return resolver.pick(position);
			}
			case 19: {
				IndexedResolver resolver = (IndexedResolver) receiver;
				int position = ((Number) value).intValue();
				return resolver.lookup(position);
			}
			case 20: {
				// Applies the matrix to the target and returns the Kotlin Unit value.
				MatrixTarget target = (MatrixTarget) receiver;
				Matrix matrix = (Matrix) value;
				target.applyMatrix(matrix);
				return UnitValue.INSTANCE;
			}
			case 21: {
				SaveableRegistry registry = (SaveableRegistry) value;
				Map restored = registry.restored;
				// Starts from a copy of the restored values so that the saved entries written next
				// replace restored values under the same key.
				Map map = new LinkedHashMap<>(restored);
				for (SaveEntry entry : (Collection<SaveEntry>) registry.entries.values()) {
					entry.saveInto(map);
				}
				// As in kind 13, an empty map yields null.
				return !map.isEmpty() ? map : result;
			}
			case 22:
				// Identity: the value is saved as it is.
				return value;
			case 23: {
				SaveScope scope = (SaveScope) receiver;
				StyledText text = (StyledText) value;
				// Saves styled text as a four-element list: the text, then spans, paragraphs and
				// annotations, each saved with the range-list saver that kind 24 implements.
				Object[] parts = new Object[4];
				parts[0] = text.text;
				List spans = text.spans;
				StateSaver listSaver = SaverHelpers.rangeListSaver;
				parts[1] = SaverHelpers.save(spans, listSaver, scope);
				parts[2] = SaverHelpers.save(text.paragraphs, listSaver, scope);
				parts[3] = SaverHelpers.save(text.annotations, listSaver, scope);
				return kotlin.collections.CollectionsKt.mutableListOf(parts);
			}
			case 24: {
				SaveScope scope = (SaveScope) receiver;
				List ranges = (List) value;
				// Presized to the input; ranges are saved in input order, each through
				// SaverHelpers.rangeSaver.
				ArrayList saved = new ArrayList<>(ranges.size());
				int size = ranges.size();
				for (; index < size; index++) {
					saved.add(SaverHelpers.save((StyledRange) ranges.get(index), SaverHelpers.rangeSaver, scope));
				}
				return saved;
			}
			case 25: {
				SaveScope scope = (SaveScope) receiver;
				StyledRange range = (StyledRange) value;
				Object item = range.item;
				RangeKind rangeKind;
				// The checks run in this order, so an item matching more than one type is classed
				// by the first match; anything else is kept as a plain item.
				if (item instanceof ParagraphItem) {
					rangeKind = RangeKind.Paragraph;
				} else if (item instanceof SpanItem) {
					rangeKind = RangeKind.Span;
				} else if (item instanceof TtsItem) {
					rangeKind = RangeKind.VerbatimTts;
				} else if (item instanceof UrlItem) {
					rangeKind = RangeKind.Url;
				} else {
					rangeKind = RangeKind.String;
				}
				switch (rangeKind) {
					case Paragraph:
						item = SaverHelpers.save((ParagraphItem) item, SaverHelpers.paragraphSaver, scope);
						break;
					case Span:
						item = SaverHelpers.save((SpanItem) item, SaverHelpers.spanSaver, scope);
						break;
					case VerbatimTts:
						item = SaverHelpers.save((TtsItem) item, SaverHelpers.ttsSaver, scope);
						break;
					case Url:
						item = SaverHelpers.save((UrlItem) item, SaverHelpers.urlSaver, scope);
						break;
					case String:
						// plain items are stored as they are
						break;
					default:
						Failures.unreachable();
						return result;
				}
				// Saved as [kind, item, start, end, tag], with item replaced by its saved form
				// except for plain items.
				result = kotlin.collections.CollectionsKt.mutableListOf(rangeKind, item, range.start, range.end, range.tag);
				return result;
			}
			case 26:
				// Kinds 26 and 28 return one field of the value; kind 27 wraps the packed color in
				// an UnsignedLong.
				return ((ShiftValue) value).amount;
			case 27:
				return new UnsignedLong(((ColorValue) value).packed);
			case 28:
				return ((WeightValue) value).weight;
			default: {
				// Saves each locale in order through SaverHelpers.localeSaver into a presized
				// list.
				SaveScope scope = (SaveScope) receiver;
				ArrayList locales = ((LocaleCollection) value).items;
				ArrayList saved = new ArrayList<>(locales.size());
				int size = locales.size();
				for (; index < size; index++) {
					saved.add(SaverHelpers.save((LocaleItem) locales.get(index), SaverHelpers.localeSaver, scope));
				}
				return saved;
			}
		}
	}
}
