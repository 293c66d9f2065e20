/*
 * Runs as an emitter source that groups the activity's queried videos into folders. It builds one
 * folder per directory plus an all-videos folder keyed by the localized title, and stores the map
 * in extraParams. It then refills mediaItems and folderItems, emits TRUE and completes. As a
 * consumer it later receives that Boolean, dismisses the loading dialog, sorts the items and
 * refreshes both adapters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import vip.invit.anna.R;
import vip.invit.anna.bean.Video;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.bean.VideoPhotoFloder;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;

public final class VideoFolderLoader implements io.reactivex.functions.Consumer, EmitterSource {
    public final VideoPhotoActivity activity;

    public VideoFolderLoader(VideoPhotoActivity videoPhotoActivity) {
        this.activity = videoPhotoActivity;
    }

    @Override
    public final void subscribe(final ResultEmitter emitter) {
        VideoPhotoActivity videoPhotoActivity = this.activity;
        MediaPresenter mediaPresenter = videoPhotoActivity.mediaPresenter;
        String videoTitle = videoPhotoActivity.getString(R.string.text_all_video);
        mediaPresenter.getClass();
        // The all-videos folder is added first, so every video can also be appended to it inside
        // the loop.
        HashMap<String, VideoPhotoFloder> hashMap = new HashMap<>();
        VideoPhotoFloder folder = new VideoPhotoFloder();
        folder.setName(videoTitle);
        folder.setDirPath(videoTitle);
        folder.setPhotoList(new ArrayList());
        hashMap.put(videoTitle, folder);
        List<VideoPhoto> mediaList = new ArrayList<>();
        // Each Video is copied into an unselected VideoPhoto whose thumbnail path is the video
        // path.
        for (Video video : (ArrayList<Video>) mediaPresenter.queryVideos()) {
            VideoPhoto folderVideoPhoto = new VideoPhoto();
            folderVideoPhoto.setId(video.getId());
            folderVideoPhoto.setVideo(true);
            folderVideoPhoto.setPath(video.getPath());
            folderVideoPhoto.setData(video.getData());
            folderVideoPhoto.setDuration(video.getDuration());
            folderVideoPhoto.setName(video.getName());
            folderVideoPhoto.setSize(video.getSize());
            folderVideoPhoto.setChoose(false);
            folderVideoPhoto.setWidth(video.getWidth());
            folderVideoPhoto.setHeight(video.getHeight());
            folderVideoPhoto.setVideoThum(video.getPath());
            mediaList.add(folderVideoPhoto);
            String folderPath = video.getDirPath();
            // Each video goes into its directory folder and into the all-videos folder. For
            // example, two videos in A and one in B give three folders: all videos (3), A (2) and
            // B (1).
            if (hashMap.containsKey(folderPath)) {
                hashMap.get(folderPath).getPhotoList().add(folderVideoPhoto);
                hashMap.get(videoTitle).getPhotoList().add(folderVideoPhoto);
            } else {
                VideoPhotoFloder folder1 = new VideoPhotoFloder();
                ArrayList<VideoPhoto> folderList = new ArrayList<>();
                folderList.add(folderVideoPhoto);
                folder1.setPhotoList(folderList);
                folder1.setDirPath(folderPath);
                folder1.setName(folderPath);
                hashMap.put(folderPath, folder1);
                hashMap.get(videoTitle).getPhotoList().add(folderVideoPhoto);
            }
        }
        videoPhotoActivity.extraParams = hashMap;
        videoPhotoActivity.mediaItems.clear();
        // The lookup uses the activity's allVideoTitle constant, not the local title. mediaItems
        // is filled only if a folder exists under that key.
        VideoPhotoFloder photoFloder2 = (VideoPhotoFloder) videoPhotoActivity.extraParams.get(VideoPhotoActivity.allVideoTitle);
        if (photoFloder2 != null) {
            videoPhotoActivity.mediaItems.addAll(photoFloder2.getPhotoList());
        }
        // HashMap iteration order is not fixed, so the directory folders come in no set order. The
        // all-videos folder is selected and inserted at index 0.
        for (String folderName : (Set<String>) videoPhotoActivity.extraParams.keySet()) {
            if (VideoPhotoActivity.allVideoTitle.equals(folderName)) {
                VideoPhotoFloder photoFloder3 = (VideoPhotoFloder) videoPhotoActivity.extraParams.get(folderName);
                if (photoFloder3 != null) {
                    photoFloder3.select();
                    videoPhotoActivity.folderItems.add(0, photoFloder3);
                }
            } else {
                videoPhotoActivity.folderItems.add((VideoPhotoFloder) videoPhotoActivity.extraParams.get(folderName));
            }
        }
        emitter.emit(Boolean.TRUE);
        emitter.complete();
    }

    @Override
    public final void accept(Object obj) {
        // The emitted value must be a Boolean. The dialog is dismissed whether it is true or
        // false.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        VideoPhotoActivity videoPhotoActivity = this.activity;
        videoPhotoActivity.dismissDialog();
        if (booleanValue) {
            // Sorting with ItemComparator(18) happens here, after the lists are filled, and the
            // adapters are then told the data changed.
            Collections.sort(videoPhotoActivity.mediaItems, new ItemComparator(18));
            videoPhotoActivity.photoAdapter.notifyDataSetChanged();
            videoPhotoActivity.folderAdapter.notifyDataSetChanged();
        }
    }
}
