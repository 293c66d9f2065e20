/*
 * Collects a signed-in user's id, display name and photo address through setters and declares no
 * getters.
 */
package vip.invit.anna.bean;

public class LoginUser {
    private String id;
    private String display_name;
    private String photo_url;

    public void setDisplayName(String display_name) {
        this.display_name = display_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhotoUrl(String photo_url) {
        this.photo_url = photo_url;
    }
}
