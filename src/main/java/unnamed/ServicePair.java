/*
 * Holds one primary and one secondary handler in final fields that are set only by the
 * constructor.
 */
package unnamed;

public final class ServicePair {
    public final PrimaryHandler primary;
    public final SecondaryHandler secondary;
    public ServicePair(final PrimaryHandler primary, final SecondaryHandler secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
