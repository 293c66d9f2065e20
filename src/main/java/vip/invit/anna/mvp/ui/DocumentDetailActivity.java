/*
 * Loads one text document through AccountPresenter and shows its title and content under a fixed
 * screen title. The "type" argument picks the request. With no type, the document with the "id"
 * argument is loaded. With privacy, service or sub, page 1 of the list of that type is fetched
 * first. With vip, a fixed document id is chosen from the device country. onDocumentsLoaded turns
 * a list into a load of its first entry, and onDocumentLoaded fills the two text views.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import unnamed.AccountPresenter;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ContextualListener;
import unnamed.DocumentView;
import unnamed.ViewClickHandler;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.User;
import vip.invit.anna.widget.BounceScrollView;

public class DocumentDetailActivity extends BaseDialogActivity implements DocumentView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
    public TextView titleView;
    public TextView docTitleView;
    public TextView docContentView;
    public ImageView backView2;
    public BounceScrollView scrollView;

    @Override
    public final void initData(Bundle arguments) {
        titleView = findViewById(R.id.tv_title);
        docTitleView = findViewById(R.id.tv_do_title);
        docContentView = findViewById(R.id.tv_do_content);
        scrollView = findViewById(R.id.scrollView);
        backView2 = findViewById(R.id.iv_back);
        // backView2 ends up holding the iv_back2 view; the iv_back lookup on the line before is
        // overwritten.
        backView2 = findViewById(R.id.iv_back2);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        // A missing id gives 0; it is used only when type is empty.
        int id = arguments.getInt("id");
        titleView.setText(R.string.text_document_detail);
        String requestType = arguments.getString("type");
        // A non-empty type that matches none of the branches starts no request, so the screen
        // shows only its title.
        if (TextUtils.isEmpty(requestType)) {
            ((AccountPresenter) presenter).loadDocument(id);
        } else if ("privacy".equals(requestType)) {
            ((AccountPresenter) presenter).loadDocumentList(1, requestType);
        } else if ("service".equals(requestType)) {
            ((AccountPresenter) presenter).loadDocumentList(1, requestType);
        } else if ("sub".equals(requestType)) {
            ((AccountPresenter) presenter).loadDocumentList(1, requestType);
        } else if ("vip".equals(requestType)) {
            int id2;
            // The country comes from the first locale of the application's configuration. A null
            // locale counts as an empty country, which picks 77 rather than 76.
            Locale locale = CardApp.instance.getResources().getConfiguration().getLocales().get(0);
            String country = locale != null ? locale.getCountry() : "";
            if ("CN".equals(country)) {
                id2 = 76;
            } else {
                id2 = 77;
            }
            ((AccountPresenter) presenter).loadDocument(id2);
        }
        // Scroll changes on the bounce scroll view go to a ContextualListener built with 14 and
        // this activity.
        scrollView.setOnScrollChangeListener(new ContextualListener(14, this));

    }

    public final ViewClickHandler clickListener = new ViewClickHandler(18, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_document_detail;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public final void onDocumentsLoaded(List documents) {
        // A null or empty list loads nothing. Otherwise only the first document's id is requested,
        // and its content arrives in onDocumentLoaded.
        if (null != documents) {
            if (documents.size() > 0) {
                int defaultIndex = 0;
                ((AccountPresenter) presenter).loadDocument(((DocumentBean) documents.get(defaultIndex)).getId());
            }
        }
    }

    @Override
    public final void onDocumentLoaded(DocumentBean document) {
        // A null document leaves both text views unchanged.
        if (null != document) {
            docTitleView.setText(document.getTitle());
            docContentView.setText(document.getContent());
        }
    }

    @Override
    public final void onNoData() {

    }

    @Override
    public final void onUserLoaded(User userBean) {

    }

    @Override
    public final void onUserUpdated(User userBean) {

    }

    @Override
    public final void onLoadFinished() {

    }
}
