package unnamed;

/**
 * Stand-in for Compose's LaunchedEffect: it remembers the block under its key in the composer.
 * No coroutine runtime of Compose exists here, so the block is kept, not run.
 */
public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(GroupComposer composer, SuspendBlock block, Object key) {
        composer.startGroup(1036442245);
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == ComposerDefaults.EMPTY) {
            composer.updateRememberedValue(block);
        }
        composer.endGroup(false);
    }
}
