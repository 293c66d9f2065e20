/*
 * Holds one guest message on a card: sender name, avatar, ids, content, creation time and a
 * visibility flag.
 */
package vip.invit.anna.bean;

public class GuestMessage extends BaseBean{

    private String full_name;
    private String avatar;
    private int id;
    private int user_id;
    private int is_visible;
    private String content;
    private int card_id;
    private long create_at;
    private String guest_uid;


    public String getContent() {
        return this.content;
    }

    public long getCreateAt() {
        return this.create_at;
    }

    public String getFullName() {
        return this.full_name;
    }

    public int getId() {
        return this.id;
    }

    public int getIsVisible() {
        return this.is_visible;
    }

    /** A list marks its last message with this while more pages may follow (1 true, 0 false). */
    public void setIsVisible(boolean visible) {
        // Replaces the stored value, so getIsVisible then returns exactly 1 or 0 whatever it held
        // before.
        this.is_visible = visible ? 1 : 0;
    }
}
