package vip.invit.anna.bean;

/**
 * Generic reply wrapper with public fields; data holds a payload of type T.
 */
public class Result<T> {

    public int code;

    public T data;

    public int errcode;

    public boolean success;

    public String message;

    /** How many items a paged list holds in all (its pages together); 0 when the answer names none. */
    public int total;
}
