/*
 * Test screen that decodes one fixed JPEG from the image directory with the bounds 1000 and 1000
 * and shows the same bitmap in three editor views. The angle and crop buttons share one click
 * router built for this activity.
 */
package vip.invit.anna.mvp.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.BitmapDecoder;
import unnamed.ClickRouter;
import unnamed.FileUtils2;
import unnamed.ImgTestPresenter;

import vip.invit.anna.R;
import vip.invit.anna.widget.EditImageView;
import vip.invit.anna.widget.ImageEditorView;
import vip.invit.anna.widget.PhotoEditorView;

public class ImgTestActivity extends BaseDialogActivity {
    public EditImageView editImageView;
    public ImageEditorView imageEditorView;
    public PhotoEditorView photoEditorView;
    public ImageView resultView;

    public int rotateAngle = 0;
    public int zoomLevel = 0;

    @Override
    public final BasePresenter createPresenter() {
        return new ImgTestPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_img_test;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        editImageView = findViewById(R.id.editImageView);
        imageEditorView = findViewById(R.id.imageEditView);
        photoEditorView = findViewById(R.id.photoEditorView);
        resultView = findViewById(R.id.iv_result);
        findViewById(R.id.tv_angle).setOnClickListener(clickListener);
        findViewById(R.id.tv_crop).setOnClickListener(clickListener);
        Bitmap bitmap = BitmapDecoder.decodeSampled(this, FileUtils2.getImgDir().concat("/page1750237832538.jpg"), 1000, 1000);
        // This view receives the bitmap through post, so the call runs from the view's message
        // queue after initData returns; the other two views get it at once.
        editImageView.post(() -> {
            editImageView.setImageBitmap(bitmap);
        });
        imageEditorView.setImageBitmap(bitmap);
        photoEditorView.setImageBitmap(bitmap);
    }

    /**
     * Field initializers run at construction, so the router exists before initData attaches it to
     * the buttons.
     */
    public final ClickRouter clickListener = new ClickRouter(14, this);
}
