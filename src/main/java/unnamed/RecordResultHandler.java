package unnamed;

import java.io.File;
import java.util.ArrayList;

import vip.invit.anna.mvp.ui.VideoRecordActivityCopy;

public final class RecordResultHandler implements EventConsumer {
    public final int type;
    public final VideoRecordActivityCopy activity;

    @Override // unnamed.EventConsumer
    public final void accept(Object obj) {
        VideoRecordActivityCopy activity = this.activity;
        switch (this.type) {
            case 0: {
                String musicPath = ((MusicPickEvent) obj).path;
                activity.musicPath = musicPath;
                if ((Boolean) PreferenceUtils.get(activity, "album", "music_play", Boolean.FALSE)) {
                    File musicFile = new File(musicPath);
                    if (musicFile.exists()) {
                        activity.beforeMerge();
                        long videoDuration = MediaUtils.getDuration(activity.videoPath);
                        long musicDuration = MediaUtils.getDuration(musicPath);
                        if (videoDuration < musicDuration) {
                            // the video is listed repeatedly so that it spans the music
                            int count = (int) (musicDuration / videoDuration + 1L);
                            ArrayList<String> list = new ArrayList<>();
                            for (int i = 0; i < count - 1; i++) {
                                list.add(activity.videoPath.toString());
                            }
                            FileUtils.concatVideos(new StringBuilder(FileUtils.getCacheDir()).append("music_")
                                    .append(activity.videoInfo.getName()).append(FileUtils.getExtension(activity.videoPath))
                                    .toString(), list);
                        } else {
                            String outputPath = activity.outputPath = musicFile.getParent() + "/"
                                    + activity.videoInfo.getName() + "_" + System.currentTimeMillis() + "";
                            VideoUtils.mergeAudioVideo(musicPath, activity.videoPath, outputPath);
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
                if (((MergeResult) obj).success) {
                    File musicFile = new File(activity.musicPath);
                    File videoFile = new File(new StringBuilder(FileUtils.getCacheDir()).append("music_")
                            .append(activity.videoInfo.getName()).append(FileUtils.getExtension(activity.videoPath))
                            .toString());
                    MediaUtils.getDuration(new StringBuilder(FileUtils.getCacheDir()).append("music_")
                            .append(activity.videoInfo.getName()).append(FileUtils.getExtension(activity.videoPath))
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

    public RecordResultHandler(VideoRecordActivityCopy videoRecordActivityCopy, int i) {
        this.type = i;
        this.activity = videoRecordActivityCopy;
    }
}
