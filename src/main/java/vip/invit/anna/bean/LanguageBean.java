package vip.invit.anna.bean;

/**
 * Only verbose and id have getters; name and country do not.
 */
public class LanguageBean {
    private String id;
    private String name;
    private String verbose;
    private String country;

    public String getVerbose() {
        return this.verbose;
    }

    public String getId() {
        return this.id;
    }

    /** The language code stored as "current_language" (the id, e.g. "ja"). */
    public String getCode() {
        return this.id;
    }

}
