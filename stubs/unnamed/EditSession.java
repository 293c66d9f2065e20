package unnamed;

/**
 * Stand-in for Compose's EditProcessor session whose command list is logged: only named by the
 * logging lambda's constructor.
 */
public class EditSession {
}
