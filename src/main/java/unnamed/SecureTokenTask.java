/*
 * Runs one of three background jobs chosen by tag, doing network or URL work in doInBackground and
 * acting on the result in onPostExecute on the main thread. Tag 1 posts the client id to the OTP
 * endpoint; its onPostExecute stores the OtpInfo, generates state and nonce, launches the
 * authorization page in an app or browser and only then saves the redirect URI in the AuthSession.
 * Tag 0 depends on that order: it exchanges the returned code for tokens using the stored OtpInfo
 * and redirect URI, may fetch the profile, saves encrypted tokens and reports a LoginResult to the
 * activity. Other tags build an ad URL and load it into a WebView.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class SecureTokenTask extends AsyncTask<Object, Void, Object> {
    /**
     * An AuthParams for tags 0 and 1 and a WebAdHost for any other tag; a mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object obj;
    /** 0: exchanges the request token for an access token, 1: requests a one-time password, else: builds the ad URL. */
    public final int tag;

    public SecureTokenTask(int tag, Object obj) {
        this.tag = tag;
        this.obj = obj;
    }

    /**
     * For tag 0, args[0] must be a TokenRequest; the other tags ignore args. It returns a
     * LoginResult or null for tag 0, an AuthResponse for tag 1 and a URL string otherwise,
     * matching the casts in onPostExecute.
     */
    @Override
    public final Object doInBackground(Object... args) {
        switch (this.tag) {
            case 0:
                TokenRequest request = (TokenRequest) args[0];
                LoginResult loginResult = null;
                // An empty code produces no request and a null result, which onPostExecute still
                // hands to the activity.
                if (TextUtils.isEmpty(request.code)) {
                    LogUtils.logWarning("requestToken is null. Please check result by isSuccess before.");
                } else {
                    AuthParams params = (AuthParams) this.obj;
                    AuthSession session = (AuthSession) params.tagsHolder;
                    ChannelConfig config = (ChannelConfig) params.listenerSetup;
                    String requestToken = request.code;
                    OtpInfo otp = session.otpInfo;
                    // session.host holds the redirect URI saved after the tag 1 launch; it is sent
                    // again here as redirect_uri.
                    String nonRequestToken = session.host;
                    // A missing OTP or redirect URI means the tag 1 step has not completed, so
                    // INTERNAL_ERROR is returned without any network call.
                    if (TextUtils.isEmpty(requestToken) || otp == null || TextUtils.isEmpty(nonRequestToken)) {
                        LoginResult loginResult1 = LoginResult.CANCELLED_RESULT;
                        loginResult = new LoginResult(ResponseCode.INTERNAL_ERROR, new ErrorData(-1, "Requested data is missing."));
                    } else {
                        TokenEndpoints tokenEndpoints = (TokenEndpoints) params.bannerId;
                        String clientId = config.clientId;
                        String[] tokenPath = {"oauth2/v2.1", "token"};
                        Uri.Builder tokenUriBuilder = tokenEndpoints.apiBaseUri.buildUpon();
                        // Segments are appended already encoded, so the slash inside oauth2/v2.1
                        // stays a path separator: a base of .../ becomes .../oauth2/v2.1/token.
                        for (int i = 0; i < 2; i++) {
                            tokenUriBuilder.appendEncodedPath(tokenPath[i]);
                        }
                        Uri tokenUri = tokenUriBuilder.build();
                        // The form carries the one-time password fetched by the tag 1 step
                        // alongside the code, redirect URI and client id.
                        LinkedHashMap tokenForm = UrlUtils.buildParams("grant_type", "authorization_code", "code", requestToken, "redirect_uri", nonRequestToken, "client_id", clientId, "otp", otp.otp, "id_token_key_type", "JWK", "client_version", "LINE SDK Android v5.0.1");
                        AuthResponse tokenResponse = tokenEndpoints.httpClient.postForm(tokenUri, tokenForm, tokenEndpoints.tokenParser);
                        // Only a SUCCESS status goes on to read the TokenResult; any other status
                        // becomes a failed LoginResult carrying the response's status and error.
                        if (tokenResponse.status == ResponseCode.SUCCESS) {
                            TokenResult tokenResult = (TokenResult) tokenResponse.data;
                            if (tokenResult != null) {
                                TokenData tokenData = tokenResult.tokenData;
                                String accessToken = tokenData.accessToken;
                                List<AuthScope> scopes = tokenResult.scopes;
                                UserProfile profile = null;
                                // The profile is requested only when the granted scopes include
                                // PROFILE; otherwise profile stays null in the result.
                                if (scopes.contains(AuthScope.PROFILE)) {
                                    ProfileEndpoint profileEndpoint = (ProfileEndpoint) params.handler;
                                    String[] profilePath = {"v2", "profile"};
                                    Uri.Builder profileUriBuilder = profileEndpoint.apiBaseUri.buildUpon();
                                    for (int i = 0; i < 2; i++) {
                                        profileUriBuilder.appendEncodedPath(profilePath[i]);
                                    }
                                    Uri profileUri = profileUriBuilder.build();
                                    ApiHttpClient profileClient = profileEndpoint.httpClient;
                                    LinkedHashMap headers = UrlUtils.buildParams("Authorization", "Bearer " + accessToken);
                                    ResponseParser profileParser = ProfileEndpoint.profileParser;
                                    Uri profileRequestUri = UrlUtils.appendQueryParameters(profileUri, Collections.EMPTY_MAP);
                                    AuthResponse profileResponse;
                                    HttpURLConnection connection = null;
                                    try {
                                        // The connection is only kept for disconnecting once it is fully set up.
                                        HttpURLConnection opened = ApiHttpClient.openConnection(profileRequestUri);
                                        opened.setInstanceFollowRedirects(true);
                                        opened.setRequestProperty("User-Agent", ((UserAgentGenerator) profileClient.userAgentGenerator).buildUserAgent());
                                        opened.setRequestProperty("Accept-Encoding", "gzip");
                                        // Both timeouts are 90000 ms, that is 90 seconds for
                                        // connecting and 90 seconds for reading.
                                        opened.setConnectTimeout(90000);
                                        opened.setReadTimeout(90000);
                                        opened.setRequestMethod("GET");
                                        connection = opened;
                                        // The Bearer header is added after the default properties,
                                        // and connect() then sends the GET.
                                        ApiHttpClient.setRequestHeaders(connection, headers);
                                        connection.connect();
                                        profileResponse = ApiHttpClient.readResponse(connection, profileParser, (ErrorResponseParser) profileClient.errorParser);
                                    } catch (IOException e) {
                                        profileResponse = new AuthResponse(ResponseCode.NETWORK_ERROR, null, new ErrorData(e));
                                    } finally {
                                        // Runs on success and failure alike; connection is still
                                        // null only when setup threw before the assignment.
                                        if (connection != null) {
                                            connection.disconnect();
                                        }
                                    }
                                    // A failed profile call ends the login with that status and
                                    // error before any token is saved.
                                    if (profileResponse.status != ResponseCode.SUCCESS) {
                                        LoginResult loginResult2 = LoginResult.CANCELLED_RESULT;
                                        return new LoginResult(profileResponse.status, profileResponse.error);
                                    } else if (profileResponse.data == null) {
                                        // Success with null data returns null, which onPostExecute
                                        // passes on as the login result.
                                        LogUtils.logError("response data is null. Please check result by isSuccess before.");
                                        return null;
                                    } else {
                                        profile = (UserProfile) profileResponse.data;
                                    }
                                }
                                // Tokens are saved only after the optional profile call succeeded;
                                // each value, numbers included after String.valueOf, is encrypted
                                // on its own and written with apply(), which commits
                                // asynchronously.
                                StorageConfig storage = (StorageConfig) params.reasonCode;
                                Encryptor encryptor = (Encryptor) storage.process;
                                Context context = (Context) storage.bundle;
                                context.getSharedPreferences((String) storage.countryCode, 0).edit().putString("accessToken", encryptor.encrypt(context, accessToken)).putString("expiresIn", encryptor.encrypt(context, String.valueOf(tokenData.expiresIn))).putString("issuedClientTime", encryptor.encrypt(context, String.valueOf(tokenData.issuedClientTime))).putString("refreshToken", encryptor.encrypt(context, tokenData.refreshToken)).apply();
                                LoginResult loginResult3 = LoginResult.CANCELLED_RESULT;
                                if (!TextUtils.isEmpty(request.code)) {
                                    // The result combines the possibly null profile, the request's
                                    // friendshipStatusChanged flag and an AccessToken built from
                                    // the same TokenData that was saved.
                                    loginResult = new LoginResult(ResponseCode.SUCCESS, profile, request.friendshipStatusChanged, new LoginCredential(new AccessToken(tokenData.expiresIn, tokenData.issuedClientTime, tokenData.accessToken), scopes), ErrorData.DEFAULT);
                                } else {
                                    LogUtils.logWarning("requestToken is null. Please check result by isSuccess before.");
                                }
                            } else {
                                LogUtils.logError("response data is null. Please check result by isSuccess before.");
                                return null;
                            }
                        } else {
                            LoginResult loginResult4 = LoginResult.CANCELLED_RESULT;
                            loginResult = new LoginResult(tokenResponse.status, tokenResponse.error);
                        }
                    }
                }
                return loginResult;
            case 1:
                // Posts client_id to .../oauth2/v2.1/otp and returns the AuthResponse as is;
                // status checks and session updates happen in onPostExecute.
                AuthParams params2 = (AuthParams) this.obj;
                TokenEndpoints otpEndpoints = (TokenEndpoints) params2.bannerId;
                String otpClientId = ((ChannelConfig) params2.listenerSetup).clientId;
                String[] otpPath = {"oauth2/v2.1", "otp"};
                Uri.Builder otpUriBuilder = otpEndpoints.apiBaseUri.buildUpon();
                for (int i = 0; i < 2; i++) {
                    otpUriBuilder.appendEncodedPath(otpPath[i]);
                }
                Uri otpUri = otpUriBuilder.build();
                LinkedHashMap otpForm = UrlUtils.buildParams("client_id", otpClientId);
                return otpEndpoints.httpClient.postForm(otpUri, otpForm, TokenEndpoints.otpParser);
            default:
                // Only the encoded query built here is used later: the optional query, then pubId,
                // mappver and each extras entry.
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) Defaults.pathSupplier.get());
                AdRequestParams adRequestParams = ((WebAdHost) this.obj).requestParams;
                String query = (String) adRequestParams.query;
                if (query != null) {
                    builder.appendQueryParameter("query", query);
                }
                builder.appendQueryParameter("pubId", (String) adRequestParams.pubId);
                builder.appendQueryParameter("mappver", (String) adRequestParams.mappver);
                TreeMap extras = (TreeMap) adRequestParams.extras;
                // TreeMap iterates keys in ascending order, so the same extras always produce the
                // same parameter order.
                for (String key : (Set<String>) extras.keySet()) {
                    builder.appendQueryParameter(key, (String) extras.get(key));
                }
                Uri uri = builder.build();
                String uri2 = ((WebAdHost) this.obj).getBaseUrl();
                // The result is the host's base URL, then '#', then the query; base U with pubId
                // 1, mappver 2 and no query or extras gives U#pubId=1&mappver=2.
                String valueOf = String.valueOf(uri.getEncodedQuery());
                // The capacity is base length + 1 for '#' + query length, exactly the final
                // length.
                return new StringBuilder(uri2.length() + 1 + valueOf.length()).append(uri2).append("#").append(valueOf).toString();
        }
    }

    /**
     * Runs on the main thread with what doInBackground returned, cast by the same tag.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (this.tag) {
            case 0:
                // The session status is set to 4 before the result, possibly null, goes to the
                // activity; every path that ends the flow in this method sets that same value.
                LoginResult loginResult = (LoginResult) result;
                AuthParams params = (AuthParams) this.obj;
                ((AuthSession) params.tagsHolder).status = 4;
                ((LineAuthenticationActivity) params.binder).a(loginResult);
                return;
            case 1:
                AuthParams params2 = (AuthParams) this.obj;
                AuthResponse otpInfoResponse = (AuthResponse) result;
                // A failed OTP call sets status 4 and reports the failure to the activity; success
                // with null data only logs an error and returns.
                if (otpInfoResponse.status == ResponseCode.SUCCESS) {
                    OtpInfo otp = (OtpInfo) otpInfoResponse.data;
                    if (otp != null) {
                        AuthSession session = (AuthSession) params2.tagsHolder;
                        AuthSession session2 = (AuthSession) params2.tagsHolder;
                        LineAuthenticationActivity mainActivity = (LineAuthenticationActivity) params2.binder;
                        // The OTP is kept on the session for the tag 0 token exchange.
                        session.otpInfo = otp;
                        try {
                            AuthSession session3 = (AuthSession) ((ContextualListener) params2.contextHolder).target;
                            ChannelConfig channel = (ChannelConfig) params2.listenerSetup;
                            CategorizedTags tagsHolder = (CategorizedTags) params2.categorizedTags;
                            List scopes = tagsHolder.tags;
                            // Eight random bytes, Base64-encoded, become the state, which is both
                            // stored on the contextHolder's target session and sent in the
                            // approval parameters.
                            byte[] stateBytes = new byte[8];
                            SecureRandom random = RandomSource.secureRandom;
                            random.nextBytes(stateBytes);
                            String state = session3.state = Base64.encodeToString(stateBytes, 11);
                            String nonce;
                            // A nonce is made the same way only for the OPENID_CONNECT scope;
                            // otherwise session3.nonce is set to null and no nonce parameter is
                            // added.
                            if (scopes.contains(AuthScope.OPENID_CONNECT)) {
                                byte[] nonceBytes = new byte[8];
                                random.nextBytes(nonceBytes);
                                nonce = Base64.encodeToString(nonceBytes, 11);
                            } else {
                                nonce = null;
                            }
                            session3.nonce = nonce;
                            String redirectUri = "intent://result#Intent;package=" + mainActivity.getPackageName() + ";scheme=lineauth;end";
                            // Scopes are joined with single spaces, e.g. two scopes a and b give
                            // "a b"; an empty list passes null as the scope value.
                            Map approvalParams = UrlUtils.buildParams("response_type", "code", "client_id", channel.clientId, "state", state, "otpId", otp.otpId, "redirect_uri", redirectUri, "sdk_ver", "5.0.1", "scope", scopes != null && !scopes.isEmpty() ? TextUtils.join(" ", AuthScope.toStrings(scopes)) : null);
                            if (!TextUtils.isEmpty(nonce)) {
                                approvalParams.put("nonce", nonce);
                            }
                            TagCategory category = tagsHolder.category;
                            if (category != null) {
                                // bot_prompt is the category constant's name in lower case, added
                                // only when a category is set.
                                approvalParams.put("bot_prompt", category.name().toLowerCase());
                            }
                            // The consent path with all approval parameters becomes one returnUri
                            // value, which is appended with loginChannelId to the channel's
                            // authorize URI.
                            LinkedHashMap loginParams = UrlUtils.buildParams("returnUri", UrlUtils.appendQueryParameters(Uri.parse("/oauth2/v2.1/authorize/consent"), approvalParams).toString(), "loginChannelId", channel.clientId);
                            Uri copy = UrlUtils.appendQueryParameters(channel.authorizeUri, loginParams);
                            boolean onWebLogin = channel.webOnly;
                            IntentBuilder intentBuilder = new IntentBuilder();
                            int color = mainActivity.getColor(android.R.color.white);
                            ((ColorParams) intentBuilder.colorParams).toolbarColor = color | 0xff000000;
                            CustomIntent customIntent = intentBuilder.build();
                            Intent intent = ((Intent) customIntent.intent).setData(copy);
                            Bundle bundle = (Bundle) customIntent.options;
                            AppVersion version = AppVersion.read(mainActivity);
                            LaunchStrategy launchStrategy;
                            // A null version launches the custom intent for a result; version
                            // 6.9.0 or later, with web login not forced, sends the URI straight to
                            // the app package; every other case falls back to browsers.
                            if (version == null) {
                                launchStrategy = new LaunchStrategy(4, intent, bundle, false);
                            } else if (!onWebLogin && (version.major != 6 ? version.major > 6 : version.minor != 9 ? version.minor > 9 : version.patch >= 0)) {
                                // LINE app 6.9.0 or later handles the login itself
                                Intent lineIntent = new Intent("android.intent.action.VIEW");
                                // The version test compares major, then minor, then patch: 6.10.0
                                // passes because minor 10 > 9, 7.0.0 passes on major alone, and
                                // 6.8.5 goes to the browser branch.
                                lineIntent.setData(copy);
                                lineIntent.setPackage("jp.naver.line.android");
                                launchStrategy = new LaunchStrategy(4, lineIntent, bundle, true);
                            } else {
                                Intent browserQuery = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
                                List<ResolveInfo> resolveInfos = mainActivity.getPackageManager().queryIntentActivities(browserQuery, 0);
                                Bundle intentExtras = intent.getExtras();
                                ArrayList browserIntents = ContextualListener.buildViewIntents(copy, (List) resolveInfos, intentExtras);
                                int size = browserIntents.size();
                                // No candidate throws, which the catch below turns into
                                // INTERNAL_ERROR; one is launched directly; with several, the
                                // first becomes the chooser's main intent and the rest go in
                                // EXTRA_INITIAL_INTENTS.
                                if (size == 0) {
                                    throw new ActivityNotFoundException("Activity for LINE log-in is not found. uri=" + copy);
                                }
                                if (size == 1) {
                                    launchStrategy = new LaunchStrategy(4, (Intent) browserIntents.get(0), bundle, false);
                                } else {
                                    Intent chooser = Intent.createChooser((Intent) browserIntents.remove(0), null);
                                    chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) browserIntents.toArray(new Parcelable[browserIntents.size()]));
                                    launchStrategy = new LaunchStrategy(4, chooser, bundle, false);
                                }
                            }
                            Intent launchIntent = (Intent) launchStrategy.intent;
                            Bundle launchOptions = (Bundle) launchStrategy.extras;
                            // directLaunch is true only in the app branch, which uses
                            // startActivity; the other paths use startActivityForResult with
                            // request code 3, so their result reaches the activity's
                            // onActivityResult.
                            if (launchStrategy.directLaunch) {
                                mainActivity.startActivity(launchIntent, launchOptions);
                            } else {
                                mainActivity.startActivityForResult(launchIntent, 3, launchOptions);
                            }
                            // The redirect URI is stored only after a launch returned normally;
                            // without it the tag 0 step reports "Requested data is missing."
                            session2.host = redirectUri;
                            return;
                        } catch (ActivityNotFoundException e) {
                            session2.status = 4;
                            LoginResult loginResult2 = LoginResult.CANCELLED_RESULT;
                            mainActivity.a(new LoginResult(ResponseCode.INTERNAL_ERROR, new ErrorData(e)));
                            return;
                        }
                    } else {
                        LogUtils.logError("response data is null. Please check result by isSuccess before.");
                        return;
                    }
                } else {
                    ((AuthSession) params2.tagsHolder).status = 4;
                    LineAuthenticationActivity mainActivity2 = (LineAuthenticationActivity) params2.binder;
                    LoginResult loginResult3 = LoginResult.CANCELLED_RESULT;
                    mainActivity2.a(new LoginResult(otpInfoResponse.status, otpInfoResponse.error));
                    return;
                }
            default:
                // Loads the URL only if the host has a WebView and a URL was built; otherwise
                // nothing happens.
                WebView webView = ((WebAdHost) this.obj).webView;
                String value = (String) result;
                if (webView != null && value != null) {
                    webView.loadUrl(value);
                    return;
                }
                return;
        }
    }
}
