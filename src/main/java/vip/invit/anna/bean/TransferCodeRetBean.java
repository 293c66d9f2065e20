/*
 * Holds a transfer code answer: numeric ids, status and create_at as longs, plus code, background
 * and path strings. Getters expose code, background, path and card_id unchanged.
 */
package vip.invit.anna.bean;

public class TransferCodeRetBean {
    private long id;
    private long uid;
    private String code;
    private long theme_id;
    private long card_id;
    private long status;
    private long create_at;
    private String background;
    private String path;

    public final String getBackground() {
        return background;
    }

    public final long getCardId() {
        return card_id;
    }

    public final String getCode() {
        return code;
    }

    public final String getPath() {
        return path;
    }
}
