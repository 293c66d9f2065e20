package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for the ads SDK's remote native ad (INativeAd) that NativeAdImpl reads across the
 * binder: its texts, images, media, icon and handle, and its event recording.
 */
public interface NativeAdDelegate {
    List getImages() throws RemoteException;

    List getMediaEntries() throws RemoteException;

    NativeImageDelegate getMainImage() throws RemoteException;

    Object getMediaContent() throws RemoteException;

    String getPrimaryText() throws RemoteException;

    String getSecondaryText() throws RemoteException;

    IconSource getIcon() throws RemoteException;

    DynamicHandle getHandle() throws RemoteException;

    void recordEvent(Bundle bundle) throws RemoteException;
}
