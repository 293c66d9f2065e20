/*
 * Drives the app's photo and video picking end to end under Robolectric against a stub server
 * started by Flow, from the media store through the picker and the crop screen to the uploaded
 * object. devicePhoto and the video test put real rows and files into the shadow media store, and
 * grantMedia grants the read permissions the picker checks. Results move between screens through
 * MapsTest.returnResult or Robolectric result intents. Uploads are checked by reading them back
 * from the stub server's "/stub/oss/" paths. Each test gets a fresh server in setUp, and tearDown
 * stops it.
 */
package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import server.StubServer;
import unnamed.FileUtils2;
import unnamed.HmacEngine;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.video2.VideoEditActivity;

/** Media: picking a photo from the device's media store, cropping it for a card field, uploading it. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Flow.start returns the running stub server; its url() is the base every later download
        // in this class reads from.
        server = Flow.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Stopping here frees the server before the next test's setUp starts another one.
        server.stop();
    }

    /** A real JPEG picture of the given size, saved in the device's media store as its only photo. */
    File devicePhoto(int width, int height) throws Exception {
        // TYPE_INT_RGB has no alpha, so the picture saves as a plain JPEG that ImageIO can write
        // without a colour conversion error.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // The left half is pink and the right half blue, so a crop can later be told apart
                // by sampling near its left and right edges; for width 600 the split falls at x =
                // 300.
                image.setRGB(x, y, x < width / 2 ? 0xE0457B : 0x3366CC);
            }
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "party.jpg");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        row.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        row.put(MediaStore.Images.Media.WIDTH, width);
        row.put(MediaStore.Images.Media.HEIGHT, height);
        // Inserting the row first lets the store choose the file path; the file does not exist yet
        // at this point.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // the store names the file; the camera writes it there and the scan records its size
        File file;
        // The DATA column holds the absolute file path the store assigned to the new row, read
        // back so the JPEG can be written to exactly that place.
        try (Cursor c = app.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            file = new File(c.getString(0));
        }
        // The store's folder, such as DCIM/Camera under external storage, may not exist on the
        // test file system, and ImageIO.write would fail without it.
        file.getParentFile().mkdirs();
        ImageIO.write(image, "jpg", file);
        ContentValues scan = new ContentValues();
        // The recorded size is the real file length, but never below 20 KB; a small 600 x 400
        // two-colour JPEG can come out far under that.
        scan.put(MediaStore.Images.Media.SIZE, Math.max(file.length(), 20 * 1024L));
        app.getContentResolver().update(uri, scan, null, null);
        return file;
    }

    void grantMedia() {
        // Both image and video read permissions are granted because the picker lists both kinds of
        // media.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * Covers the whole photo path: pick from the editor's photo field, crop, upload, store the key
     * in field 601, then redraw the page cover.
     */
    @Test
    public void aPhotoPickedForAPhotoFieldIsCroppedUploadedAndSaved() throws Exception {
        // userWithCard creates a signed-in user and their card; the card's id is what fieldValue
        // later reads back from the server.
        Card card = MapsTest.userWithCard();
        devicePhoto(600, 400);
        grantMedia();
        CardDesignActivity editor = Flow.openEditor();
        // a tap on the cover page's photo (64..256 across, 284..455 down)
        Flow.tapPage(editor, 0, 160, 370);
        VideoPhotoActivity picker = Flow.follow(editor);
        // The picker loads the store on another thread, so the test polls until the one device
        // photo shows up.
        assertTrue(Flow.waitFor(() -> picker.mediaItems.size() == 1, 5000));
        // With one photo in one folder the picker shows two folder entries.
        assertEquals(2, picker.folderItems.size());
        Flow.tapRow(picker.photoGrid, 0);
        // Hands the picker's result intent back to the editor, which then starts the crop screen
        // that follow picks up.
        MapsTest.returnResult(editor, picker);

        ImageAndVideoDealActivity deal = Flow.follow(editor);
        // the crop box shows the picked photo (wider than high), not the layout's square placeholder
        assertTrue(Flow.waitFor(() -> deal.cropImageView.getImageBitmap().getWidth() > deal.cropImageView.getImageBitmap().getHeight(), 5000));
        // the device has room for the cut picture (OK needs 30 MB free)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000);
        deal.findViewById(R.id.tv_title_right).performClick();
        assertTrue(Flow.waitFor(deal::isFinishing, 5000));
        // Delivers the crop screen's result to the editor, which starts the upload and saves the
        // field's value.
        MapsTest.returnResult(editor, deal);
        // String.valueOf turns a still-missing value into "null" so contains() can be polled
        // without a NullPointerException.
        assertTrue(Flow.waitFor(() -> String.valueOf(MapsTest.fieldValue(card.getCardId(), 601)).contains("/invit/"), 5000));
        String key = MapsTest.fieldValue(card.getCardId(), 601).substring(1);
        // the editor's page now holds the new picture
        assertTrue(Flow.waitFor(() -> ("/" + key).equals(editor.selectedModule.get("value")), 3000));
        // Reads the uploaded object over HTTP from the stub server, so the check is on what was
        // actually sent, not on a local file.
        BufferedImage uploaded = ImageIO.read(new URL(server.url() + "/stub/oss/" + key));
        // the picture under the crop frame, which has the field's shape
        assertEquals(deal.cropImageView.I / (double) deal.cropImageView.J, uploaded.getWidth() / (double) uploaded.getHeight(), 0.03);
        // and it is a cut of the picked photo: its pink left half and its blue right half
        assertColour(0xE0457B, uploaded.getRGB(uploaded.getWidth() / 10, uploaded.getHeight() / 2));
        // Sampling at 1/10 and 9/10 of the width stays clear of the colour edge and of JPEG blur
        // around it; for a 375-wide upload that is x = 37 and x = 337.
        assertColour(0x3366CC, uploaded.getRGB(uploaded.getWidth() * 9 / 10, uploaded.getHeight() / 2));

        // 1.5 s on, the editor sends the page as drawn up as the page's cover; its pages screen shows it
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // A one-element array lets the lambda below store the last cover it read, since lambdas
        // can only capture effectively final locals.
        String[] cover = new String[1];
        // The cover shares the photo key's prefix up to its last underscore yet differs from it,
        // so a distinct picture of the page was uploaded rather than the photo being reused.
        assertTrue(Flow.waitFor(() -> (cover[0] = coverOf(card)).startsWith("/" + key.substring(0, key.lastIndexOf('_'))) && !cover[0].equals("/" + key), 5000));
        BufferedImage page = ImageIO.read(new URL(server.url() + "/stub/oss" + cover[0]));
        // The page image is 4 pixels narrower than the editor's page item, within one pixel of
        // rounding.
        assertEquals(editor.recyclerView.findViewHolderForAdapterPosition(0).itemView.getWidth() - 4, page.getWidth(), 1);
        editor.findViewById(R.id.tv_page).performClick();
        DesignPageActivity pages = Flow.follow(editor);
        // The pages screen loads its list asynchronously, so the test waits until its first entry
        // carries the same cover path.
        assertTrue(Flow.waitFor(() -> !pages.pages.isEmpty() && cover[0].equals(pages.pages.get(0).getPath()), 5000));
    }

    /** The pixel has the colour, give or take what JPEG changes. */
    static void assertColour(int rgb, int pixel) {
        // Shifts 0, 8 and 16 compare blue, green and red in turn; for 0xE0457B the red check wants
        // 0xE0 = 224, accepting 200 to 248 in the pixel.
        for (int shift = 0; shift <= 16; shift += 8) {
            // A tolerance of 24 per channel absorbs JPEG's lossy colour changes; the pixel's alpha
            // byte is never looked at.
            assertEquals(rgb >> shift & 0xFF, pixel >> shift & 0xFF, 24);
        }
    }

    /** The cover of the card's first page, as the server has it. */
    static String coverOf(Card card) {
        // Asks the server through the app's own API client and blocks for the first reply;
        // data.get(0) is the card's first page.
        return HmacEngine.getClient().createApiProxy().listCardModules("" + card.getCardId(), card.getThemeId()).blockingFirst().data.get(0).getPath();
    }

    /**
     * Covers a video pick: the picker marks it as video, the crop screen hands it to the video
     * editor, and OK uploads the file as an .mp4 object.
     */
    @Test
    public void aVideoPickedForAFieldIsTrimmedAndUploaded() throws Exception {
        Flow.signUp("vid@example.com", "secret12");
        // The clip is plain text, not a real video; the shadows are given its duration below, and
        // the final check compares the uploaded bytes with this text.
        byte[] clip = "a short camera clip".getBytes("UTF-8");
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DISPLAY_NAME, "clip.mp4");
        row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        row.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies");
        Uri uri = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        String path;
        try (Cursor c = app.getContentResolver().query(uri, new String[] {MediaStore.Video.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            path = c.getString(0);
        }
        new File(path).getParentFile().mkdirs();
        Files.write(Paths.get(path), clip);
        // Registers an 8000 ms duration for the path, which the app's MediaMetadataRetriever reads
        // back instead of parsing the file.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        grantMedia();

        // the editor's picker for a video field's clip, then its crop-and-upload screen with the pick
        VideoPhotoActivity picker = Robolectric.buildActivity(VideoPhotoActivity.class,
                new Intent(app, VideoPhotoActivity.class).putExtra("video_photo", 1)).setup().get();
        assertTrue(Flow.waitFor(() -> picker.mediaItems.size() == 1, 5000));
        Flow.tapRow(picker.photoGrid, 0);
        // The picker answers with a list of VideoPhoto parcelables under "video_photo_data"; the
        // first one is the tapped clip.
        ArrayList<VideoPhoto> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("video_photo_data");
        assertTrue(picked.get(0).isVideo());
        // These extras copy what the editor sends the crop screen for field 601: a 375 x 333
        // frame, the file path and the picked item.
        Intent deal = new Intent(app, ImageAndVideoDealActivity.class).putExtra("cate_child_id", 601)
                .putExtra("width", 375).putExtra("height", 333).putExtra("path", picked.get(0).getPath())
                .putExtra("isVideo", true).putExtra("videoPhoto", picked.get(0));
        ImageAndVideoDealActivity dealer = Robolectric.buildActivity(ImageAndVideoDealActivity.class, deal).setup().get();
        // For a video the crop screen starts VideoEditActivity; its OK result is fed straight back
        // below.
        VideoEditActivity editor = Flow.follow(dealer);
        editor.findViewById(R.id.tv_title_right).performClick();
        MapsTest.returnResult(dealer, editor);
        // the trimmed clip plays from its file
        dealer.findViewById(R.id.iv_videoplay).performClick();
        VideoPlayActivity player = Flow.follow(dealer);
        assertEquals(View.VISIBLE, player.videoView.getVisibility());
        // OK on the crop screen uploads the clip and finishes with the object key in "videoKey".
        dealer.findViewById(R.id.tv_title_right).performClick();
        assertTrue(Flow.waitFor(dealer::isFinishing, 5000));
        String key = shadowOf(dealer).getResultIntent().getStringExtra("videoKey");
        assertTrue(key.endsWith(".mp4"));
        // The stored object equals the original bytes, so the file went up unchanged in content.
        assertEquals("a short camera clip", MapsTest.get(server.url() + "/stub/oss/" + key));
    }

    /**
     * With no media permission and no StatFs figures registered, the picker shows a dialog and
     * lists nothing, and the crop screen refuses to cut.
     */
    @Test
    public void withoutMediaPermissionOrRoomNothingIsReadOrUploaded() throws Exception {
        Flow.signUp("room@example.com", "secret12");
        File photo = devicePhoto(600, 400);
        VideoPhotoActivity picker = Robolectric.buildActivity(VideoPhotoActivity.class).setup().get();
        // The condition never holds, so this is a plain 300 ms wait that lets the permission
        // dialog appear.
        Flow.waitFor(() -> false, 300);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, picker.mediaItems.size());

        // the crop screen for that photo, on a device with no free space: OK cuts and sends nothing
        VideoPhoto pick = new VideoPhoto();
        // The VideoPhoto is built by hand because the picker, lacking permission, offers nothing
        // to pick.
        pick.setPath(photo.getAbsolutePath());
        Intent deal = new Intent(app, ImageAndVideoDealActivity.class).putExtra("cate_child_id", 601)
                .putExtra("width", 375).putExtra("height", 333).putExtra("path", pick.getPath())
                .putExtra("isVideo", false).putExtra("videoPhoto", pick);
        ImageAndVideoDealActivity dealer = Robolectric.buildActivity(ImageAndVideoDealActivity.class, deal).setup().get();
        assertTrue(Flow.waitFor(() -> dealer.cropImageView.getImageBitmap() != null, 5000));
        dealer.findViewById(R.id.tv_title_right).performClick();
        // The toast is the not-enough-space text with "1" appended.
        assertEquals(app.getString(R.string.text_space_not_enough) + 1, ShadowToast.getTextOfLatestToast());
        assertFalse(dealer.isFinishing());
        // imagePath stays null because no cut picture was written.
        assertEquals(null, dealer.imagePath);
    }

    /**
     * In multi-pick mode for two items the picker keeps going until two distinct photos are
     * chosen.
     */
    @Test
    public void withSeveralPicksThePickerAnswersOnceAllAreChosen() throws Exception {
        devicePhoto(600, 400);
        devicePhoto(300, 300);
        grantMedia();
        // pick_num 2 with pick_mode 1 asks for two picks before the picker answers.
        VideoPhotoActivity picker = Robolectric.buildActivity(VideoPhotoActivity.class, new Intent(app, VideoPhotoActivity.class)
                .putExtra("video_photo", 2).putExtra("pick_mode", 1).putExtra("pick_num", 2)).setup().get();
        assertTrue(Flow.waitFor(() -> picker.mediaItems.size() == 2, 5000));
        Flow.tapRow(picker.photoGrid, 0);
        // A second tap on row 0 does not count as another pick, since after the tap on row 1 the
        // picker is still open.
        Flow.tapRow(picker.photoGrid, 0);
        Flow.tapRow(picker.photoGrid, 1);
        assertFalse(picker.isFinishing());
        // Row 0 together with row 1 makes two picks, which finishes the picker at once with both
        // in its result.
        Flow.tapRow(picker.photoGrid, 0);
        assertTrue(picker.isFinishing());
        assertEquals(2, shadowOf(picker).getResultIntent().getParcelableArrayListExtra("video_photo_data").size());
    }

    /**
     * The image test screen opens one picture from the app's image folder, cuts it to the edit
     * view's width, and after a turn cuts it to the photo view's size.
     */
    @Test
    public void theImageTestScreenCutsAndTurnsItsPicture() throws Exception {
        // the screen shows one picture from the app's image folder (nothing in the app opens it)
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        // The file is written under the exact name the screen opens from FileUtils2.getImgDir().
        ImageIO.write(image, "jpg", new File(FileUtils2.getImgDir(), "page1750237832538.jpg"));
        ImgTestActivity screen = Robolectric.buildActivity(ImgTestActivity.class).setup().get();
        // The result is not asserted; the wait just gives layout up to 2 s to give the edit view a
        // width before the cut.
        Flow.waitFor(() -> screen.editImageView.getWidth() > 0, 2000);
        // The shown bitmap keeps the source's 400-pixel width, so the picture is displayed
        // unscaled.
        assertEquals(400, ((BitmapDrawable) screen.photoEditorView.getDrawable()).getBitmap().getWidth());

        screen.findViewById(R.id.tv_crop).performClick();
        Bitmap cut = ((BitmapDrawable) screen.resultView.getDrawable()).getBitmap();
        // Without a turn, the cut is as wide as the edit view.
        assertEquals(screen.editImageView.getWidth(), cut.getWidth());

        screen.findViewById(R.id.tv_angle).performClick();
        screen.findViewById(R.id.tv_crop).performClick();
        Bitmap turned = ((BitmapDrawable) screen.resultView.getDrawable()).getBitmap();
        // After tv_angle, the cut matches the photo view's width and height.
        assertEquals(screen.photoEditorView.getWidth(), turned.getWidth());
        assertEquals(screen.photoEditorView.getHeight(), turned.getHeight());
    }
}
