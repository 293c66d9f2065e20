/*
 * Layout modifier that enforces a minimum width and height given as floats, where NaN means
 * unspecified. Each intrinsic query asks measurable for its value at the given size and raises
 * that value to the minimum rounded to pixels. measure raises the incoming minimum constraint to
 * the rounded minimum only when that minimum is 0, capping it at the incoming maximum and flooring
 * it at 0. It then measures once through measurable with the maximums unchanged and lays out at
 * the measured size. equals and hashCode use both floats.
 */
package unnamed;

public final class FloatSizeModifier extends ModifierNodeBase implements LayoutNodeModifier
{
    /**
     * NaN leaves the width alone; any other value is rounded to pixels by the scope before use.
     */
    public final float minWidth;
    public final float minHeight;

    public FloatSizeModifier(final float minWidth, final float minHeight)
    {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public int minIntrinsicWidth(final IntrinsicContext scope, final DataSourceApi measurable, final int size)
    {
        measurable.getClass();
        final int lastIndex = measurable.lastIndex(size);
        final float minWidth = this.minWidth;
        // Unspecified is tested with DpMath.equal against NaN, because a plain == with NaN is
        // never true in Java.
        boolean unspecified = DpMath.equal(minWidth, Float.NaN);
        int rounded;
        if (!unspecified)
        {
            rounded = scope.roundToPx(minWidth);
        }
        else
        {
            rounded = 0;
        }
        int result;
        // The result is the larger of the two values. For example, a measurable value of 40 and a
        // rounded minimum of 48 gives 48; with an unspecified minimum, rounded is 0, so any
        // non-negative value passes through.
        if ((result = lastIndex) < rounded)
        {
            result = rounded;
        }
        return result;
    }

    @Override
    public int minIntrinsicHeight(final IntrinsicContext scope, final DataSourceApi measurable, final int size)
    {
        measurable.getClass();
        final int indexOf = measurable.indexOf(size);
        final float minHeight = this.minHeight;
        boolean unspecified = DpMath.equal(minHeight, Float.NaN);
        int rounded;
        if (!unspecified)
        {
            rounded = scope.roundToPx(minHeight);
        }
        else
        {
            rounded = 0;
        }
        int result;
        // Same max rule as the width: a value of 60 against a rounded minimum of 32 stays 60.
        if ((result = indexOf) < rounded)
        {
            result = rounded;
        }
        return result;
    }

    @Override
    public MeasureOutcome measure(final MeasureContext scope, final DataSourceApi measurable, final long constraints)
    {
        measurable.getClass();
        final float minWidth = this.minWidth;
        int width = 0;
        widthResolved:
        {
            widthFromConstraints:
            {
                // An unspecified minimum, or a nonzero incoming minimum width, keeps the incoming
                // minimum as it is. The modifier only fills in a minimum when the parent supplied
                // 0.
                if (DpMath.equal(minWidth, Float.NaN) || SizeConstraints.minWidth(constraints) != 0)
                {
                    break widthFromConstraints;
                }
                final int rounded = scope.roundToPx(minWidth);
                final int maxWidth = SizeConstraints.maxWidth(constraints);
                int clamped;
                // The rounded minimum is capped by the incoming maximum. For example, 120 against
                // a maxWidth of 100 gives 100, while 80 stays 80.
                if (rounded > maxWidth)
                {
                    clamped = maxWidth;
                }
                else
                {
                    clamped = rounded;
                }
                // A negative result becomes 0, so the new constraints never start below zero.
                if ((width = clamped) >= 0)
                {
                    break widthResolved;
                }
                width = 0;
                break widthResolved;
            }
            width = SizeConstraints.minWidth(constraints);
        }
        // The maximum passes through unchanged, and because of the cap above the new minimum never
        // exceeds it.
        final int maxWidth = SizeConstraints.maxWidth(constraints);
        final float minHeight = this.minHeight;
        int height;
        // Height follows exactly the width rules: it keeps a nonzero or unspecified incoming
        // minimum, otherwise it caps at maxHeight and floors at 0.
        if (DpMath.equal(minHeight, Float.NaN) || SizeConstraints.minHeight(constraints) != 0)
        {
            height = SizeConstraints.minHeight(constraints);
        }
        else
        {
            final int rounded = scope.roundToPx(minHeight);
            final int maxHeight = SizeConstraints.maxHeight(constraints);
            int clamped;
            if (rounded > maxHeight)
            {
                clamped = maxHeight;
            }
            else
            {
                clamped = rounded;
            }
            if ((height = clamped) < 0)
            {
                height = 0;
            }
        }
        // Measurement happens exactly once, with the adjusted minimums and the original maximums.
        final MeasuredBox trackAt = measurable.getTrackAt(SizeConstraints.create(width, maxWidth, height, SizeConstraints.maxHeight(constraints)));
        final int boxWidth = trackAt.width;
        final int boxHeight = trackAt.height;
        // The layout takes the measured box's own size and has no alignment lines; the box itself
        // goes to the placement action.
        return scope.layout(boxWidth, boxHeight, java.util.Collections.emptyMap(), new PlaceAction(trackAt, 8));
    }

    @Override
    public int maxIntrinsicWidth(final IntrinsicContext scope, final DataSourceApi measurable, final int size)
    {
        measurable.getClass();
        // The max intrinsic width is raised by the same rule, so it is never below the rounded
        // minimum width.
        final int previousIndex = measurable.previousIndex(size);
        final float minWidth = this.minWidth;
        boolean unspecified = DpMath.equal(minWidth, Float.NaN);
        int rounded;
        if (!unspecified)
        {
            rounded = scope.roundToPx(minWidth);
        }
        else
        {
            rounded = 0;
        }
        int result;
        if ((result = previousIndex) < rounded)
        {
            result = rounded;
        }
        return result;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (o instanceof FloatSizeModifier)
        {
            final FloatSizeModifier floatSizeModifier = (FloatSizeModifier)o;
            // Only another FloatSizeModifier can be equal, and both minimums must match under
            // DpMath.equal.
            if (DpMath.equal(this.minWidth, floatSizeModifier.minWidth) && DpMath.equal(this.minHeight, floatSizeModifier.minHeight))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public int maxIntrinsicHeight(final IntrinsicContext scope, final DataSourceApi measurable, final int size)
    {
        measurable.getClass();
        // The max intrinsic height is raised to the rounded minimum height in the same way.
        final int nextIndex = measurable.nextIndex(size);
        final float minHeight = this.minHeight;
        boolean unspecified = DpMath.equal(minHeight, Float.NaN);
        int rounded;
        if (!unspecified)
        {
            rounded = scope.roundToPx(minHeight);
        }
        else
        {
            rounded = 0;
        }
        int result;
        if ((result = nextIndex) < rounded)
        {
            result = rounded;
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        // Combines the two float hashes as 31 times the width hash plus the height hash.
        return Float.hashCode(this.minHeight) + Float.hashCode(this.minWidth) * 31;
    }
}
