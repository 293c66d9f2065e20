/*
 * Holds a font style's id, name, path, data string and online flag.
 */
package vip.invit.anna.bean;

public class FontStyleBean extends BaseBean{
    private String data;
    private int online;
    private String name;
    private String path;
    private int id;
}
