package unnamed;

/**
 * Stand-in for a library's response callback (the merged TaggedDispatcher answers through it):
 * told of one response, held in R.
 */
public interface ResponseListener<R> {
    void onResponse(R response);
}
