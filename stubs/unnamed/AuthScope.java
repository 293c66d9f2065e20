package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LINE SDK's Scope: the scope codes a login asks for.
 */
public final class AuthScope {
    public static final String PROFILE = "profile";
    public static final String OPENID_CONNECT = "openid";

    private AuthScope() {
    }

    public static List<String> toStrings(List<?> scopes) {
        List<String> codes = new ArrayList<>();
        for (Object scope : scopes) {
            codes.add(String.valueOf(scope));
        }
        return codes;
    }
}
