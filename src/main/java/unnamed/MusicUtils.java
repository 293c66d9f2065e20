package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import vip.invit.anna.bean.Music;

/**
 * Reads the device's local music from the MediaStore, for the screen that picks a song from the
 * phone.
 */
public final class MusicUtils {

    private MusicUtils() {
    }

    /**
     * Every audio file the MediaStore marks as music, as Music beans (id, title, artist, path,
     * duration in ms, size in bytes), in the MediaStore's title order. Empty when there is none.
     */
    public static List<Music> queryLocalMusic(Context context) {
        List<Music> list = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE};
        Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != ?", new String[]{"0"},
                MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                Music music = new Music();
                music.setId(cursor.getInt(0));
                music.setName(cursor.getString(1));
                music.setSinger(cursor.getString(2));
                music.setPath(cursor.getString(3));
                music.setDuration(cursor.getLong(4));
                music.setSize(cursor.getLong(5));
                list.add(music);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
