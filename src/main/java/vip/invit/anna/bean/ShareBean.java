/*
 * Pairs an int resource id with type and key strings, all set once by the constructor; getters
 * read back key and resId.
 */
package vip.invit.anna.bean;

public class ShareBean {
    int resId;
    String type;
    String key;

    public ShareBean(int resId, String type, String key) {
        this.resId = resId;
        this.type = type;
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public final int getResId() {
        return resId;
    }
}
