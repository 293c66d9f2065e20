/*
 * Frame callback that only raises the renderer's frameAvailable flag; frames arriving before the
 * renderer reads the flag merge into one pending signal.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceRenderer renderer;

    public SurfaceFrameListener(SurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.renderer.frameAvailable.set(true);
    }
}
