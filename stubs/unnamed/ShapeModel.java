package unnamed;

import android.content.res.TypedArray;

/**
 * Stand-in for material's ShapeAppearanceModel and its builder (corner sizes read from a style).
 */
public class ShapeModel {
    public final Object defaultCornerSize;

    public ShapeModel(Object defaultCornerSize) {
        this.defaultCornerSize = defaultCornerSize;
    }

    public static Builder builder(TypedArray attributes, FixedCornerSize defaultCornerSize) {
        attributes.recycle();
        return new Builder(defaultCornerSize);
    }

    /** Builds the model. */
    public static class Builder {
        private final Object cornerSize;

        public Builder(Object cornerSize) {
            this.cornerSize = cornerSize;
        }

        public ShapeModel build() {
            return new ShapeModel(cornerSize);
        }
    }
}
