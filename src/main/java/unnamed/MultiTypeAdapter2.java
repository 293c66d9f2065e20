/*
 * Drives a RecyclerView list in one of four modes fixed by type: 0 shows TemplatePage images, 1
 * DocumentBean titles, 2 color swatches from hex strings, and any other value ShareBean images.
 * Callers set items, activity and itemClickListener before rows are created. onCreateViewHolder
 * inflates the layout for the mode from activity and attaches the listener to every row.
 * onBindViewHolder casts the item at each position to the type for the mode and fills the holder.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.ShareBean;
import vip.invit.anna.bean.TemplatePage;
import vip.invit.anna.mvp.ui.AddPageActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.CommonProblemActivity;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.widget.RoundRectView;

public final class MultiTypeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chooses the layout, holder class and item type for every row; any value other than 0, 1 or 2
     * takes the share mode.
     */
    public final int type;
    /**
     * Elements must match the mode: TemplatePage, DocumentBean, a color hex String without '#', or
     * ShareBean. When the list is null, getItemCount reports 0 rows.
     */
    public ArrayList items;
    public Object host;
    /**
     * Cast to AddPageActivity, CommonProblemActivity, CardDesignTextActivity or ShareActivity
     * according to type, so a mismatched activity throws ClassCastException when rows are created.
     */
    public BaseDialogActivity activity;
    /**
     * Must be an ItemClickListener, because it is cast on each row creation.
     */
    public View.OnClickListener itemClickListener;

    public MultiTypeAdapter2(int type) {
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 0: {
                ArrayList theItems = this.items;
                return (theItems != null) ? theItems.size() : 0;
            }
            case 1: {
                ArrayList theItems = this.items;
                return (theItems != null) ? theItems.size() : 0;
            }
            case 2: {
                ArrayList theItems = this.items;
                return (theItems != null) ? theItems.size() : 0;
            }
            default: {
                ArrayList theItems = this.items;
                return (theItems != null) ? theItems.size() : 0;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (type) {
            case 0: {
                ImageViewHolder holder2 = (ImageViewHolder) holder;
                TemplatePage template = (TemplatePage) items.get(position);
                // An empty path shows the default image directly. Otherwise Glide loads the path
                // with the default image as both placeholder and error fallback, resized through
                // override(400, 0) and center-cropped.
                if (!TextUtils.isEmpty(template.getPath())) {
                    ImageView imageView = holder2.imageView;
                    String path = template.getPath() + "";
                    if (!TextUtils.isEmpty(path) && imageView != null) {
                        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).override(400, 0);
                        Glide.with(imageView.getContext()).load(path).apply(options).centerCrop()
                                .placeholder(R.drawable.anna_default_img).error(R.drawable.anna_default_img).into(imageView);
                    }
                } else
                    holder2.imageView.setImageResource(R.drawable.anna_default_img);
                break;
            }
            case 1: {
                ((TextViewHolder) holder).titleView.setText(((DocumentBean) items.get(position)).getTitle());
                break;
            }
            case 2: {
                ColorViewHolder theHolder = (ColorViewHolder) holder;
                ArrayList colorNames = items;
                RoundRectView colorView = theHolder.colorView;
                // Each entry is hex digits without '#'; for example "FF0000" parses as opaque red.
                // The same color serves for both fill and stroke, and a malformed entry throws
                // here, outside the try.
                int color1 = Color.parseColor("#" + (String) colorNames.get(position));
                int color2 = Color.parseColor("#" + (String) colorNames.get(position));
                try {
                    // The paints are updated only when a color differs, and invalidate then
                    // redraws the swatch with them.
                    if (colorView.fillColor != color1) {
                        colorView.fillPaint.setColor(color1);
                        colorView.fillColor = color1;
                    }
                    if (colorView.strokeColor != color2) {
                        colorView.strokePaint.setColor(color2);
                        colorView.strokeColor = color2;
                    }
                    colorView.invalidate();
                } catch (Exception ignored) {
                }
                break;
            }
            default: {
                ShareViewHolder theHolder = (ShareViewHolder) holder;
                ArrayList shareBeans = items;
                theHolder.imageView.setImageResource(((ShareBean) shareBeans.get(position)).getResId());
                // The shadow image is hidden on every bind in this mode.
                theHolder.shadowView.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Each mode inflates its own row layout without attaching it to group, since RecyclerView
        // adds the view itself.
        switch (type) {
            case 0: {
                View view = LayoutInflater.from((AddPageActivity) activity)
                        .inflate(R.layout.item_add_page_view, group, false);
                ImageViewHolder holder = new ImageViewHolder(view);
                holder.imageView = (ImageView) view.findViewById(R.id.img);
                view.setOnClickListener((ItemClickListener) itemClickListener);
                return holder;
            }
            case 1: {
                View view = LayoutInflater.from((CommonProblemActivity) activity)
                        .inflate(R.layout.item_rv_document, group, false);
                TextViewHolder holder = new TextViewHolder(view);
                holder.titleView = (TextView) view.findViewById(R.id.tv_title);
                view.setOnClickListener((ItemClickListener) itemClickListener);
                return holder;
            }
            case 2: {
                View view = LayoutInflater.from((CardDesignTextActivity) activity)
                        .inflate(R.layout.item_rv_recent_color, group, false);
                ColorViewHolder holder = new ColorViewHolder(view);
                holder.colorView = (RoundRectView) view.findViewById(R.id.view_color);
                view.setOnClickListener((ItemClickListener) itemClickListener);
                return holder;
            }
            default: {
                View view = LayoutInflater.from((ShareActivity) activity)
                        .inflate(R.layout.item_rv_share, group, false);
                ShareViewHolder holder = new ShareViewHolder(view);
                holder.imageView = (ImageView) view.findViewById(R.id.iv_img);
                holder.shadowView = (ImageView) view.findViewById(R.id.iv_img_shadow);
                ImageView vipView = (ImageView) view.findViewById(R.id.iv_vip);
                view.setOnClickListener((ItemClickListener) itemClickListener);
                return holder;
            }
        }
    }

}
