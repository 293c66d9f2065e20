package unnamed;

import android.content.Context;

/**
 * What a player-backed component exposes: its context, its player, and the player's video size,
 * surface and metadata.
 */
public interface ServiceContext {
    Context getContext();

    ServiceComponent getPlayer();

    VideoSizeInfo getVideoSize();

    SurfaceInfo getSurfaceView();

    MetadataInfo getMetadata();
}
