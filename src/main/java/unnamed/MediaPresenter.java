/*
 * Queries the MediaStore images and videos tables, newest added first, and copies each row into a
 * Photo or Video bean. Each bean's dirPath is set to the file's parent directory so MediaLoader
 * can group items by folder. Both queries go through the content resolver of the attached view, so
 * the view must be a Context and be attached before either runs. Filtering applies to photos only;
 * every video row is kept.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import vip.invit.anna.bean.Photo;
import vip.invit.anna.bean.Video;

/**
 * Reads the device's photos and videos from the MediaStore for the picker, newest first. Photos
 * smaller than minSizeKb are left out, and GIFs unless withGif.
 */
public final class MediaPresenter extends BasePresenter<BaseModel> {
    /**
     * Minimum photo size in kilobytes, compared against bytes: 10 skips any image under 10240
     * bytes, and 0 keeps all.
     */
    public final int minSizeKb;
    public final boolean withGif;
    /** Thumbnails the picker has made, by path. */
    public HashMap cache;

    public MediaPresenter(int minSizeKb, boolean withGif) {
        this.minSizeKb = minSizeKb;
        this.withGif = withGif;
    }

    @Override
    public final BaseModel createModel() {
        return new BaseModel();
    }

    /**
     * Casts the attached view to Context, so calling this with no view attached or with a view
     * that is not a Context fails.
     */
    private ContentResolver resolver() {
        return ((Context) this.view).getContentResolver();
    }

    /**
     * The absolute parent directory, or an empty string for a null path or one without a parent;
     * for example /sdcard/DCIM/Camera/a.jpg gives /sdcard/DCIM/Camera.
     */
    private static String dirOf(String path) {
        File parent = path == null ? null : new File(path).getParentFile();
        return parent == null ? "" : parent.getAbsolutePath();
    }

    /** The device's images. */
    public final ArrayList getPhotos() {
        ArrayList<Photo> photos = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        // Columns are read by position below, so each index must match its place in the columns
        // array.
        Cursor cursor = resolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor yields an empty list rather than an error.
        if (cursor == null) {
            return photos;
        }
        try {
            while (cursor.moveToNext()) {
                long size = cursor.getLong(3);
                String mimeType = cursor.getString(4);
                // The L suffix makes the product a long, so a large minSizeKb cannot overflow int.
                if (size < minSizeKb * 1024L) {
                    continue;
                }
                if (!withGif && "image/gif".equals(mimeType)) {
                    continue;
                }
                String data = cursor.getString(1);
                Photo photo = new Photo();
                photo.setId(cursor.getInt(0));
                photo.setData(data);
                photo.setPath(data);
                photo.setName(cursor.getString(2));
                photo.setSize(size);
                photo.setMimeType(mimeType);
                photo.setDateAdded(cursor.getLong(5));
                photo.setWidth(cursor.getInt(6));
                photo.setHeight(cursor.getInt(7));
                photo.setDirPath(dirOf(data));
                photos.add(photo);
            }
        } finally {
            // Closed in finally so the cursor is released even if a row throws partway through.
            cursor.close();
        }
        return photos;
    }

    /** The device's videos. */
    public final ArrayList queryVideos() {
        ArrayList<Video> videos = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.DURATION};
        Cursor cursor = resolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return videos;
        }
        try {
            while (cursor.moveToNext()) {
                String data = cursor.getString(1);
                Video video = new Video();
                video.setId(cursor.getInt(0));
                video.setData(data);
                video.setPath(data);
                video.setName(cursor.getString(2));
                video.setSize(cursor.getLong(3));
                video.setMimeType(cursor.getString(4));
                video.setDateAdded(cursor.getLong(5));
                video.setWidth(cursor.getInt(6));
                video.setHeight(cursor.getInt(7));
                // Duration is column 8, the extra column that only the video query asks for.
                video.setDuration(cursor.getLong(8));
                video.setDirPath(dirOf(data));
                videos.add(video);
            }
        } finally {
            cursor.close();
        }
        return videos;
    }
}
