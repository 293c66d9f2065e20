package unnamed;

/**
 * Stand-in for the ads SDK's CUI monitor settings (not on the class path) that a CuiPingSender
 * keeps. Nothing reads members of it.
 */
public class MonitorConfig {
}
