/*
 * One click listener class stands in for many. Each instance stores an integer selector and two
 * objects, and onClick casts the objects to the pair that selector expects before acting.
 * Depending on the selector, a click is forwarded from a list adapter to its listener, closes a
 * dialog and opens a screen, updates a guest field through a presenter, opens a music category, or
 * sends a toolbar menu item to the window callback. Selector and object types are fixed together
 * at construction, so a mismatch only shows up as a ClassCastException on click.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import vip.invit.anna.R;
import vip.invit.anna.bean.LanguageBean;
import vip.invit.anna.bean.MusicCate;
import vip.invit.anna.mvp.ui.ChooseCardPageActivity;
import vip.invit.anna.mvp.ui.GuestDetailActivity;
import vip.invit.anna.mvp.ui.LanguageActivity;
import vip.invit.anna.mvp.ui.MusicActivity;
import vip.invit.anna.mvp.ui.MusicListActivity;
import vip.invit.anna.mvp.ui.MusicUploadActivity;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.VipActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: values 0 to 10 have their own cases, and every other value
     * falls to the default activity launch.
     */
    public final int selector;
    public final Object primary;
    public final Object secondary;

    /**
     * Selector 11 has no case of its own, so its clicks reach the default branch, which starts
     * this intent from this context.
     */
    public ClickDispatcher(final Context context, final Intent intent) {
        this.selector = 11;
        this.secondary = context;
        this.primary = intent;
    }

    public ClickDispatcher(final int selector, final Object primary, final Object secondary) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The menu item is built once here, so every click hands the same object to the window
     * callback.
     */
    public ClickDispatcher(final ToolbarWrapper toolbarWrapper) {
        this.selector = 10;
        this.primary = toolbarWrapper;
        final Context context = toolbarWrapper.toolbar.getContext();
        final CharSequence title = toolbarWrapper.title;
        // Menu item handed to the window callback when the view is clicked
        final ToolbarMenuItem menuItem = new ToolbarMenuItem();
        menuItem.shortcutNumericModifiers = 4096;
        menuItem.shortcutAlphabeticModifiers = 4096;
        menuItem.iconTintList = null;
        menuItem.iconTintMode = null;
        menuItem.hasIconTint = false;
        menuItem.hasIconTintMode = false;
        menuItem.flags = 16;
        // The title is read at construction, so a later change to the wrapper's title is not
        // reflected in the menu item.
        menuItem.context = context;
        menuItem.title = title;
        this.secondary = menuItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View p0) {
        final int selector = this.selector;
        final Object primary = this.primary;
        final Object secondary = this.secondary;
        switch (selector) {
            case 0: {
                final RecyclerView.ViewHolder holder = (CardPageHolder) secondary;
                final MultiTypeAdapter3 adapter = (MultiTypeAdapter3) primary;
                // A position of -1 means the holder is not bound to an adapter position, so the
                // click is ignored instead of passing an invalid index.
                if ((SelectionCallback) adapter.clickListener != null && holder.getAdapterPosition() != -1) {
                    ((SelectionCallback) adapter.clickListener).toggleCardPage(holder.getAdapterPosition());
                    break;
                }
                break;
            }
            case 1: {
                final ChooseCardPageActivity chooseCardPageActivity = (ChooseCardPageActivity) primary;
                ((Dialog)secondary).dismiss();
                chooseCardPageActivity.launchActivity(null, (Class)VipActivity.class);
                break;
            }
            case 2: {
                final EnvelopeFontAdapter envelopeFontAdapter = (EnvelopeFontAdapter)primary;
                final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)secondary;
                final TaggedHandler extra = (TaggedHandler)envelopeFontAdapter.extra;
                if (extra != null) {
                    // This branch always reports the fixed tag "top" together with the clicked
                    // item view.
                    extra.onFontSelected(holder.itemView, "top");
                    break;
                }
                break;
            }
            case 3: {
                final ItemAdapter itemAdapter = (ItemAdapter)primary;
                final ItemViewClickListener listener = itemAdapter.listener;
                if (listener != null) {
                    listener.onItemViewClick(((ItemViewHolder)secondary).itemView);
                    break;
                }
                break;
            }
            case 4: {
                final GuestDetailActivity guestDetailActivity = (GuestDetailActivity)primary;
                ((Dialog)secondary).dismiss();
                // Builds a one-field update: "key" names the field part_num and "value" is partNum
                // as a string, so a partNum of 3 is sent as "3".
                final HashMap hashMap = new HashMap<>();
                hashMap.put("key", "part_num");
                hashMap.put("value", "" + guestDetailActivity.partNum);
                ((GuestPresenter)guestDetailActivity.presenter).updateGuest(guestDetailActivity.cardId, guestDetailActivity.guestUid, hashMap);
                break;
            }
            case 5: {
                final MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) primary;
                final Holder j = (Holder)multiTypeAdapter.lopeInfo;
                if (j != null) {
                    j.openGuestDetail(((InviteGuestViewHolder)secondary).itemView);
                    break;
                }
                break;
            }
            case 6: {
                final MultiTypeAdapter3 multiTypeAdapter2 = (MultiTypeAdapter3)primary;
                final DesEngine desEngine = (DesEngine)multiTypeAdapter2.clickListener;
                if (desEngine != null) {
                    final View itemView = ((LanguageHolder) secondary).itemView;
                    final LanguageActivity activity = (LanguageActivity) desEngine.target;
                    // The position comes from the recycler view. The click is ignored when that
                    // position is outside languageList or the language is already the current one,
                    // so a confirm dialog only appears for a real change.
                    final int childAdapterPosition = activity.recyclerView.getChildAdapterPosition(itemView);
                    if (childAdapterPosition >= 0 && childAdapterPosition < activity.languageList.size()
                            && !((LanguageBean) activity.languageList.get(childAdapterPosition)).getCode().equals(activity.getCurrentLanguageCode())) {
                        final ConfirmDialog dialog = new ConfirmDialog(activity);
                        dialog.message = activity.getString(R.string.text_set_as_language);
                        dialog.confirmText = activity.getString(R.string.ok);
                        dialog.cancelText = activity.getString(R.string.cancel);
                        // The confirm listener carries the chosen position and the DesEngine, so
                        // the language changes only after the user confirms.
                        dialog.confirmListener = new MultiTypeHolder(childAdapterPosition, 10, desEngine);
                        dialog.show();
                    }
                    break;
                }
                break;
            }
            case 7: {
                final MusicAdapter musicCateAdapter = (MusicAdapter)primary;
                final int adapterPosition = ((RecyclerView.ViewHolder)secondary).getAdapterPosition();
                // The position is bounds-checked against the adapter's items but is then used to
                // index cateList, so the two lists must hold the same categories in the same
                // order.
                if (adapterPosition < 0 || adapterPosition >= musicCateAdapter.items.size()) {
                    break;
                }
                final MusicActivity a = musicCateAdapter.itemClickListener.activity;
                final ArrayList<MusicCate.Cate> cateList = a.cateList;
                // Position 0 opens the upload screen and any other position opens the list screen.
                // Both get the same bundle of name, category, music id and card id, plus request
                // code 100.
                if (adapterPosition == 0) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("name", cateList.get(adapterPosition).getName());
                    bundle.putParcelable("cate", (Parcelable)cateList.get(adapterPosition));
                    bundle.putInt("music_id", a.card.getMusicId());
                    bundle.putInt("card_id", a.card.getCardId());
                    a.startActivityWithAnimation(MusicUploadActivity.class, bundle, 100);
                    break;
                }
                final Bundle bundle2 = new Bundle();
                bundle2.putString("name", cateList.get(adapterPosition).getName());
                bundle2.putParcelable("cate", (Parcelable)cateList.get(adapterPosition));
                bundle2.putInt("music_id", a.card.getMusicId());
                bundle2.putInt("card_id", a.card.getCardId());
                a.startActivityWithAnimation(MusicListActivity.class, bundle2, 100);
                break;
            }
            case 8: {
                final ShareActivity shareActivity = (ShareActivity)primary;
                ((Dialog)secondary).dismiss();
                shareActivity.launchActivity(null, (Class)VipActivity.class);
                break;
            }
            case 9: {
                final ListItemAdapter listItemAdapter = (ListItemAdapter)primary;
                final RecyclerView.ViewHolder holder = (ListItemHolder)secondary;
                final OnItemClickListener onItemClickListener = listItemAdapter.listener;
                if (onItemClickListener != null && holder.getAdapterPosition() != -1) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                    break;
                }
                break;
            }
            case 10: {
                final ToolbarWrapper toolbarWrapper = (ToolbarWrapper)primary;
                final ToolbarMenuItem menuItem = (ToolbarMenuItem)secondary;
                final Window.Callback k = toolbarWrapper.windowCallback;
                // The menu item is forwarded only when a callback is set and the menu has been
                // prepared; otherwise the click is dropped.
                if (k != null && toolbarWrapper.menuPrepared) {
                    k.onMenuItemSelected(0, menuItem);
                    break;
                }
                break;
            }
            default: {
                // If no activity can handle the intent, the error is logged and swallowed, so the
                // click has no visible effect.
                try {
                    ((Context)secondary).startActivity((Intent)primary);
                }
                catch (ActivityNotFoundException ex) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", (Throwable)ex);
                }
                break;
            }
        }
    }
}
