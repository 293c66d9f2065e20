package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vip.invit.anna.R;
import vip.invit.anna.bean.GroupMessageBean;
import vip.invit.anna.bean.GuestMessage;

/**
 * Rows of guests' messages: the guest's name, the message and its time. It lists the messages of
 * a card (GuestMessageActivity) or of one guest (GuestDetailMessageActivity) as GuestMessage, and
 * the guests of a group who answered (GuestGroupMessageActivity) as GroupMessageBean. There the
 * first row, a blank entry, adds a guest and shows the group's icon, and a guest whose detail the
 * user may not open (DesEngine's gate: not VIP, not visible, past the free window) is shown
 * without the name. A long press on a row asks its screen's handler to delete the message at that
 * position; a tap goes to listener.
 */
public class GuestMessageAdapter extends RecyclerView.Adapter<GuestMessageAdapter.MessageHolder> {

    /** Told that the user wants the message at position deleted. */
    public interface DeleteListener {
        void showDeleteDialog(int position);
    }

    public Context activity;
    public List items;
    public LayoutInflater inflater;
    /** The group's icon, shown on the add-guest entry. */
    public String icon;
    /** The free window: seconds after cardCreate in which a free user may open every guest's detail. */
    public long timeOffset;
    public long cardCreate;
    public List<String> colors = new ArrayList<>(Arrays.asList("#F5BE51", "#A186FF", "#FF654B", "#5D99FF"));
    /** Whether the user's VIP is in force (the group screen works it out): a VIP opens every guest. */
    public boolean isVip = true;
    public Object listener;
    public Object onDeleteListener;
    public Object onItemClickListener;

    public GuestMessageAdapter() {
    }

    public GuestMessageAdapter(Context activity, List items, long timeOffset, long cardCreate) {
        this.activity = activity;
        this.items = items;
        this.timeOffset = timeOffset;
        this.cardCreate = cardCreate;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = DpUtil.dpToPx(12.0f);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        name.setTextSize(15.0f);
        name.setTextColor(Color.BLACK);
        TextView content = new TextView(context);
        content.setTextSize(14.0f);
        content.setTextColor(Color.DKGRAY);
        TextView time = new TextView(context);
        time.setTextSize(12.0f);
        time.setTextColor(Color.GRAY);
        ImageView icon = new ImageView(context);
        icon.setLayoutParams(new LinearLayout.LayoutParams(DpUtil.dpToPx(40.0f), DpUtil.dpToPx(40.0f)));
        icon.setVisibility(View.GONE);
        row.addView(icon);
        row.addView(name);
        row.addView(content);
        row.addView(time);
        return new MessageHolder(row, icon, name, content, time);
    }

    @Override
    public void onBindViewHolder(final MessageHolder holder, int position) {
        Object item = items.get(position);
        String name;
        String content;
        long seconds;
        holder.icon.setVisibility(View.GONE);
        if (item instanceof GuestMessage) {
            GuestMessage message = (GuestMessage) item;
            name = message.getFullName();
            content = message.getContent();
            seconds = message.getCreateAt();
        } else if (item instanceof GroupMessageBean) {
            GroupMessageBean message = (GroupMessageBean) item;
            name = message.getGuestName();
            content = String.valueOf(message.getPartNum());
            seconds = message.getUpdateAt();
            if (position == 0 && message.getGuestUid() == null) {
                name = activity.getString(R.string.text_add_guest);
                content = "";
                holder.icon.setVisibility(View.VISIBLE);
                ImageLoader.load(holder.icon, icon);
            } else if (!isVip && message.getIsVisible() != 1 && System.currentTimeMillis() / 1000L - cardCreate >= timeOffset) {
                name = activity.getString(R.string.text_your_friend);
            }
        } else {
            name = "";
            content = String.valueOf(item);
            seconds = 0L;
        }
        holder.name.setText(name == null ? "" : name);
        holder.name.setTextColor(colorOf(position));
        holder.content.setText(content == null ? "" : content);
        if (seconds > 0L) {
            holder.time.setText(DateFormat.format("yyyy-MM-dd HH:mm", seconds * 1000L));
            holder.time.setVisibility(View.VISIBLE);
        } else {
            holder.time.setVisibility(View.GONE);
        }

        Object click = listener != null ? listener : onItemClickListener;
        holder.itemView.setOnClickListener(click instanceof View.OnClickListener ? (View.OnClickListener) click : null);
        Object delete = onDeleteListener != null ? onDeleteListener : onItemClickListener;
        if (delete instanceof DeleteListener) {
            final DeleteListener deleteListener = (DeleteListener) delete;
            holder.itemView.setOnLongClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (at != RecyclerView.NO_POSITION) {
                    deleteListener.showDeleteDialog(at);
                }
                return true;
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private int colorOf(int position) {
        if (colors == null || colors.isEmpty()) {
            return Color.BLACK;
        }
        String color = colors.get(position % colors.size());
        try {
            return TextUtils.isEmpty(color) ? Color.BLACK : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    /** The views of one message row. */
    public static final class MessageHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView content;
        public final TextView time;

        public MessageHolder(View itemView, ImageView icon, TextView name, TextView content, TextView time) {
            super(itemView);
            this.icon = icon;
            this.name = name;
            this.content = content;
            this.time = time;
        }
    }
}
