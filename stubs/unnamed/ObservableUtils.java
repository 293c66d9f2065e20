package unnamed;

/**
 * Stand-in for Compose's remember prologue that the merged Compose code reaches under this name:
 * startRemembered opens the call-site group and the remember group, then reads the slot.
 */
public final class ObservableUtils {
    private ObservableUtils() {
    }

    /**
     * Opens the groups callSiteKey and rememberKey and gives the remembered value (ComposerDefaults.EMPTY
     * when nothing is stored yet). The caller closes both groups.
     */
    public static Object startRemembered(ComposerImpl composer, int callSiteKey, int rememberKey) {
        composer.startReplaceableGroup(callSiteKey);
        composer.startReplaceableGroup(rememberKey);
        return composer.rememberedValue();
    }
}
