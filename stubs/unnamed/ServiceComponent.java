package unnamed;

/**
 * Stand-in for a player component a holder releases.
 */
public class ServiceComponent {
    public boolean released;

    public void release() {
        released = true;
    }
}
