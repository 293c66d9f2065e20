package unnamed;

/**
 * Stand-in for the ads SDK's internal provider interface (Dagger-style): gives the component it
 * makes (see ServiceProvider).
 */
public interface ObjectProvider {
    Object provide();
}
