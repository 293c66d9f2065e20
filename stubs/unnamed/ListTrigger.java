package unnamed;

/**
 * Stand-in for a library's merged callback class (kind chosen by the first argument, not on the
 * class path) that a TriggerPair makes around a total and its item list: it keeps what it was
 * made with. Nothing calls it here.
 */
public final class ListTrigger {
    public final int kind;
    public final Integer total;
    public final java.util.ArrayList items;
    public final boolean flag;

    public ListTrigger(int kind, Integer total, java.util.ArrayList items, boolean flag) {
        this.kind = kind;
        this.total = total;
        this.items = items;
        this.flag = flag;
    }
}
