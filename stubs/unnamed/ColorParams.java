package unnamed;

/**
 * Stand-in for androidx.browser's CustomTabColorSchemeParams.Builder.
 */
public class ColorParams {
    public int toolbarColor;
}
