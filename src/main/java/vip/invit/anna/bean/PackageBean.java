/*
 * Holds a package entry: id, cover, width and height, bg_color, num and use_num counts, and int
 * vip, sort and online fields.
 */
package vip.invit.anna.bean;

public class PackageBean extends BaseBean {
    private int id;
    private String cover;
    private int width;
    private int height;
    private String bg_color;
    private int num;
    private int use_num;
    private int vip;
    private int sort;
    private int online;
}
