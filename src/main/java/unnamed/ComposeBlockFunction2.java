/*
 * Runs one of three Compose callbacks chosen by kind, reading the four arguments by position and
 * using target as captured state. Kind 0 resolves and records a typeface, kind 1 runs an item's
 * content with change bits, and other kinds render a text field's content, skipping the group when
 * nothing changed.
 */
package unnamed;

import android.graphics.Typeface;

/** Four-argument lambda: {@code kind} selects the body, {@code target} is the captured value. */
public final class ComposeBlockFunction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final int kind;

    /**
     * Each branch casts target without checking, so it must be a FontLoadState for kind 0, an
     * ItemScope for kind 1 and a TextFieldState otherwise.
     */
    public ComposeBlockFunction2(int kind, Object target) {
        super(4);
        this.kind = kind; this.target = target;
    }
    public final Object target;
      @Override public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                FontRequest family = (FontRequest) p1;
                FontFamilyKey weight = (FontFamilyKey) p2;
                int style = ((WeightValue) p3).value;
                int synthesis = ((StyleValue) p4).value;
                FontLoadState state = (FontLoadState) target;
                ValueState result = ((FontResolver) state.fontResolver).resolve(family, weight, style, synthesis);
                // Track the resolved typeface so later changes can be detected
                TypefaceTracker tracker = new TypefaceTracker(result);
                // One tracker is added per call, before its typeface is read and returned.
                state.resolvedTypefaces.add(tracker);
                Object typeface = tracker.typeface;
                return (Typeface) typeface;
            }
            case 1: {
                ComposeContentHolder holder = (ComposeContentHolder) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                int dirty;
                // When the caller's bits for holder are zero, the composer is asked: 4 if holder
                // changed, 2 if not; otherwise the caller's bits stay.
                if ((changed & 0xe) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changed(holder) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                // Same for index in the next bit group: 32 if it changed, 16 if not.
                if ((changed & 0x70) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // Nothing changed: skip this group if the composer allows it
                if ((dirty & 0x2db) == 146) {
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.getSkipping()) {
                        composerState.skipToGroupEnd();
                        return unit;
                    }
                }
                // Only the index bits, dirty & 0x70, are passed on to the item content.
                holder.itemContent.invoke((ItemScope) target, Integer.valueOf(index), composer, Integer.valueOf(dirty & 0x70));
                return unit;
            }
            default: {
                ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                Composer composer = (Composer) p3;
                // The group is skipped only when p4 masked with 0xb equals 2 and the composer is
                // skipping; otherwise the content renders.
                if ((((Number) p4).intValue() & 0xb) == 2) {
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.getSkipping()) {
                        composerState.skipToGroupEnd();
                        return unit;
                    }
                }
                ContentRenderer.render(((TextFieldState) target).content, null, composer, 0, 2);
                return unit;
            }
        } }
}
