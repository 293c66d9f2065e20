package unnamed;

/**
 * Stand-in for the Compose layout node that hosts a focus node: attachment.owner is the
 * AndroidComposeView it is attached to (null while detached).
 */
public class FocusHostNode {
    public final Attachment attachment = new Attachment();

    /** Where the host is attached. */
    public static final class Attachment {
        public ComposeViewNode owner;
    }
}
