/*
 * Builds square thumbnail cells in code and binds VideoPhoto items into them, with the look chosen
 * by kind. Each cell is a padded FrameLayout holding a center-cropped image, a top-end mark and a
 * bottom-end length label, all kept in a PhotoHolder. Binding fills those views and sets fresh
 * click listeners on the cell and the mark. Both taps go through onClicked, which hands kind 0
 * taps to the static onItemClickListener and kind 1 taps, by adapter position, to the static
 * itemClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;

import vip.invit.anna.bean.VideoPhoto;

/**
 * Square thumbnails of VideoPhoto items in a grid. Kind 0 is the feedback screen's attachments:
 * the last item, with no path, is the "add" slot, and every photo has a remove mark; taps go to
 * onItemClickListener. Kind 1 is the media picker's grid: chosen items show a check mark and
 * videos their length; taps go to itemClickListener.
 */
public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {
    /** The feedback screen's listener (kind 0); the latest screen's listener applies. */
    public static ContextualListener onItemClickListener;
    /** The media picker's listener (kind 1); the latest picker's listener applies. */
    public static FolderLoader itemClickListener;

    public final int kind;
    /**
     * The items shown, read as VideoPhoto; while this is null the grid is empty because
     * getItemCount reports 0.
     */
    public ArrayList items;
    public Context context;

    public PhotoAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        // A square cell: as tall as the grid column is wide.
        FrameLayout cell = new FrameLayout(ctx) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        // The WRAP_CONTENT height has no effect, since onMeasure measures the height with the
        // width spec.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Two dp of padding on every side leaves a gap between neighbouring thumbnails.
        int pad = DisplayUtils.dp2px(2.0F);
        cell.setPadding(pad, pad, pad, pad);
        ImageView image = new ImageView(ctx);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.LTGRAY);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView mark = new TextView(ctx);
        mark.setTextColor(Color.WHITE);
        mark.setGravity(Gravity.CENTER);
        cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        TextView duration = new TextView(ctx);
        duration.setTextColor(Color.WHITE);
        cell.addView(duration, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        return new PhotoHolder(cell, image, mark, duration);
    }

    @Override
    public void onBindViewHolder(final PhotoHolder holder, int position) {
        VideoPhoto item = (VideoPhoto) items.get(position);
        String path = item.getPath();
        // Only kind 0 has an add slot; in kind 1 an item with an empty path is still handed to
        // Glide.
        boolean addSlot = kind == 0 && TextUtils.isEmpty(path);
        if (addSlot) {
            // Holders are recycled, so a cell that showed a photo before is cleared here, and the
            // centred gravity set on the mark for the add slot is put back to top-end in the other
            // branch.
            holder.image.setImageDrawable(null);
            holder.mark.setText("+");
            holder.mark.setTextSize(32.0F);
            holder.mark.setTextColor(Color.DKGRAY);
            ((FrameLayout.LayoutParams) holder.mark.getLayoutParams()).gravity = Gravity.CENTER;
        } else {
            // A video with a stored thumbnail shows that picture; a photo, or a video without one,
            // loads its own path.
            String thumb = item.isVideo() && !TextUtils.isEmpty(item.getVideoThum()) ? item.getVideoThum() : path;
            Glide.with(holder.image).load(thumb).into(holder.image);
            ((FrameLayout.LayoutParams) holder.mark.getLayoutParams()).gravity = Gravity.TOP | Gravity.END;
            holder.mark.setTextSize(16.0F);
            if (kind == 0) {
                holder.mark.setText("\u2715");
                holder.mark.setTextColor(Color.WHITE);
                holder.mark.setBackgroundColor(0x99000000);
            } else {
                holder.mark.setText(item.isChoose() ? "\u2713" : "");
                holder.mark.setTextColor(Color.WHITE);
                holder.mark.setBackgroundColor(item.isChoose() ? 0xFF4CAF50 : Color.TRANSPARENT);
            }
        }
        if (item.isVideo() && item.getDuration() > 0) {
            // The duration is in milliseconds and is shown as minutes and zero-padded seconds:
            // 125000 gives 125 seconds, printed as 2:05.
            long seconds = item.getDuration() / 1000;
            holder.duration.setText(String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60));
        } else {
            holder.duration.setText("");
        }
        // Both listeners are replaced on every bind; they capture the holder, not the position, so
        // onClicked works out what was tapped at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(holder, false);
            }
        });
        holder.mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(holder, true);
            }
        });
    }

    /** removeMark: the tap was on the item's mark (kind 0: remove the photo). */
    public final void onClicked(PhotoHolder holder, boolean removeMark) {
        if (kind == 0) {
            if (onItemClickListener != null) {
                // Kind 0 passes the tapped cell and the mark flag, not a position.
                onItemClickListener.handleItemClick(holder.itemView, removeMark);
            }
        } else if (itemClickListener != null) {
            // The position is read at tap time, so it follows moves made since binding;
            // NO_POSITION, as for a cell being removed, drops the tap.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(position);
            }
        }
    }

    /** One thumbnail: the image, the corner mark and the video length. */
    public static final class PhotoHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView mark;
        public final TextView duration;

        public PhotoHolder(View itemView, ImageView image, TextView mark, TextView duration) {
            super(itemView);
            this.image = image;
            this.mark = mark;
            this.duration = duration;
        }
    }
}
