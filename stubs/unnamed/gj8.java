package unnamed;

/**
 * Stand-in for the mobile-ads show listener (no registry serves the ads SDK).
 */
public interface gj8 {
}
