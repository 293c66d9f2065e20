package unnamed;

/**
 * Stand-in for Compose foundation's IndicationInstance (the object that draws an indication);
 * its callers use no member of it.
 */
public interface IndicationDrawer {
}
