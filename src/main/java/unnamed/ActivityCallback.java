/*
 * Rx consumer that finishes a step on one of two screens: kind 12 saves the chosen pages when it
 * gets TRUE, and other kinds close the photo screen's dialog.
 */
package unnamed;

import vip.invit.anna.mvp.ui.VideoPhotoActivity;

public final class ActivityCallback implements io.reactivex.functions.Consumer
{
	/**
	 * Chooses the branch in accept; 0 only closes the dialog.
	 */
	public final int kind;
	public final VideoPhotoActivity activity;

	/** The page-choosing screen whose save waits for the storage permission (kind 12). */
	public final vip.invit.anna.mvp.ui.ChooseCardPageActivity pageActivity;

	public ActivityCallback(VideoPhotoActivity activity, int i)
	{
		this.kind = i;
		this.activity = activity;
		this.pageActivity = null;
	}

	/** Kind 12: once the storage permission is granted, the chosen pages are saved. */
	public ActivityCallback(vip.invit.anna.mvp.ui.ChooseCardPageActivity activity)
	{
		this.kind = 12;
		this.activity = null;
		this.pageActivity = activity;
	}

	@Override
	public final void accept(Object obj) {
		var activity = this.activity;
		switch (this.kind) {
			case 12: {
				// Any value but Boolean.TRUE, null included, does nothing.
				if (Boolean.TRUE.equals(obj)) {
					pageActivity.showProgress();
					((CardPresenter) pageActivity.presenter).savePages();
				}
				break;
			}
			case 0: {
                activity.dismissDialog();
				break;
			}
			default: {
			    // The value must be a Boolean here; on true both adapters redraw after the dialog
			    // closes.
			    if (((Boolean) obj).booleanValue()) {
                    activity.dismissDialog();
					activity.photoAdapter.notifyDataSetChanged();
					activity.folderAdapter.notifyDataSetChanged();
				} else {
                    activity.dismissDialog();
				}
				break;
			}
		}
	}
}
