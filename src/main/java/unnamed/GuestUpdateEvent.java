package unnamed;

/**
 * Posted after a guest changed: the guest's name, party size (-1 unchanged) and reply status.
 */
public class GuestUpdateEvent {
    public String name;
    public int partNum;
    public String status;

    public GuestUpdateEvent() {
    }

    public GuestUpdateEvent(String name, int partNum, String status) {
        this.name = name;
        this.partNum = partNum;
        this.status = status;
    }
}
