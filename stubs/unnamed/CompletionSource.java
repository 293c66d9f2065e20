package unnamed;

/**
 * Stand-in for Play services' TaskCompletionSource.
 */
public class CompletionSource {
    public Object result;
    public boolean complete;

    /**
     * A second call overwrites here, while Play services' setResult throws.
     */
    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
