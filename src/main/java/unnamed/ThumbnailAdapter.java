package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.widget.CardPageView2;

/**
 * Two horizontal strips. Built with a context and a thumbnail width (the video trim screens), it
 * shows the video frames that a ThumbnailTask saved, one image per frame file, each that wide.
 * Built without arguments (the card design screen), it shows the card's pages (items), one
 * page view each at 270dp wide; tapping a page makes it current (framed), and a long press asks
 * onItemClickListener to confirm deleting it.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public int thumbWidth;
    public List items;
    public LayoutInflater inflater;
    public int currentPosition;
    public TaggedHandler onItemClickListener;
    private final boolean pages;

    /** The card design screen's page strip; set items and inflater before use. */
    public ThumbnailAdapter() {
        this.items = new ArrayList();
        this.pages = true;
    }

    /** A strip of video frames, each thumbWidth wide. */
    public ThumbnailAdapter(Context context, int thumbWidth) {
        this.context = context;
        this.thumbWidth = thumbWidth;
        this.items = new ArrayList();
        this.pages = false;
    }

    /** Adds a saved frame file at the end. */
    @SuppressWarnings("unchecked")
    public void addItem(String framePath) {
        items.add(framePath);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        float density = ctx.getResources().getDisplayMetrics().density;
        if (pages) {
            FrameLayout frame = new FrameLayout(ctx);
            int width = (int) (270 * density);
            frame.setLayoutParams(new RecyclerView.LayoutParams(width, (int) (480 * density)));
            int border = (int) (2 * density);
            frame.setPadding(border, border, border, border);
            CardPageView2 page = new CardPageView2(ctx);
            page.setItemWidth(width - 2 * border);
            frame.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Holder(frame, page, null);
        }
        ImageView image = new ImageView(ctx);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new RecyclerView.LayoutParams(thumbWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(image, null, image);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        if (pages) {
            holder.page.setModuleBean((CardEditInfoModuleBean) items.get(position));
            holder.itemView.setBackgroundColor(position == currentPosition ? Color.parseColor("#E0457B") : Color.TRANSPARENT);
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (at != RecyclerView.NO_POSITION && at != currentPosition) {
                    currentPosition = at;
                    notifyDataSetChanged();
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                    onItemClickListener.confirmDeletePage(at);
                    return true;
                }
                return false;
            });
            return;
        }
        Bitmap frame = BitmapFactory.decodeFile(String.valueOf(items.get(position)));
        if (frame != null) {
            holder.image.setImageBitmap(frame);
        } else {
            holder.image.setImageDrawable(null);
            holder.image.setBackgroundColor(Color.DKGRAY);
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final CardPageView2 page;
        final ImageView image;

        Holder(View itemView, CardPageView2 page, ImageView image) {
            super(itemView);
            this.page = page;
            this.image = image;
        }
    }
}
