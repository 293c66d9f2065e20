/*
 * Each instance adapts one of many callback interfaces to a specific piece of work, with kind
 * choosing the branch and owner and value carrying that branch's inputs. Each callback method
 * casts owner and value to the types that branch expects. Where one method serves several uses, it
 * switches on kind, and an unmatched kind falls to the default branch. The adapter holds no state
 * of its own besides its three final fields. Several branches do change the owner they were given,
 * such as its key chain, gif path, pending formats or page counter.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alipay.sdk.app.PayTask;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.R;
import vip.invit.anna.bean.MusicKey;
import vip.invit.anna.mvp.ui.GoogleMapSearchResultActivity;
import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;
import vip.invit.anna.mvp.ui.PayActivity;
import vip.invit.anna.service.MusicPlayService;
import vip.invit.anna.service.MusicRealUrlService;
import vip.invit.anna.video2.VideoEditActivity;

/**
 * A plain value holder: the callback being invoked decides how kind, owner and value are read, so
 * a mismatch between kind and the owner's real type fails with ClassCastException at call time.
 */
public final class DispatchAdapter implements ValueMapper, TaskBody, ChildCreator, EmitterSource, ViewHandler, EnvironmentCollector, Pipe, SubscriptionBinder, io.reactivex.functions.Consumer, CompletionListener, android.os.CancellationSignal.OnCancelListener, Invoker, SuccessListener {
    /**
     * Branch selector. Each method compares it only against its own case labels and sends every
     * other value to its default branch.
     */
    public final int kind;
    /**
     * Branch-specific payload, such as a trace section name, a file path, a command array, a map
     * of counts or a preferred language.
     */
    public final Object value;
    /**
     * The object the branch acts on or reads from. Callers must pass the type the matching branch
     * casts it to.
     */
    public final Object owner;

