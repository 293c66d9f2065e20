/*
 * Holds a builder's values as public final fields and names the bundle keys; unlike the library's
 * MediaMetadata, it does not override equals or hashCode, so two instances with the same values
 * compare unequal.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the media player's MediaMetadata as its bundle reader builds it: the bundle keys
 * and an immutable copy of a MetadataBuilder's values.
 */
public final class MediaDetails implements BundleSerializable {
    public static final String KEY_TITLE = "0";
    public static final String KEY_ARTIST = "1";
    public static final String KEY_ALBUM_TITLE = "2";
    public static final String KEY_ALBUM_ARTIST = "3";
    public static final String KEY_DISPLAY_TITLE = "4";
    public static final String KEY_SUBTITLE = "5";
    public static final String KEY_DESCRIPTION = "6";
    public static final String KEY_USER_RATING = "8";
    public static final String KEY_OVERALL_RATING = "9";
    public static final String KEY_ARTWORK_DATA = "a";
    public static final String KEY_ARTWORK_URI = "b";
    public static final String KEY_TRACK_NUMBER = "c";
    public static final String KEY_TOTAL_TRACK_COUNT = "d";
    public static final String KEY_FOLDER_TYPE = "e";
    public static final String KEY_IS_PLAYABLE = "f";
    public static final String KEY_RECORDING_YEAR = "g";
    public static final String KEY_RECORDING_MONTH = "h";
    public static final String KEY_RECORDING_DAY = "i";
    public static final String KEY_RELEASE_YEAR = "j";
    public static final String KEY_RELEASE_MONTH = "k";
    public static final String KEY_RELEASE_DAY = "l";
    public static final String KEY_WRITER = "m";
    public static final String KEY_COMPOSER = "n";
    public static final String KEY_CONDUCTOR = "o";
    public static final String KEY_DISC_NUMBER = "p";
    public static final String KEY_TOTAL_DISC_COUNT = "q";
    public static final String KEY_GENRE = "r";
    public static final String KEY_COMPILATION = "s";
    public static final String KEY_ARTWORK_DATA_TYPE = "t";
    public static final String KEY_STATION = "u";
    public static final String KEY_MEDIA_TYPE = "v";
    public static final String KEY_IS_BROWSABLE = "w";
    public static final String KEY_EXTRAS = "rs";

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final CharSequence displayTitle;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final RatingValue userRating;
    public final RatingValue overallRating;
    public final byte[] artworkData;
    public final Integer artworkDataType;
    public final Uri artworkUri;
    public final Integer trackNumber;
    public final Integer totalTrackCount;
    public final Integer folderType;
    public final Boolean isBrowsable;
    public final Boolean isPlayable;
    public final Integer recordingYear;
    public final Integer recordingMonth;
    public final Integer recordingDay;
    public final Integer releaseYear;
    public final Integer releaseMonth;
    public final Integer releaseDay;
    public final CharSequence writer;
    public final CharSequence composer;
    public final CharSequence conductor;
    public final Integer discNumber;
    public final Integer totalDiscCount;
    public final CharSequence genre;
    public final CharSequence compilation;
    public final CharSequence station;
    public final Integer mediaType;
    public final Bundle extras;

    /**
     * Each builder value is copied as it stands, whereas media3's constructor also derives
     * folderType from isBrowsable (and isBrowsable from folderType), which this stub skips.
     */
    public MediaDetails(MetadataBuilder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
        this.albumArtist = builder.albumArtist;
        this.displayTitle = builder.displayTitle;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.userRating = builder.userRating;
        this.overallRating = builder.overallRating;
        this.artworkData = builder.artworkData;
        this.artworkDataType = builder.artworkDataType;
        this.artworkUri = builder.artworkUri;
        this.trackNumber = builder.trackNumber;
        this.totalTrackCount = builder.totalTrackCount;
        this.folderType = builder.folderType;
        this.isBrowsable = builder.isBrowsable;
        this.isPlayable = builder.isPlayable;
        this.recordingYear = builder.recordingYear;
        this.recordingMonth = builder.recordingMonth;
        this.recordingDay = builder.recordingDay;
        this.releaseYear = builder.releaseYear;
        this.releaseMonth = builder.releaseMonth;
        this.releaseDay = builder.releaseDay;
        this.writer = builder.writer;
        this.composer = builder.composer;
        this.conductor = builder.conductor;
        this.discNumber = builder.discNumber;
        this.totalDiscCount = builder.totalDiscCount;
        this.genre = builder.genre;
        this.compilation = builder.compilation;
        this.station = builder.station;
        this.mediaType = builder.mediaType;
        this.extras = builder.extras;
    }
}
