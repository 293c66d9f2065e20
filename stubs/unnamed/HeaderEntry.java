package unnamed;

/**
 * Stand-in for Volley's Header (a name and a value).
 */
public class HeaderEntry {
    public final String name;
    public final String value;

    public HeaderEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
