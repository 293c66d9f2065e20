package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vip.invit.anna.CardApp;

/**
 * The app's folders and small file helpers, mostly through {@link FileUtils2}: where images, music,
 * fonts, temporary files and exports go, file extensions, existence and deletion.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static String getImgDir() {
        return FileUtils2.getImgDir();
    }

    public static String getMusicDir() {
        return FileUtils2.getMusicDir();
    }

    public static String getFontDir() {
        return FileUtils2.getFontDir();
    }

    /** The app's cache folder, with a trailing slash. */
    public static String getCacheDir() {
        return CardApp.instance.getCacheDir().getAbsolutePath() + "/";
    }

    /** Where exported files (e.g. the guest list) are saved: the app's folder in Downloads. */
    public static String getExportDir() {
        return FileUtils2.getDownloadDir();
    }

    /** The extension with its dot ("song.mp3" gives ".mp3"), "" for an empty name. */
    public static String getFileExtension(String fileName) {
        return FileUtils2.getFileExtension(fileName);
    }

    public static String getExtension(String fileName) {
        return FileUtils2.getFileExtension(fileName);
    }

    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** Deletes the file (for a folder, the files in it); a missing file is ignored. */
    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            FileUtils2.deleteRecursive(file);
        }
    }

    public static void deleteQuietly(File file) {
        try {
            deleteFile(file);
        } catch (RuntimeException ignored) {
            // nothing to report: the file may stay behind
        }
    }

    /**
     * Joins the videos one after the other into an MP4 at outputPath (the tracks of the first
     * input set the format), then posts a MergeResult. Returns false when a file could not be read
     * or written.
     */
    public static boolean concatVideos(String outputPath, List<String> inputPaths) {
        boolean joined = concat(outputPath, inputPaths);
        SharedCaches.cache.post(new MergeResult(joined));
        return joined;
    }

    private static boolean concat(String outputPath, List<String> inputPaths) {
        if (inputPaths == null || inputPaths.isEmpty()) {
            return false;
        }
        MediaMuxer muxer = null;
        boolean started = false;
        try {
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            Map<String, Integer> outTracks = new HashMap<>();
            MediaExtractor first = new MediaExtractor();
            try {
                first.setDataSource(inputPaths.get(0));
                for (int i = 0; i < first.getTrackCount(); i++) {
                    MediaFormat format = first.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime != null && !outTracks.containsKey(kind(mime))) {
                        outTracks.put(kind(mime), muxer.addTrack(format));
                    }
                }
            } finally {
                first.release();
            }
            muxer.start();
            started = true;
            ByteBuffer buffer = ByteBuffer.allocate(2 * 1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long offsetUs = 0;
            for (String path : inputPaths) {
                MediaExtractor extractor = new MediaExtractor();
                long endUs = offsetUs;
                try {
                    extractor.setDataSource(path);
                    for (int i = 0; i < extractor.getTrackCount(); i++) {
                        String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                        Integer outTrack = mime == null ? null : outTracks.get(kind(mime));
                        if (outTrack == null) {
                            continue;
                        }
                        extractor.selectTrack(i);
                        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                        int size;
                        while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                            info.set(0, size, offsetUs + extractor.getSampleTime(), extractor.getSampleFlags());
                            muxer.writeSampleData(outTrack, buffer, info);
                            endUs = Math.max(endUs, info.presentationTimeUs);
                            extractor.advance();
                        }
                        extractor.unselectTrack(i);
                    }
                } finally {
                    extractor.release();
                }
                offsetUs = endUs + 1;
            }
            started = false;
            muxer.stop();
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            if (muxer != null) {
                try {
                    if (started) {
                        muxer.stop();
                    }
                } catch (RuntimeException ignored) {
                    // nothing was written
                }
                muxer.release();
            }
        }
    }

    private static String kind(String mime) {
        return mime.startsWith("video/") ? "video" : mime.startsWith("audio/") ? "audio" : mime;
    }

    /** Throws when one of the first count elements is null. */
    public static Object[] checkElements(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }

    /**
     * Gives an icon button the description it reads out and shows as a tooltip on long press
     * (the password-toggle end icon after its state changes).
     */
    public static void setDescription(android.view.View view, CharSequence description) {
        view.setContentDescription(description);
        androidx.appcompat.widget.TooltipCompat.setTooltipText(view, description);
    }
}
