package unnamed;

/**
 * Stand-in for Compose's DragScope: consumes a drag delta.
 */
public interface DragConsumer {
    void dragBy(float delta);
}
