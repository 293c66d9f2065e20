package unnamed;

import android.net.Uri;
import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's remote native-ad image (INativeAdImage): its drawable, URI, scale,
 * size and media content, each read across the binder.
 */
public interface NativeImageDelegate {
    WrappedObject getDrawable() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;

    Object getMediaContent() throws RemoteException;
}
