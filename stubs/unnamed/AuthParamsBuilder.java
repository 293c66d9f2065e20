package unnamed;

/**
 * The LINE SDK login-parameters builder (TagsBuilder) under the name that one login screen's click
 * handler uses.
 */
public class AuthParamsBuilder extends TagsBuilder {
    public AuthParamsBuilder(int kind, boolean flag) {
        super(kind, flag);
    }
}
