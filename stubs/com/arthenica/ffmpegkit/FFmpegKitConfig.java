// Stand-in for ffmpeg-kit's FFmpegKitConfig (com.arthenica.ffmpegkit), which no registry here
// serves. No ffmpeg binary is here: a session runs only a plain stream copy of one input into an
// MP4-family file ("[-ss START] [-t LENGTH] -i IN [-vn|-an] -c|-acodec|-vcodec|-c:a|-c:v copy [-y]
// OUT"), done with MediaExtractor and MediaMuxer, or of its AAC audio into a raw .aac (ADTS) file
// ("-vn"), or of a PCM .wav into a .wav. A WebP preview ("-i IN [-ss T] ... -vcodec libwebp ...
// [-vf crop=W:H:X:Y] [-s WxH] OUT.webp") is a still picture: the video's frame at T
// (MediaMetadataRetriever), cropped and scaled, saved by Bitmap.compress; it does not move. Every
// other command ends with return code 1.
package com.arthenica.ffmpegkit;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaMetadataRetriever;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/** Runs sessions and holds the log level. */
public final class FFmpegKitConfig {
    /** AV_LOG_INFO, the level a session logs at. */
    private static final int LOG_LEVEL = 32;

    private FFmpegKitConfig() {
    }

    /**
     * Always 32 here, and nothing can change it, whereas ffmpeg-kit's log level can be changed
     * through setLogLevel.
     */
    public static int getLogLevel() {
        return LOG_LEVEL;
    }

    /** Runs the session on the calling thread; it ends with return code 0, or 1 when it could not run. */
    public static void ffmpegExecute(FFmpegSession session) {
        ReturnCode code;
        try {
            // The arguments are interpreted in Java rather than passed to a native ffmpeg, so any
            // command outside the copy, WAV and WebP cases ends with code 1, with the reason
            // logged as the session output.
            String problem = copy(session.getArguments());
            if (problem != null) {
                session.log(problem);
            }
            code = new ReturnCode(problem == null ? ReturnCode.SUCCESS : 1);
        } catch (Exception e) {
            session.log(String.valueOf(e));
            code = new ReturnCode(1);
        }
        session.complete(code);
    }

