package unnamed;

/**
 * Stand-in for Compose UI's NoInspectorInfo: the inspector data of a modifier that gives none.
 */
public final class InspectorDefaults {
    public static final InspectorData NO_INSPECTION = new InspectorData() {
    };

    private InspectorDefaults() {
    }
}
