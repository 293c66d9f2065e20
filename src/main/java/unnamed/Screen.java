/*
 * Static shortcuts that hand dp-to-pixel conversion and the status bar height to DpUtil.
 */
package unnamed;

/**
 * Screen facts through {@link DpUtil}.
 */
public final class Screen {

    private Screen() {
    }

    public static int dp2px(float dp) {
        return DpUtil.dp2px(dp);
    }

    public static int statusBarHeight() {
        return DpUtil.getStatusBarHeight();
    }
}
