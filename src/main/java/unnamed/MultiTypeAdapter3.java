/*
 * RecyclerView adapter that serves four unrelated lists, chosen by adapterType: 0 is card pages, 1
 * is languages, 2 is addresses stored as HashMaps, and any other value is VIP privilege rows. The
 * untyped fields source, items and clickListener change meaning by type and are cast inside each
 * switch. getItemCount, onCreateViewHolder and onBindViewHolder each switch on the same
 * adapterType, so adding a type means adding a branch to all three. Row clicks go through
 * ClickDispatcher or PositionClickListener, each given this adapter.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.LanguageBean;
import vip.invit.anna.mvp.ui.LanguageActivity;
import vip.invit.anna.mvp.ui.VipActivity;

public final class MultiTypeAdapter3 extends RecyclerView.Adapter {
    /**
     * Fixed at construction. It picks the branch in every switch, and each branch's casts assume
     * the field layout that goes with it.
     */
    public final int adapterType;
    /**
     * Read only by the default type in onCreateViewHolder. It must be a View.OnClickListener, and
     * it must be set before rows are created, because it is attached once per created row.
     */
    public Object clickListener;
    /**
     * Holds the data list for types 0, 1 and the default, but a LayoutInflater for type 2.
     */
    public Object items;
    /**
     * Holds the activity for types 0, 1 and the default, but the data list for type 2.
     */
    public Object source;

    /**
     * onCreateViewHolder later casts source to LanguageActivity for type 1 and to VipActivity for
     * the default type, so for those types the activity passed here must be an instance of that
     * class or a ClassCastException follows.
     */
    public MultiTypeAdapter3(BaseDialogActivity baseDialogActivity, ArrayList arrayList, int i) {
        this.adapterType = i;
        switch (i) {
            case 2:
                this.source = arrayList;
                this.items = LayoutInflater.from(baseDialogActivity);
                return;
            default:
                this.source = baseDialogActivity;
                this.items = arrayList;
                return;
        }
    }

    /**
     * Leaves source, items and clickListener null; the caller must assign them before the adapter
     * is used.
     */
    public MultiTypeAdapter3(int i) {
        super();
        this.adapterType = i;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList;
        switch (this.adapterType) {
            // Unlike the other types, type 0 does no null check, so items must be set before the
            // list is laid out.
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                List list = (List) this.items;
                return list != null ? list.size() : 0;
            case 2:
                List list2 = (List) this.source;
                return list2 != null ? list2.size() : 0;
            default:
                arrayList = (ArrayList) this.items;
                return arrayList != null ? arrayList.size() : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardPageHolder holder;
        switch (this.adapterType) {
            case 0:
                holder = (CardPageHolder) viewHolder;
                ArrayList arrayList = (ArrayList) this.items;
                ImageView imageView;
                // An empty path shows the upload drawable at position 0 and a Glide-loaded
                // placeholder at other positions, both with 20dp corners. Non-empty paths always
                // go through CommonUtils.loadRoundedImage with the same 20dp radius.
                if (i == 0) {
                    if (TextUtils.isEmpty(((CardPage) arrayList.get(i)).getPath())) {
                        holder.image.setImageResource(R.drawable.ic_default_upload_img);
                    } else {
                        CommonUtils.loadRoundedImage(holder.image, ((CardPage) arrayList.get(i)).getPath() + "", DpUtil.dpToPx(20.0f));
                    }
                } else {
                    imageView = holder.image;
                    if (TextUtils.isEmpty(((CardPage) arrayList.get(i)).getPath())) {
                        int radius = DpUtil.dpToPx(20.0f);
                        com.bumptech.glide.RequestManager requests = com.bumptech.glide.Glide.with(imageView.getContext());
                        Integer placeholder = R.drawable.anna_default_img;
                        requests.load(placeholder).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius)).into(imageView);
                    } else {
                        CommonUtils.loadRoundedImage(imageView, ((CardPage) arrayList.get(i)).getPath() + "", DpUtil.dpToPx(20.0f));
                    }
                }
                View view = holder.itemView;
                imageView = holder.vipIcon;
                // The handler receives the holder rather than a position, so it can read the
                // holder's current position when the click happens.
                view.setOnClickListener(new ClickDispatcher(0, this, holder));
                // Uses 0 for VISIBLE and 8 for GONE. A selected page shows the ic_card_buyed
                // badge, and an unselected page hides the badge without reserving space for it.
                if (((CardPage) arrayList.get(i)).isSelected()) {
                    imageView.setVisibility(0);
                    imageView.setImageResource(R.drawable.ic_card_buyed);
                    return;
                } else {
                    imageView.setVisibility(8);
                    return;
                }
            case 1:
                LanguageHolder languageHolder = (LanguageHolder) viewHolder;
                LanguageBean languageBean = (LanguageBean) ((List) this.items).get(i);
                languageHolder.languageName.setText(languageBean.getVerbose());
                languageHolder.editLayout.setOnClickListener(new ClickDispatcher(6, this, languageHolder));
                return;
            case 2:
                // Each entry is a HashMap keyed by "name" and "address"; a missing key leaves that
                // text empty. PositionClickListener gets the bind-time position i, which goes
                // stale if the list changes without a rebind.
                AddressHolder addressHolder = (AddressHolder) viewHolder;
                HashMap hashMap = (HashMap) ((List) this.source).get(i);
                addressHolder.nameText.setText((CharSequence) hashMap.get("name"));
                TextView addressText = addressHolder.addressText;
                addressText.setText((CharSequence) hashMap.get("address"));
                addressHolder.editLayout.setOnClickListener(new PositionClickListener(this, i, 3));
                return;
            default:
                PrivilegeHolder privilegeHolder = (PrivilegeHolder) viewHolder;
                // Row 0 makes the icons INVISIBLE (4), which keeps their space, and shows the free
                // and member labels. Every other row shows the icons and removes the labels with
                // GONE.
                if (i == 0) {
                    privilegeHolder.enableIcon.setVisibility(4);
                    privilegeHolder.ableIcon.setVisibility(4);
                    privilegeHolder.freeText.setVisibility(0);
                    privilegeHolder.memberText.setVisibility(0);
                } else {
                    privilegeHolder.enableIcon.setVisibility(0);
                    privilegeHolder.ableIcon.setVisibility(0);
                    privilegeHolder.freeText.setVisibility(8);
                    privilegeHolder.memberText.setVisibility(8);
                }
                TextView textView = privilegeHolder.descText;
                // The list holds Integer values passed to setText(int), so each must be a string
                // resource id rather than a number to display.
                textView.setText(((Integer) ((ArrayList) this.items).get(i)).intValue());
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument is ignored; the layout depends only on adapterType. Type 2
        // inflates with the stored LayoutInflater, and the other types build one from the activity
        // in source.
        switch (this.adapterType) {
            case 0:
                View inflate = LayoutInflater.from((BaseDialogActivity) this.source).inflate(R.layout.item_card_page_view, viewGroup, false);
                CardPageHolder holder = new CardPageHolder(inflate);
                holder.image = (ImageView) inflate.findViewById(R.id.img);
                holder.vipIcon = (ImageView) inflate.findViewById(R.id.iv_vip);
                return holder;
            case 1:
                View inflate2 = LayoutInflater.from((LanguageActivity) this.source).inflate(R.layout.item_rv_language_setting, viewGroup, false);
                LanguageHolder languageHolder = new LanguageHolder(inflate2);
                ImageView imageView = (ImageView) inflate2.findViewById(R.id.iv_select_state);
                languageHolder.languageName = (TextView) inflate2.findViewById(R.id.tv_language_name);
                languageHolder.editLayout = (FrameLayout) inflate2.findViewById(R.id.ll_edit);
                return languageHolder;
            case 2:
                View inflate3 = ((LayoutInflater) this.items).inflate(R.layout.item_address_layout, viewGroup, false);
                AddressHolder addressHolder = new AddressHolder(inflate3);
                addressHolder.nameText = (TextView) inflate3.findViewById(R.id.poi_field_id);
                addressHolder.addressText = (TextView) inflate3.findViewById(R.id.poi_value_id);
                addressHolder.editLayout = (FrameLayout) inflate3.findViewById(R.id.ll_edit);
                return addressHolder;
            default:
                View inflate4 = LayoutInflater.from((VipActivity) this.source).inflate(R.layout.item_rv_vip_privilege, viewGroup, false);
                PrivilegeHolder privilegeHolder = new PrivilegeHolder(inflate4);
                privilegeHolder.enableIcon = (ImageView) inflate4.findViewById(R.id.iv_enable);
                privilegeHolder.ableIcon = (ImageView) inflate4.findViewById(R.id.iv_able);
                privilegeHolder.descText = (TextView) inflate4.findViewById(R.id.tv_desc);
                privilegeHolder.freeText = (TextView) inflate4.findViewById(R.id.tv_text_free);
                privilegeHolder.memberText = (TextView) inflate4.findViewById(R.id.tv_text_member);
                // Attached once when the view is created, so changing clickListener later does not
                // affect rows that already exist.
                inflate4.setOnClickListener((View.OnClickListener) this.clickListener);
                return privilegeHolder;
        }
    }

    /**
     * Both branches defer to the base class, which calls the two-argument onBindViewHolder, so
     * payloads never lead to a partial update.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        switch (this.adapterType) {
            case 2:
                super.onBindViewHolder((AddressHolder) viewHolder, i, list);
                return;
            default:
                super.onBindViewHolder(viewHolder, i, list);
                return;
        }
    }
}
