package unnamed;

import android.os.Bundle;

public abstract class BaseLayoutActivity extends Permissions
{
	public abstract int getLayoutResId();
	
	public abstract void initWithExtras(Bundle extras);

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResId());
		try {
			// A screen opened with no extras gets an empty bundle, so its reads fall back to defaults.
			initWithExtras(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
