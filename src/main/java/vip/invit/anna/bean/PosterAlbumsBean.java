/*
 * Holds an album entry: id, cover and back_cover, width and height, album_id and tpl_id.
 */
package vip.invit.anna.bean;

public class PosterAlbumsBean {
    private int id;
    private String cover;
    private String back_cover;
    private int width;
    private int height;
    private int album_id;
    private int tpl_id;
}
