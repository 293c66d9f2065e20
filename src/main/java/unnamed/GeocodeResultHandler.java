/*
 * RxJava consumer for a map screen whose handlerType picks its role: 0 treats the item as a
 * geocoded Address and shows it in the location text view, and any other value treats it as an
 * error, dismissing the dialog and printing the stack trace.
 */
package unnamed;

import android.location.Address;

import vip.invit.anna.mvp.ui.GoogleMapActivity;

public final class GeocodeResultHandler implements io.reactivex.functions.Consumer {
    public final int handlerType;
    public final GoogleMapActivity activity;

    public GeocodeResultHandler(GoogleMapActivity googleMapActivity, int i) {
        this.handlerType = i;
        this.activity = googleMapActivity;
    }

    @Override
    public final void accept(Object object) {
        switch (handlerType) {
            case 0:
                Address address = (Address) object;
                int i2 = GoogleMapActivity.DEFAULT_VALUE;
                GoogleMapActivity googleMapActivity2 = activity;
                StringBuilder sb = new StringBuilder();
                // The country and the first two address lines are joined with no separators, and a
                // missing part adds the text "null", which the next step removes.
                sb.append(address.getCountryName());
                sb.append(address.getAddressLine(0));
                sb.append(address.getAddressLine(1));
                String str = googleMapActivity2.mAddress = sb.toString();

                // Every occurrence of "null" is removed, so country "France", line "1 Rue X" and a
                // missing second line give "France1 Rue X".
                String replace = str.replace("null", "");
                googleMapActivity2.mAddress = replace;
                googleMapActivity2.tvLocation.setText(replace);
                return;

            default:
                Throwable th = (Throwable) object;
                int i = GoogleMapActivity.DEFAULT_VALUE;
                GoogleMapActivity googleMapActivity = activity;
                googleMapActivity.dismissDialog();
                th.printStackTrace();
                return;
        }
    }

}
