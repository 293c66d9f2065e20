package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vip.invit.anna.R;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.mvp.ui.GuestReplyActivity;

/**
 * The guest groups of the reply editor, one row each: the group's icon, its name and how many of
 * its guests attend. A tap on a row goes to listener.
 */
public final class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyHolder> {
    public final GuestReplyActivity activity;
    public final List items;
    /** Set by the reply screen (false there); the rows look and act the same either way. */
    public boolean enabled = true;
    public View.OnClickListener listener;

    public ReplyAdapter(GuestReplyActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ReplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = DpUtil.dpToPx(12.0f);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(parent.getContext());
        int size = DpUtil.dpToPx(36.0f);
        row.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(parent.getContext());
        name.setTextSize(15.0f);
        name.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        nameParams.leftMargin = pad;
        row.addView(name, nameParams);
        TextView count = new TextView(parent.getContext());
        count.setTextSize(13.0f);
        count.setTextColor(Color.DKGRAY);
        row.addView(count);
        return new ReplyHolder(row, icon, name, count);
    }

    @Override
    public void onBindViewHolder(ReplyHolder holder, int position) {
        GuestCountRetBean.GuestGroupCountBean group = (GuestCountRetBean.GuestGroupCountBean) items.get(position);
        ImageLoader.load(holder.icon, group.getIcon());
        holder.name.setText(group.getName() == null ? "" : group.getName());
        holder.count.setText(group.getAttend() + " " + activity.getString(R.string.text_guest));
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** The views of one group row. */
    public static final class ReplyHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView count;

        public ReplyHolder(View itemView, ImageView icon, TextView name, TextView count) {
            super(itemView);
            this.icon = icon;
            this.name = name;
            this.count = count;
        }
    }
}
