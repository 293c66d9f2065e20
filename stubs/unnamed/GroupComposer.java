package unnamed;

/**
 * Stand-in for the Compose Composer calls that ComposableFactory makes: groups and remembered
 * slots. ComposerImpl implements it.
 */
public interface GroupComposer {
    void startGroup(int key);

    void endGroup(boolean restartable);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);
}
