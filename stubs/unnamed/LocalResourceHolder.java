package unnamed;

/**
 * Stand-in for the web-pay SDK's holder of its local resource manager (no registry serves that SDK).
 */
public class LocalResourceHolder {
    public static LocalResourceRegistry registry = new LocalResourceRegistry();
}
