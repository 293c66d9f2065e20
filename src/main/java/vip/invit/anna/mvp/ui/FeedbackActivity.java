/*
 * Runs the feedback screen, where the user enters text and attaches photos shown in a three-column
 * grid. initData looks up the views, routes the back and OK clicks through one shared
 * ViewClickHandler, and reads the stored user JSON to get the user id. The grid's adapter shares
 * the photos list, which always ends with one empty VideoPhoto used as the "add photo" slot.
 * Photos picked on another screen come back through onActivityResult and are inserted just before
 * that slot. The item-click listener is a static field on PhotoAdapter, so onDestroy must clear
 * it.
 */
package vip.invit.anna.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.regex.Pattern;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ContextualListener;
import unnamed.FeedbackPresenter;
import com.google.gson.Gson;
import unnamed.JsonUtils;
import unnamed.ListenerAdapter;
import unnamed.PhotoAdapter;
import unnamed.SharedPrefsUtil;
import unnamed.ToastUtils;
import unnamed.ViewClickHandler;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.User;
import vip.invit.anna.bean.VideoPhoto;

public class FeedbackActivity extends BaseDialogActivity {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_STATE = 0;

    public TextView titleView;
    public EditText emailEdit;
    public EditText problemEdit;
    public RecyclerView photoList;
    public NestedScrollView scrollView;
    public ImageView backImage;

    public Pattern emailPattern;

    public final ArrayList<VideoPhoto> photos = new ArrayList<>();
    public final ArrayList selectedPhotos = new ArrayList<>();
    public final ArrayList uploadPhotos = new ArrayList<>();
    public final ArrayList thumbnails = new ArrayList<>();
    public PhotoAdapter photoAdapter;
    /**
     * Accepts word characters, optionally joined by '-' or '.', then '@', then domain labels
     * joined by '.' or '-', then a final '.' label; for example "a.b@x-y.com" matches and "a@b"
     * does not.
     */
    public final String emailRegex = "^\\w+((-\\w+)|(\\.\\w+))*@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";

    public String userId;

    /**
     * One instance serves all three clickable views; the 29 and this activity are passed to
     * ViewClickHandler as they are.
     */
    public final ViewClickHandler clickListener = new ViewClickHandler(29, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        emailEdit = (EditText) findViewById(R.id.et_email);
        problemEdit = (EditText) findViewById(R.id.et_problem);
        photoList = (RecyclerView) findViewById(R.id.rv_view);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        backImage = (ImageView) findViewById(R.id.iv_back2);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.tv_ok).setOnClickListener(clickListener);

        titleView.setText(R.string.text_feedback);
        // When no user has been stored, the "{}" default is what gets parsed, so the User built
        // from it may carry no uid.
        String userString = (String) SharedPrefsUtil.get(CardApp.context, "card_user", "user", "{}");
        User user = (User) JsonUtils.fromJson(User.class, new Gson(), userString);
        userId = user.getUid();
        PhotoAdapter adapter = new PhotoAdapter(0);
        // The adapter holds the same list object as photos, so later changes to photos show once
        // notifyDataSetChanged is called.
        adapter.items = photos;
        adapter.context = this;
        LayoutInflater.from(this);
        photoAdapter = adapter;
        // Nested scrolling is turned off so the grid scrolls with the surrounding NestedScrollView
        // instead of on its own.
        photoList.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        photoList.setLayoutManager(layoutManager);
        photoList.setAdapter(photoAdapter);
        // The field is static, so only one listener is set at a time across all instances;
        // onDestroy resets it to null.
        PhotoAdapter.onItemClickListener = new ContextualListener(17, this);

        scrollView.setOnScrollChangeListener(new ListenerAdapter(16, this));

        // the trailing empty item acts as the "add photo" slot
        VideoPhoto s = new VideoPhoto();
        // This must stay the last element, because onActivityResult inserts at size() - 1.
        photos.add(s);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 is handled; any other result leaves the
        // list unchanged.
        if (Activity.RESULT_OK == resultCode && requestCode == 100) {
            ArrayList<VideoPhoto> result = (ArrayList) data.getParcelableArrayListExtra("video_photo_data");
            // A null or empty list is ignored, so the grid is not refreshed for nothing.
            if (result != null && result.size() > 0) {
                // insert before the "add photo" slot
                photos.addAll(photos.size() - 1, result);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static listener stops PhotoAdapter from keeping a reference to this
        // activity after it is destroyed.
        PhotoAdapter.onItemClickListener = null;
    }

    @Override
    public final void onError(int code, String msg) {
        // The error code is ignored, and a null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }
}
