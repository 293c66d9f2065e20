// Stand-in for the LINE SDK's LineAuthenticationActivity (com.linecorp.linesdk.auth.internal), the
// login screen, which no registry here serves. No LINE account can sign in here: it closes at once
// with a CANCEL result.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.LoginResult;
import unnamed.ResponseCode;

/** The LINE login screen; it hands back the SDK's own result (LoginResult, the app's merged LineLoginResult). */
public class LineAuthenticationActivity extends Activity {
    /** The result intent's extra holding the LoginResult. */
    public static final String RESULT_KEY = "authentication_result";
    /** Read (unused) by the app's merged code to make sure this class is loaded. */
    public static int g;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(LoginResult.CANCELLED_RESULT);
    }

    /** Closes the screen with this result (RESULT_OK only for a success). */
    public void a(LoginResult result) {
        if (result == null) {
            result = LoginResult.CANCELLED_RESULT;
        }
        setResult(result.responseCode == ResponseCode.SUCCESS ? RESULT_OK : RESULT_CANCELED,
                new Intent().putExtra(RESULT_KEY, result));
        finish();
    }
}
