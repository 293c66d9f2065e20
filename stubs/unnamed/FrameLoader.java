package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Glide's GifFrameLoader: the decoder of a GIF, the first frame's bitmap, the
 * targets of the current, next and pending frames, and the request manager and bitmap pool the
 * frames come from and go back to.
 */
public class FrameLoader {
    public FrameDecoder decoder = new FrameDecoder();
    public int frameSize;
    public Bitmap frameBitmap;
    public final List<Object> callbacks = new ArrayList<>();
    public BitmapPool bitmapPool;
    public RequestManager imageRequests;
    public FrameTarget currentFrame;
    public FrameTarget nextFrame;
    public FrameTarget pendingFrame;
    public boolean running;
    public boolean cleared;
}
