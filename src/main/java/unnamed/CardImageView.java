package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The image layer of a card page: an ImageView with rounded corners ("conner") and an optional
 * border. For an image that reaches past the page, setClipRegion loads it at its full laid-out
 * size and shows only the part that falls on the page.
 */
public class CardImageView extends ImageView {

    /**
     * The module value the image was made from, kept for debugging and lookups.
     */
    public String value;
    public int cornerRadius;
    public int borderWidth;
    public int borderColor;
    public boolean clipped;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path clipPath = new Path();
    public final RectF rect = new RectF();

    public CardImageView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setConner(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    /**
     * With clip true, loads url, scales it to fullWidth x fullHeight and shows the
     * visibleWidth x visibleHeight part that starts at (clipX, clipY). With clip false only the
     * clipping state is cleared; the caller loads the image itself.
     */
    public void setClipRegion(boolean clip, String url, int fullWidth, int fullHeight, int visibleWidth, int visibleHeight, int clipX, int clipY) {
        this.clipped = clip;
        if (!clip || TextUtils.isEmpty(url) || fullWidth <= 0 || fullHeight <= 0) {
            return;
        }
        String full = url.startsWith("http") ? url : UrlUtils.prefixFor(url) + url;
        Glide.with(this).asBitmap().load(full).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap scaled = Bitmap.createScaledBitmap(resource, fullWidth, fullHeight, true);
                int x = Math.max(0, Math.min(clipX, fullWidth - 1));
                int y = Math.max(0, Math.min(clipY, fullHeight - 1));
                int w = Math.max(1, Math.min(visibleWidth, fullWidth - x));
                int h = Math.max(1, Math.min(visibleHeight, fullHeight - y));
                setImageBitmap(Bitmap.createBitmap(scaled, x, y, w, h));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        if (cornerRadius > 0) {
            clipPath.reset();
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            float half = borderWidth / 2f;
            rect.set(half, half, getWidth() - half, getHeight() - half);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
        }
    }
}
