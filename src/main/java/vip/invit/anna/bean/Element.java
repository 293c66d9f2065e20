/*
 * Holds one design element's geometry, visibility, text styling, colors, image references and
 * table or HTML content, and moves it between Android components through a Parcel. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, because a Parcel is
 * read back by position. CREATOR gives the framework that constructor. clone makes a shallow copy
 * that shares lists, arrays and nested objects with the original.
 */
package vip.invit.anna.bean;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ElementTable;

public class Element implements Cloneable, Parcelable {


    private String kind;
    private String name;
    private boolean visible;
    /**
     * The four edge coordinates are public, so other code can move the element's box directly.
     * They are parceled in the order left, top, right, bottom, right after visible.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;
    private float width;
    private float height;

    /**
     * angle starts at 0, font_size at 1 and align at "left". The Parcel constructor overwrites all
     * three with the parceled values, and align can come back null.
     */
    private float angle = 0;
    private String img;
    private ArrayList<PointF> coord;
    private float alpha;
    private String text;
    private float font_size = 1;
    private int font_id;
    private String font_family;
    private String font;
    private float letter_spacing;
    private float line_spacing;
    private String align = "left";
    private String rgb;
    private boolean locked;
    private String border_color;
    private int border_width;
    private String fill_color;
    private String color;
    private ArrayList<Float> radius;
    private ClipMaskBean clip_mask;
    private ElementEffectsBean effects = new ElementEffectsBean();
    boolean underline;//下划线
    boolean line_through;
    ElementTable table;

    String html;
    String css;

    int table_width;
    int table_height;
    int window_width;
    int window_height;

    Outline outline = new Outline();

    String font_name;
    float lean;
    /**
     * Starts as four floats. The Parcel constructor replaces the array with what createFloatArray
     * returns, so its length is whatever was written.
     */
    float[] text_rect = new float[4];

    float top_leading;
    float left_leading;

    ElementFrame frame;

    String id;
    String filter_img;

    Filter filter;//滤镜
    boolean isSelected;//是否选中状态

    public static class Outline{
       String netPath;//本地显示的网络图
       String netPath1;
       String netPath2;//真实轮廓
       String netPath3;//制作好的图
       String localpath;//本地制作的图
       String fill;
       int width;
    }

    public static class Filter{
        int id;
        String name;
    }

    public static class ClipMaskBean {

        private int alpha;
        private float angle;
        private String kind;
        public float left;
        public float right;
        public float top;
        public float bottom;
        private float width;
        private float height;
        private String img;
        private boolean visible;
        private String align;
        private String name;
        private boolean locked;
        private List<PointF> coord;
        private float sacle;
        private List<Float> radius;
        private boolean is_clip;


    }


    /**
     * Booleans come back from single bytes, and any nonzero byte counts as true. Only the fields
     * read here survive a round trip. effects and outline keep the fresh objects from their
     * initializers. frame, filter, table, clip_mask and radius stay null.
     */
    public Element(Parcel in) {
        kind = in.readString();
        name = in.readString();
        visible = in.readByte() != 0;
        left = in.readFloat();
        top = in.readFloat();
        right = in.readFloat();
        bottom = in.readFloat();
        width = in.readFloat();
        height = in.readFloat();
        angle = in.readFloat();
        img = in.readString();
        // coord is rebuilt entry by entry with PointF.CREATOR. A null list written by
        // writeTypedList reads back as null.
        coord = in.createTypedArrayList(PointF.CREATOR);
        text = in.readString();
        font_size = in.readFloat();
        font_id = in.readInt();
        font_family = in.readString();
        font = in.readString();
        letter_spacing = in.readFloat();
        line_spacing = in.readFloat();
        align = in.readString();
        rgb = in.readString();
        color = in.readString();
        alpha = in.readFloat();
        locked = in.readByte() != 0;
        border_color = in.readString();
        border_width = in.readInt();
        fill_color = in.readString();
        line_through = in.readByte() != 0;
        underline = in.readByte() != 0;
        lean = in.readFloat();
        html = in.readString();
        css = in.readString();
        table_width = in.readInt();
        table_height = in.readInt();
        window_width = in.readInt();
        window_height = in.readInt();
        filter_img = in.readString();
        font_name = in.readString();
        text_rect = in.createFloatArray();
        top_leading = in.readFloat();
        left_leading = in.readFloat();
        id = in.readString();
        isSelected = in.readByte() != 0;
    }

    /**
     * No file descriptors are parceled, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kind);
        dest.writeString(name);
        // Booleans are written as one byte, 1 or 0, to match the readByte calls in the
        // constructor.
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeFloat(left);
        dest.writeFloat(top);
        dest.writeFloat(right);
        dest.writeFloat(bottom);
        dest.writeFloat(width);
        dest.writeFloat(height);
        dest.writeFloat(angle);
        dest.writeString(img);
        dest.writeTypedList(coord);
        dest.writeString(text);
        dest.writeFloat(font_size);
        dest.writeInt(font_id);
        dest.writeString(font_family);
        dest.writeString(font);
        dest.writeFloat(letter_spacing);
        dest.writeFloat(line_spacing);
        dest.writeString(align);
        dest.writeString(rgb);
        dest.writeString(color);
        dest.writeFloat(alpha);
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeString(border_color);
        dest.writeInt(border_width);
        dest.writeString(fill_color);
        dest.writeByte((byte) (line_through ? 1 : 0));
        dest.writeByte((byte) (underline ? 1 : 0));
        dest.writeFloat(lean);
        dest.writeString(html);
        dest.writeString(css);
        dest.writeInt(table_width);
        dest.writeInt(table_height);
        dest.writeInt(window_width);
        dest.writeInt(window_height);
        dest.writeString(filter_img);
        dest.writeString(font_name);
        dest.writeFloatArray(text_rect);
        dest.writeFloat(top_leading);
        dest.writeFloat(left_leading);
        dest.writeString(id);
        dest.writeByte((byte) (isSelected ? 1 : 0));

    }

    /**
     * The framework calls createFromParcel to rebuild an Element and newArray to allocate arrays
     * of the right size.
     */
    public static final Creator<Element> CREATOR = new Creator<Element>() {
        @Override
        public Element createFromParcel(Parcel in) {
            return new Element(in);
        }

        @Override
        public Element[] newArray(int size) {
            return new Element[size];
        }
    };


}
