/*
 * Holds the parts of a transition that this type keeps: an optional fade and an optional size
 * change. The scale passed in is never stored, and slide does not exist. As a result, equality,
 * hashing and text output cover only fade and changeSize, and report slide and scale as null.
 */
package unnamed;

public final class TransitionData {
    public final FadeData fade;
    public final kd0 changeSize;

    public TransitionData(FadeData fade, kd0 changeSize, e30 scale) {
        this.fade = fade;
        this.changeSize = changeSize;
    }

    /**
     * Flag bits drop parts: bit 1 drops fade, bit 4 drops changeSize and bit 8 drops scale. For
     * example, flags 5 leaves both stored fields null.
     */
    public TransitionData(FadeData fade, kd0 changeSize, e30 scale, int flags) {
        this((flags & 1) != 0 ? null : fade, (flags & 4) != 0 ? null : changeSize, (flags & 8) != 0 ? null : scale);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransitionData)) {
            return false;
        }
        TransitionData k = (TransitionData) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(fade, k.fade)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(changeSize, k.changeSize)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FadeData fade = this.fade;
        int i = (fade == null ? 0 : fade.hashCode()) * 961;
        kd0 changeSize = this.changeSize;
        // The hash follows four positions with multiplier 31 (961 is 31 squared), where slide and
        // scale add 0. A null fade with a changeSize hash of 7 gives (0 + 7) * 31 = 217.
        return (i + (changeSize == null ? 0 : changeSize.hashCode())) * 31 + 0;
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + fade + ", slide=null, changeSize=" + changeSize + ", scale=" + null + ")";
    }
}
