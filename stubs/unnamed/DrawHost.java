package unnamed;

/**
 * Stand-in for the Compose draw host passed to the merged placement lambda; nothing of it is kept.
 */
public class DrawHost {
}
