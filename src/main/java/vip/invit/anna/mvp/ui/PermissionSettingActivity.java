/*
 * Explains one permission. initData picks the title, question and tip texts by the bundle's type
 * value, then attaches a scroll listener to the page. Nothing is loaded from the presenter, and
 * both SettingsView callbacks do nothing.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import unnamed.ReplyClickCallback;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.SettingsPresenter;
import unnamed.SettingsView;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.widget.BounceScrollView;

public class PermissionSettingActivity extends BaseDialogActivity implements SettingsView {

    public TextView title;
    public TextView why;
    public TextView whyTip;
    public ImageView backImage;
    public BounceScrollView scrollView;

    @Override
    public final BasePresenter createPresenter() {
        return new SettingsPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_permission_setting;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        title = findViewById(R.id.tv_title);
        why = findViewById(R.id.tv_why);
        whyTip = findViewById(R.id.tv_why_tip);
        backImage = findViewById(R.id.iv_back2);
        scrollView = findViewById(R.id.scrollView);

        // Location information is the default title. A missing or unknown type keeps it and leaves
        // the why texts as the layout has them.
        title.setText(R.string.text_position_information);

        // Keys are compared exactly, so the microphone page needs the key spelled miccrophone;
        // sending microphone falls through to the default.
        String type = savedInstanceState.getString("type");
        if ("file".equals(type)) {
            title.setText(R.string.text_photos_and_videos_permission);
            why.setText(R.string.text_why_storage_permission);
            whyTip.setText(R.string.text_why_storage_permission_tip);
        } else if ("miccrophone".equals(type)) {
            title.setText(R.string.text_microphone_permission);
            why.setText(R.string.text_why_microphone_permission);
            whyTip.setText(R.string.text_microphone_permission_tip);
        } else if ("screen".equals(type)) {
            title.setText(R.string.text_screen_record_permission);
            why.setText(R.string.text_why_screen_permission);
            whyTip.setText(R.string.text_screen_record_permission_tip);
        } else if ("audio".equals(type)) {
            title.setText(R.string.text_music_or_audio_permission);
            why.setText(R.string.text_why_audio_permission);
            whyTip.setText(R.string.text_music_or_audio_permission_tip);
        } else if ("location".equals(type)) {
            title.setText(R.string.text_location_permission);
            why.setText(R.string.text_why_location_permission);
            whyTip.setText(R.string.text_why_location_permission_tip);
        }
        scrollView.setOnScrollChangeListener(new ReplyClickCallback(1, this));
    }


    @Override
    public final void onListLoaded(List list) {

    }

    @Override
    public final void onCardLoaded(Card card) {

    }

}
