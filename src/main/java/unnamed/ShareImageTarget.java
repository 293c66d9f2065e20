package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;

/**
 * Receives the card cover that Glide loaded for a WeChat share and shares the link with it; when
 * the cover can't be loaded, the bundled default image is used instead.
 */
public final class ShareImageTarget extends CustomTarget<Bitmap> {
    public final IWXAPI api;
    public final String url;
    public final String title;
    public final String description;
    public final int scene;

    public ShareImageTarget(IWXAPI api, String url, String title, String description, int scene) {
        this.api = api;
        this.url = url;
        this.title = title;
        this.description = description;
        this.scene = scene;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        WxShareHelper.share(api, resource, url, title, description, scene);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        Bitmap fallback = BitmapFactory.decodeResource(CardApp.instance.getResources(), R.drawable.share_default);
        WxShareHelper.share(api, fallback, url, title, description, scene);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // the bitmap was only read while sharing: nothing holds it
    }
}
