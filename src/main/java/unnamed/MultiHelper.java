/*
 * Bundles many small callback and adapter implementations into one class. The int kind set at
 * construction chooses the behaviour only where a method switches on it, namely toString and
 * release. The class also holds static helpers. One sends an HTTP GET or POST through
 * HttpURLConnection and wraps the reply in an ol2, turning header maps into HeaderEntry lists.
 * Another builds Typefaces from a family name, a weight and a style value. Three shared instances
 * are created eagerly with kinds 21, 28 and 29, and the PurchaseActivity constructor fixes kind
 * 11.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.RemoteException;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vip.invit.anna.mvp.ui.PurchaseActivity;

public final class MultiHelper implements com.android.billingclient.api.ConsumeResponseListener, ClassSource, ExtractorFactory, ValueMapper, TypefaceLoader, ResponseView, ScrollCallback, s94, TextListener, ResultHandler, ClientCallback, Transformer, ConfirmButtonsListener, Listener, ExtractorProvider, Releaser, AdapterListener, ConnectionHandler, ValueConsumer {
    public static volatile MultiHelper instance;
    // Selects which behaviour the shared methods below use.
    public final int kind;
    public static final MultiHelper firstKind = new MultiHelper(21);
    public static final MultiHelper secondKind = new MultiHelper(28);
    public static final MultiHelper thirdKind = new MultiHelper(29);
    public static MultiHelper sharedInstance = null;

    public MultiHelper(int i) {
        this.kind = i;
    }

    @Override
    public final Class getSourceClass() {
        return InputStream.class;
    }

    @Override
    public final Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] order = ExtractorLoader.ORDER;
        // The MIDI extractor is loaded by name at run time. The method throws
        // ClassNotFoundException when the class is absent, ClassCastException when it is not an
        // Extractor, and NoSuchMethodException when it lacks a public no-argument constructor.
        Class<? extends com.google.android.exoplayer2.extractor.Extractor> asSubclass = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(com.google.android.exoplayer2.extractor.Extractor.class);
        Class<?>[] clsArr = new Class[0];
        return asSubclass.getConstructor(clsArr);
    }

    /**
     * Typeface.DEFAULT is returned as is only when i is 0, the key counts as the default family
     * and the name is null or empty. Otherwise a null name starts from DEFAULT, and any other
     * name, even an empty one, goes through Typeface.create(name, 0). The key's weight is then
     * applied, with italic set exactly when i is 1. For example, i of 1 with a null name gives
     * DEFAULT at the key's weight in italic.
     */
    public static Typeface createTypeface(String familyName, FontFamilyKey fontFamilyKey, int i) {
        Typeface build;
        if (i == 0 && FontUtils.isDefaultFamily(fontFamilyKey, FontFamilyKey.DEFAULT) && (familyName == null || familyName.length() == 0)) {
            Typeface result = Typeface.DEFAULT;
            result.getClass();
            Typeface typeface = result;
            return typeface;
        }
        Typeface defaultTypeface = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0);
        Typeface result2 = Typeface.create(defaultTypeface, fontFamilyKey.weight, i == 1);
        result2.getClass();
        build = result2;
        return build;
    }

    public static ol2 performRequest(HttpRequest httpRequest, Map map) throws IOException {
        ol2 httpResponse;
        // Set once the response body is handed out, so the connection stays open for reading it.
        boolean keepConnection = false;
        String str = httpRequest.url;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.putAll(map);
        // The request's own headers are put second, so they override the extra map on equal keys.
        hashMap.putAll(httpRequest.headers());
        URL url = new URL(str);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        // A single timeout value serves as both the connect and read limit.
        int timeout = httpRequest.timeouts.value;
        httpURLConnection.setConnectTimeout(timeout);
        httpURLConnection.setReadTimeout(timeout);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoInput(true);
        url.getProtocol();
        try {
            for (String str2 : hashMap.keySet()) {
                httpURLConnection.setRequestProperty(str2, (String) hashMap.get(str2));
            }
            // Any method value other than 0 is sent as POST, and only 0 is sent as GET.
            if (httpRequest.method != 0) {
                httpURLConnection.setRequestMethod("POST");
                byte[] body = httpRequest.body();
                // A POST with a null body writes nothing. When there is a body, the form-encoded
                // Content-Type is added only if the merged headers did not already set one.
                if (body != null) {
                    httpURLConnection.setDoOutput(true);
                    if (!httpURLConnection.getRequestProperties().containsKey("Content-Type")) {
                        httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    }
                    DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                    dataOutputStream.write(body);
                    dataOutputStream.close();
                }
            } else {
                httpURLConnection.setRequestMethod("GET");
            }
            int responseCode = httpURLConnection.getResponseCode();
            // HttpURLConnection reports -1 when the reply is not valid HTTP, and that case becomes
            // an IOException here.
            if (responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            // Informational 1xx replies, and 204 or 304 below, carry no body. They get length -1
            // and no body source, and finally then disconnects.
            if (responseCode >= 100 && responseCode < 200) {
                httpResponse = new ol2(responseCode, toHeaderList(httpURLConnection.getHeaderFields()), -1, null);
                return httpResponse;
            }
            // Every other code, 4xx and 5xx included, returns the content length and a
            // ConnectionCloser built on the live connection.
            if (responseCode != 204 && responseCode != 304) {
                keepConnection = true;
                ol2 httpResponse2 = new ol2(responseCode, toHeaderList(httpURLConnection.getHeaderFields()), httpURLConnection.getContentLength(), new ConnectionCloser(httpURLConnection, 1));
                return httpResponse2;
            }
            httpResponse = new ol2(responseCode, toHeaderList(httpURLConnection.getHeaderFields()), -1, null);
            return httpResponse;
        } finally {
            // If setup, writing the body or reading the code throws, keepConnection is still false
            // and the connection is dropped.
            if (!keepConnection) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Flattens a header map into one HeaderEntry per value, so a name with two values yields two
     * entries. The null key, which HttpURLConnection uses for the status line, is skipped.
     */
    public static ArrayList toHeaderList(Map map) {
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (entry.getKey() != null) {
                for (String str : (List<String>) entry.getValue()) {
                    arrayList.add(new HeaderEntry((String) entry.getKey(), str));
                }
            }
        }
        return arrayList;
    }

    @Override
    public final Boolean accepts(Object data) {
        // Only Strings and null are accepted, and any other type yields false.
        return Boolean.valueOf(data instanceof String || data == null);
    }

    @Override
    public final Object apply(Object data) {
        return data;
    }

    @Override
    public final Typeface loadTypeface(FontFamilyKey familyKey, int i) {
        // getClass throws NullPointerException on a null key before any font work starts.
        familyKey.getClass();
        // No family name is passed, so the result depends only on the key and the style i, as in
        // createTypeface.
        Typeface createTypeface = createTypeface(null, familyKey, i);
        return createTypeface;
    }

    @Override
    public final LayoutBuilder build() {
        LayoutBuilder reference = new LayoutBuilder();
        return reference;
    }

    @Override
    public final bz1 wrap(ProviderInput fetcher) {
        ProviderMapper mapper = new ProviderMapper(fetcher, null, 22);
        return new i11(3, mapper);
    }

    @Override
    public final void onScrollStateChanged(boolean newState, int i, int i2, int i3) {
    }

    @Override
    public final Typeface loadTypefaceFromSource(FontSource source, FontFamilyKey familyKey, int i) {
        source.getClass();
        familyKey.getClass();
        Typeface createTypeface = createTypeface(null, familyKey, i);
        return createTypeface;
    }

    @Override
    public final void onUserEarnedReward(RewardEvent rewardItem) {
        Log.d("MainActivity", "The user earned the reward.");
        // The item is null-checked once per call. Each call has its own guard, so a
        // RemoteException from o() is logged and n() is still tried.
        i68 in = (i68) rewardItem.item;
        if (in != null) {
            try {
                in.o();
            } catch (RemoteException e) {
                ErrorLogger.logError("Could not forward getAmount to RewardItem", e);
            }
        }
        if (in != null) {
            try {
                in.n();
            } catch (RemoteException e2) {
                ErrorLogger.logError("Could not forward getType to RewardItem", e2);
            }
        }
    }

    @Override
    public final Object openFile(File file) throws FileNotFoundException {
        // Throws FileNotFoundException for a missing or unreadable file. closeStream expects the
        // InputStream returned here.
        FileInputStream fileInputStream = new FileInputStream(file);
        return fileInputStream;
    }

    @Override
    public final void onLayoutChanged(Event event) {
        int i = event.count;
    }

    @Override
    public final void onPositiveClick(ConfirmDialog dialog) {
        // Both buttons only dismiss the dialog, so the positive and negative choices behave the
        // same.
        dialog.dismiss();
    }

    @Override
    public final void closeStream(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    @Override
    public final void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onSuccess(Object result) {
        // The result argument plays no part. The fixed file under the directory returned by
        // FileUtils2.getLemiDir is deleted only if it exists.
        String strFirstKey = FileUtils2.getLemiDir() + "112233.gif";
        File file = new File(strFirstKey);
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public final int originalToTransformed(int i) {
        // Offset mapping is the identity, so a transformed position equals the original one.
        return i;
    }

    @Override
    public final void onNegativeClick(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final String toString() {
        // Only kinds 3 and 14 have names. Every other kind, including the three shared ones, falls
        // back to Object.toString.
        switch (this.kind) {
            case 3:
                return "IdentityFunction";
            case 14:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    @Override
    public final int transformedToOriginal(int i) {
        // This is the inverse of originalToTransformed and is equally the identity.
        return i;
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void release(Object obj) {
        // Kind 24 needs a JsBridge, kind 28 a zi8, and any other kind a Releasable; a wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 24: {
                JsConnection receiver = (JsConnection) obj;
                ErrorLogger.logDebug("Ending javascript session.");
                JsBridge bridge = (JsBridge) receiver;
                HashSet handlers = bridge.handlers;
                for (AbstractMap.SimpleEntry handler : (HashSet<AbstractMap.SimpleEntry>) handlers) {
                    ErrorLogger.logDebug("Unregistering eventhandler: " + String.valueOf(((UnaryFunction) handler.getValue()).toString()));
                    // Each handler is removed by the same key and function pair it was stored
                    // under.
                    bridge.eventRegistry.unregister((String) handler.getKey(), (UnaryFunction) handler.getValue());
                }
                // The set is cleared after the loop rather than inside it, because removing from a
                // HashSet while iterating it would throw ConcurrentModificationException.
                handlers.clear();
                return;
            }
            case 28:
                ((zi8) obj).n();
                return;
            default:
                ((Releasable) obj).release();
                return;
        }
    }

    public MultiHelper(PurchaseActivity purchaseActivity) {
        // Only the kind is set, and no field keeps the activity.
        this.kind = 11;
    }

    /** Kind 8: the result of consuming a purchase on My cards; it is only logged. */
    @Override
    public void onConsumeResponse(com.android.billingclient.api.BillingResult result, String purchaseToken) {
        // The token and the numeric billing response code are written to the debug log.
        android.util.Log.d("MultiHelper", "consume " + purchaseToken + ": " + result.getResponseCode());
    }
}
