/*
 * Runs an address search screen whose results are shown in a vertical list. initData checks the
 * stored "map_type" preference and, for "google" (also the default), sets up the Places SDK with a
 * key decoded from a string resource and creates a PlacesClient. Item clicks, editor actions and
 * scrolling each go to their own handler objects bound to this activity. PlaceService items from
 * the shared SharedCaches stream are delivered on the main thread to a ResultConsumer of kind 7.
 * onError dismisses the progress dialog, clears searching, and shows a tip only when the list is
 * still empty.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import unnamed.DelegatingAdapter2;
import unnamed.DpUtil;
import io.reactivex.internal.functions.Functions;
import unnamed.KeyUtils;
import unnamed.PlaceService;
import io.reactivex.Observable;
import unnamed.ResultConsumer;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.SearchEditorListener;
import unnamed.MultiTypeAdapter3;
import unnamed.SearchResultPresenter;
import unnamed.SearchResultView;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import unnamed.SpaceItemDecoration;
import unnamed.TaggedHandler2;
import unnamed.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.widget.BounceScrollView;

public class GoogleMapSearchResultActivity extends BaseDialogActivity implements SearchResultView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_STATE = 0;

    public TextView titleView;
    public RecyclerView resultList;
    public AutoCompleteTextView searchEdit;
    public ImageView backImage;

    public BounceScrollView scrollView;

    public MultiTypeAdapter3 resultAdapter;

    /**
     * The adapter is given this same list, so its contents are what the list displays.
     */
    public ArrayList results = new ArrayList<>();

    public int pageIndex = 0;

    public boolean useGooglePlaces;

    public PlacesClient placesClient;

    /**
     * Reset to false in onError so that another search can be marked as running.
     */
    public boolean searching;

    public final ClickRouter clickListener = new ClickRouter(2, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_amap_search_result;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        TextView noDataTip = (TextView) findViewById(R.id.no_data);
        resultList = (RecyclerView) findViewById(R.id.rv_view);
        searchEdit = (AutoCompleteTextView) findViewById(R.id.map_edit);
        backImage = (ImageView) findViewById(R.id.iv_back2);
        scrollView = (BounceScrollView) findViewById(R.id.scrollView);

        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);

        titleView.setText(R.string.text_search_adress);

        scrollView.setOnScrollChangeListener(new TaggedHandler2(18, this));

        // An unset preference reads as "google", so Google Places is used by default.
        if (SharedPrefsUtil.get(CardApp.context, "album", "map_type", "google").equals("google")) {
            useGooglePlaces = true;
            // Initialization happens once per process; later visits reuse the SDK that is already
            // set up.
            if (!Places.isInitialized()) {
                try {
                    String key = KeyUtils.decode(getString(R.string.google_maps_place_key));
                    Places.initialize(getApplicationContext(), key);
                } catch (Exception e) {

                }
            }
            placesClient = Places.createClient(this);
        } else {
            useGooglePlaces = false;
        }

        resultAdapter = new MultiTypeAdapter3(this, results, 2);
        // Orientation 1 is vertical, not reversed.
        resultList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        resultList.setNestedScrollingEnabled(false);
        // The three spacing values are given in dp and converted to pixels for the decoration.
        resultList.addItemDecoration(new SpaceItemDecoration(DpUtil.dpToPx(5.0F), DpUtil.dpToPx(40.0F), DpUtil.dpToPx(0.0F)));
        resultList.setAdapter(resultAdapter);
        resultAdapter.clickListener = new DelegatingAdapter2(18, this);


        // The search is started from the keyboard's editor action, not from a button.
        searchEdit.setOnEditorActionListener(new SearchEditorListener(this, 0));

        // PlaceService results are delivered on the main thread to ResultConsumer, and errors go
        // to Functions.ON_ERROR_MISSING.
        Observable queryStream = SharedCaches.cache.toObservable(PlaceService.class)
                .observeOn(AndroidSchedulers.mainThread());

        // Completion does nothing, and errors go to the missing-error handler instead of onError.
        LambdaObserver subscriber = new LambdaObserver(new ResultConsumer(7, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        queryStream.subscribe(subscriber);
        addDisposable(subscriber);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SearchResultPresenter();
    }

    @Override
    public final void onError(int code, String msg) {
        dismissDialog();
        searching = false;
        // A failure while results are already shown leaves them in place and shows no tip.
        if (results.size() == 0) {
            ToastUtils.show(getString(R.string.text_no_result_tip));
        }
    }
}
