/*
 * Holds a poster task's ids, status, name, width, height, path and create_at, plus package-private
 * strings such as format, ppi and size.
 */
package vip.invit.anna.bean;

public class PosterTask {
    private int id;
    private int poster_id;
    private int status;
    private String name;
    private int width;
    private int height;
    private String path;
    private long create_at;
    String format;
    String ppi;
    String download_link;
    String kind_name;
    String size;
}
