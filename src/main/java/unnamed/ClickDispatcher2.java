/*
 * Routes a click to one handler chosen by the integer kind set at construction. The target holds
 * the object that handler casts to and works on, so kind and target must match or onClick throws
 * ClassCastException. Most list branches find the clicked row with
 * RecyclerView.getChildAdapterPosition and check it against the backing list. They then update
 * selection state on an activity and notify its adapter, or open a page with a Bundle. Other
 * branches forward to a listener stored on the target, drive a dialog, toggle or toolbar, or send
 * Messages.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.Envelop;
import vip.invit.anna.bean.Goods;
import vip.invit.anna.bean.ShareBean;
import vip.invit.anna.bean.User;
import vip.invit.anna.bean.VideoPhotoFloder;
import vip.invit.anna.mvp.ui.AddPageActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.CommonProblemActivity;
import vip.invit.anna.mvp.ui.DocumentDetailActivity;
import vip.invit.anna.mvp.ui.EnvelopeActivity;
import vip.invit.anna.mvp.ui.LopeActivity;
import vip.invit.anna.mvp.ui.MusicListActivity;
import vip.invit.anna.mvp.ui.MusicUploadActivity;
import vip.invit.anna.mvp.ui.MusicVideoActivity;
import vip.invit.anna.mvp.ui.PurchaseActivity;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.ShareLastActivity;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;
import vip.invit.anna.mvp.ui.VipActivity;
import vip.invit.anna.widget.ToggleButton;

// Shared click listener; the kind selects which handler runs for the target.
public final class ClickDispatcher2 implements ItemClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 27 have their own cases; any other value falls to
     * the ScreenController branch, which the ScreenController constructor reaches with 28.
     */
    public final int kind;
    /**
     * Untyped receiver that each branch casts to its own type, so a mismatched kind and target
     * only fails when a click arrives, not at construction.
     */
    public final Object target;

    /**
     * General constructor: the caller must pair kind with a target of the type that kind's branch
     * casts to.
     */
    public ClickDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 27, so clicks call refresh on the target.
     */
    public ClickDispatcher2(Refreshable target) {
        this.kind = 27;
        this.target = target;
    }

    /**
     * Fixes kind 28, which reaches the default branch and activates the target.
     */
    public ClickDispatcher2(ScreenController target) {
        this.kind = 28;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Declared before the switch because cases 1 and 21 both assign it, and every case of a
        // switch shares one scope.
        MultiTypeAdapter2 adapter;
        switch (kind) {
            case 0:
                ((Runnable) target).run();
                break;
            case 1:
                adapter = (MultiTypeAdapter2) target;
                // The adapter's host holds the activity; a null host means nothing is attached,
                // and the click is dropped.
                TypedDelegate delegate = (TypedDelegate) adapter.host;
                if (delegate != null) {
                    AddPageActivity addPageActivity = ((AddPageActivity) delegate.target);
                    // getChildAdapterPosition returns -1 when the view is not a current child, so
                    // the bounds check below rejects it along with any stale position past the end
                    // of pageList.
                    int pagePosition = addPageActivity.recyclerView.getChildAdapterPosition(view);
                    if (pagePosition >= 0 && pagePosition < addPageActivity.pageList.size()) {
                        ConfirmDialog dialog = new ConfirmDialog(addPageActivity);
                        dialog.message = addPageActivity.getString(R.string.text_add_new_page_tip);
                        dialog.positiveText = addPageActivity.getString(R.string.ok);
                        dialog.negativeText = addPageActivity.getString(R.string.cancel);
                        // Hands the clicked page position and the delegate to the callback object
                        // the dialog keeps for when it is answered.
                        dialog.callback = new MultiTypeHolder(pagePosition, 1, delegate);
                        dialog.show();
                    }
                }
                break;
            case 2:
                AlertButtons buttonHost = (AlertButtons) target;
                Message message = null;
                // Picks the Message template attached to whichever button was clicked; a button
                // without one yields null, and nothing is sent for it. Message.obtain copies the
                // template, so the stored message stays reusable for later clicks.
                if (view != buttonHost.leftView || buttonHost.leftMessage == null) {
                    if (view == buttonHost.centerView && buttonHost.centerMessage != null) {
                        message = Message.obtain(buttonHost.centerMessage);
                    } else if (view == buttonHost.rightView && buttonHost.rightMessage != null) {
                        message = Message.obtain(buttonHost.rightMessage);
                    }
                } else {
                    message = Message.obtain(buttonHost.leftMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Whichever button was clicked, the host handler then always receives what code 1
                // with the request code, after the button's own message.
                buttonHost.handler.obtainMessage(1, buttonHost.requestCode).sendToTarget();
                break;
            case 3:
                CancelableDialog cancelableDialog = (CancelableDialog) target;
                // Only a cancelable dialog that is currently showing reacts.
                if (cancelableDialog.cancelable && cancelableDialog.isShowing()) {
                    // The theme attribute is read once and cached in cancelOnTouchOutside,
                    // defaulting to true when the theme lacks it. touchOutsideChecked marks the
                    // cache as filled so later clicks skip the lookup.
                    if (!cancelableDialog.touchOutsideChecked) {
                        TypedArray attributes = cancelableDialog.getContext().obtainStyledAttributes(new int[]{16843611});
                        cancelableDialog.cancelOnTouchOutside = attributes.getBoolean(0, true);
                        // A TypedArray must be recycled after use.
                        attributes.recycle();
                        cancelableDialog.touchOutsideChecked = true;
                    }
                    if (cancelableDialog.cancelOnTouchOutside) {
                        cancelableDialog.cancel();
                    }
                }
                break;
            case 4:
                Dispatcher dispatcher = (Dispatcher) ((MultiTypeAdapter2) target).host;
                if (dispatcher != null) {
                    CommonProblemActivity problemActivity = ((CommonProblemActivity) dispatcher.target);
                    int problemPosition = -1;
                    // Unlike the other list branches, the lookup is wrapped, so any exception
                    // leaves -1 and the click is ignored.
                    try {
                        problemPosition = problemActivity.recyclerView.getChildAdapterPosition(view);
                    } catch (Exception e) {
                    }
                    if (problemPosition >= 0 && problemPosition < problemActivity.items.size()) {
                        Bundle bundle = new Bundle();
                        // The clicked DocumentBean's title and id go to DocumentDetailActivity.
                        bundle.putString("title", ((DocumentBean) problemActivity.items.get(problemPosition)).getTitle());
                        bundle.putInt("id", ((DocumentBean) problemActivity.items.get(problemPosition)).getId());
                        problemActivity.openPage(bundle, DocumentDetailActivity.class);
                    }
                }
                break;
            case 5:
                // Kinds 5, 6, 7, 11, 12, 13 and 20 each forward to a listener stored on the target
                // and do nothing when it is null.
                ItemClickListener itemClickListener = ((ClickHolder) target).target;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, "");
                    break;
                }
                break;
            case 6:
                ViewListener viewListener = (ViewListener) ((ListenerHolder) target).listener;
                if (viewListener != null) {
                    viewListener.onViewClick(view);
                    break;
                }
                break;
            case 7:
                // The same extra field is read as a DesEngine here and as a TaggedHandler in kind
                // 11, so the target's extra must hold the type that matches the kind used.
                DesEngine filterEngine = (DesEngine) ((EnvelopeFontAdapter) target).extra;
                if (filterEngine != null) {
                    filterEngine.onHeaderAction(view, "");
                    break;
                }
                break;
            case 8:
                Holder envelopeHolder = (Holder) ((MultiTypeAdapter) target).lopeInfo;
                if (envelopeHolder != null) {
                    EnvelopeActivity envelopeActivity = (EnvelopeActivity) envelopeHolder.value;
                    int envelopePosition = envelopeActivity.recyclerView.getChildAdapterPosition(view);
                    // A click on the envelope whose id already equals envelopeId is ignored.
                    // Otherwise, for example, position 2 sets selectedIndex to 2 and
                    // adapter.selectedId to that envelope's id, and the adapter redraws.
                    if (envelopePosition >= 0 && envelopePosition < envelopeActivity.envelopes.size() && ((Envelop) envelopeActivity.envelopes.get(envelopePosition)).getId() != envelopeActivity.envelopeId) {
                        envelopeActivity.selectedIndex = envelopePosition;
                        envelopeActivity.adapter.selectedId = ((Envelop) envelopeActivity.envelopes.get(envelopePosition)).getId();
                        envelopeActivity.adapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case 9:
                // The handler comes from a static field, not the target, so it is whatever
                // ContextualHolder.current holds at click time. The target supplies only the
                // itemView, which is passed with true.
                ContextualListener clickHandler = ContextualHolder.current;
                if (clickHandler != null) {
                    clickHandler.handleItemClick(((ItemViewHolder) target).itemView, true);
                    break;
                }
                break;
            case 10:
                CallbackHandler callbackHandler = (CallbackHandler) ((TempletAdapter) target).headerTitle;
                if (callbackHandler != null) {
                    VideoPhotoActivity videos = (VideoPhotoActivity) callbackHandler.payload;
                    int folderPosition = videos.folderList.getChildAdapterPosition(view);
                    if (folderPosition >= 0 && folderPosition < videos.folderItems.size()) {
                        // A folder click switches from the folder list to its media grid: it sets
                        // the title, shows the right icon, and replaces mediaItems with the
                        // folder's items.
                        videos.pageTitle = ((VideoPhotoFloder) videos.folderItems.get(folderPosition)).getName();
                        videos.titleView.setText(((VideoPhotoFloder) videos.folderItems.get(folderPosition)).getName());
                        videos.rightNavIcon.setVisibility(0);
                        videos.mediaItems.clear();
                        videos.mediaItems.addAll(((VideoPhotoFloder) videos.folderItems.get(folderPosition)).getItems());
                        videos.photoAdapter.notifyDataSetChanged();
                        // The grid is scrolled back to the top only when the folder has items.
                        if (videos.mediaItems.size() > 0) {
                            videos.photoGrid.scrollTo(0, 0);
                        }
                        // Shows the grid and removes the folder list from layout, so only one of
                        // the two is on screen.
                        videos.photoGrid.setVisibility(0);
                        videos.folderList.setVisibility(8);
                        break;
                    }
                }
                break;
            case 11:
                TaggedHandler taggedHandler = (TaggedHandler) ((EnvelopeFontAdapter) target).extra;
                if (taggedHandler != null) {
                    taggedHandler.onFontSelected(view, "");
                    break;
                }
                break;
            case 12:
                ActionListener actionListener = ((ActionHolder) target).listener;
                if (actionListener != null) {
                    actionListener.onViewClick(view);
                    break;
                }
                break;
            case 13:
                SelectListener selectListener = ((SelectHolder) target).listener;
                if (selectListener != null) {
                    selectListener.onViewClick(view);
                    break;
                }
                break;
            case 14:
                Holder guestHolder = (Holder) ((MultiTypeAdapter) target).lopeInfo;
                if (guestHolder != null) {
                    // Opening guest details is left entirely to the holder, which receives the
                    // clicked view.
                    guestHolder.openGuestDetail(view);
                    break;
                }
                break;
            case 15:
                LopeRefreshListener lopeHolder = (LopeRefreshListener) ((MultiTypeAdapter) target).lopeInfo;
                if (lopeHolder != null) {
                    LopeActivity lopeActivity = lopeHolder.activity;
                    int defaultState = LopeActivity.DEFAULT_STATE;
                    int lopePosition = lopeActivity.recyclerView.getChildAdapterPosition(view);
                    // Same selection rule as kind 8; in addition, the selected envelope's video
                    // URL is parsed and loaded into the activity's video view.
                    if (lopePosition >= 0 && lopePosition < lopeActivity.envelopes.size() && ((Envelop) lopeActivity.envelopes.get(lopePosition)).getId() != lopeActivity.envelopeId) {
                        lopeActivity.selectedIndex = lopePosition;
                        lopeActivity.envelopeAdapter.selectedId = ((Envelop) lopeActivity.envelopes.get(lopePosition)).getId();
                        lopeActivity.envelopeAdapter.notifyDataSetChanged();
                        view.getTop();
                        view.getHeight();
                        DpUtil.dpToPx(lopeActivity, 24.0f);
                        lopeActivity.videoView.setVideoURI(Uri.parse(((Envelop) lopeActivity.envelopes.get(lopePosition)).getVideoUrl()));
                        break;
                    }
                }
                break;
            case 16:
                ViewStateHolder stateHolder = (ViewStateHolder) target;
                // Flips state between 1 and 2. Any other state, for example 0, stays unchanged,
                // but applyState still runs on the view.
                if (stateHolder.state == 2) {
                    stateHolder.setState(1);
                } else if (stateHolder.state == 1) {
                    stateHolder.setState(2);
                }
                stateHolder.applyState(stateHolder.getView());
                break;
            case 17:
                ((MusicListActivity) target).finish();
                break;
            case 18:
                ((MusicUploadActivity) target).finish();
                break;
            case 19:
                // Each kind-19 click builds a new waveform view for the activity's file: a
                // 100-sample buffer, a paint with 5-pixel strokes, and two integer metadata values
                // read from the file.
                MusicVideoActivity videoActivity = (MusicVideoActivity) target;
                int defaultFlag = MusicVideoActivity.DEFAULT_FLAG;
                WaveformView waveform = new WaveformView(videoActivity);
                waveform.samples = new int[100];
                Paint paint = new Paint();
                waveform.paint = paint;
                paint.setColor(-16711936);
                paint.setStrokeWidth(5.0f);
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoActivity.filePath);
                    // extractMetadata returns text. A missing or non-numeric value makes parseInt
                    // throw out of onClick, and the finally block still releases the retriever
                    // first.
                    waveform.firstMetadata = Integer.parseInt(retriever.extractMetadata(9));
                    waveform.secondMetadata = Integer.parseInt(retriever.extractMetadata(38));
                } finally {
                    try {
                        // Any exception from release is swallowed, so it cannot replace an
                        // exception already in flight or stop the rest of the branch.
                        retriever.release();
                    } catch (Exception e) {
                    }
                }
                // The view is stored on the activity and added to graphView before WaveformTask is
                // posted, so the task runs on the UI thread after this click returns.
                videoActivity.recordingHelper = waveform;
                videoActivity.graphView.addView(waveform);
                WaveformView recordingHelper = videoActivity.recordingHelper;
                recordingHelper.post(new WaveformTask(recordingHelper, 0));
                break;
            case 20:
                CardAdapter.OnItemListener itemListener = ((CardAdapter) target).itemListener;
                if (itemListener != null) {
                    itemListener.onItemClick(view, "");
                    break;
                }
                break;
            case 21:
                adapter = (MultiTypeAdapter2) target;
                // Kind 21 applies a recent colour to the text field being edited.
                DesEngine designEngine = (DesEngine) adapter.host;
                if (designEngine != null) {
                    CardDesignTextActivity designActivity = ((CardDesignTextActivity) designEngine.target);
                    RecyclerView colorList = designActivity.recentColorList;
                    ArrayList changedKeys = designActivity.changedKeys;
                    ArrayList recentColors = designActivity.recentColors;
                    int colorPosition = colorList.getChildAdapterPosition(view);
                    if (colorPosition >= 0 && colorPosition < recentColors.size()) {
                        String colorValue = (String) recentColors.get(colorPosition);
                        // Stored colours may lack the leading hash: "FF0000" becomes "#FF0000",
                        // while "#FF0000" is kept as it is.
                        if (!colorValue.contains("#")) {
                            colorValue = "#" + colorValue;
                        }
                        designActivity.currentColor = colorValue;
                        LinkedTreeMap cardAttributes = designActivity.editData;
                        // Only when editData exists and has field_css: the CSS JSON text is
                        // parsed, or started as an empty object when blank, its color key is set,
                        // and it is written back as a string.
                        if (!(cardAttributes == null || !cardAttributes.containsKey("field_css"))) {
                            try {
                                JSONObject result = TextUtils.isEmpty((String) designActivity.editData.get("field_css")) ? new JSONObject() : new JSONObject((String) designActivity.editData.get("field_css"));
                                result.put("color", colorValue);
                                designActivity.editData.put("field_css", result.toString());
                                // After the write-back, the card view is redrawn and the activity
                                // is marked modified.
                                designActivity.cardView.refresh("", false);
                                designActivity.modified = true;
                                // The edited item's key is added to changedKeys at most once, so
                                // repeated colour changes on one field do not duplicate it.
                                if (!changedKeys.contains(designActivity.editData.get("key").toString())) {
                                    changedKeys.add(designActivity.editData.get("key").toString());
                                }
                                if (!TextUtils.isEmpty(colorValue)) {
                                    designActivity.colorBorder.setFillColor(colorValue);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
                break;
            case 22:
                CallbackHolder callbackHolder = (CallbackHolder) ((MultiTypeAdapter2) target).host;
                if (callbackHolder != null) {
                    ShareActivity shareActivity = ((ShareActivity) callbackHolder.target);
                    RecyclerView shareRecycler = shareActivity.shareRecycler;
                    ArrayList shareNames = shareActivity.shareItems;
                    int sharePosition = shareRecycler.getChildAdapterPosition(view);
                    // An out-of-range position ends the click.
                    if (sharePosition < 0 || sharePosition >= shareNames.size()) {
                        break;
                    }
                    // Sharing needs both the card and the share info. Without them, the else
                    // branch asks the presenter to load both, and this click does nothing more.
                    if (shareActivity.card != null && shareActivity.shareInfo != null) {
                        // In share mode 1, a share that is not free requires active VIP; without
                        // it the remove-ads dialog is shown and the click ends.
                        if (shareActivity.shareInfo.getShareMode() == 1) {
                            // The user is parsed from JSON saved in shared preferences under
                            // card_user and user, with "{}" used when nothing is stored.
                            User user = (User) JsonUtils.fromJson(User.class, new JsonParser(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
                            if (!shareActivity.shareInfo.isFree()
                                    && (user.getVipState() != 1 || user.getVipExpireTime() <= System.currentTimeMillis() / 1000)) {
                                shareActivity.showRemoveAdsDialog();
                                break;
                            }
                            // If the cover file exists on disk, the share details and the chosen
                            // entry's key go to ShareLastActivity. Otherwise a cover download
                            // starts, a toast reports it, and the click ends there.
                            if (!TextUtils.isEmpty(shareActivity.coverPath) && new File(shareActivity.coverPath).exists()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("pk", shareActivity.pkValue);
                                bundle.putInt("card_id", shareActivity.cardId);
                                bundle.putString("guest", shareActivity.guestName);
                                bundle.putString("guest_id", shareActivity.guestId);
                                bundle.putString("content", shareActivity.content);
                                bundle.putString("cover", shareActivity.coverPath);
                                bundle.putString("title", shareActivity.shareTitle.getText().toString().trim());
                                bundle.putString("type", ((ShareBean) shareNames.get(sharePosition)).getKey());
                                bundle.putString("coverPath", shareActivity.coverPath);
                                shareActivity.openPage(bundle, ShareLastActivity.class);
                                break;
                            } else {
                                shareActivity.downloadCover();
                                ToastUtils.show(shareActivity.getString(R.string.text_pic_downloading) + "0");
                                break;
                            }
                        } else if (shareActivity.copyPending) {
                            if (!TextUtils.isEmpty(shareActivity.coverPath) && new File(shareActivity.coverPath).exists()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("pk", shareActivity.pkValue);
                                bundle.putInt("card_id", shareActivity.cardId);
                                bundle.putString("guest", shareActivity.guestName);
                                bundle.putString("guest_id", shareActivity.guestId);
                                bundle.putString("content", shareActivity.content);
                                bundle.putString("cover", shareActivity.coverPath);
                                bundle.putString("title", shareActivity.shareTitle.getText().toString().trim());
                                bundle.putString("type", ((ShareBean) shareNames.get(sharePosition)).getKey());
                                bundle.putString("coverPath", shareActivity.coverPath);
                                shareActivity.openPage(bundle, ShareLastActivity.class);
                                shareActivity.copyPending = false;
                                break;
                            } else {
                                shareActivity.downloadCover();
                                ToastUtils.show(shareActivity.getString(R.string.text_pic_downloading) + "1");
                                break;
                            }
                        } else {
                            User user = (User) JsonUtils.fromJson(User.class, new JsonParser(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
                            // Without active VIP on a share that is not free, a priced card goes
                            // to PurchaseActivity with the chosen share type, and a card with
                            // price 0 closes the activity instead.
                            if (!shareActivity.shareInfo.isFree()
                                    && (user.getVipState() != 1 || user.getVipExpireTime() <= System.currentTimeMillis() / 1000)) {
                                if (shareActivity.card.getPrice() != 0) {
                                    // The share type is kept on the activity as well as passed in
                                    // the Bundle.
                                    shareActivity.shareType = ((ShareBean) shareNames.get(sharePosition)).getKey();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("card", shareActivity.card);
                                    bundle.putString("shareType", shareActivity.shareType);
                                    shareActivity.openPage(bundle, PurchaseActivity.class);
                                    break;
                                } else {
                                    shareActivity.finish();
                                    break;
                                }
                            }
                            if (!TextUtils.isEmpty(shareActivity.coverPath) && new File(shareActivity.coverPath).exists()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("pk", shareActivity.pkValue);
                                bundle.putInt("card_id", shareActivity.cardId);
                                bundle.putString("guest", shareActivity.guestName);
                                bundle.putString("guest_id", shareActivity.guestId);
                                bundle.putString("content", shareActivity.content);
                                bundle.putString("cover", shareActivity.coverPath);
                                bundle.putString("title", shareActivity.shareTitle.getText().toString().trim());
                                bundle.putString("type", ((ShareBean) shareNames.get(sharePosition)).getKey());
                                bundle.putString("coverPath", shareActivity.coverPath);
                                shareActivity.openPage(bundle, ShareLastActivity.class);
                                break;
                            } else {
                                shareActivity.downloadCover();
                                ToastUtils.show(shareActivity.getString(R.string.text_pic_downloading) + "2");
                                break;
                            }
                        }
                    } else {
                        ((CardShareController) shareActivity.presenter).loadShareInfo(shareActivity.cardId + "");
                        ((CardShareController) shareActivity.presenter).loadCard(shareActivity.cardId + "");
                        break;
                    }
                }
                break;
            case 23:
                ToggleButton toggleButton = (ToggleButton) target;
                // Kind 23 inverts checked, animates using the button's own animated flag, and then
                // reports the new value to the listener, if one is set.
                boolean animated = toggleButton.animated;
                toggleButton.checked = !toggleButton.checked;
                toggleButton.animate(animated);
                if (toggleButton.listener != null) {
                    toggleButton.listener.onToggle(toggleButton.checked);
                    break;
                }
                break;
            case 24:
                Toolbar toolbarMenu = (Toolbar) target;
                // The toolbar collapses only when an action view is expanded; otherwise the click
                // does nothing.
                boolean menuItem = toolbarMenu.hasExpandedActionView();
                if (menuItem) {
                    toolbarMenu.collapseActionView();
                    break;
                }
                break;
            case 25:
                CropEventListener goodsListener = ((GoodsAdapter) target).selectListener;
                if (goodsListener != null) {
                    VipActivity vipActivity = (VipActivity) goodsListener.target;
                    RecyclerView goodsList = vipActivity.goodsList;
                    ArrayList goodsItems = vipActivity.goodsItems;
                    int goodsPosition = goodsList.getChildAdapterPosition(view);
                    if (goodsPosition >= 0 && goodsPosition < goodsItems.size()) {
                        // Kind 25 selects a VIP product. The selection index, the adapter's
                        // highlighted id, the goods serial number and goodsPrice are all updated
                        // before the legal text.
                        vipActivity.selectedIndex = goodsPosition;
                        vipActivity.goodsAdapter.selectedId = ((Goods) goodsItems.get(goodsPosition)).getId();
                        vipActivity.goodsAdapter.notifyDataSetChanged();
                        vipActivity.goodsId = ((Goods) goodsItems.get(vipActivity.selectedIndex)).getGoodsSn();
                        // goodsPrice is set from the goods id, turned into text by concatenation.
                        vipActivity.goodsPrice = ((Goods) goodsItems.get(vipActivity.selectedIndex)).getId() + "";
                        // Positions 0 and 1 get subscription text when the country code is not CN.
                        // Every other position, and CN, gets empty legal text.
                        if (goodsPosition == 0 || goodsPosition == 1) {
                            if (!"CN".equals(PrivacyUtil.getCountryCode())) {
                                String price;
                                // A blank localized price falls back to the USD value, formatted
                                // with Locale.ENGLISH to two decimals: 4.5 becomes "$4.50".
                                if (!TextUtils.isEmpty(((Goods) goodsItems.get(goodsPosition)).getPrice())) {
                                    price = ((Goods) goodsItems.get(goodsPosition)).getPrice();
                                } else {
                                    price = "$" + String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(((Goods) goodsItems.get(goodsPosition)).getUSD())});
                                }
                                // Position 0 uses the month label and position 1 the year label,
                                // each after the price and the slash passed to builderOf.
                                String txPrice = goodsPosition == 0 ? StringHelper.builderOf(price, "/").append((CharSequence) vipActivity.getString(R.string.text_month)).toString() : StringHelper.builderOf(price, "/").append((CharSequence) vipActivity.getString(R.string.text_year)).toString();
                                // The leading space is part of the text passed in.
                                VipActivity.setLegalText(vipActivity, vipActivity.descView, " " + String.format(vipActivity.getString(R.string.text_buy_sub_vip_tip), new Object[]{txPrice}));
                            } else {
                                VipActivity.setLegalText(vipActivity, vipActivity.descView, "");
                            }
                        } else {
                            VipActivity.setLegalText(vipActivity, vipActivity.descView, "");
                        }
                    }
                }
                break;
            case 26:
                WebPayHost webPayHost = (WebPayHost) target;
                Object payTarget = webPayHost.payTarget;
                if (payTarget != null) {
                    // Kind 26 disables the clicked view at once and schedules a
                    // ProgressUpdateRunnable for it 256 ms later on the shared static handler, but
                    // only when a pay target is set.
                    view.setEnabled(false);
                    WebPayHost.handler.postDelayed(new ProgressUpdateRunnable(9, view), 256);
                    // The primary button runs the controller's action. The reload button reloads
                    // the web view and hides the refresh button while keeping its space. Both
                    // steps hold the controller's monitor, so they exclude other code synchronized
                    // on it. Any other view only goes through the disable step.
                    if (view == webPayHost.primaryButton) {
                        WebPayController payController = (WebPayController) payTarget;
                        synchronized (payController) {
                            payController.doAction();
                        }
                        return;
                    } else if (view == webPayHost.reloadButton) {
                        WebPayController payController = (WebPayController) payTarget;
                        synchronized (payController) {
                            webPayHost.getWebView().reload();
                            webPayHost.getRefreshButton().setVisibility(4);
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 27:
                Refreshable refreshable = (Refreshable) target;
                refreshable.refresh();
                break;
            default:
                // Any kind without its own case lands here, including 28 from the ScreenController
                // constructor, and the target must then be a ScreenController.
                ScreenController screenController = (ScreenController) target;
                screenController.setActive(true);
                break;
        }
    }
}
