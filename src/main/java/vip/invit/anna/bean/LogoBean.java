/*
 * Holds a logo record: id, uid, width and height, path, create_at and an isDeleteChoose flag.
 */
package vip.invit.anna.bean;

public class LogoBean extends BaseBean {
    private int id;
    private int uid;
    private int width;
    private int height;
    private String path;
    private long create_at;
    private boolean isDeleteChoose;
}
