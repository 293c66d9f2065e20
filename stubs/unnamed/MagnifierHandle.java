package unnamed;

/**
 * Stand-in for Compose's PlatformMagnifier: a shown magnifier that can be moved, updated and dismissed.
 */
public interface MagnifierHandle {
    void dismiss();

    long getSize();

    void show(long sourceCenter, long magnifierCenter, float zoom);

    void update();
}
