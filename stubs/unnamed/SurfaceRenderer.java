package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the video library's surface-texture scene renderer (ExoPlayer's spherical
 * SceneRenderer, not public): frameAvailable is set when a new frame reaches its texture, so the
 * next draw updates the texture first.
 */
public final class SurfaceRenderer {
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
}
