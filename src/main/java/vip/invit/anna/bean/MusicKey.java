/*
 * A key and value pair with an int type and an optional child MusicKey, so keys can nest into a
 * chain.
 */
package vip.invit.anna.bean;

public class MusicKey {
    private int type;
    private MusicKey child;
    private String key;
    private String value;

    /**
     * Returns null for the last key of a chain, where no child was set.
     */
    public final MusicKey getChild() {
        return child;
    }

    public final String getKey() {
        return key;
    }

    public final int getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }
}
