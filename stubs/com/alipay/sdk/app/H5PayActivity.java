// Stand-in for the Alipay SDK's H5PayActivity (com.alipay.sdk.app), the web page payment screen,
// which no registry here serves. No page can load here: it closes as cancelled.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

/** Web payment screen. */
public class H5PayActivity extends Activity {
    /** Result code the screen closes with when the user backs out. */
    public static int p = RESULT_CANCELED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(p);
        finish();
    }
}
