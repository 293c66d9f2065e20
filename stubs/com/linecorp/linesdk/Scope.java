// Stand-in for the LINE SDK's Scope (com.linecorp.linesdk), which no registry here serves: the
// permissions a LINE login asks for.
package com.linecorp.linesdk;

import java.util.ArrayList;
import java.util.List;

/** A LINE login permission, by its code. */
public final class Scope {
    public static final Scope PROFILE = new Scope("profile");
    public static final Scope OPENID_CONNECT = new Scope("openid");
    public static final Scope OC_EMAIL = new Scope("email");

    private final String code;

    private Scope(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }

    /** The known scope with this code, or null. */
    public static Scope findScope(String code) {
        for (Scope scope : new Scope[]{PROFILE, OPENID_CONNECT, OC_EMAIL}) {
            if (scope.code.equals(code)) {
                return scope;
            }
        }
        return null;
    }

    /** The known scopes among these codes, in order. */
    public static List<Scope> convertToScopeList(List<String> codes) {
        List<Scope> scopes = new ArrayList<>();
        for (String code : codes) {
            Scope scope = findScope(code);
            if (scope != null) {
                scopes.add(scope);
            }
        }
        return scopes;
    }

    /** The codes of these scopes, in order. */
    public static List<String> convertToCodeList(List<Scope> scopes) {
        List<String> codes = new ArrayList<>();
        for (Scope scope : scopes) {
            codes.add(scope.code);
        }
        return codes;
    }
}
