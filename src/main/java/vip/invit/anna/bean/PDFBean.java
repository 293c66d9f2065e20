/*
 * Holds a PDF entry's size, path, date and name, all as strings.
 */
package vip.invit.anna.bean;

public class PDFBean {
    String size;
    String path;
    String date;
    String name;
}
