package unnamed;

import android.net.Uri;

public final class MeasurementFlags {

  public final static unnamed.FlagValue flag;

  static {
    Uri uri = MeasurementUris.getContentUri();
    unnamed.FlagFactory factory = new unnamed.FlagFactory(uri, false, true);
    flag = factory.getFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
    // The other flags are only registered; their values are not kept here.
    factory.getFlag("measurement.client.sessions.check_on_startup", true);
    factory.getFlag("measurement.client.sessions.start_session_before_view_screen", true);
  }

}
