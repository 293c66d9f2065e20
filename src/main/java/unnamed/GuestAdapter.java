package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vip.invit.anna.R;
import vip.invit.anna.bean.Guest;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.widget.RoundRectBgTextView;

/**
 * Rows of guests or guest groups (item_rv_invite_guest): a round badge with the first letter of
 * the name, in one of colorList's colours by row, and the name. Built with (context, list) it
 * shows the guest groups of the RSVP screens (GuestCountRetBean.GuestGroupCountBean; with enabled
 * the row also shows how many of the group attend); built with mode 2 it shows the invited guests
 * (Guest) of InviteGuestActivity. A tap on a row goes to itemListener or onItemClickListener, a
 * tap on a row's privacy mark to itemHandler.
 */
public final class GuestAdapter extends RecyclerView.Adapter<GuestAdapter.GuestHolder> {
    public static final List<String> DEFAULT_COLORS = java.util.Arrays.asList("#F5BE51", "#A186FF", "#FF654B", "#5D99FF");

    /** 2: the invited guests; 0: the guest groups. */
    public final int mode;
    public Context context;
    public List dataList;
    public List<String> colorList = new ArrayList<>(DEFAULT_COLORS);
    /** Groups only: whether a row shows its count of attending guests. */
    public boolean enabled = true;
    public View.OnClickListener itemListener;
    public View.OnClickListener onItemClickListener;
    public Object itemHandler;

    public GuestAdapter(int mode) {
        this.mode = mode;
    }

    public GuestAdapter(Context context, List groups) {
        this.mode = 0;
        this.context = context;
        this.dataList = groups;
    }

    @Override
    public GuestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_invite_guest, parent, false);
        return new GuestHolder(view);
    }

    @Override
    public void onBindViewHolder(GuestHolder holder, int position) {
        Object item = dataList.get(position);
        String name;
        if (item instanceof Guest) {
            name = ((Guest) item).getFullName();
        } else if (item instanceof GuestCountRetBean.GuestGroupCountBean) {
            GuestCountRetBean.GuestGroupCountBean group = (GuestCountRetBean.GuestGroupCountBean) item;
            name = group.getName();
            if (enabled) {
                holder.name.setText((name == null ? "" : name) + " (" + group.getAttend() + ")");
            }
        } else {
            name = String.valueOf(item);
        }
        if (name == null) {
            name = "";
        }
        if (!(enabled && item instanceof GuestCountRetBean.GuestGroupCountBean)) {
            holder.name.setText(name);
        }
        holder.badge.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, name.offsetByCodePoints(0, 1)));
        List<String> colors = colorList != null && !colorList.isEmpty() ? colorList : DEFAULT_COLORS;
        int color = parseColor(colors.get(position % colors.size()));
        if (holder.badge instanceof RoundRectBgTextView) {
            RoundRectBgTextView badge = (RoundRectBgTextView) holder.badge;
            badge.fillColor = color;
            badge.strokeColor = color;
            badge.invalidate();
        } else {
            holder.badge.setBackgroundColor(color);
        }
        holder.badge.setTextColor(Color.WHITE);

        View.OnClickListener click = itemListener != null ? itemListener : onItemClickListener;
        holder.itemView.setOnClickListener(click);
        if (holder.privacy != null) {
            holder.privacy.setVisibility(View.GONE);
            if (itemHandler instanceof View.OnClickListener) {
                holder.privacy.setOnClickListener((View.OnClickListener) itemHandler);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.GRAY;
        }
    }

    /** The views of one row. */
    public static final class GuestHolder extends RecyclerView.ViewHolder {
        public final TextView badge;
        public final TextView name;
        public final View privacy;

        public GuestHolder(View itemView) {
            super(itemView);
            badge = itemView.findViewById(R.id.tv_guest);
            name = itemView.findViewById(R.id.tv_guest_name);
            privacy = itemView.findViewById(R.id.ll_privacy);
        }
    }
}
