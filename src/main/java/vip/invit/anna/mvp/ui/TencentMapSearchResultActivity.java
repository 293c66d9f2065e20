/*
 * Lets the user type a place name and lists the matching places. Each non-empty edit of searchEdit
 * runs searchPlaces, which sends a Tencent keyword search whose response goes to a SearchCallback
 * built with this activity. onGetPoiResult, the Baidu POI listener method, turns a result into
 * name, address, lat and lng maps inside results and refreshes resultAdapter, which holds that
 * same list. resultAdapter's clickListener is an ActionDispatcher, and the scroll view and the
 * editor action have their own listeners.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.param.SearchParam;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionDispatcher;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter2;
import unnamed.CropEventListener;
import unnamed.DisplayUtils;
import unnamed.EditorActionListener;
import unnamed.ItemSpacingDecoration;
import unnamed.MultiTypeAdapter3;
import unnamed.SearchCallback;
import unnamed.ToastUtils;

import vip.invit.anna.R;
import vip.invit.anna.widget.BounceScrollView;

public class TencentMapSearchResultActivity extends BaseDialogActivity implements TextWatcher, OnGetPoiSearchResultListener {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_INT = 0;
    public TextView titleView;
    public RecyclerView resultList;
    public AutoCompleteTextView searchEdit;
    public MultiTypeAdapter3 resultAdapter;
    /**
     * Given to resultAdapter in initData. onGetPoiResult clears and refills this list in place, so
     * the adapter shows the new rows once it is notified.
     */
    public ArrayList results = new ArrayList();
    public BounceScrollView scrollView;
    /**
     * Set to false in onGetPoiResult once a successful result is being applied.
     */
    public boolean isSearchPending;
    public ImageView backIcon;
    public final ClickRouter2 clickListener = new ClickRouter2(26, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tencent_map_search_result;
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void initData(Bundle bundle) {
        titleView = findViewById(R.id.tv_title);

        TextView textView = findViewById(R.id.no_data);
        resultList = findViewById(R.id.rv_view);
        searchEdit = findViewById(R.id.map_edit);
        backIcon = findViewById(R.id.iv_back2);

        scrollView = findViewById(R.id.scrollView);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);

        titleView.setText(R.string.text_search_adress);

        scrollView.setOnScrollChangeListener(new CropEventListener(10, this));

        resultAdapter = new MultiTypeAdapter3(this, results, 2);
        resultList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so the list moves with the surrounding BounceScrollView instead
        // of scrolling on its own.
        resultList.setNestedScrollingEnabled(false);
        // The spacing values are written in dp and converted to pixels before they reach the
        // decoration.
        resultList.addItemDecoration(new ItemSpacingDecoration(DisplayUtils.dp2px(5.0F), DisplayUtils.dp2px(40.0F), DisplayUtils.dp2px(0.0F)));
        resultList.setAdapter(resultAdapter);

        resultAdapter.clickListener = new ActionDispatcher(11, this);



        // The activity itself is the TextWatcher, so every change to the field ends in
        // afterTextChanged.
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(new EditorActionListener(this, 1));
    }

    public final void searchPlaces() {
        // The search region is this fixed name. autoExtend(true) lets the search reach beyond that
        // region.
        String address = "杭州";
        TextUtils.isEmpty(address);

        TencentSearch tencentSearch = new TencentSearch(this);
        // The keyword is trimmed. A field holding only spaces still passes afterTextChanged's
        // emptiness check and is sent as an empty keyword.
        String keyword = searchEdit.getText().toString().trim();
        SearchParam.Region tencentRegion = new SearchParam.Region(address).autoExtend(true);
        SearchParam searchParam = new SearchParam(keyword, tencentRegion);
        // At most 20 places are requested per page.
        searchParam.pageSize(20);//分页大小
        tencentSearch.search(searchParam, new SearchCallback(this));

    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A search is sent for every non-empty change, so each keystroke makes one request. Any
        // exception while building or sending it is printed and typing carries on.
        if (!TextUtils.isEmpty(editable)) {
            editable.toString();
            try {
                searchPlaces();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onGetPoiResult(PoiResult result) {
        // A null or failed result only shows a toast and leaves the current rows in place.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (searchEdit != null) {
                String searchStr = searchEdit.getText().toString().trim();
                // If the field was emptied before this response arrived, the response is dropped
                // and the list is emptied instead.
                if (TextUtils.isEmpty(searchStr)) {
                    results.clear();
                    resultAdapter.notifyDataSetChanged();
                    return;
                }
            }
            try {
                isSearchPending = false;
                if (results == null) {
                    results = new ArrayList();
                } else {
                    results.clear();
                }

                // Only places with a location become rows. Each row is a map of four strings, and
                // the coordinates become text by string concatenation; for example, latitude 30.25
                // becomes "30.25".
                for (int i = 0; i < result.getAllPoi().size(); i++) {
                    LatLng location = result.getAllPoi().get(i).getLocation();
                    if (location != null) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("name", result.getAllPoi().get(i).getName());
                        hashMap.put("address", result.getAllPoi().get(i).getAddress());
                        hashMap.put("lat", location.latitude + "");
                        hashMap.put("lng", location.longitude + "");

                        results.add(hashMap);
                    }

                }
                // An exception while building rows is ignored and skips this notify. Rows added
                // before the exception stay in results.
                resultAdapter.notifyDataSetChanged();
            } catch (Exception ignored) {
            }
        } else {
            ToastUtils.showToast("Address No Map Record");
        }
    }

    /**
     * The detail and indoor callbacks of the POI listener have no work to do on this screen.
     */
    @Override
    public final void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public final void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public final void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }
}
