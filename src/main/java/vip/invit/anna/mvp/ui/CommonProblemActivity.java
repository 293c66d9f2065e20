/*
 * Lists help documents of type "problem" one page at a time in a vertical list, starting at page
 * 1. initData wires the adapter to the items list and adds a LoadMoreListener for scrolling, then
 * requests the first page. onDocumentListLoaded merges each result into items, and onError rolls
 * back a page that failed while more were loading. The adapter, the load-more listener and this
 * activity all work on the same items list.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountPresenter;
import unnamed.AccountView;
import unnamed.BasePresenter;
import unnamed.BaseDialogActivity;
import unnamed.ClickDispatcher2;
import unnamed.CssSizeUtil;
import unnamed.Dispatcher;
import unnamed.LoadMoreListener;
import unnamed.MultiTypeAdapter2;
import unnamed.ToastUtils;
import unnamed.ViewClickHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.User;

public class CommonProblemActivity extends BaseDialogActivity implements AccountView {
    /** Read by the shared click handlers; always 0. */
    public static final int defaultValue = 0;

    /**
     * Starts at 1; onDocumentListLoaded clears the list only while it is 1.
     */
    public int pageNumber = 1;

    public TextView titleView;//标题

    public RecyclerView recyclerView;
    public TextView noDataView;

    public ImageView backImageView2;

    public MultiTypeAdapter2 adapter;
    public LoadMoreListener loadMoreListener;
    /**
     * One list shared by the adapter and the LoadMoreListener, so it is cleared and appended to
     * but never replaced.
     */
    public final ArrayList<DocumentBean> items = new ArrayList<>();

    public long lastRefreshTime;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_common_problem;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {

        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_view);
        noDataView = findViewById(R.id.no_data);
        backImageView2 = findViewById(R.id.iv_back2);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.tv_problem_feedback).setOnClickListener(clickListener);
        titleView.setText(R.string.text_help_and_feedback);

        // The adapter gets its item handler, host activity, items list and dispatcher through
        // field assignment.
        adapter = new MultiTypeAdapter2(1);
        adapter.itemClickListener = new ClickDispatcher2(4, adapter);
        adapter.activity = this;
        adapter.items = items;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.setAdapter(adapter);
        adapter.host = new Dispatcher(12, this);

        // Scroll listener working on the same items list.
        loadMoreListener = new LoadMoreListener(this, items, 0);
        recyclerView.addOnScrollListener(loadMoreListener);

        ((AccountPresenter) presenter).loadDocumentList(pageNumber, "problem");
    }

    public final ViewClickHandler clickListener = new ViewClickHandler(14, this);

    @Override
    public void onUserLoaded(User user) {

    }

    @Override
    public void onUserInfoLoaded(User user) {

    }

    @Override
    public void onPasswordSaved() {

    }

    @Override
    public void onDocumentLoaded(DocumentBean documentBean) {

    }

    @Override
    public void onDocumentListLoaded(List<DocumentBean> documents) {
        // Page 1 replaces the list; later pages append to it.
        if (pageNumber == 1) {
            items.clear();
        }
        // A non-empty page sets the load-more flag true on the item that CssSizeUtil.getItem(1,
        // items) returns; a null or empty page sets it false, provided some item exists.
        if (documents != null && documents.size() > 0) {
            items.addAll(documents);
            if (items.size() > 0) {
                ((DocumentBean) CssSizeUtil.getItem(1, items)).setCanLoadMore(true);
            }
        } else {
            if (items.size() > 0) {
                ((DocumentBean) CssSizeUtil.getItem(1, items)).setCanLoadMore(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onError(int errorCode, String errMsg) {
        ToastUtils.show(errMsg);
        // A next page that failed is asked for again on the next scroll to the end.
        if (loadMoreListener.loading) {
            loadMoreListener.loading = false;
            pageNumber--;
        }
        // The no-data view shows only when nothing has loaded.
        if (items.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }
}
