package unnamed;

/**
 * A link in SignInActivity's consent text (kind 3): the same link as PrivacyLinkSpan, opening url
 * in PrivacyHelpActivity.
 */
public class ClickableUrlSpan extends PrivacyLinkSpan {

    public ClickableUrlSpan(int kind) {
        super(kind);
    }
}
