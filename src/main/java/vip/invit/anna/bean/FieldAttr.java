/*
 * Describes one editable form field. It holds ids linking it to a card, module, template and
 * category, plus its key and value, its size, font and styling hints, its vertical position y, a
 * preview flag and a page index. It is Parcelable so it can be passed between Android components,
 * which means writeToParcel and the Parcel constructor must keep the same field order.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 编辑的表单的字段的属性
 */
public class FieldAttr implements Parcelable {

    /**
     * The Parcel constructor overwrites this "2" with the parceled string, which may be null.
     */
    private String cdn_id="2";

    private int id;
    private int card_id;
    private int module_id;
    private int tpl_id;
    private String key;
    private int cate_id;
    private String value;
    private String field_css;
    private float width; //宽
    private float height; //高
    private int font_id; //字体ID
    private String config;
    private String hint;
    private int cate_child_id;
    private String default_color;
    private String default_size;
    private float y;

    private boolean preview;
    private int page_index;


    /**
     * Reads fields by position in writeToParcel's order. cdn_id comes fifteenth, between
     * cate_child_id and default_color, not where it is declared.
     */
    public FieldAttr(Parcel in) {
        id = in.readInt();
        card_id = in.readInt();
        module_id = in.readInt();
        tpl_id = in.readInt();
        key = in.readString();
        cate_id = in.readInt();
        value = in.readString();
        field_css = in.readString();
        width = in.readFloat();
        height = in.readFloat();
        font_id = in.readInt();
        config = in.readString();
        hint = in.readString();
        cate_child_id = in.readInt();
        cdn_id = in.readString();
        default_color = in.readString();
        default_size = in.readString();
        y = in.readFloat();
        // Only a byte equal to 1 reads as true. writeToParcel writes 1 or 0, so the two sides
        // agree.
        preview = in.readByte() == 1;
        page_index = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(card_id);
        dest.writeInt(module_id);
        dest.writeInt(tpl_id);
        dest.writeString(key);
        dest.writeInt(cate_id);
        dest.writeString(value);
        dest.writeString(field_css);
        dest.writeFloat(width);
        dest.writeFloat(height);
        dest.writeInt(font_id);
        dest.writeString(config);
        dest.writeString(hint);
        dest.writeInt(cate_child_id);
        dest.writeString(cdn_id);
        dest.writeString(default_color);
        dest.writeString(default_size);
        dest.writeFloat(y);

        dest.writeByte((byte) (preview ? 1 : 0));
        dest.writeInt(page_index);
    }

    //定义Parcelable.Creator<T>接口
    public final static Parcelable.Creator<FieldAttr> CREATOR = new Parcelable.Creator<FieldAttr>() {

        @Override
        public FieldAttr createFromParcel(Parcel source) {
            return new FieldAttr(source);
        }

        @Override
        public FieldAttr[] newArray(int size) {
            return new FieldAttr[size];
        }
    };


}
