// Stand-in for the LINE SDK's Scope (com.linecorp.linesdk), which no registry here serves: the
// permissions a LINE login asks for.
package com.linecorp.linesdk;

/** A LINE login permission, by its code. */
public final class Scope {
    public static final Scope PROFILE = new Scope("profile");
    public static final Scope OPENID_CONNECT = new Scope("openid");
    public static final Scope OC_EMAIL = new Scope("email");

    private final String code;

    private Scope(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code;
    }
}
