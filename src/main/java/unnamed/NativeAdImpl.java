/*
 * Adapts a remote NativeAdDelegate to the ads NativeAd API. The constructor copies the delegate's
 * images and media entries into local wrapper lists, converting each binder item through its stub
 * and dropping items that are not binders or yield no interface. Each remote call sits in its own
 * try block, so a RemoteException is logged and only that piece is lost. The rest of construction
 * continues, and the getters return null in that case. recordEvent forwards its bundle and logs
 * failures the same way.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeAdImpl extends NativeAd {
    public final NativeAdDelegate nativeAdDelegate;
    /**
     * Wrapped media entries from getMediaEntries, kept in the delegate's order.
     */
    public final ArrayList mediaItems = new ArrayList();
    /**
     * Wrapped images from getImages, kept in the delegate's order; only binder items that yield an
     * interface are added.
     */
    public final ArrayList images = new ArrayList();

    public NativeAdImpl(NativeAdDelegate delegate) {
        new AtomicLong();
        this.nativeAdDelegate = delegate;
        try {
            List imageList = delegate.getImages();
            if (imageList != null) {
                for (Object item : imageList) {
                    NativeImageDelegate image;
                    // Lists from the remote side hold raw binders; asInterface turns each one into
                    // a typed proxy.
                    if (item instanceof IBinder) {
                        image = NativeImageStub.asInterface((IBinder) item);
                    } else {
                        image = null;
                    }
                    if (image != null) {
                        this.images.add(new DispatchWrapper(image));
                    }
                }
            }
        } catch (RemoteException e) {
            ErrorLogger.logError("", e);
        }
        try {
            List entryList = this.nativeAdDelegate.getMediaEntries();
            if (entryList != null) {
                for (Object item : entryList) {
                    MediaEntry entry;
                    if (item instanceof IBinder) {
                        entry = MediaEntryStub.asInterface((IBinder) item);
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        this.mediaItems.add(new MediaEntryWrapper(entry));
                    }
                }
            }
        } catch (RemoteException e2) {
            ErrorLogger.logError("", e2);
        }
        try {
            NativeImageDelegate mainImage = this.nativeAdDelegate.getMainImage();
            if (mainImage != null) {
                new DispatchWrapper(mainImage);
            }
        } catch (RemoteException e3) {
            ErrorLogger.logError("", e3);
        }
        try {
            if (this.nativeAdDelegate.getMediaContent() != null) {
                new MediaContentWrapper(this.nativeAdDelegate.getMediaContent());
            }
        } catch (RemoteException e4) {
            ErrorLogger.logError("", e4);
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd
    public final String a() {
        try {
            // Null when the remote call fails.
            return this.nativeAdDelegate.getPrimaryText();
        } catch (RemoteException e) {
            ErrorLogger.logError("", e);
            return null;
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd
    public final String b() {
        try {
            return this.nativeAdDelegate.getSecondaryText();
        } catch (RemoteException e) {
            ErrorLogger.logError("", e);
            return null;
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd
    public final AdIconImage c() {
        IconSource iconSource;
        try {
            // A failed icon call falls through to the null check, so the caller gets null instead
            // of an exception.
            iconSource = this.nativeAdDelegate.getIcon();
        } catch (RemoteException e) {
            ErrorLogger.logError("", e);
            iconSource = null;
        }
        if (iconSource != null) {
            return new AdIconImage(iconSource);
        }
        return null;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd
    public final DynamicHandle d() {
        try {
            return this.nativeAdDelegate.getHandle();
        } catch (RemoteException e) {
            ErrorLogger.logError("", e);
            return null;
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd
    public final void recordEvent(Bundle bundle) {
        try {
            this.nativeAdDelegate.recordEvent(bundle);
        } catch (RemoteException e) {
            ErrorLogger.logError("Failed to record native event", e);
        }
    }
}
