/*
 * Data holder for one account binding: an id, an auth type and text.
 */
package vip.invit.anna.bean;

public class UserBindBean {

    private int id;
    private int auth_type;
    private String verbose;
}
