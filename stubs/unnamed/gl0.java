package unnamed;

/**
 * Stand-in for a merged library exception: with a message and the merged kind it is the
 * library's illegal-state error; with a response it is Retrofit's HttpException for an
 * unsuccessful response.
 */
public class gl0 extends RuntimeException {
    public final int kind;
    public final Object response;

    public gl0(String message, int kind) {
        super(message);
        this.kind = kind;
        this.response = null;
    }

    public gl0(Object response) {
        super("HTTP " + response);
        this.kind = 0;
        this.response = response;
    }
}
