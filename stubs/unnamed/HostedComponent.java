package unnamed;

/**
 * Stand-in for a player library's component that lives in a ComponentHost (not on the class
 * path): it keeps its host, and release frees what it holds there.
 */
public abstract class HostedComponent {
    public final ComponentHost host;

    public HostedComponent(ComponentHost host) {
        this.host = host;
    }

    public abstract void release();
}
