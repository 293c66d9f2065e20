/*
 * Carries an image path between Android components as a Parcelable, with a set of sizes and
 * offsets. These are the origin, dest and current sizes, a left and top offset, and a border box
 * with its own size and offsets. Callers fill it through setters and read the origin, dest and
 * border width back through getters. The separate width and height fields, read through
 * getMaxWidth and getMaxHeight, are kept apart from the twelve parcelled ints.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScaleImgData implements Parcelable {
    private String path;
    private int originWidth;

    private int originHeight;

    private int destWidth;
    private int destHeight;

    private int currentWidth;
    private int currentHeight;

    private int left;
    private int top;

    private int borderWidth;
    private int borderHeight;

    private int borderLeft;
    private int borderTop;

    /**
     * Reads path, then twelve ints, in the exact order writeToParcel writes them. If the orders
     * ever differ, values land in the wrong fields. For example, originWidth 1080 and originHeight
     * 1920 would come back swapped if those two writes traded places.
     */
    public ScaleImgData(Parcel parcel) {
        path = parcel.readString();
        originWidth = parcel.readInt();
        originHeight = parcel.readInt();
        destWidth = parcel.readInt();
        destHeight = parcel.readInt();
        currentWidth = parcel.readInt();
        currentHeight = parcel.readInt();
        left = parcel.readInt();
        top = parcel.readInt();
        borderWidth = parcel.readInt();
        borderHeight = parcel.readInt();
        borderLeft = parcel.readInt();
        borderTop = parcel.readInt();
    }

    /**
     * All ints start at 0 and path at null; setters fill the rest before use.
     */
    public ScaleImgData() {
    }

    /**
     * The size the image is wanted at (the screen's "width" and "height" extras, or the size of a
     * replacing video). A crop is saved at least this large; it does not cross the Parcel.
     */
    private int width;
    private int height;

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns width, which is 0 until setWidth is called; it is a separate field from destWidth
     * and borderWidth.
     */
    public final int getMaxWidth() {
        return width;
    }

    public final int getMaxHeight() {
        return height;
    }

    public final int getBorderWidth() {
        return borderWidth;
    }

    public final int getDestHeight() {
        return destHeight;
    }

    public final int getDestWidth() {
        return destWidth;
    }

    public final int getOriginHeight() {
        return originHeight;
    }

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }


    public final int getOriginWidth() {
        return originWidth;
    }

    public final void setBorderHeight(int borderHeight) {
        this.borderHeight = borderHeight;
    }

    public final void setBorderLeft(int borderLeft) {
        this.borderLeft = borderLeft;
    }

    public final void setBorderTop(int borderTop) {
        this.borderTop = borderTop;
    }

    public final void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public final void setCurrentHeight(int currentHeight) {
        this.currentHeight = currentHeight;
    }

    public final void setCurrentWidth(int currentWidth) {
        this.currentWidth = currentWidth;
    }

    public final void setDestHeight(int destHeight) {
        this.destHeight = destHeight;
    }

    public final void setDestWidth(int destWidth) {
        this.destWidth = destWidth;
    }

    public final void setLeft(int left) {
        this.left = left;
    }

    public final void setOriginHeight(int originHeight) {
        this.originHeight = originHeight;
    }

    public final void setOriginWidth(int originWidth) {
        this.originWidth = originWidth;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setTop(int top) {
        this.top = top;
    }

    /**
     * Writes path first, then originWidth through borderTop; the Parcel constructor reads them
     * back in this same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(path);
        parcel.writeInt(originWidth);
        parcel.writeInt(originHeight);
        parcel.writeInt(destWidth);
        parcel.writeInt(destHeight);
        parcel.writeInt(currentWidth);
        parcel.writeInt(currentHeight);
        parcel.writeInt(left);
        parcel.writeInt(top);
        parcel.writeInt(borderWidth);
        parcel.writeInt(borderHeight);
        parcel.writeInt(borderLeft);
        parcel.writeInt(borderTop);
    }

    /**
     * Android rebuilds a ScaleImgData through this field, found by the exact name CREATOR;
     * newArray gives an array of nulls.
     */
    public static final Creator<ScaleImgData> CREATOR = new Creator<ScaleImgData>() {
        @Override
        public final ScaleImgData createFromParcel(Parcel parcel) {
            return new ScaleImgData(parcel);
        }

        @Override
        public final ScaleImgData[] newArray(int i) {
            return new ScaleImgData[i];
        }
    };
}
