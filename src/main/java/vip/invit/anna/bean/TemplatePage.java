package vip.invit.anna.bean;

/**
 * repeatable and deletable are int flags; only repeatable is exposed.
 */
public class TemplatePage {
    private String id;
    private String path;
    private int repeatable;
    private int deletable;
    private int vip;
    private String theme_id;

    public final String getId() {
        return id;
    }

    public final String getPath() {
        return path;
    }

    public final int getRepeatable() {
        return repeatable;
    }
}
