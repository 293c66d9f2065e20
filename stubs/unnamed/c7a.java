package unnamed;

/**
 * Stand-in for protobuf-lite's DefaultInstanceBasedParser: a parser that makes new messages of
 * its default instance's type.
 */
public class c7a implements h8a {
    public final d7a defaultInstance;

    public c7a(d7a defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    /** A new, empty message of the parser's type. */
    public d7a newMessage() {
        return (d7a) defaultInstance.u(d7a.NEW_MUTABLE_INSTANCE, null);
    }
}
