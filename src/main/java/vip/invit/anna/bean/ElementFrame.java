/*
 * Describes an element's frame by a path, a mode and two ratios, and parcels them so a frame can
 * pass between Android components.
 */
package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ElementFrame implements Parcelable{

    private String path = "";
    private String mode = "";
    private float ratio;
    private float width_ratio = 1;
    private ArrayList<Integer> stretchArea = new ArrayList<>();

    /**
     * Reads the four fields in writeToParcel's order. stretchArea is not parceled, so a restored
     * frame starts with an empty list. The initial width_ratio of 1 is replaced by the parceled
     * value.
     */
    public ElementFrame(Parcel in) {
        path = in.readString();
        mode = in.readString();
        ratio = in.readFloat();
        width_ratio = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(mode);
        dest.writeFloat(ratio);
        dest.writeFloat(width_ratio);
    }

    public static final Creator<ElementFrame> CREATOR = new Creator<ElementFrame>() {
        @Override
        public ElementFrame createFromParcel(Parcel in) {
            return new ElementFrame(in);
        }

        @Override
        public ElementFrame[] newArray(int size) {
            return new ElementFrame[size];
        }
    };

}
