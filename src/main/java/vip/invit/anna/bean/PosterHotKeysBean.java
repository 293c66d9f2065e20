/*
 * Holds a string q together with its int freq.
 */
package vip.invit.anna.bean;

public class PosterHotKeysBean {
    private String q;
    private int freq;
}
