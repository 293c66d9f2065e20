/*
 * Holds an action, name, path and the limits max_size, min_size and max_file_size.
 */
package vip.invit.anna.bean;

public class PsTypeBean {
    private String action;
    private String name;
    private int max_size;
    private int min_size;
    private String path;
    private int max_file_size;
}
