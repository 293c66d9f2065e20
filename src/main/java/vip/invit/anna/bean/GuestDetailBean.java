/*
 * Holds one guest's details: message and attendance counts, visits, last visit time, contact
 * fields, group icon and status name. The getters from getStatus onward return the same fields as
 * the earlier ones. getStatus matches getStatusName, getGroupIcon matches getIcon, getGuestNum
 * matches getAttendCount, getMessageCount matches getMsgCount, getViewCount matches getVisits, and
 * getLastViewTime matches getLastAt.
 */
package vip.invit.anna.bean;

public class GuestDetailBean {

    private int msg_count;
    private String icon;
    private int attend_count;
    private String email;
    private String phone;
    private int visits;
    private long last_at;
    private String group_conf;
    private String status_name;

    public int getAttendCount() {
        return this.attend_count;
    }

    public String getEmail() {
        return this.email;
    }

    public String getIcon() {
        return this.icon;
    }

    public long getLastAt() {
        return this.last_at;
    }

    public int getMsgCount() {
        return this.msg_count;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getStatusName() {
        return this.status_name;
    }

    public int getVisits() {
        return this.visits;
    }

    /** The names the guest detail screen reads these fields by. */
    public String getStatus() {
        return this.status_name;
    }

    public String getGroupIcon() {
        return this.icon;
    }

    public int getGuestNum() {
        return this.attend_count;
    }

    public int getMessageCount() {
        return this.msg_count;
    }

    public int getViewCount() {
        return this.visits;
    }

    public long getLastViewTime() {
        return this.last_at;
    }

}
