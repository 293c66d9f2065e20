package unnamed;

/**
 * Stand-in for the ads measurement SDK's AdSession.
 */
public class AdSession {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
