/*
 * Draws its image in one of two modes, chosen by hasMask. Without a mask, each draw wraps the
 * drawable's bitmap in a scaled BitmapShader and paints a rounded rectangle or a circle with it; a
 * circle view is measured square, so diameter and radius match. With a mask, loadImage builds
 * masked bitmaps into frames, one for a still image or up to 20 time-sampled ones for a GIF, or
 * hands a WebP to Glide with a mask listener, and then posts message 0 to handler. onDraw shows
 * the frame at currentFrame modulo the frame count. Both modes then draw the optional border.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.StyleableAttrs;
import unnamed.GifHelper;
import unnamed.WebpMaskListener;
import unnamed.BitmapUtils;
import unnamed.FrameHandler;
import unnamed.FileUtils;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

public class RoundImageView extends ImageView {

    /**
     * Values for type; setType turns any other value into TYPE_CIRCLE.
     */
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    /**
     * Masked bitmaps shown in mask mode; loadImage recycles the old entries before refilling the
     * list.
     */
    public final ArrayList<Bitmap> frames = new ArrayList<>();
    public final Context context;
    public final Paint imagePaint;
    public final Paint borderPaint;
    public final Matrix shaderMatrix;
    public BitmapShader shader;
    public int type;

    public RectF imageRect;

    /**
     * Set only in onMeasure in circle mode; the circle drawing and its shader scale read them.
     */
    public int diameter;
    public int radius;

    public int borderWidth;
    public int borderColor;

    public int cornerRadius;

    public boolean hasMask;

    /**
     * Index of the shown frame; onDraw takes it modulo the frame count, so any non-negative value
     * stays in range.
     */
    public int currentFrame;
    /**
     * Last path passed to loadImage. It is stored before the files are checked, so a repeat of the
     * same path returns early even after a failed load.
     */
    public String imagePath;


    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        shaderMatrix = new Matrix();
        imagePaint = new Paint();
        imagePaint.setAntiAlias(true);

        // Attribute indices: 0 border color, 1 corner radius (10 dp in pixels by default), 2
        // border width, 3 type (TYPE_ROUND by default).
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ROUND_IMAGE_VIEW);
        cornerRadius = a.getDimensionPixelSize(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        type = a.getInt(3, TYPE_ROUND);
        borderWidth = (int) a.getDimension(2, 0);
        borderColor = a.getColor(0, 0);

        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);

        a.recycle();
    }

    public FrameHandler handler = new FrameHandler(this);

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Pending frame messages are dropped on detach. The handler is then replaced with a
            // fresh one, and any failure is swallowed.
            handler.removeCallbacksAndMessages(null);
            handler = new FrameHandler(this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Keeps src1 only where src2 has alpha: src2 is drawn into a layer first, then src1 is drawn
     * with SRC_IN. Both are drawn unscaled at the origin, so the mask lines up only when it
     * matches src1's size. The result has src1's size, and with a null mask it is returned without
     * any drawing.
     */
    public static Bitmap applyMask(Bitmap src1, Bitmap src2) {
        Bitmap result = BitmapUtils.createBitmap(src1.getWidth(), src1.getHeight(), Bitmap.Config.ARGB_8888);
        if (src2 == null) {
            return result;
        }
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        Canvas canvas = new Canvas(result);

        int layerId = canvas.saveLayer(0, 0, result.getWidth(), result.getHeight(), paint, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(src2, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src1, 0, 0, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(layerId);

        return result;
    }

    /** The same as loadImage, under the name the card page calls it by. */
    public final void setMaskedGif(int width, int height, String path, String maskPath) {
        loadImage(width, height, path, maskPath);
    }

    public final void loadImage(int width, int height, String path, String maskPath) {
        // An empty stored path never matches, so the first call always goes on.
        if (!TextUtils.isEmpty(imagePath) && imagePath.equals(path)) return;
        imagePath = path;
        // If either file is missing, pending frame messages are dropped and hasMask keeps its
        // previous value.
        if (!FileUtils.exists(path) || !FileUtils.exists(maskPath)) {
            handler.removeCallbacksAndMessages(null);
            return;
        }
        hasMask = true;
        // 是否是WebP
        File f = new File(path);
        boolean pStatic = true;
        try (FileInputStream fis = new FileInputStream(f)) {
            // Reads the first 12 bytes and compares bytes 8 to 11 with the ASCII codes of W, E, B
            // and P. A short read leaves zeros there, which never match, so such a file counts as
            // static.
            byte[] bytes = new byte[12];
            fis.read(bytes);
            if (bytes[8] == 87 && bytes[9] == 69 && bytes[10] == 66 && bytes[11] == 80) pStatic = false;
        } catch (IOException e) {
            // 发生异常时，默认按非动图处理
            e.printStackTrace();
            pStatic = true;
        }
        if (!pStatic) {
            // 使用 Glide 加载 WebP
            Glide.with(this).load(path).listener(new WebpMaskListener(this, maskPath)).into(this);
            handler.sendEmptyMessage(0);
            return;
        }
        // A null decoder sends the file down the single-bitmap path.
        StandardGifDecoder gif = GifHelper.openDecoder(path);
        if (gif == null) {
            Bitmap bitmap;
            try {
                bitmap = BitmapUtils.decodeFile(context, path, width, height);
                if (bitmap != null) {
                    Bitmap maskBitmap = BitmapUtils.decodeFile(context, maskPath, width, height);
                    Bitmap mask = applyMask(bitmap, maskBitmap);
                    for (Bitmap frame : frames) {
                        if (frame != null && !frame.isRecycled()) {
                            frame.recycle();
                        }
                    }
                    frames.clear();
                    frames.add(mask);
                    // The sources are recycled only after applyMask has drawn them into its new
                    // bitmap.
                    if (!bitmap.isRecycled()) bitmap.recycle();
                    if (maskBitmap != null && !maskBitmap.isRecycled()) maskBitmap.recycle();
                    invalidate();
                } else {
                    // On a null decode or any exception, the image file is marked for deletion at
                    // VM exit and mask mode is turned off; this branch returns without a handler
                    // message.
                    new File(path).deleteOnExit();
                    hasMask = false;
                }
            } catch (Exception e) {
                new File(path).deleteOnExit();
                hasMask = false;
            }
            return;
        } else {
            try {
                // 释放旧帧
                for (Bitmap frame : frames) {
                    if (frame != null && !frame.isRecycled()) {
                        frame.recycle();
                    }
                }
                frames.clear();

                // The first pass sums all frame delays, raising each to at least 10 ms and using
                // 100 ms when a delay cannot be read.
                int frameCount = gif.getFrameCount();
                int totalDelay = 0;
                for (int i = 0; i < frameCount; i++) {
                    int delay;
                    try {
                        delay = gif.getDelay(i);
                    } catch (Throwable t) {
                        delay = 100;
                    }
                    if (delay < 10) delay = 10;
                    totalDelay += delay;
                }
                final int targetIntervalMs = 150;
                final int maxFrames = 20;
                // Frame budget is the total divided by 150, kept between 1 and 20: 30 frames of 40
                // ms give 1200 / 150 = 8.
                int maxFrameSize = (totalDelay > 0) ? (totalDelay / targetIntervalMs) : frameCount;
                if (maxFrameSize > maxFrames) maxFrameSize = maxFrames;
                if (maxFrameSize < 1) maxFrameSize = 1;

                Bitmap last = null;
                long nextExtract = 0L;
                long currentTime = 0L;
                int extracted = 0;
                final int desiredWidth = gif.getWidth();
                final int desiredHeight = gif.getHeight();
                // The mask is decoded at the GIF's own size so that it lines up with each frame.
                Bitmap mask = BitmapUtils.decodeFile(context, maskPath, desiredWidth, desiredHeight);
                while (extracted < maxFrameSize) {
                    gif.advance();
                    last = gif.getNextFrame();
                    if (last == null) break;

                    int idx = gif.getCurrentFrameIndex();
                    int delay;
                    try {
                        delay = gif.getDelay(idx);
                    } catch (Throwable t) {
                        delay = 100;
                    }
                    if (delay < 10) delay = 10;

                    currentTime += delay;

                    // Sampling clock: a masked copy is taken each time a 150 ms sample point falls
                    // before the current frame's end time. With 40 ms frames, frame 1 ends at 40
                    // and is taken (next point 150), frames 2 and 3 end at 80 and 120 and are
                    // skipped, and frame 4 ends at 160 and is taken. A single 500 ms frame yields
                    // copies for the points 0, 150, 300 and 450.
                    while (extracted < maxFrameSize && nextExtract < currentTime) {
                        Bitmap frame = applyMask(last, mask);
                        frames.add(frame);
                        extracted++;
                        nextExtract += targetIntervalMs;
                    }

                    // The decoder frame can be recycled because each copy was drawn into a new
                    // bitmap.
                    if (!last.isRecycled()) last.recycle();
                    last = null;
                    // Stops once the last frame index has been handled, even if the budget is not
                    // used up.
                    if (idx >= frameCount - 1) break;
                }

                if (last != null && !last.isRecycled()) {
                    last.recycle();
                }
                if (mask != null && !mask.isRecycled()) {
                    mask.recycle();
                }
            } finally {
                try {
                    // The decoder is cleared even when frame extraction throws.
                    gif.clear();
                } catch (Throwable ignored) {
                }
            }
        }
        // Only the GIF path reaches this point; the still-image branch returns earlier.
        handler.sendEmptyMessage(0);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (!hasMask) {
            if (getDrawable() == null) {
                return;
            }

            Drawable drawable = getDrawable();
            Paint paint = imagePaint;

            if (drawable != null) {
                Bitmap bitmap = null;
                // A drawable that is not a bitmap is rendered into a new view-sized bitmap on each
                // draw.
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    int width = getWidth();
                    int height = getHeight();
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas1 = new Canvas(bitmap);

                    drawable.setBounds(0, 0, width, height);
                    drawable.draw(canvas1);
                }
                shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                float scale = 1.0f;
                // Circle: the shorter side is scaled to the diameter, e.g. 200 / 400 = 0.5 for a
                // 400x600 bitmap. The shader has no offset, so any cropping falls at the right or
                // bottom.
                if (type == TYPE_CIRCLE) {
                    int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
                    scale = (diameter * 1.0f) / (min * 1.0f);
                } else {
                    if (type == TYPE_ROUND) {
                        // Round: when the sizes differ, the larger ratio is used so that the image
                        // covers the view, e.g. a 600x400 bitmap in a 300x300 view gets max(0.5,
                        // 0.75) = 0.75, which makes it 450x300 and cuts it off at the right.
                        if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
                            scale = Math.max(
                                getWidth() * 1.0f / bitmap.getWidth(),
                                getHeight() * 1.0f / bitmap.getHeight()
                            );
                        }
                    } else {
                        scale = 1f;
                    }
                }
                shaderMatrix.setScale(scale, scale);
                shader.setLocalMatrix(shaderMatrix);
                paint.setShader(shader);
            }
            // The circle is centered at (radius, radius), the middle of the square size set in
            // onMeasure.
            if (type == TYPE_ROUND) {
                // imageRect is set in onSizeChanged.
                canvas.drawRoundRect(
                    imageRect,
                    cornerRadius, cornerRadius, imagePaint
                );
            } else {
                canvas.drawCircle(
                    radius,
                    radius,
                    radius,
                    imagePaint
                );
            }
        } else {
            if (frames.size() > 0) {
                // Frames are scaled to the view's width, keep their aspect ratio and are drawn
                // from the top-left.
                float scaleFactor = getWidth() * 1f / frames.get(currentFrame % frames.size()).getWidth();
                Matrix matrix = new Matrix();
                matrix.setScale(scaleFactor, scaleFactor);
                canvas.drawBitmap(frames.get(currentFrame % frames.size()), matrix, null);
            }
        }

        // The stroke straddles its path, so the edges are pulled in by about half its width.
        // Without corners, width 6 gives margin 2 and a rect from 2 to the size minus 2; a width
        // of 3 or less gives a margin of 0 or less, and that rect starts at the margin on x and 0
        // on y and runs to the full size.
        if (borderWidth > 0) {
            if (cornerRadius == 0) {
                int margin = borderWidth / 2 - 1;
                if (margin > 0) {
                    canvas.drawRect(margin, margin, getWidth() - borderWidth / 2 + 1, getHeight() - borderWidth / 2 + 1, borderPaint);
                } else {
                    canvas.drawRect(margin, margin - margin, getWidth(), getHeight(), borderPaint);
                }
            } else {
                canvas.drawRoundRect(
                    borderWidth / 2 - 1,
                    borderWidth / 2 - 1,
                    getWidth() - borderWidth / 2 + 1,
                    getHeight() - borderWidth / 2 + 1,
                    cornerRadius,
                    cornerRadius,
                    borderPaint
                );
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Circle mode forces a square of the shorter measured side, and diameter and radius are
        // taken from it.
        if (type == TYPE_CIRCLE) {
            diameter = Math.min(getMeasuredWidth(), getMeasuredHeight());
            radius = diameter / 2;
            setMeasuredDimension(diameter, diameter);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Only the superclass state, the type and the corner radius are kept; the restore step
        // reads the same keys.
        final Bundle bundle = new Bundle();
        final Parcelable superState = super.onSaveInstanceState();
        bundle.putParcelable("state_instance", superState);
        bundle.putInt("state_type", type);
        bundle.putInt("state_border_radius", cornerRadius);
        return bundle;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            Parcelable parcelable = bundle.getParcelable("state_instance");
            super.onRestoreInstanceState(parcelable);
            type = bundle.getInt("state_type");
            cornerRadius = bundle.getInt("state_border_radius");
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // imageRect is created only here, so round drawing depends on a size change having
        // happened first.
        imageRect = new RectF(0, 0, w, h);
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setType(int type) {
        if (this.type != type) {
            this.type = type;
            if (type != TYPE_ROUND && type != TYPE_CIRCLE) {
                this.type = TYPE_CIRCLE;
            }
            // requestLayout, not just invalidate, because circle mode changes the measured size.
            requestLayout();
        }
    }

    public void setBorderRadius(int px) {
        // The argument is in dp and is converted to pixels, e.g. 8 at density 2 gives 16;
        // setConner takes pixels unchanged.
        final int borderRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, getResources().getDisplayMetrics());
        if (cornerRadius != borderRadius) {
            cornerRadius = borderRadius;
            invalidate();
        }
    }

    public void setConner(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setHasMask(boolean hasMask) {
        this.hasMask = hasMask;
        // Turning the mask off drops pending frame messages; the frames themselves are kept.
        if (!hasMask) handler.removeCallbacksAndMessages(null);
    }
}
