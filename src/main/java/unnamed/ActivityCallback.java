package unnamed;

import vip.invit.anna.mvp.ui.VideoPhotoActivity;

public final class ActivityCallback implements Consumer
{
	public final int kind;
	public final VideoPhotoActivity activity;

	public ActivityCallback(VideoPhotoActivity activity, int i)
	{
		this.kind = i;
		this.activity = activity;
	}

	@Override
	public final void accept(Object obj) {
		var activity = this.activity;
		switch (this.kind) {
			case 0: {
                activity.dismissDialog();
				break;
			}
			default: {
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
