package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import vip.invit.anna.bean.AppConfig;
import vip.invit.anna.mvp.ui.MainActivity;

/**
 * The update dialog's "update": opens the app's store page (the market app, else the store's web
 * page). A forced update keeps the dialog up; otherwise it closes.
 */
public class UpdateClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final AppConfig appConfig;

    public UpdateClickListener(int kind, MainActivity activity, AppConfig appConfig) {
        this.kind = kind;
        this.activity = activity;
        this.appConfig = appConfig;
    }

    @Override
    public void onClick(View view) {
        String pkg = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
        if (!appConfig.isForceUp()) {
            activity.updateDialog.dismiss();
        }
    }
}
