/*
 * Adapts an android.widget.Magnifier to MagnifierHandle by forwarding dismiss, update and show
 * calls and reporting its size.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierHandle {

    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {

        this.magnifier = magnifier;
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final long getSize() {
        // Width and height are packed into a single long by AbstractDataEncoder.packIntPair.
        return AbstractDataEncoder.packIntPair(this.magnifier.getWidth(), this.magnifier.getHeight());
    }

    @Override
    public void show(long sourceCenter, long magnifierCenter, float zoom) {
        // The packed sourceCenter is split into x and y for the platform call.
        this.magnifier.show(OffsetUtils.getX(sourceCenter), OffsetUtils.getY(sourceCenter));
    }

    public final void update() {
        this.magnifier.update();
    }
}
