package unnamed;

/**
 * Stand-in for OkHttp's Response.Builder as an exchange codec returns it from reading the
 * response headers; the exchange that reads the body is tied to it.
 */
public class ResponseBuilder {
    public Object exchange;
}
