package unnamed;

/**
 * Stand-in for the description of the app that a library's reports carry.
 */
public class AppInfo {
    /** The app's package name (CuiPingSender). */
    public String packageName;
}
