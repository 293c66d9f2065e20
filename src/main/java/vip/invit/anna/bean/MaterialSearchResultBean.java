/*
 * Holds one search hit: width, height, name, and three strings named small, original and large.
 */
package vip.invit.anna.bean;

public class MaterialSearchResultBean extends BaseBean {
    private int width;
    private int height;
    private String small;
    private String original;
    private String large;
    private String name;
}
