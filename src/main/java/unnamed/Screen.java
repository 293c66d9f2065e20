package unnamed;

/**
 * Screen facts through {@link DpUtil}.
 */
public final class Screen {

    private Screen() {
    }

    public static int statusBarHeight() {
        return DpUtil.getStatusBarHeight();
    }
}
