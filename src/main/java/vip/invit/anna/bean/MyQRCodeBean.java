/*
 * Holds a QR code entry's id, path and style strings and an isDeleteChoose flag.
 */
package vip.invit.anna.bean;

public class MyQRCodeBean {
    private int id;
    private String path;
    private String style;
    private boolean isDeleteChoose;
}
