/*
 * Builds the folder lists for VideoPhotoActivity's photo picker and handles taps on its grid.
 * subscribe reads the presenter's photos and wraps each one as an unchosen, non-video VideoPhoto.
 * It files each item under its directory's folder and under the all-photos folder. It then writes
 * the map, the grid items and the folder list into the activity's fields, and only after that
 * emits TRUE and completes. onItemClick works on the activity's mediaItems and selectedItems
 * lists, which subscribe fills.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import vip.invit.anna.R;
import vip.invit.anna.bean.Photo;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.bean.VideoPhotoFloder;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;

public final class FolderLoader implements io.reactivex.ObservableOnSubscribe {

    public final VideoPhotoActivity activity;

    public FolderLoader(VideoPhotoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void subscribe(io.reactivex.ObservableEmitter onSubscribe) {

        VideoPhotoActivity _this = this.activity;

        MediaPresenter mediaPresenter = _this.mediaPresenter;
        String str2 = _this.getString(R.string.text_all_photo);
        // Groups the photos by directory; the "all photos" folder is keyed by its title.
        HashMap localHashMap = new HashMap();
        VideoPhotoFloder localPhotofolder1 = new VideoPhotoFloder();
        localPhotofolder1.setName(str2);
        localPhotofolder1.setDirPath(str2);
        localPhotofolder1.setPhotoList(new ArrayList<VideoPhoto>());
        localHashMap.put(str2, localPhotofolder1);
        ArrayList finalL = new ArrayList();
        ArrayList localArrayList = mediaPresenter.getPhotos();

        // Each photo lands in its directory's folder and in the all-photos folder, so the
        // all-photos list ends up holding every item in presenter order.
        for (int i = 0, j = localArrayList.size(); i < j; i += 1) {

            Photo photo = (Photo) localArrayList.get(i);

            VideoPhoto photoItem = new VideoPhoto();
            photoItem.setId(photo.getId());
            photoItem.setVideo(false);
            photoItem.setPath(photo.getData());
            photoItem.setData(photo.getData());
            photoItem.setName(photo.getName());
            photoItem.setSize(photo.getSize());
            photoItem.setChoose(false);
            finalL.add(photoItem);

            String dirPath = photo.getDirPath();

            // The first photo seen in a directory creates that folder, named by its full path;
            // later photos from the same path are appended. For example, three photos in /a give
            // one folder /a with three items.
            if (localHashMap.containsKey(dirPath)) {
                VideoPhotoFloder localPhotofolder2 = (VideoPhotoFloder) localHashMap.get(dirPath);
                localPhotofolder2.getPhotoList().add(photoItem);

                VideoPhotoFloder localPhotofolder2All = (VideoPhotoFloder) localHashMap.get(str2);
                localPhotofolder2All.getPhotoList().add(photoItem);
            } else {
                VideoPhotoFloder newFolder = new VideoPhotoFloder();
                ArrayList localArrayList22 = new ArrayList();
                localArrayList22.add(photoItem);
                newFolder.setPhotoList(localArrayList22);

                newFolder.setDirPath(dirPath);
                newFolder.setName(dirPath);
                localHashMap.put(dirPath, newFolder);

                VideoPhotoFloder localPhotofolder2All = (VideoPhotoFloder) localHashMap.get(str2);
                localPhotofolder2All.getPhotoList().add(photoItem);
            }
        }


        // mediaItems is cleared before refilling, so the grid holds only this load's items.
        _this.extraParams = localHashMap;
        _this.mediaItems.clear();
        // The grid items come from the folder under the activity's allPhotoTitle key; if no folder
        // has that key, the grid stays empty.
        VideoPhotoFloder folder = (VideoPhotoFloder) _this.extraParams.get(VideoPhotoActivity.allPhotoTitle);
        if (folder != null) {
            _this.mediaItems.addAll(folder.getPhotoList());
        }
        // HashMap iteration order is unspecified, so directory folders are appended in no set
        // order; the all-photos folder is selected and moved to index 0 wherever it appears.
        for (String path : (Set<String>) _this.extraParams.keySet()) {
            if (VideoPhotoActivity.allPhotoTitle.equals(path)) {
                VideoPhotoFloder folder1 = (VideoPhotoFloder) _this.extraParams.get(path);
                if (folder1 != null) {
                    folder1.select();
                    _this.folderItems.add(0, folder1);
                }
            } else {
                _this.folderItems.add((VideoPhotoFloder) _this.extraParams.get(path));
            }
        }
        // The signal comes only after every activity field is written, so subscribers can read the
        // filled lists.
        onSubscribe.onNext(Boolean.TRUE);
        onSubscribe.onComplete();
    }

    /**
     * A tap on the picker grid's item at position. With one pick the item is returned at once;
     * with several it is chosen or unchosen (up to pick_num), and a full choice is returned.
     */
    public void onItemClick(int position) {
        VideoPhotoActivity _this = this.activity;
        // Positions outside the grid are ignored, which includes any tap before subscribe has
        // filled mediaItems.
        if (position < 0 || position >= _this.mediaItems.size()) {
            return;
        }
        VideoPhoto item = (VideoPhoto) _this.mediaItems.get(position);
        // With a single pick, the tapped item replaces the selection and falls through to return
        // the result at once.
        if (_this.pickNum <= 1) {
            _this.selectedItems.clear();
            _this.selectedItems.add(item);
        } else {
            // When the selection is full, tapping an unchosen item changes nothing, but the item
            // is still redrawn.
            if (item.isChoose()) {
                item.setChoose(false);
                _this.selectedItems.remove(item);
            } else if (_this.selectedItems.size() < _this.pickNum) {
                item.setChoose(true);
                _this.selectedItems.add(item);
            }
            _this.photoAdapter.notifyItemChanged(position);
            // The picker finishes only once the count reaches pickNum. For example, with pickNum 3
            // the third choice returns all three items.
            if (_this.selectedItems.size() < _this.pickNum) {
                return;
            }
        }
        android.content.Intent intent = new android.content.Intent();
        intent.putParcelableArrayListExtra("video_photo_data", _this.selectedItems);
        intent.putExtra("video_photo", _this.getIntent().getIntExtra("video_photo", 2));
        // -1 is Activity.RESULT_OK; the "video_photo" extra echoes the incoming value, or 2 if it
        // is absent.
        _this.setResult(-1, intent);
        _this.finish();
        _this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}
