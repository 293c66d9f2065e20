/*
 * Pairs an integer index with a string field named json.
 */
package vip.invit.anna.bean;

public class ElementOpt {

    private int index;
    private String json;
}
