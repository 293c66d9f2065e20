/*
 * Holds a single result string and declares no accessors.
 */
package vip.invit.anna.bean;

public class ErasureRetBean {

    String result;

}
