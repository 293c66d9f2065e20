package unnamed;

/**
 * A client-side callback of the merged library code: hands out the API state's snapshot and is
 * told an action's result.
 */
public interface ClientListener {
    ApiSnapshot getSnapshot();

    void onResult(ActionResult result);
}
