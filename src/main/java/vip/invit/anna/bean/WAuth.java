/*
 * Access token response holding the token, openid and error fields. Only the access token and
 * openid have getters.
 */
package vip.invit.anna.bean;

public class WAuth {
    private String access_token;
    private long expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String unionid;

    private int errcode;
    private String errmsg;

    public final String getAccessToken() {
        return this.access_token;
    }

    public final String getOpenid() {
        return this.openid;
    }
}
