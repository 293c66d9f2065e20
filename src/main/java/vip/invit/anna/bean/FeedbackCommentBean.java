/*
 * Collects a path and its mime type through setters and declares no getters.
 */
package vip.invit.anna.bean;

public class FeedbackCommentBean {

    String path;
    String mime_type;

    public void setPath(String path) {
        this.path = path;
    }

    public void setMimeType(String mime_type) {
        this.mime_type = mime_type;
    }
}
