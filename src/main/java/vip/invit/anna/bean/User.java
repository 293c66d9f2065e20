package vip.invit.anna.bean;

/**
 * Account data for the signed-in user. The account screens save it as JSON under "card_user" and
 * read it back in onResume.
 */
public class User {

    private int balance;

    private long vip_exp;

    private String uid;

    private String oss_bucket;

    private String username;

    private String email;

    private int role;

    private int is_vip;

    /**
     * A value of 1 means the account has a password. Any other value makes the screens offer
     * password creation instead.
     */
    private int has_pass;

    private String avatar;

    private String token;

    private String country;

    private String host;

    private int refresh_token;

    private Object social;

    /** The server region the account lives on (e.g. "eu"); sent in the User-Agent. */
    private String server;

    public final String getServer() {
        return server == null ? "" : server;
    }

    public final String getCountry() {
        return country;
    }

    public final String getEmail() {
        return email;
    }

    public final int getHasPass() {
        return has_pass;
    }

    public final String getHost() {
        return host;
    }

    public final int getIsVip() {
        return is_vip;
    }

    public final String getOssBucket() {
        return oss_bucket;
    }

    public final int getRefreshToken() {
        return refresh_token;
    }

    /** The social accounts bound to this one (the social map: platform to id). */
    public final Object getBindings() {
        return social;
    }

    public final Object getSocial() {
        return social;
    }

    public final String getToken() {
        return token;
    }

    public final String getUid() {
        return uid;
    }

    public final long getVipExp() {
        return vip_exp;
    }

    /** is_vip under the name the guest screens read it by. */
    public final int getVipStatus() {
        return is_vip;
    }

    /** Same as getVipStatus(): 1 while the account is VIP. */
    public final int getVipState() {
        return getVipStatus();
    }

    /** vip_exp (seconds) under the name the guest screens read it by. */
    public final long getVipExpireTime() {
        return vip_exp;
    }
}
