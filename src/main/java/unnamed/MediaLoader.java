/*
 * Turns the lists from the picker's MediaPresenter into VideoPhoto items and fills the picker's
 * shared state in one pass. The folder map goes to extraParams, the grid's items to mediaItems and
 * the folder list to folderItems, so these fields should be read only after true is emitted.
 * Photos are added before videos, so the grid keeps each query's newest-first order rather than
 * one merged order.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import vip.invit.anna.R;
import vip.invit.anna.bean.Photo;
import vip.invit.anna.bean.Video;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.bean.VideoPhotoFloder;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;

/**
 * The media picker's "all photos and videos" load, run off the main thread: every photo and video
 * on the device goes into the picker's grid and into a folder per directory, after the folder of
 * everything (named and keyed by its title); then it emits true. As an error handler it ends a
 * failed load (e.g. no media permission): the loading box closes and the link to the app's
 * settings shows.
 */
public final class MediaLoader implements ObservableOnSubscribe<Boolean>, Consumer<Throwable> {
    public final VideoPhotoActivity activity;

    public MediaLoader(VideoPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        VideoPhotoActivity picker = this.activity;
        MediaPresenter mediaPresenter = picker.mediaPresenter;
        String allTitle = picker.getString(R.string.text_all_photo_video);
        // Keyed by directory path, except the everything folder, which is keyed by its title so
        // the loop at the end can tell it apart from the rest.
        HashMap<String, VideoPhotoFloder> folders = new HashMap<>();
        VideoPhotoFloder all = newFolder(allTitle);
        folders.put(allTitle, all);
        ArrayList<VideoPhoto> items = new ArrayList<>();
        for (Object entry : mediaPresenter.getPhotos()) {
            Photo photo = (Photo) entry;
            VideoPhoto item = new VideoPhoto();
            item.setId(photo.getId());
            item.setVideo(false);
            item.setPath(photo.getData());
            item.setData(photo.getData());
            item.setName(photo.getName());
            item.setSize(photo.getSize());
            item.setChoose(false);
            add(folders, all, photo.getDirPath(), item);
            items.add(item);
        }
        for (Object entry : mediaPresenter.queryVideos()) {
            Video video = (Video) entry;
            VideoPhoto item = new VideoPhoto();
            item.setId(video.getId());
            item.setVideo(true);
            item.setPath(video.getPath());
            item.setData(video.getData());
            item.setDuration(video.getDuration());
            item.setName(video.getName());
            item.setSize(video.getSize());
            item.setChoose(false);
            item.setWidth(video.getWidth());
            item.setHeight(video.getHeight());
            // The video's own path doubles as its thumbnail source.
            item.setVideoThum(video.getPath());
            add(folders, all, video.getDirPath(), item);
            items.add(item);
        }
        // The lists are cleared and refilled rather than replaced, so any holder of these same
        // list objects sees the new contents.
        picker.extraParams = folders;
        picker.mediaItems.clear();
        picker.mediaItems.addAll(items);
        picker.folderItems.clear();
        // The everything folder is marked selected and always comes first; the per-directory
        // folders follow in HashMap iteration order, which is not sorted.
        all.select();
        picker.folderItems.add(all);
        for (Map.Entry<String, VideoPhotoFloder> folder : folders.entrySet()) {
            if (!allTitle.equals(folder.getKey())) {
                picker.folderItems.add(folder.getValue());
            }
        }
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    /**
     * Name and dirPath are both the key: the title for the everything folder, the directory path
     * for the others.
     */
    private static VideoPhotoFloder newFolder(String path) {
        VideoPhotoFloder folder = new VideoPhotoFloder();
        folder.setName(path);
        folder.setDirPath(path);
        folder.setPhotoList(new ArrayList());
        return folder;
    }

    private static void add(HashMap<String, VideoPhotoFloder> folders, VideoPhotoFloder all, String dirPath, VideoPhoto item) {
        // Every item lands in the everything folder; a null directory puts it nowhere else, and
        // the first item seen for a directory creates that folder.
        all.getPhotoList().add(item);
        if (dirPath == null) {
            return;
        }
        VideoPhotoFloder folder = folders.get(dirPath);
        if (folder == null) {
            folder = newFolder(dirPath);
            folders.put(dirPath, folder);
        }
        folder.getPhotoList().add(item);
    }

    @Override
    public void accept(Throwable error) {
        activity.dismissDialog();
        android.util.Log.w("MediaLoader", "media load failed", error);
        activity.settingsLink.setVisibility(android.view.View.VISIBLE);
    }
}
