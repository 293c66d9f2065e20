// Stand-in for the LINE SDK's LineAuthenticationActivity (com.linecorp.linesdk.auth.internal), the
// login screen, which no registry here serves. No LINE account can sign in here: it closes at once
// with a CANCEL result.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.auth.LineLoginResult;

/** The LINE login screen. */
public class LineAuthenticationActivity extends Activity {
    /** The result intent's extra holding the LineLoginResult. */
    public static final String RESULT_KEY = "authentication_result";
    /** Read (unused) by the app's merged code to make sure this class is loaded. */
    public static int g;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(LineLoginResult.canceled());
    }

    /** Closes the screen with this result (RESULT_OK only for a success). */
    public void a(LineLoginResult result) {
        if (result == null) {
            result = LineLoginResult.internalError("Authentication result is null");
        }
        setResult(result.isSuccess() ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra(RESULT_KEY, result));
        finish();
    }

    /** Closes the screen with the SDK-internal result, turned into a LineLoginResult. */
    public void a(unnamed.LoginResult result) {
        if (result == null || result.responseCode == unnamed.ResponseCode.CANCEL) {
            a(LineLoginResult.canceled());
        } else {
            a(LineLoginResult.internalError(String.valueOf(result.errorData)));
        }
    }
}
