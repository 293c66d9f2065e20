/*
 * Stacks a zoomable image view under a crop-border view, both filling this RelativeLayout, and
 * keeps their horizontal padding and crop-box height in step. layoutImage uses the screen size
 * minus the status bar to place a crop box for an image of a given size. Normally the box is full
 * width minus padding and centred vertically; for portrait images whose scaled height would not
 * fit, it is height-limited with wider side padding. onSizeChanged repeats that layout once an
 * image size has been recorded. setImData derives a border height from the data's destination
 * aspect ratio.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.ClipBorderView;
import unnamed.ClipZoomImageView;

import vip.invit.anna.bean.ScaleImgData;

public class ClipImageLayout extends RelativeLayout {

    // 可裁剪的图像视图
    public final ClipZoomImageView zoomImageView;
    // 裁剪边框视图
    public final ClipBorderView borderView;

    // 图片的宽度
    public int imageWidth;
    // 图片的高度
    public int imageHeight;

    // 顶部偏移量
    public int topOffset;

    // 水平边距默认为10
    public int horizontalPadding = 10;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   属性集
     */
    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 初始化可裁剪图像视图
        zoomImageView = new ClipZoomImageView(context, 0);
        // 初始化裁剪边框视图
        ClipBorderView border = new ClipBorderView(context, null, 0);
        // margin is set to 10 here and then replaced below by 10 dp converted to pixels, for
        // example 30 px at density 3.
        border.margin = 10;
        border.maskColor = 0x80FFFFFF;
        border.borderWidth = 1;
        border.showBorder = true;
        //Convert 10 dp to px
        border.margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, border.getResources().getDisplayMetrics());
        (border.paint = new Paint()).setAntiAlias(true);
        // The border keeps the Paint created on the line above with anti-aliasing on.
        borderView = border;

        // 定义布局参数  设置为一个区域
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // The zoom view is added first, so the border view is drawn above it; both share one
        // MATCH_PARENT params object.
        addView(zoomImageView, lp);
        addView(borderView, lp);

        //Convert 10 dp to px
        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalPadding, getResources().getDisplayMetrics());
        // horizontalPadding now holds 10 dp in pixels. The same value goes to both children, so
        // image and border start aligned.
        zoomImageView.setHorizontalPadding(horizontalPadding); // 设置水平裁剪边距
        borderView.setHorizontalPadding(horizontalPadding);  // 设置边框水平边距
        // MATRIX scale type leaves positioning of the bitmap to the view's own matrix.
        zoomImageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /**
     * 设置裁剪半径
     *
     * @param mRadius 裁剪半径
     */
    public void setCircleRadius(int mRadius) {
        zoomImageView.setCircleRadius(mRadius); // 设置可裁剪图像视图的裁剪半径
    }

    /**
     * Border height follows the destination aspect ratio against the border width. Width 600 with
     * a 1080x1920 destination gives 600*1920/1080 = 1066 after integer division. A destination
     * width of 0 throws ArithmeticException.
     */
    public void setImData(ScaleImgData data) {
        zoomImageView.setImgData(data);
        int width = data.getBorderWidth();
        int height = data.getDestHeight() * width / data.getDestWidth();
        data.setBorderHeight(height);
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the resource is missing, and the height then stays 0.
        int result = 0;
        // 获取名为"status_bar_height"的dimen资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 如果资源ID大于0，则获取状态栏高度
        if (resourceId > 0)
            result = context.getResources().getDimensionPixelSize(resourceId);
        return result; // 返回状态栏高度
    }

    /**
     * One Point is reused as the output buffer for each Display.getSize call.
     */
    public final Point screenSize = new Point();

    /**
     * 布局图像
     *
     * @param w 图像的宽度
     * @param h 图像的高度
     */
    public final void layoutImage(int w, int h) {

        // Rejecting zero sizes avoids dividing by imageWidth or imageHeight below.
        if (w == 0 || h == 0)
            return;
        imageWidth = w;
        imageHeight = h;
        Display defaultDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        defaultDisplay.getSize(screenSize);
        //Convert 60 dp to px
        int temp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, getResources().getDisplayMetrics());
        // Take a 1080x2340 screen, a 90 px status bar and density 3, so 60 dp is 180 and the
        // padding is 30. Usable height is then 2340-90-360 = 1890, usable width 1080-60 = 1020,
        // and screenHeight is 2250.
        int screenRealHeight = screenSize.y - getStatusBarHeight(getContext()) - (2 * temp); // 考虑状态栏高度
        int screenRealWidth = screenSize.x - (2 * horizontalPadding); // 考虑左右边距
        int screenHeight = screenSize.y - getStatusBarHeight(getContext()); // 屏幕高度
        int imageScaledHeight = screenRealWidth * imageHeight / imageWidth; // 按比例缩放后的图片高度
        // Fitting to full width centres the box: a 1000x1000 image scales to 1020 high, so
        // topOffset is (2250-1020)/2 = 615.
        topOffset = (screenHeight - imageScaledHeight) / 2; // 计算顶部偏移量，以使图片居中
        int padding = horizontalPadding;
        // Only portrait images that overflow switch to height-limited placement. With the screen
        // above, a 1000x3000 image scales to 3060 > 1890, so topOffset becomes (2250-1890)/2 = 180
        // and padding becomes (1080-630)/2 = 225.
        if (imageWidth < imageHeight && (imageScaledHeight > screenRealHeight)) {
            topOffset = (screenSize.y - getStatusBarHeight(getContext()) - screenRealHeight) / 2;
            padding = (screenSize.x - (imageWidth * screenRealHeight / imageHeight)) / 2;
        }
        // Box height is what is left after both offsets: 2250-1230 = 1020 for the square case and
        // 2250-360 = 1890 for the tall one.
        int height = screenSize.y - getStatusBarHeight(getContext()) - topOffset * 2;
        zoomImageView.setHorizontalPadding(padding); // 设置可裁剪图像视图的水平边距
        zoomImageView.setBorderHeight(height); // 设置可裁剪图像视图的边框高度
        borderView.setHorizontalPadding(padding); // 设置裁剪边框视图的水平边距
        borderView.setBorderHeight(height); // 设置裁剪边框视图的边框高度
    }

    /**
     * 获取可裁剪的图像视图
     *
     * @return 返回可裁剪的图像视图对象
     */
    public ClipZoomImageView getZoomImageView() {
        return zoomImageView;
    }

    /**
     * 当视图大小改变时调用的方法
     *
     * @param w    视图的新宽度
     * @param h    视图的新高度
     * @param oldw 视图的旧宽度
     * @param oldh 视图的旧高度
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layout runs again only after layoutImage has recorded a non-zero image size.
        if (imageWidth != 0 && imageHeight != 0) {
            layoutImage(imageWidth, imageHeight);
        }
    }
}
