package unnamed;

/**
 * Stand-in for a Compose object whose session a DisposableEffect keeps open until disposed.
 */
public class SessionOwner extends EffectOwner {
}
