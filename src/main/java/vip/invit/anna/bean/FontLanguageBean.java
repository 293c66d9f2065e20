/*
 * Holds a font language's id, name and verbose string and declares no accessors.
 */
package vip.invit.anna.bean;

public class FontLanguageBean {
    private String id;
    private String name;
    private String verbose;
}
