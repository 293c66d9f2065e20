/*
 * Holds one guest record for a card: names, ids, party size, contact fields, status, a visibility
 * flag and timestamps. Of these, only part_num, guest_name and is_visible can be changed through
 * methods here.
 */
package vip.invit.anna.bean;

public class GroupMessageBean extends BaseBean{

    private String full_name;
    private String avatar;
    private int id;
    private String guest_name;
    private int part_num;
    private String phone;
    private int uid;
    private String email;
    private int status;
    private int card_id;
    private String guest_uid;
    private int is_visible;
    private long update_at;
    private long create_at;

    public String getGuestName() {
        return this.guest_name;
    }

    public String getGuestUid() {
        return this.guest_uid;
    }

    public int getId() {
        return this.id;
    }

    public int getIsVisible() {
        return this.is_visible;
    }

    /** A list marks its last reply with this while more pages may follow (1 true, 0 false). */
    public void setIsVisible(boolean visible) {
        // Replaces whatever value is_visible held, so getIsVisible afterwards returns exactly 1 or
        // 0.
        this.is_visible = visible ? 1 : 0;
    }

    public int getPartNum() {
        return this.part_num;
    }

    public long getUpdateAt() {
        return this.update_at;
    }

    public void setPartNum(int part_num) {
        this.part_num = part_num;
    }

    public void setGuestName(String guest_name) {
        this.guest_name = guest_name;
    }
}
