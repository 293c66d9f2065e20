package unnamed;

/**
 * Stand-in for the Play services client's request source: builds the request sent on disconnect.
 */
public class RequestManager {
    public Object request;

    public Object buildRequest() {
        return request;
    }
}
