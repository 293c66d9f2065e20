/*
 * Holds one material item: ids, width and height, path, pack_id, srcId, a vip flag and a tags
 * string.
 */
package vip.invit.anna.bean;

public class MaterialBean extends BaseBean {
    private int id;
    private int width;
    private int height;
    private String path;
    private int pack_id;
    private int srcId;
    private boolean vip;
    private String tags;
}
