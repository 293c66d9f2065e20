package unnamed;

import android.net.Uri;

public final class MeasurementFlags
{
	public static final FeatureFlag DYNAMIC_FILTERS_OOB_FIX;

	static
	{
		Uri uri = MeasurementUris.contentUri();
		FlagFactory factory = new FlagFactory(uri, true, true);
		DYNAMIC_FILTERS_OOB_FIX = factory.createBoolean("measurement.audience.dynamic_filters.oob_fix", true);
	}
}
