package unnamed;

/**
 * Stand-in for a Compose layout object that a DisposableEffect keeps attached until disposed.
 */
public class LayoutEffectOwner extends EffectOwner {
}
