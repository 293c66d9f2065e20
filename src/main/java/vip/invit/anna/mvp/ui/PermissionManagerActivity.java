/*
 * Shows the permission list page. initData sets the title and gives the back button and the
 * microphone, audio, file, screen and location rows one shared ClickRouter2, which handles every
 * tap. The list and card results from SettingsPresenter are ignored here.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter2;
import unnamed.SettingsPresenter;
import unnamed.SettingsView;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;

public class PermissionManagerActivity extends BaseDialogActivity implements SettingsView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_FLAG = 0;

    public TextView title;
    public static final int DEFAULT_CODE = 0x0;
    /**
     * Created as a field initializer, so it exists before initData attaches it. One instance
     * serves every row.
     */
    public final ClickRouter2 clickRouter = new ClickRouter2(8, this);

    @Override
    public final BasePresenter createPresenter() {
        return new SettingsPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_permission_manager;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        title = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(clickRouter);
        findViewById(R.id.cl_miccrophone_permission).setOnClickListener(clickRouter);
        findViewById(R.id.cl_audio_permission).setOnClickListener(clickRouter);
        findViewById(R.id.cl_file_permission).setOnClickListener(clickRouter);
        findViewById(R.id.cl_screen_permission).setOnClickListener(clickRouter);
        findViewById(R.id.cl_location_permission).setOnClickListener(clickRouter);

        title.setText(R.string.text_permission);
    }

    @Override
    public final void onListLoaded(List list) {

    }

    @Override
    public final void onCardLoaded(Card card) {

    }

}
