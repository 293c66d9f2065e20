/*
 * Bundles many small callbacks into one class: each instance stores a kind code and a target
 * object, both set once by a constructor. Methods that switch on kind cast target, and often the
 * incoming value, to the types that case expects and run only that branch; the other methods use
 * target directly. The paths include building objects reflectively, clamping a scaled index,
 * posting a gzipped JSON batch and turning the reply into a status, redirect or wait time,
 * reacting to screen events, forwarding billing purchases, updating nodes and property sinks, and
 * retrying a token request after one specific failure. No state is shared beyond the two final
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.stripe.android.link.confirmation.ConfirmationManager;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.CardMoreActivity;
import vip.invit.anna.mvp.ui.ChooseCardPageActivity;
import vip.invit.anna.mvp.ui.DesignPageActivity;
import vip.invit.anna.mvp.ui.DesignPageTestActivity;
import vip.invit.anna.mvp.ui.EditFontActivity;
import vip.invit.anna.mvp.ui.EmailLoginActivity;
import vip.invit.anna.mvp.ui.ForgetPasswordActivity;
import vip.invit.anna.mvp.ui.GoogleMapActivity;
import vip.invit.anna.mvp.ui.GuestGroupMoreActivity;
import vip.invit.anna.mvp.ui.GuestMoreActivity;

public final class DispatchingCallback2 implements PurchasesResponseListener, ValueReceiver, IndexMapper, io.reactivex.functions.Consumer, ThreeDS2WebViewClient.OnHtmlSubmitListener, ValueSupplier2, BillingStatusCallback, Invoker, TaskContinuation {
    /**
     * kind picks which branch a switching method runs, and so which concrete type target must
     * have; a kind paired with the wrong target type fails with ClassCastException only when the
     * callback fires.
     */
    public final int kind;
    public final Object target;

    @Override
    public void onHtmlSubmit(String s) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) (this.target), s);
    }

    @Override
    public Object get() {
        // Kind 11 holds a no-argument Constructor; every other kind holds a Class whose instance
        // comes from InstanceAllocator.
        switch (this.kind) {
            case 11: {
                Constructor constructor = (Constructor) (this.target);
                Object instance = null;
                try {
                    // Passing null as the varargs array means no arguments, matching the
                    // zero-parameter constructor this branch expects.
                    instance = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    // An abstract or otherwise non-instantiable class lands here, while an
                    // exception thrown inside the constructor is unwrapped to its cause by the
                    // next catch so the constructor's own error is reported.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor)
                            + "' with no args", e);
                } catch (InvocationTargetException e) {
                    Failures.fail("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    Failures.fail("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
                // instance is assigned only when newInstance succeeds; null reaches this return
                // only if a Failures.fail call returns instead of throwing.
                return instance;
            }
            default: {
                Class type = (Class) (this.target);
                try {
                    return InstanceAllocator.INSTANCE.allocate(type);
                } catch (Exception e) {
                    // Any allocation failure, checked or not, is rethrown unchecked with the type
                    // name and the hints for making the type constructible.
                    throw new RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
            }
        }
    }

    @Override
    public long clampIndex(long l10) {
        // Multiplies before dividing so precision is not lost: l10 = 2,500,000 with sampleRate
        // 44,100 gives 110,250, and with sampleCount 100,000 the result is bounded to 99,999; the
        // lower bound 0 handles negative input.
        SampleTable table = (SampleTable) (this.target);
        return Ranges.clamp(l10 * table.sampleRate / 1000000L, 0L, table.sampleCount - 1L);
    }

    /**
     * Posts the batch once; connection and encoding problems are not thrown but mapped to
     * synthetic 500 and 400 results, while errors reading the server's reply propagate as
     * IOException.
     */
    public final HttpResponseInfo upload(HttpRequestSpec request) throws IOException {
        TransportUploader uploader = (TransportUploader) (this.target);
        URL url = (URL) request.url;
        String tag = "TRuntime.".concat("CctTransportBackend");
        // Level 4 is Log.INFO, so the URL is logged only when info logging is enabled for this
        // tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // 30 seconds to connect and 130 seconds to read the reply.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(130000);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 are handed back with their Location so
        // the caller decides where to resend.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // This header promises a gzip body, so everything must be written through the
        // GZIPOutputStream below and never straight to the connection stream.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The request body is written gzip-compressed as JSON.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            EncoderBundle encoder = uploader.encoder;
            LogBatch body = (LogBatch) request.body;
            // The writer chain is not a try resource, so it is not closed; only the two output
            // streams are closed, in reverse order, which finishes the gzip trailer.
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            EncoderConfig config = (EncoderConfig) encoder.config;
            JsonStreamWriter jsonWriter = new JsonStreamWriter(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            jsonWriter.add(body);
            jsonWriter.finish();
            // Without this flush, JSON still held in the BufferedWriter would never reach the gzip
            // stream and the server would get a truncated body.
            jsonWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            // getOutputStream is where the connection is actually opened, so an unreachable or
            // unresolved host is caught here and reported as 500.
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResponseInfo(500, null, 0L);
        } catch (EncodeFailure | IOException e) {
            // Any other IOException, including write failures after the connection opened, is
            // reported as a bad request (400) rather than a network failure.
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new HttpResponseInfo(400, null, 0L);
        }
        // Reached only after the body was fully written; getResponseCode blocks until the server
        // answers, and its IOException propagates to the caller.
        int n = httpURLConnection.getResponseCode();
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", n));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Example: a 302 whose Location points elsewhere returns (302, that URL, 0).
        if (n == 302 || n == 301 || n == 307) {
            return new HttpResponseInfo(n, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 status returns with no redirect and a wait of 0.
        if (n != 200) {
            return new HttpResponseInfo(n, null, 0L);
        }
        // The reply is unzipped only when the server labels it gzip; otherwise the raw stream is
        // parsed.
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            // Only waitMillis is kept from the parsed reply, and it rides back in the 200 result.
            long waitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(inputStream2))).waitMillis;
            return new HttpResponseInfo(n, null, waitMillis);
        }
    }

    @Override
    public void onValue(Object object) {
        switch (this.kind) {
            // Kind 0 wraps a holder whose current value is a one-argument function; it is read on
            // every call, so replacing the holder's value changes the receiver.
            case 0: {
                ((Function1) ((ValueHolder) this.target).getValue()).invoke(object);
                return;
            }
            default: {
                // Every other kind passes the value, which must be a PaymentResult, to the
                // confirmation manager in target.
                ConfirmationManager.a((ConfirmationManager) this.target, (PaymentResult) object);
            }
        }
    }

    @Override
    public void accept(Object object) {
        // Each case fixes the type of target and of the event object; kinds not listed all fall to
        // the default branch, so an unexpected kind fails with ClassCastException there.
        switch (this.kind) {
            case 3: {
                CardHolder holder = (CardHolder) (this.target);
                String s = (String) object;
                // The string is handed to the activity's UI thread, where view updates must
                // happen; runnable code 7 here and 8 in the next case select what it does.
                holder.activity.runOnUiThread(new DispatchRunnable2(7, holder, s, false));
                return;
            }
            case 4: {
                CardHolder holder = (CardHolder) (this.target);
                String s = (String) object;
                holder.activity.runOnUiThread(new DispatchRunnable2(8, holder, s, false));
                return;
            }
            case 5: {
                CardMoreActivity activity = (CardMoreActivity) (this.target);
                FileSavedEvent result = (FileSavedEvent) object;
                // A non-empty saved path means the export worked; a null or empty path counts as
                // failure.
                if (!TextUtils.isEmpty(result.path)) {
                    Toasts.show(activity.getString(R.string.text_export_success));
                    activity.exported = true;
                    // Example: with no name set and card id 42, the file becomes the localized
                    // guests label followed by 42.xlsx, looked up in the storage directory.
                    if (TextUtils.isEmpty(activity.fileName)) {
                        activity.fileName = CardApp.instance.stringOf(R.string.text_guests) + activity.card.getCardId() + ".xlsx";
                    }
                    activity.shareFile(FileUtils2.getStorageDir() + activity.fileName);
                } else {
                    Toasts.show(activity.getString(R.string.text_save_fail));
                }
                return;
            }
            case 9: {
                ChooseCardPageActivity activity = (ChooseCardPageActivity) (this.target);
                MediaEvent event = (MediaEvent) object;
                // Only image events mark the purchase and re-download covers; any other type is
                // ignored.
                if ("img".equals(event.type)) {
                    activity.purchased = true;
                    activity.downloadCovers();
                }
                return;
            }
            case 16: {
                // cardId + "" turns the id into the string form the presenter call takes.
                DesignPageActivity activity = (DesignPageActivity) (this.target);
                ((CardPresenter) activity.presenter).loadCardPages(activity.cardId + "", activity.themeId);
                return;
            }
            case 17: {
                Activity activity = (DesignPageTestActivity) (this.target);
                activity.finish();
                return;
            }
            case 18: {
                EditFontActivity activity = (EditFontActivity) (this.target);
                FontResult result = (FontResult) object;
                if (result.success) {
                    // Code 6666 announces the new font on the shared bus and closes the dialog,
                    // while other successful codes only refresh the list and leave the dialog
                    // open.
                    if (result.code == 6666) {
                        SharedCaches.cache.post(new FontChangeEvent(result.font));
                        activity.dismissDialog();
                    } else {
                        activity.fontAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toasts.show(activity.getString(R.string.text_save_fail));
                    // Deletion of the file at filePath is best effort: a null path or a delete
                    // error is swallowed so the dialog still closes.
                    try {
                        new File(result.filePath).delete();
                    } catch (Exception ignored) {
                    }
                    activity.dismissDialog();
                }
                return;
            }
            case 19: {
                Activity activity = (EmailLoginActivity) (this.target);
                // Runnable code 17 here and 23 in the next case select the action run on the UI
                // thread.
                activity.runOnUiThread(new ActionRunnable(17, activity));
                return;
            }
            case 25: {
                Activity activity = (ForgetPasswordActivity) (this.target);
                activity.runOnUiThread(new ActionRunnable(23, activity));
                return;
            }
            case 27: {
                ActivityHolder holder = (ActivityHolder) this.target;
                boolean granted = (Boolean) object;
                GoogleMapActivity activity = (GoogleMapActivity) holder.activity;
                // With permission, coordinates passed in the intent are used unless they are
                // missing or match either of the two fixed values; those cases ask for the device
                // location.
                if (granted) {
                    String latLng = activity.getIntent().getStringExtra("latLng");
                    // Missing or placeholder coordinates ask for the current location instead.
                    if (latLng != null && !latLng.contains("120.164047,30.24589") && !latLng.contains("120.165771,30.24996")) {
                        // The camera moves only when parsing did not give up and both the map and
                        // a location are ready; otherwise the view stays as it is.
                        if (applyLatLng(activity, latLng)) {
                            if (activity.mMap != null && activity.mCurrentLatLng != null) activity.mMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(activity.mCurrentLatLng, 14));
                        }
                    } else {
                        activity.requestLocation();
                    }
                } else {
                    // Without permission the intent's coordinates are the only source, even the
                    // fixed values; a null extra makes applyLatLng return false and nothing moves.
                    String latLng = activity.getIntent().getStringExtra("latLng");
                    if (applyLatLng(activity, latLng)) {
                        if (activity.mMap != null && activity.mCurrentLatLng != null) activity.mMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(activity.mCurrentLatLng, 14));
                    }
                }
                return;
            }
            case 28: {
                Activity activity = (GuestGroupMoreActivity) (this.target);
                activity.finish();
                return;
            }
            default: {
                GuestMoreActivity activity = (GuestMoreActivity) (this.target);
                SettingChangedEvent result = (SettingChangedEvent) object;
                if (!TextUtils.isEmpty(result.path)) {
                    Toasts.show(activity.getString(R.string.text_export_success));
                    // The folder picker opens at CardExports under the Downloads document tree so
                    // the user can reach the exported file; request code 0 tags its reply.
                    Uri uri = DocumentsContract.buildDocumentUriUsingTree(Uri.parse("content://com.android.providers.downloads.documents/tree/downloads"),
                            "CardExports");
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    intent.putExtra("android.provider.extra.INITIAL_URI", uri);
                    activity.startActivityForResult(intent, 0);
                } else {
                    Toasts.show(activity.getString(R.string.text_save_fail));
                }
            }
        }
    }

    /**
     * Parses "longitude,latitude[,...]" into the activity's location.
     * Returns false when the text could not even be split.
     */
    private static boolean applyLatLng(GoogleMapActivity activity, String latLng) {
        try {
            // Input is longitude first, so parts[1] becomes latitude: "120.1,30.2" yields
            // LatLng(30.2, 120.1). Any other part count leaves mCurrentLatLng unchanged but still
            // returns true.
            String[] parts = latLng.split(",");
            if (parts.length == 2 || parts.length == 3) {
                try {
                    activity.mCurrentLatLng = new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[0]));
                } catch (Exception e) {
                    // Float parsing is tried when Double parsing throws; if it throws too, control
                    // moves to the outer catch.
                    activity.mCurrentLatLng = new LatLng(Float.parseFloat(parts[1]), Float.parseFloat(parts[0]));
                }
            }
        } catch (Exception e) {
            String[] parts;
            try {
                parts = latLng.split(",");
            } catch (Exception e2) {
                Logs.error(e2);
                return false;
            }
            // The retry uses GoogleMapActivity.parseCoordinate, passing true for the latitude part
            // and false for the longitude part; its failures are swallowed, so the method still
            // returns true.
            if (parts.length == 2 || parts.length == 3) {
                try {
                    activity.mCurrentLatLng = new LatLng(GoogleMapActivity.parseCoordinate(parts[1], true),
                            GoogleMapActivity.parseCoordinate(parts[0], false));
                } catch (Exception ignored) {
                }
            }
        }
        return true;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult outcome, List list) {
        PurchaseSink sink = (PurchaseSink) this.target;
        // Response code 0 is BillingResponseCode.OK; an error code or a null list drops the
        // result, and an empty list does nothing.
        if (outcome.getResponseCode() == 0 && list != null) {
            for (Purchase result : (List<Purchase>) list) {
                sink.handle(result);
            }
        }
    }

    @Override
    public void invoke(Object object) {
        switch (this.kind) {
            case 13: {
                OffsetSource source = (OffsetSource) this.target;
                PositionedNode node = (PositionedNode) object;
                // Shifts the node by the source's offset: a node at (10, 5) with offset (3, -2)
                // ends at (13, 3).
                node.x += source.dx;
                node.y += source.dy;
                return;
            }
            case 14: {
                LayerSpec layer = (LayerSpec) this.target;
                ((PositionedNode) object).layer = layer;
                return;
            }
            case 20: {
                ValueSpec value = (ValueSpec) this.target;
                ((PropertySink) object).applyValue(value);
                return;
            }
            case 21: {
                StyleSpec style = (StyleSpec) this.target;
                ((PropertySink) object).applyStyle(style);
                return;
            }
            case 22: {
                SpecOwner owner = (SpecOwner) this.target;
                ((PropertySink) object).applyValue(owner.source.value);
                return;
            }
            default: {
                TransformSpec transform = (TransformSpec) this.target;
                ((PropertySink) object).applyTransform(transform);
            }
        }
    }

    @Override
    public void onStatus(BillingOutcome outcome) {
        Purchase result = (Purchase) this.target;
        if (outcome.responseCode == 0) {
            result.getOriginalJson().toString();
            return;
        }
        result.getOriginalJson().toString();
    }

    @Override
    public Object then(Task task) {
        TokenRequester requester = (TokenRequester) this.target;
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            // Only a failure whose message contains FID_ALREADY_USED: is retried; successes and
            // all other failures return the original task unchanged.
            if (exception != null && !TextUtils.isEmpty(exception.getMessage()) && exception.getMessage().contains("FID_ALREADY_USED:")) {
                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                ((CachedIdProvider) requester.idProvider).cache.cacheFile().delete();
                return requester.requestToken();
            }
        }
        return task;
    }

    /**
     * The marker argument only selects this overload; both constructors store the same two fields.
     */
    public DispatchingCallback2(OverloadMarker marker, Object object, int n2) {
        this.kind = n2;
        this.target = object;
    }

    public DispatchingCallback2(int n2, Object object) {
        this.kind = n2;
        this.target = object;
    }
}
