package unnamed;

import android.os.ParcelFileDescriptor;

/**
 * Stand-in for the ads SDK's INonagonStreamingResponseListener binder interface: told of the
 * response stream's file descriptor, of streaming events, and of the response with its info.
 */
public interface NonagonStreamingResponseListener {
    void onDescriptor(ParcelFileDescriptor descriptor);

    void onStreamingEvent(StreamingEvent event);

    void onStreamingResponse(ParcelFileDescriptor descriptor, StreamingResponseInfo info);
}
