/*
 * One class whose final int type, set in the constructor, chooses what several callback interfaces
 * do. Many static helpers build a message by concatenation and always throw. apply turns an
 * encodable message into bytes for type 7 and casts its input for every other type. fromBundle
 * rebuilds one of several settings, metadata or rating objects from Bundle keys. For local
 * playback settings it nests a type 3 instance and other CREATORs to decode the child bundles.
 * Other methods print a Throwable, clear app caches on a background thread, or match ID3-style
 * chunk tags; none of these reads type.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.cert.CertPath;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import org.bouncycastle.jce.provider.AnnotatedException;

import vip.invit.anna.CardApp;
import vip.invit.anna.mvp.ui.PersonnalActivity;

public final class TypeSwitchHelper implements BundleCreator, ValueMapper, ChunkTagMatcher, ObjectTransform, io.reactivex.functions.Consumer, EmitterSource {
    /**
     * Only apply and fromBundle branch on this value. It is final, so one instance keeps a single
     * behaviour for its whole life.
     */
    public final int type;

    public TypeSwitchHelper(int type) {
        this.type = type;
    }

    /**
     * The message is prefix, first, infix, second and a closing parenthesis. For example, prefix
     * "Index (" with 5, " >= " and 3 gives "Index (5 >= 3)".
     */
    public static void throwIndexOutOfBounds(int first, int second, Object infix, String prefix) {
        throw new IndexOutOfBoundsException(prefix + first + infix + second + ')');
    }

    public static void throwIllegalStateWithInt(int value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /**
     * value.toString() is called directly, so a null value raises NullPointerException instead.
     */
    public static void throwIllegalState(Object value) {
        throw new IllegalStateException(value.toString());
    }

    /**
     * sneakyThrow raises the checked IOException without this method declaring it. The outer throw
     * is only there to satisfy the compiler, because sneakyThrow never returns.
     */
    public static void throwIOException(Object value, String prefix) {
        throw sneakyThrow(new IOException(prefix + value));
    }

    /**
     * The message order is prefix, first, second, even though prefix is the middle parameter.
     */
    public static void throwIllegalStateWithTwo(Object first, String prefix, Object second) {
        throw new IllegalStateException(prefix + first + second);
    }

    public static void throwArithmetic(String message) {
        throw new ArithmeticException(message);
    }

    /**
     * This is the only helper here that declares its checked exception, so callers must handle or
     * declare CertPathValidatorException.
     */
    public static void throwCertPathException(String message, Exception cause, CertPath certPath, int index) throws java.security.cert.CertPathValidatorException {
        throw new java.security.cert.CertPathValidatorException(message, cause, certPath, index);
    }

    public static void throwIllegalArgumentWithThree(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(prefix + first + second + third);
    }

    public static void throwAnnotated(String message, Throwable cause) throws AnnotatedException {
        throw new AnnotatedException(message, cause);
    }

    /**
     * The caller's builder is changed before the throw, because value is appended to it.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object value) {
        builder.append(value);
        throw new IllegalStateException(builder.toString());
    }

    /**
     * first and second are appended to the caller's builder in that order, and the builder's full
     * text becomes the message.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder builder, Object first, Object second) {
        builder.append(first).append(second);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * A fixed message text is placed in front of value.toString(). A null value raises
     * NullPointerException, not IOException.
     */
    public static void throwEncodingError(Object value) throws IOException {
        throw new IOException("Error encoding certificate: " + value.toString());
    }

    public static void throwIllegalStateWithMessage(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /**
     * Like the other two-value helpers, the message is prefix + first + second, whatever the order
     * of the parameters.
     */
    public static void throwIllegalArgumentWithMessage(Object first, String prefix, Object second) {
        throw new IllegalArgumentException(prefix + first + second);
    }

    public static void throwIllegalStateWithThree(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(prefix + first + second + third);
    }

    public static void throwIllegalArgumentWithText(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * The argument is cast to Throwable, so any other object raises ClassCastException, and null
     * raises NullPointerException.
     */
    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    /**
     * Only type 7 transforms its input; every other type passes the object through as a
     * MappedResult.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 7:
                EncodableMessage message = (EncodableMessage) obj;
                Objects.requireNonNull(message);
                // The encoder comes from a static registry field read at call time, so it must be
                // set before this runs; requireNonNull makes an unset encoder fail at once.
                MessageEncoder encoder = EncoderRegistry.encoder;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                try {
                    // An IOException from the encoder is caught and dropped, and the bytes written
                    // up to that point are still returned.
                    encoder.encode(message, output);
                } catch (IOException ignored) {
                }
                return output.toByteArray();
            default:
                // The input is returned unchanged. An object that is not a MappedResult raises
                // ClassCastException.
                return (MappedResult) obj;
        }
    }

    /**
     * The type decides which object is rebuilt. Most absent keys fall back to a default, but a few
     * required keys raise NullPointerException.
     */
    @Override
    public BundleSerializable fromBundle(Bundle bundle) {
        // Declared here for case 6 and stays null when the bundle holds no artwork bytes.
        byte[] artworkCopy = null;
        switch (this.type) {
            case 0:
                String schemeText = bundle.getString(DrmSettings.KEY_SCHEME);
                // The scheme is required. A missing key fails here, and UUID.fromString rejects
                // text that is not a valid UUID.
                Objects.requireNonNull(schemeText);
                UUID scheme = UUID.fromString(schemeText);
                Uri licenseUri = (Uri) bundle.getParcelable(DrmSettings.KEY_LICENSE_URI);
                BaseBundle emptyBundle = Bundle.EMPTY;
                BaseBundle headersBundle = bundle.getBundle(DrmSettings.KEY_REQUEST_HEADERS);
                // A missing headers bundle is replaced by Bundle.EMPTY so that the identity check
                // below can pick the shared empty map.
                if (headersBundle == null) {
                    headersBundle = emptyBundle;
                }
                FrozenMap emptyHeaders = FrozenMap.EMPTY;
                FrozenMap headers;
                // This compares references, not contents. A headers bundle that is present but
                // empty goes to the else branch and produces a copy of an empty HashMap.
                if (headersBundle == emptyBundle) {
                    headers = emptyHeaders;
                } else {
                    HashMap<String, String> headerMap = new HashMap<>();
                    if (headersBundle != emptyBundle) {
                        for (String key : headersBundle.keySet()) {
                            String value = headersBundle.getString(key);
                            // getString returns null when a value is absent or is not a String, so
                            // such entries are skipped.
                            if (value != null) {
                                headerMap.put(key, value);
                            }
                        }
                    }
                    headers = FrozenMap.copyOf(headerMap);
                }
                boolean multiSession = bundle.getBoolean(DrmSettings.KEY_MULTI_SESSION, false);
                boolean playClearContent = bundle.getBoolean(DrmSettings.KEY_PLAY_CLEAR_CONTENT, false);
                boolean forceDefaultLicenseUri = bundle.getBoolean(DrmSettings.KEY_FORCE_DEFAULT_LICENSE_URI, false);
                ArrayList<Integer> emptyTrackTypes = new ArrayList<>();
                ArrayList<Integer> trackTypeList = bundle.getIntegerArrayList(DrmSettings.KEY_FORCED_TRACK_TYPES);
                // A missing track-type list becomes an empty list, so the builder never receives
                // null here.
                FrozenList forcedTrackTypes = FrozenList.copyOf(trackTypeList != null ? trackTypeList : emptyTrackTypes);
                byte[] keySetId = bundle.getByteArray(DrmSettings.KEY_KEY_SET_ID);
                // The headers and track types are first set to empty defaults and then replaced by
                // the parsed values a few lines below.
                DrmSettingsBuilder drmBuilder = new DrmSettingsBuilder(0);
                drmBuilder.scheme = scheme;
                drmBuilder.headers = emptyHeaders;
                drmBuilder.forcedTrackTypes = ArrayFrozenList.EMPTY;
                drmBuilder.licenseUri = licenseUri;
                drmBuilder.headers = FrozenMap.copyOf(headers);
                drmBuilder.multiSession = multiSession;
                drmBuilder.forceDefaultLicenseUri = forceDefaultLicenseUri;
                drmBuilder.playClearContent = playClearContent;
                drmBuilder.forcedTrackTypes = FrozenList.copyOf(forcedTrackTypes);
                // The key set ID is copied so that the settings do not share the bundle's array;
                // an absent ID stays null.
                drmBuilder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                return new DrmSettings(drmBuilder);
            case 1:
                // Absent keys give -9223372036854775807 (Long.MIN_VALUE + 1) for the three offsets
                // and -Float.MAX_VALUE for the two speeds.
                return new LivePlaybackSettings(bundle.getLong(LivePlaybackSettings.KEY_TARGET_OFFSET_MS, -9223372036854775807L), bundle.getLong(LivePlaybackSettings.KEY_MIN_OFFSET_MS, -9223372036854775807L), bundle.getLong(LivePlaybackSettings.KEY_MAX_OFFSET_MS, -9223372036854775807L), bundle.getFloat(LivePlaybackSettings.KEY_MIN_SPEED, -3.4028235E38f), bundle.getFloat(LivePlaybackSettings.KEY_MAX_SPEED, -3.4028235E38f));
            case 2:
                Bundle drmBundle = bundle.getBundle(LocalPlaybackSettings.KEY_DRM);
                // Each nested bundle is decoded by its own CREATOR. If the key is absent, the
                // field is null rather than empty settings.
                DrmSettings drmSettings = drmBundle == null ? null : (DrmSettings) DrmSettings.CREATOR.fromBundle(drmBundle);
                Bundle adsBundle = bundle.getBundle(LocalPlaybackSettings.KEY_ADS);
                AdSettings adSettings = adsBundle == null ? null : (AdSettings) AdSettings.CREATOR.fromBundle(adsBundle);
                ArrayList streamKeyBundles = bundle.getParcelableArrayList(LocalPlaybackSettings.KEY_STREAM_KEYS);
                ArrayFrozenList streamKeys;
                if (streamKeyBundles == null) {
                    FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                    streamKeys = ArrayFrozenList.EMPTY;
                } else {
                    // A type 3 instance is passed as the creator, so each stream-key bundle goes
                    // through the TrackStreamKey branch of this method.
                    streamKeys = BundleLists.fromBundleList(new TypeSwitchHelper(3), streamKeyBundles);
                }
                ArrayList subtitleBundles = bundle.getParcelableArrayList(LocalPlaybackSettings.KEY_SUBTITLES);
                ArrayFrozenList subtitles;
                if (subtitleBundles == null) {
                    FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                    subtitles = ArrayFrozenList.EMPTY;
                } else {
                    subtitles = BundleLists.fromBundleList(SubtitleSettings.CREATOR, subtitleBundles);
                }
                // The URI is the only required key here, and a missing one raises
                // NullPointerException. An absent MIME type or cache key stays null.
                return new LocalPlaybackSettings((Uri) Objects.requireNonNull((Uri) bundle.getParcelable(LocalPlaybackSettings.KEY_URI)), bundle.getString(LocalPlaybackSettings.KEY_MIME_TYPE), drmSettings, adSettings, streamKeys, bundle.getString(LocalPlaybackSettings.KEY_CACHE_KEY), subtitles, null);
            case 3:
                // Any missing index defaults to 0.
                return new TrackStreamKey(bundle.getInt(TrackStreamKey.KEY_PERIOD_INDEX, 0), bundle.getInt(TrackStreamKey.KEY_GROUP_INDEX, 0), bundle.getInt(TrackStreamKey.KEY_STREAM_INDEX, 0));
            case 4:
                RequestInfoBuilder requestBuilder = new RequestInfoBuilder(8, false);
                // All three fields may be null; none of them is required.
                requestBuilder.mediaUri = (Uri) bundle.getParcelable(RequestInfo.KEY_MEDIA_URI);
                requestBuilder.searchQuery = bundle.getString(RequestInfo.KEY_SEARCH_QUERY);
                requestBuilder.extras = bundle.getBundle(RequestInfo.KEY_EXTRAS);
                return new RequestInfo(requestBuilder);
            case 5:
                // A missing subtitle URI raises NullPointerException before the builder is
                // created.
                Uri subtitleUri = (Uri) Objects.requireNonNull((Uri) bundle.getParcelable(SubtitleSettings.KEY_URI));
                String mimeType = bundle.getString(SubtitleSettings.KEY_MIME_TYPE);
                String language = bundle.getString(SubtitleSettings.KEY_LANGUAGE);
                // Absent selection or role flags default to 0.
                int selectionFlags = bundle.getInt(SubtitleSettings.KEY_SELECTION_FLAGS, 0);
                int roleFlags = bundle.getInt(SubtitleSettings.KEY_ROLE_FLAGS, 0);
                String label = bundle.getString(SubtitleSettings.KEY_LABEL);
                String id = bundle.getString(SubtitleSettings.KEY_ID);
                SubtitleSettingsBuilder subtitleBuilder = new SubtitleSettingsBuilder();
                subtitleBuilder.uri = subtitleUri;
                subtitleBuilder.mimeType = mimeType;
                subtitleBuilder.language = language;
                subtitleBuilder.selectionFlags = selectionFlags;
                subtitleBuilder.roleFlags = roleFlags;
                subtitleBuilder.label = label;
                subtitleBuilder.id = id;
                return new SubtitleSettings(subtitleBuilder);
            case 6:
                MetadataBuilder metadataBuilder = new MetadataBuilder();
                metadataBuilder.title = bundle.getCharSequence(MediaDetails.KEY_TITLE);
                metadataBuilder.artist = bundle.getCharSequence(MediaDetails.KEY_ARTIST);
                metadataBuilder.albumTitle = bundle.getCharSequence(MediaDetails.KEY_ALBUM_TITLE);
                metadataBuilder.albumArtist = bundle.getCharSequence(MediaDetails.KEY_ALBUM_ARTIST);
                metadataBuilder.displayTitle = bundle.getCharSequence(MediaDetails.KEY_DISPLAY_TITLE);
                metadataBuilder.subtitle = bundle.getCharSequence(MediaDetails.KEY_SUBTITLE);
                metadataBuilder.description = bundle.getCharSequence(MediaDetails.KEY_DESCRIPTION);
                byte[] artworkData = bundle.getByteArray(MediaDetails.KEY_ARTWORK_DATA);
                // containsKey is checked because getInt returns 0 for an absent key. This way an
                // absent type stays null and is not confused with 0.
                Integer artworkDataType = bundle.containsKey(MediaDetails.KEY_ARTWORK_DATA_TYPE) ? Integer.valueOf(bundle.getInt(MediaDetails.KEY_ARTWORK_DATA_TYPE)) : null;
                if (artworkData != null) {
                    // The artwork array is cloned so that later changes to the bundle's array
                    // cannot reach the metadata.
                    artworkCopy = (byte[]) artworkData.clone();
                }
                metadataBuilder.artworkData = artworkCopy;
                metadataBuilder.artworkDataType = artworkDataType;
                metadataBuilder.artworkUri = (Uri) bundle.getParcelable(MediaDetails.KEY_ARTWORK_URI);
                metadataBuilder.writer = bundle.getCharSequence(MediaDetails.KEY_WRITER);
                metadataBuilder.composer = bundle.getCharSequence(MediaDetails.KEY_COMPOSER);
                metadataBuilder.conductor = bundle.getCharSequence(MediaDetails.KEY_CONDUCTOR);
                metadataBuilder.genre = bundle.getCharSequence(MediaDetails.KEY_GENRE);
                metadataBuilder.compilation = bundle.getCharSequence(MediaDetails.KEY_COMPILATION);
                metadataBuilder.station = bundle.getCharSequence(MediaDetails.KEY_STATION);
                metadataBuilder.extras = bundle.getBundle(MediaDetails.KEY_EXTRAS);
                // A rating is decoded only when the key exists and holds a non-null bundle;
                // otherwise the builder field is left untouched.
                if (bundle.containsKey(MediaDetails.KEY_USER_RATING)) {
                    Bundle userRatingBundle = bundle.getBundle(MediaDetails.KEY_USER_RATING);
                    if (userRatingBundle != null) {
                        metadataBuilder.userRating = (RatingValue) RatingValue.CREATOR.fromBundle(userRatingBundle);
                    }
                }
                if (bundle.containsKey(MediaDetails.KEY_OVERALL_RATING)) {
                    Bundle overallRatingBundle = bundle.getBundle(MediaDetails.KEY_OVERALL_RATING);
                    if (overallRatingBundle != null) {
                        metadataBuilder.overallRating = (RatingValue) RatingValue.CREATOR.fromBundle(overallRatingBundle);
                    }
                }
                // Each number and flag below is set only when its key is present, so absent values
                // stay null instead of becoming 0 or false.
                if (bundle.containsKey(MediaDetails.KEY_TRACK_NUMBER)) {
                    metadataBuilder.trackNumber = Integer.valueOf(bundle.getInt(MediaDetails.KEY_TRACK_NUMBER));
                }
                if (bundle.containsKey(MediaDetails.KEY_TOTAL_TRACK_COUNT)) {
                    metadataBuilder.totalTrackCount = Integer.valueOf(bundle.getInt(MediaDetails.KEY_TOTAL_TRACK_COUNT));
                }
                if (bundle.containsKey(MediaDetails.KEY_FOLDER_TYPE)) {
                    metadataBuilder.folderType = Integer.valueOf(bundle.getInt(MediaDetails.KEY_FOLDER_TYPE));
                }
                if (bundle.containsKey(MediaDetails.KEY_IS_BROWSABLE)) {
                    metadataBuilder.isBrowsable = Boolean.valueOf(bundle.getBoolean(MediaDetails.KEY_IS_BROWSABLE));
                }
                if (bundle.containsKey(MediaDetails.KEY_IS_PLAYABLE)) {
                    metadataBuilder.isPlayable = Boolean.valueOf(bundle.getBoolean(MediaDetails.KEY_IS_PLAYABLE));
                }
                if (bundle.containsKey(MediaDetails.KEY_RECORDING_YEAR)) {
                    metadataBuilder.recordingYear = Integer.valueOf(bundle.getInt(MediaDetails.KEY_RECORDING_YEAR));
                }
                if (bundle.containsKey(MediaDetails.KEY_RECORDING_MONTH)) {
                    metadataBuilder.recordingMonth = Integer.valueOf(bundle.getInt(MediaDetails.KEY_RECORDING_MONTH));
                }
                if (bundle.containsKey(MediaDetails.KEY_RECORDING_DAY)) {
                    metadataBuilder.recordingDay = Integer.valueOf(bundle.getInt(MediaDetails.KEY_RECORDING_DAY));
                }
                if (bundle.containsKey(MediaDetails.KEY_RELEASE_YEAR)) {
                    metadataBuilder.releaseYear = Integer.valueOf(bundle.getInt(MediaDetails.KEY_RELEASE_YEAR));
                }
                if (bundle.containsKey(MediaDetails.KEY_RELEASE_MONTH)) {
                    metadataBuilder.releaseMonth = Integer.valueOf(bundle.getInt(MediaDetails.KEY_RELEASE_MONTH));
                }
                if (bundle.containsKey(MediaDetails.KEY_RELEASE_DAY)) {
                    metadataBuilder.releaseDay = Integer.valueOf(bundle.getInt(MediaDetails.KEY_RELEASE_DAY));
                }
                if (bundle.containsKey(MediaDetails.KEY_DISC_NUMBER)) {
                    metadataBuilder.discNumber = Integer.valueOf(bundle.getInt(MediaDetails.KEY_DISC_NUMBER));
                }
                if (bundle.containsKey(MediaDetails.KEY_TOTAL_DISC_COUNT)) {
                    metadataBuilder.totalDiscCount = Integer.valueOf(bundle.getInt(MediaDetails.KEY_TOTAL_DISC_COUNT));
                }
                if (bundle.containsKey(MediaDetails.KEY_MEDIA_TYPE)) {
                    metadataBuilder.mediaType = Integer.valueOf(bundle.getInt(MediaDetails.KEY_MEDIA_TYPE));
                }
                return new MediaDetails(metadataBuilder);
            default:
                // A missing rating type reads as -1 and fails the check, just as any type other
                // than 1 does.
                boolean isPercentType = bundle.getInt(RatingValue.KEY_RATING_TYPE, -1) == 1;
                Checks.checkArgument(isPercentType);
                float percent = bundle.getFloat(PercentRating.KEY_PERCENT, -1.0f);
                // An absent percent reads as -1.0 and selects the no-argument constructor. A
                // stored 42.5 gives PercentRating(42.5).
                return percent == -1.0f ? new PercentRating() : new PercentRating(percent);
        }
    }

    /**
     * Deletes several cache locations, then signals the emitter. It does the work only when called
     * off the main thread.
     */
    @Override
    public void clearAppCaches(ResultEmitter emitter) {
        int state = PersonnalActivity.DEFAULT_FLAG;
        com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(CardApp.instance);
        Objects.requireNonNull(glide);
        // The check passes on any thread that is not the main looper's thread. Glide's
        // clearDiskCache does blocking disk work and must not run on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            glide.clearDiskCache();
            Context context = CardApp.instance;
            FileUtils2.deleteRecursive(context.getCacheDir());
            // WebView cache databases are removed by name. deleteDatabase just returns false when
            // a file is absent.
            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");
            // The external cache is cleared only when storage is mounted and the directory exists;
            // getExternalCacheDir can return null.
            if (Environment.getExternalStorageState().equals("mounted") && context.getExternalCacheDir() != null && context.getExternalCacheDir().exists()) {
                FileUtils2.deleteRecursive(context.getExternalCacheDir());
            }
            String primaryPath = FileUtils2.getCacheDir();
            String secondaryPath = FileUtils2.getVideoImgsDir();
            // Two app-specific folders are also deleted, with their paths taken from FileUtils2.
            FileUtils2.deleteRecursive(new File(primaryPath));
            FileUtils2.deleteRecursive(new File(secondaryPath));
            // An empty string is emitted before completing, so subscribers get exactly one item
            // and then the completion signal.
            emitter.emit("");
            emitter.complete();
            return;
        }
        // On the main thread nothing is deleted and the emitter is not signalled here; the message
        // is passed to Failures.fail.
        Failures.fail("You must call this method on a background thread");
    }

    // Matches "COMM" or "MLLT"; with version 2 the first three characters are enough.
    @Override
    public boolean matchesChunkTag(int version, int id0, int id1, int id2, int id3) {
        // The IDs are character codes, and && binds tighter than ||, so each tag is tested as a
        // whole. For example, version 2 with 'C','O','M' and any fourth code matches, while
        // version 3 also needs 'M' (77) fourth.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at runtime, so the checked throwable passes
        // without being declared. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /** Throws an IllegalArgumentException whose message is the prefix followed by the value. */
    public static void failWith(String value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
