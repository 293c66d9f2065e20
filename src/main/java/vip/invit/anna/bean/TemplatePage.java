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

    /** The page's type as the add-page dialog checks it: 1 for a repeatable page. */
    public final int getType() {
        return repeatable;
    }
}
