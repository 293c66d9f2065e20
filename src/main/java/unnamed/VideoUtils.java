/*
 * Puts the video tracks of one file and the first audio track of another into a new MP4 with
 * MediaExtractor and MediaMuxer, then posts the outcome on the shared bus as a DeleteResult. merge
 * adds every track before starting the muxer, copies the video samples first while noting the
 * latest video time, then copies audio samples up to that time. The finally block releases both
 * extractors and, if the muxer was started but not stopped, stops it before releasing it.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Puts a music file's sound under a video, for the video export. */
public final class VideoUtils {

    private VideoUtils() {
    }

    /**
     * Writes an MP4 at outputPath with the video tracks of videoPath and the first audio track of
     * audioPath, cut at the video's end; then posts a DeleteResult saying whether it worked.
     */
    public static void mergeAudioVideo(String audioPath, String videoPath, String outputPath) {
        // A result is posted on success and on failure, because merge turns any IOException or
        // RuntimeException into false.
        SharedCaches.cache.post(new DeleteResult(merge(audioPath, videoPath, outputPath)));
    }

    private static boolean merge(String audioPath, String videoPath, String outputPath) {
        MediaExtractor video = new MediaExtractor();
        MediaExtractor audio = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean started = false;
        try {
            video.setDataSource(videoPath);
            audio.setDataSource(audioPath);
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] videoTracks = new int[video.getTrackCount()];
            for (int i = 0; i < videoTracks.length; i++) {
                MediaFormat format = video.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Each non-video track is marked -1 so the copy loop skips it, and each video
                // track keeps its muxer index at its extractor index; all tracks must be added
                // before muxer.start().
                videoTracks[i] = mime != null && mime.startsWith("video/") ? muxer.addTrack(format) : -1;
            }
            int audioIn = -1;
            int audioOut = -1;
            // The loop ends at the first audio track; when there is none, audioIn stays -1 and the
            // output holds video only.
            for (int i = 0; i < audio.getTrackCount() && audioIn < 0; i++) {
                MediaFormat format = audio.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    audioIn = i;
                    audioOut = muxer.addTrack(format);
                }
            }
            muxer.start();
            started = true;
            ByteBuffer buffer = ByteBuffer.allocate(2 * 1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long endUs = 0;
            for (int i = 0; i < videoTracks.length; i++) {
                if (videoTracks[i] < 0) {
                    continue;
                }
                video.selectTrack(i);
                int size;
                while ((size = video.readSampleData(buffer, 0)) >= 0) {
                    info.set(0, size, video.getSampleTime(), video.getSampleFlags());
                    muxer.writeSampleData(videoTracks[i], buffer, info);
                    // endUs becomes the latest video sample time over all video tracks; if the
                    // last frame is at 9,966,000 µs, audio samples after that are dropped.
                    endUs = Math.max(endUs, info.presentationTimeUs);
                    video.advance();
                }
                video.unselectTrack(i);
            }
            if (audioIn >= 0) {
                audio.selectTrack(audioIn);
                int size;
                while ((size = audio.readSampleData(buffer, 0)) >= 0) {
                    long timeUs = audio.getSampleTime();
                    // An endUs of 0 means no video sample was read, and then the whole audio track
                    // is copied.
                    if (endUs > 0 && timeUs > endUs) {
                        break;
                    }
                    info.set(0, size, timeUs, audio.getSampleFlags());
                    muxer.writeSampleData(audioOut, buffer, info);
                    audio.advance();
                }
            }
            // started is cleared before stop, so a stop that throws is not repeated in the finally
            // block.
            started = false;
            muxer.stop();
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            video.release();
            audio.release();
            if (muxer != null) {
                try {
                    // A stop failure here is swallowed so that release still runs.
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
}
