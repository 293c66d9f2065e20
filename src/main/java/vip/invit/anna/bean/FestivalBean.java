/*
 * Holds a festival's id, title, color, image path and date fields, with every date kept as a
 * string.
 */
package vip.invit.anna.bean;

public class FestivalBean {

    private String date_at;
    private int id;
    private String title;
    private String start_at;
    private String path;
    private String color;
    private String date;
    private String end_at;


}