    /** Does the plain copy the arguments ask for; returns why not, or null when done. */
    private static String copy(String[] args) throws Exception {
        if (java.util.Arrays.asList(args).contains("libwebp")) {
            return webpPreview(args);
        }
        String input = null;
        String output = null;
        boolean noVideo = false;
        boolean noAudio = false;
        boolean overwrite = false;
        long fromUs = 0;
        long lengthUs = Long.MAX_VALUE;
        int start = args.length > 0 && "ffmpeg".equals(args[0]) ? 1 : 0;
        for (int i = start; i < args.length; i++) {
            String a = args[i];
            if ("-i".equals(a) && i + 1 < args.length && input == null) {
                input = args[++i];
            } else if (("-c".equals(a) || "-codec".equals(a) || "-acodec".equals(a) || "-vcodec".equals(a)
                    || "-c:a".equals(a) || "-c:v".equals(a)) && i + 1 < args.length) {
                if (!"copy".equals(args[++i])) {
                    // Real ffmpeg would encode to the named codec. Here any codec other than copy
                    // fails the session.
                    return "Only stream copy is supported here, not codec " + args[i];
                }
            } else if ("-vn".equals(a)) {
                noVideo = true;
            } else if ("-an".equals(a)) {
                noAudio = true;
            } else if (("-ss".equals(a) || "-t".equals(a)) && i + 1 < args.length) {
                long us = parseTimeUs(args[++i]);
                if (us < 0) {
                    return "Invalid time: " + args[i];
                }
                // Where -ss stands relative to -i does not matter here, while in ffmpeg it chooses
                // between input and output seeking. Both cases just drop samples outside fromUs to
                // endUs and shift the rest so the output starts at zero.
                if ("-ss".equals(a)) {
                    fromUs = us;
                } else {
                    lengthUs = us;
                }
            } else if ("-y".equals(a)) {
                overwrite = true;
            } else if (i == args.length - 1 && !a.startsWith("-")) {
                output = a;
            } else {
                // Options that ffmpeg accepts, such as -map or -f, fail the session here, and the
                // output path is only recognised as the last argument.
                return "Unsupported option: " + a;
            }
        }
        if (input == null || output == null) {
            return "An input (-i) and an output are required";
        }
        String lower = output.toLowerCase();
        long endUs = lengthUs == Long.MAX_VALUE ? Long.MAX_VALUE : fromUs + lengthUs;
        if (lower.endsWith(".wav")) {
            return copyWav(input, output, overwrite, fromUs, endUs);
        }
        // A .aac output is only written as ADTS when -vn is given. Without it the command falls
        // through to the MP4-family check and fails, where ffmpeg would pick the audio stream for
        // that output.
        if (lower.endsWith(".aac") && noVideo) {
            return copyToAdts(input, output, overwrite, fromUs, endUs);
        }
        if (!(lower.endsWith(".mp4") || lower.endsWith(".m4a") || lower.endsWith(".mov") || lower.endsWith(".3gp"))) {
            return "Only MP4-family outputs can be written here: " + output;
        }
        File out = new File(output);
        if (out.exists() && !overwrite) {
            return "Output exists and -y was not given: " + output;
        }
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(input);
            muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            Map<Integer, Integer> trackMap = new HashMap<>();
            int maxSize = 1 << 16;
            for (int t = 0; t < extractor.getTrackCount(); t++) {
                MediaFormat format = extractor.getTrackFormat(t);
                String mime = format.getString(MediaFormat.KEY_MIME);
                boolean audio = mime != null && mime.startsWith("audio/");
                boolean video = mime != null && mime.startsWith("video/");
                if ((audio && !noAudio) || (video && !noVideo)) {
                    extractor.selectTrack(t);
                    trackMap.put(t, muxer.addTrack(format));
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        maxSize = Math.max(maxSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            if (trackMap.isEmpty()) {
                return "No stream to copy in " + input;
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(maxSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                Integer track = trackMap.get(extractor.getSampleTrackIndex());
                long time = extractor.getSampleTime();
                if (track != null && time >= fromUs && time < endUs) {
                    int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    info.set(0, size, time - fromUs, flags);
                    muxer.writeSampleData(track, buffer, info);
                }
                extractor.advance();
            }
            muxer.stop();
            return null;
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    /** Saves the still WebP preview that the arguments ask for; returns why not, or null when done. */
    private static String webpPreview(String[] args) throws Exception {
        String input = null;
        long startUs = 0;
        int[] crop = null;
        int[] size = null;
        // Unlike ffmpeg, this loop silently skips every option it does not know, including -t and
        // any -vf filter other than crop. The last argument is always taken as the output.
        for (int i = 0; i < args.length - 1; i++) {
            if ("-i".equals(args[i])) {
                input = args[++i];
            } else if ("-ss".equals(args[i])) {
                startUs = parseTimeUs(args[++i]);
                if (startUs < 0) {
                    return "Invalid time: " + args[i];
                }
            } else if ("-vf".equals(args[i]) && args[i + 1].startsWith("crop=")) {
                crop = numbers(args[++i].substring(5), ":");
            } else if ("-s".equals(args[i])) {
                size = numbers(args[++i], "x");
            }
        }
        String output = args[args.length - 1];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(input);
            // OPTION_CLOSEST_SYNC takes the nearest key frame, so the picture may come from before
            // or after T rather than exactly at T, as ffmpeg's -ss would give.
            Bitmap frame = retriever.getFrameAtTime(startUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) {
                return "No frame at " + startUs + " us in " + input;
            }
            if (crop != null) {
                int x = Math.min(crop[2], frame.getWidth() - 1);
                int y = Math.min(crop[3], frame.getHeight() - 1);
                frame = Bitmap.createBitmap(frame, x, y, Math.max(1, Math.min(crop[0], frame.getWidth() - x)),
                        Math.max(1, Math.min(crop[1], frame.getHeight() - y)));
            }
            if (size != null) {
                frame = Bitmap.createScaledBitmap(frame, size[0], size[1], true);
            }
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(output)) {
                return frame.compress(Bitmap.CompressFormat.WEBP, 100, out) ? null : "WebP not written: " + output;
            }
        } finally {
            retriever.release();
        }
    }

    private static int[] numbers(String text, String separator) {
        String[] parts = text.split(separator);
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i]);
        }
        return values;
    }

