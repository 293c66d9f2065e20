package unnamed;

/** Stand-in for android.os.SystemProperties.get as the UT device-id code reads it ("" when unset). */
public final class SystemProps {
    private SystemProps() {
    }

    public static String get(String key) {
        return System.getProperty(key, "");
    }
}
