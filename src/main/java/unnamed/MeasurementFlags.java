/*
 * Declares boolean measurement flags, all defaulting to true, against one content URI. The two
 * static blocks run in source order and use builders that differ in their second argument.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags
{
	public static final Flag DYNAMIC_FILTERS_OOB_FIX;

  public final static unnamed.Flag flag;

	static
	{
		Uri uri = MeasurementUris.contentUri();
		// This builder's settings apply only to DYNAMIC_FILTERS_OOB_FIX.
		FlagBuilder factory = new FlagBuilder(uri, true, true);
		DYNAMIC_FILTERS_OOB_FIX = factory.booleanFlag("measurement.audience.dynamic_filters.oob_fix", true);
	}

  static {
    Uri uri = MeasurementUris.contentUri();
    unnamed.FlagBuilder factory = new unnamed.FlagBuilder(uri, false, true);
    flag = factory.booleanFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
    // The other flags are only registered; their values are not kept here.
    factory.booleanFlag("measurement.client.sessions.check_on_startup", true);
    factory.booleanFlag("measurement.client.sessions.start_session_before_view_screen", true);
  }

}
