/*
 * Holds an id, a path string and an int named free, with no methods.
 */
package vip.invit.anna.bean;

public class MosaicBean {
    private int id;
    private String path;
    private int free;
}
