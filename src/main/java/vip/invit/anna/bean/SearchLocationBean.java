/*
 * Holds one place found by a search: name, address, lonlat and hotPointID; getters return the
 * first three unchanged.
 */
package vip.invit.anna.bean;

public class SearchLocationBean {
    private String address;
    private String lonlat;
    private String name;
    private String hotPointID;

    public final String getAddress() {
        return address;
    }

    public final String getLonlat() {
        return lonlat;
    }

    public final String getName() {
        return name;
    }
}
