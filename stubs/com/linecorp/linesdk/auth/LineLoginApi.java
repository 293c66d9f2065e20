// Stand-in for the LINE SDK's LineLoginApi (com.linecorp.linesdk.auth), which no registry here
// serves. No LINE app or server is reachable: the login screen it opens ends with no account
// (CANCEL).
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

import unnamed.AbstractDataEncoder;

/** Starts a LINE login and reads its result. */
public final class LineLoginApi {
    private LineLoginApi() {
    }

    /** An intent that opens the login screen for this channel. */
    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        if (channelId == null || channelId.isEmpty()) {
            throw new IllegalArgumentException("channel id is empty");
        }
        Intent intent = new Intent(context, LineAuthenticationActivity.class);
        intent.putExtra("channel_id", channelId);
        return intent;
    }

    /**
     * The result the login screen returned, read by the SDK's own reader (the app's merged
     * AbstractDataEncoder.parseLoginResult; a missing one is INTERNAL_ERROR).
     */
    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        return LineLoginResult.of(AbstractDataEncoder.parseLoginResult(intent));
    }
}
