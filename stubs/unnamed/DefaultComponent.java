package unnamed;

/**
 * Stand-in for the ads SDK's default component, made for an unknown provider id (no member is called).
 */
public final class DefaultComponent {
}
