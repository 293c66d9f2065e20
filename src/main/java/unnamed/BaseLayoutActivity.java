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
			initWithExtras(getIntent().getExtras());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
