package unnamed;

import android.net.Uri;

public final class MeasurementFlags
{
	public static final Flag DYNAMIC_FILTERS_OOB_FIX;

	static
	{
		Uri uri = MeasurementUris.contentUri();
		FlagBuilder factory = new FlagBuilder(uri, true, true);
		DYNAMIC_FILTERS_OOB_FIX = factory.booleanFlag("measurement.audience.dynamic_filters.oob_fix", true);
	}
}
