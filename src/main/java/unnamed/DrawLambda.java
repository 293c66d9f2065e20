/*
 * Wraps a fixed set of drawing arguments as a two-argument Kotlin function. When the function is
 * invoked with an an0 and a number, it passes every stored value, the an0 and the constant 9 to
 * DrawHelper.draw. The number is read but not used, and the call returns Unit.
 */
package unnamed;

import java.util.List;

public final class DrawLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final int count;
    public final String title;
    public final f40 titleStyle;
    public final float titleSize;
    public final f40 subtitleStyle;
    public final float subtitleSize;
    public final float lineSpacing;
    public final int columns;
    public final int rows;
    public final float paddingStart;
    public final float paddingTop;
    public final float padding;
    public final float paddingEnd;

    public DrawLambda(List items, int count, String title, f40 titleStyle, float titleSize, f40 subtitleStyle, float subtitleSize, float lineSpacing, int columns, int rows, float paddingStart, float paddingTop, float padding, float paddingEnd, int flags) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.items = items;
        this.count = count;
        this.title = title;
        this.titleStyle = titleStyle;
        this.titleSize = titleSize;
        this.subtitleStyle = subtitleStyle;
        this.subtitleSize = subtitleSize;
        this.lineSpacing = lineSpacing;
        this.columns = columns;
        this.rows = rows;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.padding = padding;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an an0, and the second must be a Number; anything else fails
        // at these casts with a ClassCastException.
        an0 composer = (an0) obj;
        ((Number) obj2).intValue();

        // The arguments go in the same order they were stored in by the constructor, followed by
        // the composer and 9.
        DrawHelper.draw(this.items, this.count, this.title, this.titleStyle, this.titleSize, this.subtitleStyle, this.subtitleSize, this.lineSpacing, this.columns, this.rows, this.paddingStart, this.paddingTop, this.padding, this.paddingEnd, composer, 9);
        // Function2 has to return an object, so Unit stands for "no result".
        return kotlin.Unit.INSTANCE;
    }
}
