package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.mvp.ui.GroupIconActivity;

/**
 * One grid of the group icon screen (plain or members-only icons): a square cell per icon, the
 * chosen one framed. A cell is chosen by a tap (selectedPosition, set by the screen's item
 * listener) or, before any tap, by the id the screen was opened with (setSelectedIconId).
 */
public final class GroupIconAdapter extends RecyclerView.Adapter<GroupIconAdapter.IconHolder> {
    public final GroupIconActivity activity;
    public final List items;
    /** Position of the tapped icon, -1 while none was tapped in this grid. */
    public int selectedPosition = -1;
    /** Id of the icon chosen before the screen opened (framed until a tap chooses another). */
    public int selectedIconId = -1;
    /** Told of a tap on a cell (the cell's view). */
    public View.OnClickListener onItemClickListener;

    public GroupIconAdapter(GroupIconActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    public void setSelectedIconId(int iconId) {
        this.selectedIconId = iconId;
        notifyDataSetChanged();
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(parent.getContext());
        int size = parent.getWidth() > 0 ? parent.getWidth() / 4 - DpUtil.dpToPx(19.0F) : DpUtil.dpToPx(60.0F);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        int pad = DpUtil.dpToPx(8.0F);
        cell.setPadding(pad, pad, pad, pad);
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new IconHolder(cell, image);
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {
        GroupIconRetBean.IconBean icon = (GroupIconRetBean.IconBean) items.get(position);
        ImageLoader.load(holder.image, icon.getPath());
        boolean chosen = selectedPosition >= 0 ? position == selectedPosition
                : activity.selectedIconId < 0 && icon.getId() == selectedIconId;
        if (chosen) {
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(DpUtil.dpToPx(8.0F));
            frame.setStroke(DpUtil.dpToPx(2.0F), activity.getColor(vip.invit.anna.R.color.color_ff8db3));
            frame.setColor(Color.TRANSPARENT);
            holder.itemView.setBackground(frame);
        } else {
            holder.itemView.setBackground(null);
        }
        holder.itemView.setOnClickListener(onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** The views of one icon cell. */
    public static final class IconHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public IconHolder(View itemView, ImageView image) {
            super(itemView);
            this.image = image;
        }
    }
}
