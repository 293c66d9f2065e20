package unnamed;

/**
 * Stand-in for the LINE SDK (not served here).
 * The LINE SDK login-parameters builder (TagsBuilder) under the name that one login screen's click
 * handler uses.
 */
public class AuthParamsBuilder extends TagsBuilder {
    public AuthParamsBuilder(int kind, boolean flag) {
        super(kind, flag);
    }
}