    public DispatchAdapter(int kind, Object owner, Object value){
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    /**
     * Takes the key in the second position and the owner in the third, the reverse of the other
     * constructor's order. Callers must match the order to the overload they call.
     */
    public DispatchAdapter(int kind, String key, Object owner){
        this.kind = kind;
        this.value = key;
        this.owner = owner;
    }

    /**
     * Kind 2 times the wrapped factory inside a named trace section. Every other kind builds one
     * environment entry named by value from the app and device.
     */
    @Override
    public Object collectEnvironment(DependencyContainer crashlyticsReport) {
        int kind = this.kind;
        Object owner = this.owner;
        String value = (String) this.value;
        switch (kind) {
            case 2: {
                TracingFactory trace = (TracingFactory) owner;
                try {
                    // The section is opened before delegating and closed in finally, so an
                    // exception from the inner factory still ends the section and keeps begin/end
                    // calls paired on this thread.
                    Trace.beginSection(value);
                    return trace.factory.collectEnvironment(crashlyticsReport);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                VersionSource action =(VersionSource) owner;
                Context context = (Context) crashlyticsReport.get(Context.class);
                // Stays empty when the lookup finds nothing, such as missing application info, no
                // matching device feature, or no installer, so the entry is still created with an
                // empty string.
                String searchString = "";
                int n = action.kind;
                switch (n){
                    // The nested switch reads the VersionSource's own kind, not this adapter's
                    // kind, to choose which fact to report.
                    case 23: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            searchString = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 24: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            searchString = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    // Features are tested in a fixed order and the first match wins. A device
                    // reporting both television and watch reports tv, and a device with none of
                    // the four reports an empty string.
                    case 25:
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            searchString = "tv";
                        }
                        else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            searchString = "watch";
                        }
                        else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            searchString = "auto";
                        }
                        else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            searchString = "embedded";
                        }
                        break;
                    // Any other source kind reports the installing package, passed through
                    // FirebaseCommonRegistrar.a before being stored.
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            searchString = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                }
                return new VersionEntry(value, searchString);
            }
        }
    }

    /**
     * Loads up to loadBatchSize stored events, starting with the requested priority and topping up
     * from the others. It then attaches each event's metadata rows and returns the list with every
     * event that has metadata rebuilt to carry it.
     */
    @Override
    public Object apply(Object o) {
        EventStoreDb eventStore = (EventStoreDb) this.owner;
        EventContext context = (EventContext) this.value;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
        StoreConfig config = eventStore.config;
        // The requested priority is loaded first, so it gets first claim on the batch. The loop
        // below skips it to avoid loading it twice.
        ArrayList events = eventStore.loadEvents(sqLiteDatabase, context, config.loadBatchSize);
        for (EventPriority priority : EventPriority.values()) {
            if (priority == context.priority) {
                continue;
            }
            // Remaining room in the batch. With a batch size of 200 and 150 events already loaded,
            // the next priority is asked for at most 50. Once the room reaches 0 the remaining
            // priorities are not queried.
            int size = config.loadBatchSize - events.size();
            if (size <= 0) {
                break;
            }
            EventContextBuilder contextBuilder = EventContext.builder();
            contextBuilder.setBackendName(context.backendName);
            // Each extra query reuses the backend name and extras of the original context and
            // changes only the priority.
            if (priority == null) {
                Checks.reportNull("Null priority");
                return null;
            }
            contextBuilder.priority = priority;
            contextBuilder.extras = context.extras;
            events.addAll(eventStore.loadEvents(sqLiteDatabase, contextBuilder.build(), size));
        }
        HashMap hashMap = new HashMap();
        // Builds a single IN clause from the loaded ids, such as ids 4, 7 and 9 giving "event_id
        // IN (4,7,9)", so all metadata comes back in one query instead of one per event.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((StoredEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Rows are grouped by event id into sets, so an event with several name/value rows gets
        // all of them. The cursor is closed in finally even if reading a row throws.
        Cursor cursor = sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // A list iterator is used so each event can be replaced in place with set(), keeping the
        // list's order.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            long eventId = storedEvent.id;
            // Events with no metadata rows are left as loaded.
            if (!hashMap.containsKey(eventId)) {
                continue;
            }
            EventRecordBuilder recordBuilder = storedEvent.event.toBuilder();
            for (MetadataEntry entry : (Set<MetadataEntry>) hashMap.get(eventId)) {
                recordBuilder.addMetadata(entry.key, entry.value);
            }
            // The rebuilt event keeps its id and context and only gains the metadata entries.
            listIterator.set(new StoredEvent(eventId, storedEvent.context, recordBuilder.build()));
        }
        return events;
    }

    /**
     * Kind 21 deletes a batch of stored events by id. Other kinds record dropped-event counts per
     * key. Both return null.
     */
    @Override
    public Object runTask() {
        int kind = this.kind;
        Object value = this.value;
        ExceptionReporter owner = (ExceptionReporter) this.owner;
        switch (kind) {
            case 21:
                Iterable iterable = (Iterable) value;
                EventStoreDb databaseCollector = (EventStoreDb) owner.eventStore;
                databaseCollector.getClass();
                // An empty id collection skips the statement entirely, so no DELETE is compiled
                // when there is nothing to remove.
                if (iterable.iterator().hasNext()) {
                    String idList = EventStoreDb.toInClause(iterable);
                    String sql = (idList.length() != 0) ? "DELETE FROM events WHERE _id in ".concat(idList) : new String("DELETE FROM events WHERE _id in ");
                    databaseCollector.getDatabase().compileStatement(sql).execute();
                }
                return null;
            default:
                // Each map entry records its count of dropped events under its key, always with
                // the INVALID_PAYLOD reason.
                for (Map.Entry<String, Integer> entry : ((Map<String, Integer>) value).entrySet()) {
                    EventStoreDb databaseCollector1 = (EventStoreDb) owner.metricsCounter;
                    long intValue = (long) entry.getValue();
                    EventDropReason reason = EventDropReason.INVALID_PAYLOD;
                    String key = entry.getKey();
                    databaseCollector1.recordDroppedEvents(intValue, reason, key);
                }
        }

        return null;
    }

    /**
     * Turns a fetched response body into a playable URL by walking the owner's key chain through
     * the JSON. On success it caches the URL and its fetch time under the given key and then hands
     * the URL on. Kind 14 plays it in MusicPlayService, and any other kind publishes it through
     * MusicRealUrlService.
     */
    @Override
    public void accept(Object o) {
        int kind = this.kind;
        Object value = this.value;
        Object owner = this.owner;
        switch (kind) {
            case 14: {
                MusicPlayService musicPlayService = (MusicPlayService) owner;
                String key = (String) value;
                String str = (String) o;
                int musicDefaultCode = MusicPlayService.defaultCode;
                // A null body, a body that does not start with "{" after unwrapping, or a
                // JSONException, such as a missing key or wrong value type, all end the call
                // without caching or playing anything.
                if (str != null) {
                    try {
                        // Strip a callback wrapper such as cb({...})
                        if (str.contains("({") && str.lastIndexOf(")") != -1) {
                            // Keeps the text between the first "(" and the last ")". For example,
                            // cb({"a":1}) becomes {"a":1}.
                            str = str.substring(str.indexOf("(") + 1, str.lastIndexOf(")"));
                        }
                        if (str.startsWith("{")) {
                            JSONObject jSONObjectMresult = new JSONObject(str);
                            String mresult = null;
                            // Follow the key chain down to the URL part
                            while (musicPlayService.musicKey != null && jSONObjectMresult != null) {
                                // Key types: 1 steps into a child object, 2 steps into the first
                                // object of an array, 3 takes the first string of an array as the
                                // result, and 4 takes a string field as the result. An empty array
                                // stops the walk with no result.
                                if (musicPlayService.musicKey.getType() == 1) {
                                    jSONObjectMresult = jSONObjectMresult.getJSONObject(musicPlayService.musicKey.getKey());
                                } else if (musicPlayService.musicKey.getType() == 2) {
                                    JSONArray array = jSONObjectMresult.getJSONArray(musicPlayService.musicKey.getKey());
                                    if (array.length() > 0) {
                                        jSONObjectMresult = (JSONObject) array.get(0);
                                    } else {
                                        break;
                                    }
                                } else if (musicPlayService.musicKey.getType() == 3) {
                                    JSONArray array = jSONObjectMresult.getJSONArray(musicPlayService.musicKey.getKey());
                                    if (array.length() > 0) {
                                        mresult = array.getString(0);
                                        break;
                                    } else {
                                        break;
                                    }
                                } else if (musicPlayService.musicKey.getType() == 4) {
                                    mresult = jSONObjectMresult.getString(musicPlayService.musicKey.getKey());
                                    break;
                                }
                                // Advances the service's own musicKey field rather than a local
                                // copy. After the call the service's chain points at the node
                                // where the walk stopped, or null if it ran off the end.
                                musicPlayService.musicKey = musicPlayService.musicKey.getChild();
                            }
                            if (mresult != null) {
                                String realUrl = musicPlayService.pendingName + "/" + mresult;
                                // The timestamp is stored under key + "_t" before the URL is
                                // stored under key, both in the "card_user" preferences.
                                SharedPrefsUtil.put(musicPlayService.getApplicationContext(), "card_user", key + "_t", System.currentTimeMillis());
                                SharedPrefsUtil.put(musicPlayService.getApplicationContext(), "card_user", key, realUrl);
                                musicPlayService.playUrl(realUrl);
                                return;
                            }
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            // Same parsing and caching as kind 14. The difference is that the URL is published
            // through MusicRealUrlService instead of being played by the owning service.
            default: {
                MusicRealUrlService musicRealUrlService = (MusicRealUrlService) owner;
                String key = (String) value;
                String str = (String) o;
                int musicDefaultCode = MusicRealUrlService.defaultCode;
                if (str != null) {
                    try {
                        // Strip a callback wrapper such as cb({...})
                        if (str.contains("({") && str.lastIndexOf(")") != -1) {
                            str = str.substring(str.indexOf("(") + 1, str.lastIndexOf(")"));
                        }
                        if (str.startsWith("{")) {
                            JSONObject jSONObjectMresult = new JSONObject(str);
                            String mresult = null;
                            // Follow the key chain down to the URL part
                            while (musicRealUrlService.musicKey != null && jSONObjectMresult != null) {
                                if (musicRealUrlService.musicKey.getType() == 1) {
                                    jSONObjectMresult = jSONObjectMresult.getJSONObject(musicRealUrlService.musicKey.getKey());
                                } else if (musicRealUrlService.musicKey.getType() == 2) {
                                    JSONArray array = jSONObjectMresult.getJSONArray(musicRealUrlService.musicKey.getKey());
                                    if (array.length() > 0) {
                                        jSONObjectMresult = (JSONObject) array.get(0);
                                    } else {
                                        break;
                                    }
                                } else if (musicRealUrlService.musicKey.getType() == 3) {
                                    JSONArray array = jSONObjectMresult.getJSONArray(musicRealUrlService.musicKey.getKey());
                                    if (array.length() > 0) {
                                        mresult = array.getString(0);
                                        break;
                                    } else {
                                        break;
                                    }
                                } else if (musicRealUrlService.musicKey.getType() == 4) {
                                    mresult = jSONObjectMresult.getString(musicRealUrlService.musicKey.getKey());
                                    break;
                                }
                                musicRealUrlService.musicKey = musicRealUrlService.musicKey.getChild();
                            }
                            if (mresult != null) {
                                String realUrl = musicRealUrlService.pendingName + "/" + mresult;
                                SharedPrefsUtil.put(musicRealUrlService.getApplicationContext(), "card_user", key + "_t", System.currentTimeMillis());
                                SharedPrefsUtil.put(musicRealUrlService.getApplicationContext(), "card_user", key, realUrl);
                                MusicRealUrlService.publishUrl(realUrl);
                                return;
                            }
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Wraps the user info with the entry's tag and forwards it, together with the stored event, to
     * the subscriber, which must be a PlaybackMetricsListener.
     */
    @Override
    public void bindSubscriber(Object subscriber, EventInfo user) {
        ListenerEntry folder = (ListenerEntry) this.owner;
        ListenerEvent musicalArtwork = (ListenerEvent) this.value;
        Object objectToDecorate = subscriber;
        WrappedEvent image = new WrappedEvent(user, folder.tag);
        ((PlaybackMetricsListener) objectToDecorate).handleEvent(musicalArtwork, image);
    }

    /**
     * Records a pending format change on the listener, tagged with the session id for this event's
     * timeline and period. The listener must be a PlaybackMetricsListener.
     */
    @Override
    public void invoke(Object o) {
        PlaybackEventTime method = (PlaybackEventTime) this.owner;
        LoadData apiSuccessResponse = (LoadData) this.value;
        PlaybackMetricsListener httpRequest = (PlaybackMetricsListener) o;
        PeriodId authorizationHeader = method.periodId;
        // Without a period id no session can be resolved, so the event is ignored.
        if (authorizationHeader != null) {
            Object remoteCall = null;
            TrackFormat cacheControl = (TrackFormat) apiSuccessResponse.trackFormat;
            cacheControl.getClass();
            String sessionId = httpRequest.sessionTracker.getSessionId(method.timeline, authorizationHeader);
            CallDialogCallback update = new CallDialogCallback(11, cacheControl, sessionId);
            // Track types 0 and 2 both update the video slot, 1 the audio slot and 3 the text
            // slot. Any other type computes the session id but stores nothing.
            switch (apiSuccessResponse.trackType) {
                case 0:
                case 2:
                    httpRequest.pendingVideoFormat = update;
                    break;
                case 1:
                    httpRequest.pendingAudioFormat = update;
                    break;
                case 3:
                    httpRequest.pendingTextFormat = update;
                    break;
            }
        }
    }

    /**
     * Every branch emits exactly one value and then completes. Failure is reported as an empty
     * string rather than an error, so subscribers must treat "" as "no result".
     */
    @Override
    public void subscribe(ResultEmitter emitter) {
        int kind = this.kind;
        Object value = this.value;
        Object owner = this.owner;
        switch (kind) {
            // Kinds 0 and 1 both upload the file at path under an object key derived from that
            // path. They emit the key on success and "" on a false return or an exception, with
            // the same result written two ways.
            case 0: {
                CardHolder aliOssUtil = (CardHolder) owner;
                String path = (String) value;
                String key = TaggedHandler2.buildObjectKey(path);
                try {
                    boolean ret = TaggedHandler2.getSharedOss(aliOssUtil.context).uploadFile(key, path);
                    if (ret) {
                        emitter.emit(key);
                        emitter.complete();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached both when the upload returns false and after a caught exception.
                emitter.emit("");
                emitter.complete();
                return;
            }
            case 1: {
                CardHolder aliOssUtil = (CardHolder) owner;
                String path = (String) value;
                String key = TaggedHandler2.buildObjectKey(path);
                try {
                    boolean ret = TaggedHandler2.getSharedOss(aliOssUtil.context).uploadFile(key, path);
                    if (ret) {
                        emitter.emit(key);
                        emitter.complete();
                    } else {
                        emitter.emit("");
                        emitter.complete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.emit("");
                    emitter.complete();
                }
                return;
            }
            // Same upload as kind 0, except the owner is a ListenerAdapter whose target supplies
            // both the context and, after a video replacement, the object key.
            case 12: {
                ListenerAdapter observer = (ListenerAdapter) owner;
                String path = (String) value;
                String key = TaggedHandler2.buildObjectKey(path);
                ImageAndVideoDealActivity activity = (ImageAndVideoDealActivity) observer.target;
                // When the video was replaced, the key is the mp4 path with ".mp4" changed to
                // ".gif". For example, "x/clip.mp4" becomes "x/clip.gif", and this is used in
                // place of the key derived from path.
                if (activity.hasVideoReplaced) {
                    key = activity.mp4Path.replace(".mp4", ".gif");
                }
                try {
                    boolean ret = TaggedHandler2.getSharedOss(activity).uploadFile(key, path);
                    if (ret) {
                        emitter.emit(key);
                        emitter.complete();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.emit("");
                emitter.complete();
                return;
            }
            case 16: {
                PayActivity payActivity = (PayActivity) owner;
                String orderInfo = (String) value;
                int defaultCode = PayActivity.DEFAULT_CODE;
                PayTask alipay = new PayTask(payActivity);
                // payV2 is a blocking call, so this must run off the main thread. Whatever result
                // it returns is emitted unchanged.
                emitter.emit(alipay.payV2(orderInfo, true));
                emitter.complete();
                return;
            }
        }

        // Any other kind runs the command array synchronously and, on success, emits the gif path
        // stored on the activity.
        VideoEditActivity videoEditActivity = (VideoEditActivity) owner;
        String[] cmd = (String[]) value;
        int noneCode = VideoEditActivity.noneCode;
        MediaCommandSession session = MediaCommandRunner.execute(cmd);
        // On success the output path's ".webp" is changed to ".gif", for example "out.webp" to
        // "out.gif". The file is copied there, the activity's gifPath is updated to the copy, and
        // the original file is deleted if it still exists.
        if (ResultCodes.isSuccess(session.returnCode)) {
            String gifPathorign = videoEditActivity.gifPath;
            String gifPathnorign = gifPathorign.replace(".webp", ".gif");
            videoEditActivity.gifPath = FileUtils2.copyUriToFile(gifPathorign, gifPathnorign);
            if(new File(gifPathorign).exists()){
                new File(gifPathorign).delete();
            }
            emitter.emit(videoEditActivity.gifPath);
            Objects.toString(session.returnCode);

        } else if (ResultCodes.isCancel(session.returnCode)) {
            emitter.emit("");
            Objects.toString(session.returnCode);
        } else {
            emitter.emit("");
            Objects.toString(session.returnCode);
        }

        // The session is released on every outcome before completion, after the single emission.
        session.release();
        emitter.complete();
    }

    /**
     * Delegates to the adapter's click handler with the stored view holder and returns its result.
     */
    @Override
    public boolean handleClick(View response){
        return PaymentMethodsAdapter.e((PaymentMethodsAdapter) owner, (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) value, response);
    }

    /**
     * Builds one candidate per format in the group at this index. Kind 7 builds video candidates
     * and marks which fit the viewport limit. Any other kind builds audio candidates for the
     * preferred language in value.
     */
    @Override
    public TrackInfoCollection createChildren(int index, FormatGroup group, int[] formatSupports) {
        int kind = this.kind;
        Object value = this.value;
        SelectorParameters owner = (SelectorParameters) this.owner;
        switch (kind){
            case 7:
            {
                // Value is an array indexed by group position, and the entry for this group is
                // handed to every video candidate built here.
                int videoRendererEventListenerIndex = ((int[]) value)[index];
                int totalVideoWidth = owner.viewportWidth;
                int totalVideoHeight = owner.viewportHeight;
                boolean scaleVideoToFitScreenIfNeeded = owner.viewportOrientationMayChange;
                int maxPixelsMeetingMinimumConstraints;
                // An unbounded viewport side means no pixel limit. Otherwise the limit becomes the
                // pixel count of the smallest track that still nearly fills the viewport.
                if (totalVideoWidth == Integer.MAX_VALUE || totalVideoHeight == Integer.MAX_VALUE) {
                    maxPixelsMeetingMinimumConstraints = Integer.MAX_VALUE;
                } else {
                    maxPixelsMeetingMinimumConstraints = Integer.MAX_VALUE;
                    for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                        TrackFormat format = group.formats[trackIndex];
                        int trackWidth = format.width;
                        int trackHeight = format.height;
                        if (trackWidth > 0 && trackHeight > 0) {
                            int maxVideoWidth;
                            int maxVideoHeight;
                            // When the viewport may rotate and its orientation differs from the
                            // track's, width and height are swapped. For example, a 1080x1920
                            // viewport is treated as 1920x1080 for a 1280x720 track.
                            if (scaleVideoToFitScreenIfNeeded) {
                                boolean trackShapeIsPortrait = trackWidth > trackHeight;
                                boolean displayShapeIsPortrait = totalVideoWidth > totalVideoHeight;
                                if (trackShapeIsPortrait != displayShapeIsPortrait) {
                                    maxVideoWidth = totalVideoHeight;
                                    maxVideoHeight = totalVideoWidth;
                                } else {
                                    maxVideoWidth = totalVideoWidth;
                                    maxVideoHeight = totalVideoHeight;
                                }
                            } else {
                                maxVideoWidth = totalVideoWidth;
                                maxVideoHeight = totalVideoHeight;
                            }
                            // Cross-multiplies to compare aspect ratios without division. If the
                            // track is relatively wider, width is pinned to the viewport and
                            // height is scaled up with ceilDivide. Otherwise height is pinned. For
                            // example, a 1280x720 track in a 1920x1080 viewport gives 1382400 for
                            // both products and a fit of 1920x1080.
                            int widthProduct = trackWidth * maxVideoHeight;
                            int heightProduct = trackHeight * maxVideoWidth;
                            // Largest size with the track's aspect ratio that fits the viewport
                            Point maxVideoSize;
                            if (widthProduct >= heightProduct) {
                                maxVideoSize = new Point(maxVideoWidth, com.google.android.exoplayer2.util.Util.ceilDivide(heightProduct, trackWidth));
                            } else {
                                maxVideoSize = new Point(com.google.android.exoplayer2.util.Util.ceilDivide(widthProduct, trackHeight), maxVideoHeight);
                            }
                            int maxVideoPixelsToRetainForViewport = trackWidth * trackHeight;
                            // A track counts as filling the viewport when both sides reach 98% of
                            // the fit size. For a 1920x1080 fit the thresholds are 1881 and 1058,
                            // so a 1920x1080 track qualifies with 2073600 pixels and a 1280x720
                            // track does not.
                            if (trackWidth >= ((int) (maxVideoSize.x * 0.98f))
                                    && trackHeight >= ((int) (maxVideoSize.y * 0.98f))
                                    && maxVideoPixelsToRetainForViewport < maxPixelsMeetingMinimumConstraints) {
                                maxPixelsMeetingMinimumConstraints = maxVideoPixelsToRetainForViewport;
                            }
                        }
                    }
                }
                // The candidate array starts with capacity 4 and grows through
                // CollectionSizing.grow when full. Only the first count slots are exposed by the
                // returned list.
                ArgChecks.checkNonNegative(4, "initialCapacity");
                Object[] trackInfos = new Object[4];
                int count = 0;
                for (int i = 0; i < group.length; i++) {
                    TrackFormat format = group.formats[i];
                    boolean projectedWidthHeightKnown = format.width != -1 && format.height != -1;
                    int projectedMaxVideoPixels = projectedWidthHeightKnown ? format.width * format.height : -1;
                    // Within limits when there is no limit, or when the track's known pixel count
                    // is at or below the limit. Tracks with an unknown width or height count as
                    // outside a finite limit.
                    boolean isWithinMaxConstraints = maxPixelsMeetingMinimumConstraints == Integer.MAX_VALUE
                            || (projectedMaxVideoPixels != -1 && projectedMaxVideoPixels <= maxPixelsMeetingMinimumConstraints);
                    VideoTrackCandidate trackInfo =
                             new VideoTrackCandidate(
                                            index,
                                            group,
                                            i,
                                            owner,
                                            formatSupports[i],
                                            videoRendererEventListenerIndex,
                                            isWithinMaxConstraints);
                    if (trackInfos.length < count + 1) {
                        trackInfos = Arrays.copyOf(trackInfos, CollectionSizing.grow(trackInfos.length, count + 1));
                    } else if (0 != 0) {
                        trackInfos = (Object[]) trackInfos.clone();
                    }
                    trackInfos[count] = trackInfo;
                    count++;
                }
                return ReadOnlyList.ofArray(count, trackInfos);
            }
            // One audio candidate per format, each scored by its own constructor against the
            // preferred language. Nothing is filtered out here.
            default:{
                String preferredAudioLanguage = (String) value;
                ReadOnlyListIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
                ArgChecks.checkNonNegative(4, "initialCapacity");
                Object[] trackInfos = new Object[4];
                int count = 0;
                for (int i = 0; i < group.length; i++) {
                    AudioTrackCandidate trackInfo = new AudioTrackCandidate(index, group, i, owner, formatSupports[i], preferredAudioLanguage);
                    if (trackInfos.length < count + 1) {
                        trackInfos = Arrays.copyOf(trackInfos, CollectionSizing.grow(trackInfos.length, count + 1));
                    } else if (0 != 0) {
                        trackInfos = (Object[]) trackInfos.clone();
                    }
                    trackInfos[count] = trackInfo;
                    count++;
                }
                return ReadOnlyList.ofArray(count, trackInfos);
            }
        }
    }

    /**
     * Kind 6 ends the running animator and logs the cancellation when verbose fragment logging is
     * on. Other kinds cancel the task first and then run the queued runnable.
     */
    @Override
    public void onCancel() {
        int kind = this.kind;
        Object value = this.value;
        Object owner = this.owner;
        switch (kind){
            case 6:{
                Animator anim = (Animator) owner;
                Object operation = value;
                anim.end();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
                }
                break;
            }
            default:{
                CancellableTask contentLoading = (CancellableTask) owner;
                QueuedRunnable runnable = (QueuedRunnable) value;
                // Cancellation happens before the runnable runs, so the runnable sees the task
                // already cancelled.
                contentLoading.cancel();
                runnable.run();
                break;
            }
        }
    }

    /**
     * Routes the finished task by kind: kind 5 to the Google Pay repository's readiness handler
     * with the stored result, kind 9 to stopping the messaging service, and any other kind to the
     * Google Pay activity with the stored JSON.
     */
    @Override
    public void onComplete(Task task) {
        int kind = this.kind;
        Object value = this.value;
        Object owner = this.owner;
        switch (kind){
            case 5:{
                DefaultGooglePayRepository.a(
                        (DefaultGooglePayRepository) owner,
                        (ReadyResult) value,
                        task
                );
                break;
            }
            case 9:{
                ((FirebaseMessagingService) owner).stopSelf();
                break;
            }
            default:{
                StripeGooglePayActivity.o0(
                        (StripeGooglePayActivity) owner,
                        (JSONObject) value,
                        task
                );
                break;
            }
        }
    }

    /**
     * Drops the pending request for this key once its task finishes, then passes the same task on,
     * so the continuation's result is the original task unchanged.
     */
    @Override
    public Object then(Task task) {
        TokenRequestTracker versionedParcelStream = (TokenRequestTracker) this.owner;
        String key = (String) this.value;
        // Removal is synchronized on the tracker so it does not race with other code that locks
        // the same tracker to add or read entries.
        synchronized (versionedParcelStream) {
            ((RequestMap) versionedParcelStream.pendingRequests).remove(key);
        }
        return task;
    }

    /**
     * Handles one fetched place from an autocomplete search. It adds a row with the name, address
     * and coordinates, refreshes the list and counts the fetch against the number of predictions.
     */
    @Override
    public void onSuccess(Object o) {
        GoogleMapSearchResultActivity searchForHere = (GoogleMapSearchResultActivity) this.owner;
        FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) this.value;
        FetchPlaceResponse fetchPlaceResponse = (FetchPlaceResponse) o;
        int DEFAULT_VALUE = GoogleMapSearchResultActivity.DEFAULT_VALUE;
        Place place = fetchPlaceResponse.getPlace();
        place.getLatLng();

        String name = place.getName();
        place.getAddress();
        place.getAddressComponents().asList();
        // Latitude and longitude are stored as strings through concatenation with "", so the row
        // map holds only string values.
        Map item = new HashMap();
        item.put("name",name);
        item.put("address",place.getAddress());
        item.put("lat",place.getLatLng().latitude+"");
        item.put("lng",place.getLatLng().longitude+"");
        searchForHere.results.add(item);
        searchForHere.resultAdapter.notifyDataSetChanged();
        // Counts answered fetches. The no-result tip is only considered once this count equals the
        // number of predictions returned.
        searchForHere.pageIndex++;
        if (searchForHere.pageIndex ==response.getAutocompletePredictions().size() && searchForHere.results.size() == 0) {
            ToastHelper.show(searchForHere.getString(R.string.text_no_result_tip));
        }
    }
}
