/*
 * Holds a MusicKey, a play_host and url, and a list of MusicKey headers, each of which may nest
 * child keys.
 */
package vip.invit.anna.bean;

import java.util.List;

public class MusicVKey {
    private MusicKey key;
    private String play_host;
    private String url;
    private List<MusicKey> headers;

    /**
     * Returns a raw List whose elements are MusicKey.
     */
    public final List getHeaders() {
        return headers;
    }

    public final MusicKey getKey() {
        return key;
    }

    public final String getPlayHost() {
        return play_host;
    }

    public final String getUrl() {
        return url;
    }
}
