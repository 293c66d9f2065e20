/*
 * Handles results of background steps for the video-record screen, with behaviour chosen by the
 * type given at construction. Type 0 takes a picked music track, type 1 a merge result and any
 * other type a delete result. Type 0 either merges the music straight onto the recording or first
 * loops the recording into a cache file, and type 1 then merges the music onto that looped file.
 * Failures post a UI task to the activity, and most of them also finish it.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

import vip.invit.anna.mvp.ui.VideoRecordActivity;

public final class RecordResultHandler implements EventConsumer {
    public final int type;
    public final VideoRecordActivity activity;

    @Override // unnamed.EventConsumer
    public final void accept(Object obj) {
        VideoRecordActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                String musicPath = ((MusicPickEvent) obj).path;
                activity.musicPath = musicPath;
                // Merging starts only when the album music_play preference is true, which it is
                // not by default. Otherwise a UI task is posted and the activity stays open.
                if ((Boolean) SharedPrefsUtil.get(activity, "album", "music_play", Boolean.FALSE)) {
                    File musicFile = new File(musicPath);
                    if (musicFile.exists()) {
                        activity.beforeMerge();
                        long videoDuration = AudioUtils.getDurationMs(activity.recordedPath);
                        long musicDuration = AudioUtils.getDurationMs(musicPath);
                        // A longer track gets enough copies of the recording to cover it: music of
                        // 25000 ms and video of 10000 ms give 25000/10000+1 = 3 copies, which is
                        // 30000 ms.
                        if (videoDuration < musicDuration) {
                            // the video is listed repeatedly so that it spans the music
                            int count = (int) (musicDuration / videoDuration + 1L);
                            ArrayList<String> list = new ArrayList<>();
                            for (int i = 0; i < count; i++) {
                                list.add(activity.recordedPath.toString());
                            }
                            // This cache file name must match the one that type 1 rebuilds,
                            // because the merge step reads the looped video back from that path.
                            FileUtils.concatVideos(new StringBuilder(FileUtils.getCacheDir()).append("music_")
                                    .append(activity.videoInfo.getName()).append(FileUtils.getExtension(activity.recordedPath))
                                    .toString(), list);
                        } else {
                            // The output goes beside the music file, named from the video name
                            // with the current time in milliseconds appended.
                            String outputPath = activity.outputPath = musicFile.getParent() + "/"
                                    + activity.videoInfo.getName() + "_" + System.currentTimeMillis() + "";
                            VideoUtils.mergeAudioVideo(musicPath, activity.recordedPath, outputPath);
                        }
                    } else {
                        activity.runOnUiThread(new RecordUiTask(activity, 0));
                        activity.finish();
                    }
                } else {
                    activity.runOnUiThread(new RecordUiTask(activity, 1));
                }
                return;
            }
            case 1: {
                // On success, the looped recording should exist in the cache, and both it and the
                // music file are checked before merging.
                if (((MergeResult) obj).success) {
                    File musicFile = new File(activity.musicPath);
                    File videoFile = new File(new StringBuilder(FileUtils.getCacheDir()).append("music_")
                            .append(activity.videoInfo.getName()).append(FileUtils.getExtension(activity.recordedPath))
                            .toString());
                    AudioUtils.getDurationMs(new StringBuilder(FileUtils.getCacheDir()).append("music_")
                            .append(activity.videoInfo.getName()).append(FileUtils.getExtension(activity.recordedPath))
                            .toString());
                    if (musicFile.exists() && videoFile.exists()) {
                        activity.outputPath = musicFile.getParent() + "/" + activity.videoInfo.getName() + "_"
                                + System.currentTimeMillis() + "";
                        VideoUtils.mergeAudioVideo(activity.musicPath, videoFile.getAbsolutePath(), activity.outputPath);
                    } else {
                        activity.runOnUiThread(new RecordUiTask(activity, 2));
                        activity.finish();
                    }
                } else {
                    activity.runOnUiThread(new RecordUiTask(activity, 3));
                    activity.finish();
                }
                return;
            }
            default: {
                // On success, the music file is removed if it exists and the activity stays open.
                // On failure, the activity finishes.
                if (((DeleteResult) obj).success) {
                    File file = new File(activity.musicPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    activity.runOnUiThread(new RecordUiTask(activity, 4));
                } else {
                    activity.runOnUiThread(new RecordUiTask(activity, 5));
                    activity.finish();
                }
                return;
            }
        }
    }

    public RecordResultHandler(VideoRecordActivity videoRecordActivityCopy, int i) {
        this.type = i;
        this.activity = videoRecordActivityCopy;
    }
}
