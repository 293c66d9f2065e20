package unnamed;

/**
 * Stand-in for a library internal that ListenerAdapter's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class Sentinel extends MessageInfoSource implements IndicationDrawer {
    public Sentinel(int p0) {
    }

    public static final Sentinel DEFAULT = new Sentinel(0);

    /** Compose foundation's NoIndication drawer: it draws no indication. */
    public static final Sentinel NO_INDICATION = new Sentinel(1);
}
