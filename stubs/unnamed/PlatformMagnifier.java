package unnamed;

import android.widget.Magnifier;

/**
 * Stand-in for Compose's platform magnifier (not on the class path): a MagnifierHandle over the
 * framework Magnifier. Positions come packed as Compose offsets (x and y float bits in the high
 * and low 32 bits); the size goes out packed the same way as whole pixels.
 */
public class PlatformMagnifier implements MagnifierHandle {
    public final Magnifier magnifier;

    public PlatformMagnifier(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void dismiss() {
        magnifier.dismiss();
    }

    @Override
    public long getSize() {
        return ((long) magnifier.getWidth() << 32) | (magnifier.getHeight() & 0xFFFFFFFFL);
    }

    @Override
    public void show(long sourceCenter, long magnifierCenter, float zoom) {
        magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) sourceCenter));
    }

    @Override
    public void update() {
        magnifier.update();
    }
}
