package vip.invit.anna.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's card, passed between screens as a Parcelable. The callers read the card's id under
 * several names (getId, getCardId, getDesignId, getTemplateId): all return the one id.
 * canLoadMore is not part of the JSON nor of the parcel: a list sets it on its last item.
 */
public class Card implements Parcelable {
    private int id;
    private String theme_id;
    private String path;
    private String envelope;
    private String envelope_id;
    private String background;
    private int music_id;
    private long create_at;
    private int price;
    private ArrayList<String> thumbnails;
    private transient boolean canLoadMore;

    /**
     * Reads in writeToParcel's order.
     */
    public Card(Parcel in) {
        id = in.readInt();
        theme_id = in.readString();
        path = in.readString();
        envelope = in.readString();
        envelope_id = in.readString();
        background = in.readString();
        music_id = in.readInt();
        create_at = in.readLong();
        price = in.readInt();
        thumbnails = in.createStringArrayList();
    }

    public Card() {
    }

    public final int getId() {
        return id;
    }

    public final int getCardId() {
        return id;
    }

    public final int getDesignId() {
        return id;
    }

    public final int getTemplateId() {
        return id;
    }

    public final String getThemeId() {
        return theme_id;
    }

    /**
     * The card's cover image.
     */
    public final String getPath() {
        return path;
    }

    public final void setEnvelope(String envelope) {
        this.envelope = envelope;
    }

    public final String getEnvelopeId() {
        return envelope_id;
    }

    public final void setEnvelopeId(String envelopeId) {
        this.envelope_id = envelopeId;
    }

    /**
     * The envelope image when the card has one, else its background image.
     */
    public final String getEnvelopeOrBackground() {
        return TextUtils.isEmpty(envelope) ? background : envelope;
    }

    public final int getMusicId() {
        return music_id;
    }

    public final void setMusicId(int musicId) {
        this.music_id = musicId;
    }

    /** The card's price (0 for a free card). */
    public final int getPrice() {
        return price;
    }

    /**
     * The card's creation time, as the server sends it.
     */
    public final long getCreateAt() {
        return create_at;
    }

    /**
     * The same as getCreateAt.
     */
    public final long getCreateTime() {
        return create_at;
    }

    public final void setCreateAt(long createAt) {
        this.create_at = createAt;
    }

    /**
     * Images of the card's pages; may be null.
     */
    public final List<String> getThumbnails() {
        return thumbnails;
    }

    public final void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public final boolean isCanLoadMore() {
        return canLoadMore;
    }

    /**
     * The same as setCanLoadMore.
     */
    public final void setHasMore(boolean hasMore) {
        this.canLoadMore = hasMore;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(theme_id);
        dest.writeString(path);
        dest.writeString(envelope);
        dest.writeString(envelope_id);
        dest.writeString(background);
        dest.writeInt(music_id);
        dest.writeLong(create_at);
        dest.writeInt(price);
        dest.writeStringList(thumbnails);
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public final Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public final Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
