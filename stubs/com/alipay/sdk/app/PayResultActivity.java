// Stand-in for the Alipay SDK's PayResultActivity (com.alipay.sdk.app), which no registry here
// serves. It would relay the Alipay app's answer; none comes here, so it closes as cancelled.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

/** Relays a payment answer from the Alipay app. */
public class PayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