    /** The ADTS sampling-frequency indexes, by rate. */
    private static final int[] ADTS_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
            16000, 12000, 11025, 8000, 7350};

    /** Copies the input's AAC audio stream into a raw .aac file: each frame behind an ADTS header. */
    private static String copyToAdts(String input, String output, boolean overwrite, long fromUs, long endUs) throws Exception {
        File out = new File(output);
        if (out.exists() && !overwrite) {
            return "Output exists and -y was not given: " + output;
        }
        MediaExtractor extractor = new MediaExtractor();
        try (java.io.OutputStream stream = new java.io.BufferedOutputStream(new java.io.FileOutputStream(out))) {
            extractor.setDataSource(input);
            MediaFormat format = null;
            for (int t = 0; t < extractor.getTrackCount() && format == null; t++) {
                if ("audio/mp4a-latm".equals(extractor.getTrackFormat(t).getString(MediaFormat.KEY_MIME))) {
                    format = extractor.getTrackFormat(t);
                    extractor.selectTrack(t);
                }
            }
            if (format == null) {
                return "No AAC stream to copy into " + output;
            }
            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int rateIndex = -1;
            for (int i = 0; i < ADTS_RATES.length; i++) {
                if (ADTS_RATES[i] == sampleRate) {
                    rateIndex = i;
                }
            }
            if (rateIndex < 0) {
                return "No ADTS rate for " + sampleRate;
            }
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
            int size;
            while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                long time = extractor.getSampleTime();
                if (time < fromUs || time >= endUs) {
                    buffer.clear();
                    extractor.advance();
                    continue;
                }
                int length = size + 7;
                // profile AAC LC (1), no CRC, one raw data block per frame, buffer fullness 0x7FF
                stream.write(new byte[]{(byte) 0xFF, (byte) 0xF1, (byte) ((1 << 6) | (rateIndex << 2) | (channels >> 2)),
                        (byte) (((channels & 3) << 6) | (length >> 11)), (byte) ((length >> 3) & 0xFF),
                        (byte) (((length & 7) << 5) | 0x1F), (byte) 0xFC});
                byte[] frame = new byte[size];
                buffer.position(0);
                buffer.get(frame, 0, size);
                stream.write(frame);
                buffer.clear();
                extractor.advance();
            }
            return null;
        } finally {
            extractor.release();
        }
    }

    /** A time as ffmpeg writes it ("12.5", "01:02.5" or "1:00:00"), in microseconds; -1 when unreadable. */
    private static long parseTimeUs(String time) {
        double seconds = 0;
        try {
            for (String part : time.split(":")) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
        } catch (NumberFormatException e) {
            return -1;
        }
        return seconds < 0 ? -1 : Math.round(seconds * 1_000_000);
    }

    /** Copies the PCM frames of a RIFF/WAVE input from fromUs to endUs into a new .wav file. */
    private static String copyWav(String input, String output, boolean overwrite, long fromUs, long endUs) throws Exception {
        File out = new File(output);
        if (out.exists() && !overwrite) {
            return "Output exists and -y was not given: " + output;
        }
        ByteBuffer in = ByteBuffer.wrap(java.nio.file.Files.readAllBytes(new File(input).toPath()))
                .order(java.nio.ByteOrder.LITTLE_ENDIAN);
        if (in.limit() < 12 || in.getInt(0) != 0x46464952 || in.getInt(8) != 0x45564157) {
            return "Not a RIFF/WAVE file: " + input;
        }
        byte[] fmt = null;
        int dataAt = -1;
        int dataSize = 0;
        for (int at = 12; at + 8 <= in.limit() && dataAt < 0; ) {
            int id = in.getInt(at);
            int size = in.getInt(at + 4);
            if (id == 0x20746d66) {
                fmt = new byte[size];
                in.position(at + 8);
                in.get(fmt);
            } else if (id == 0x61746164) {
                dataAt = at + 8;
                dataSize = Math.min(size, in.limit() - dataAt);
            }
            at += 8 + size + (size & 1);
        }
        if (fmt == null || fmt.length < 16 || dataAt < 0) {
            return "No fmt or data chunk in " + input;
        }
        ByteBuffer format = ByteBuffer.wrap(fmt).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        int rate = format.getInt(4);
        int blockAlign = format.getShort(12);
        // Only format tag 1 (integer PCM) is copied, while ffmpeg would stream-copy WAV data in
        // other codecs too.
        if (format.getShort(0) != 1 || rate <= 0 || blockAlign <= 0) {
            return "Only PCM .wav input can be copied: " + input;
        }
        long frames = dataSize / blockAlign;
        long first = Math.min(frames, Math.round(fromUs * (double) rate / 1_000_000));
        long last = endUs == Long.MAX_VALUE ? frames : Math.min(frames, Math.round(endUs * (double) rate / 1_000_000));
        int size = (int) (Math.max(0, last - first) * blockAlign);
        ByteBuffer wav = ByteBuffer.allocate(28 + fmt.length + size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.putInt(0x46464952).putInt(20 + fmt.length + size).putInt(0x45564157)
                .putInt(0x20746d66).putInt(fmt.length).put(fmt)
                .putInt(0x61746164).putInt(size);
        in.position(dataAt + (int) (first * blockAlign));
        in.limit(in.position() + size);
        wav.put(in);
        java.nio.file.Files.write(out.toPath(), wav.array());
        return null;
    }
}
