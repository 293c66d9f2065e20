/*
 * Recolors an AlertDialog's positive and negative buttons with the black color resource once the
 * dialog is shown. The index fixed at construction decides which activity type the client's owner
 * is cast to before its getColor is called, so the index and the owner's real type must agree.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebViewClient;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.PrivacyHelpActivity;
import vip.invit.anna.mvp.ui.TempletPreviewActivity;
import vip.invit.anna.mvp.ui.VideoRecordActivity;
import vip.invit.anna.mvp.ui.VideoRecordActivity;
import vip.invit.anna.mvp.ui.WebMapActivity;
import vip.invit.anna.mvp.ui.WebMapSearchResultActivity;
import vip.invit.anna.mvp.ui.WebPayActivity;

public final class DialogTextColorListener implements DialogInterface.OnShowListener {
    /**
     * Values 0 to 5 pick a specific activity cast; every other value, negative ones included, goes
     * to the default branch.
     */
    public final int index;
    /**
     * Read through its owner field at show time, so it must be a MultiRoleWebViewClient.
     */
    public final WebViewClient client;

    public DialogTextColorListener(WebViewClient webViewClient, int i) {
        this.index = i;
        this.client = webViewClient;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.index;
        final WebViewClient webViewClient = this.client;
        switch (i) {
            case 0:
                // The dialog must be an AlertDialog, and the client must be a MultiRoleWebViewClient
                // whose owner has the type named in the case. A mismatch throws
                // ClassCastException.
                AlertDialog alertDialog = (AlertDialog) dialogInterface;
                // -1 and -2 are the DialogInterface ids of the positive and negative buttons; both
                // get the same color, looked up through the owner activity.
                alertDialog.getButton(-1).setTextColor(((PrivacyHelpActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                alertDialog.getButton(-2).setTextColor(((PrivacyHelpActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                // Each case returns at once, so only one owner cast is tried on each show.
                return;
            case 1:
                AlertDialog alertDialog2 = (AlertDialog) dialogInterface;
                // Same as case 0, but the owner must be a TempletPreviewActivity.
                alertDialog2.getButton(-1).setTextColor(((TempletPreviewActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                alertDialog2.getButton(-2).setTextColor(((TempletPreviewActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                return;
            case 2:
                AlertDialog alertDialog3 = (AlertDialog) dialogInterface;
                // Indexes 2 and 3 both cast to VideoRecordActivity, so either value works for an
                // owner of that type.
                alertDialog3.getButton(-1).setTextColor(((VideoRecordActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                alertDialog3.getButton(-2).setTextColor(((VideoRecordActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                return;
            case 3:
                AlertDialog alertDialog4 = (AlertDialog) dialogInterface;
                alertDialog4.getButton(-1).setTextColor(((VideoRecordActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                alertDialog4.getButton(-2).setTextColor(((VideoRecordActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                return;
            case 4:
                AlertDialog alertDialog5 = (AlertDialog) dialogInterface;
                alertDialog5.getButton(-1).setTextColor(((WebMapActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                alertDialog5.getButton(-2).setTextColor(((WebMapActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                return;
            case 5:
                AlertDialog alertDialog6 = (AlertDialog) dialogInterface;
                alertDialog6.getButton(-1).setTextColor(((WebMapSearchResultActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                alertDialog6.getButton(-2).setTextColor(((WebMapSearchResultActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                return;
            default:
                // Reached for any index outside 0 to 5; an owner that is not a WebPayActivity
                // throws ClassCastException here.
                AlertDialog alertDialog7 = (AlertDialog) dialogInterface;
                alertDialog7.getButton(-1).setTextColor(((WebPayActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                alertDialog7.getButton(-2).setTextColor(((WebPayActivity) ((MultiRoleWebViewClient) webViewClient).owner).getColor(R.color.black));
                return;
        }
    }
}
