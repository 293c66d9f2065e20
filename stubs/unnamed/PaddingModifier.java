package unnamed;

/**
 * Stand-in for Compose's padding modifier: the padding on each side in dp, and whether start and
 * end follow the layout direction.
 */
public final class PaddingModifier implements UiModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingModifier(float start, float top, float end, float bottom, boolean rtlAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }
}
