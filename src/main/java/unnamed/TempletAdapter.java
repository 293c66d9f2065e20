/*
 * RecyclerView adapter serving two lists, chosen by mode. Mode 0 shows photo folders: each row
 * gets the folder name, its photo count and a thumbnail of its first photo, and all rows share one
 * click listener. Any other mode shows templates after a header row at position 0, so positions
 * are one ahead of items. Template rows load a cover and an image with Glide and show an owned or
 * VIP badge, while the header shows headerTitle and a back button. Callers fill the public fields
 * before the list is shown, and each field's meaning depends on mode.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.Locale;

import vip.invit.anna.R;
import vip.invit.anna.bean.Templet;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.bean.VideoPhotoFloder;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;

public final class TempletAdapter extends RecyclerView.Adapter {
    /**
     * Mode 0: the click listener set on every folder row, cast to ClickDispatcher2 when rows are
     * created.
     */
    public Object clickListener;
    /**
     * Mode 0: the VideoPhotoActivity used for inflation; in other modes, the LayoutInflater
     * itself.
     */
    public Object context;
    /**
     * Header row text in the templet mode.
     */
    public Object headerTitle;
    /**
     * Row data: VideoPhotoFloder items in mode 0 and Templet items otherwise; null counts as an
     * empty list.
     */
    public ArrayList items;
    /**
     * Mode 0: the thumbnail size passed to ImageLoader; otherwise, the view type of template rows,
     * apart from the header's type 0.
     */
    public int placeholder;
    /** Mode 0: the gap between folder rows in pixels (the screen's item decoration spaces them). */
    public int itemSpacing;
    /** Mode 1: told which template row was tapped (CallbackHolder kind 10 of TempletActivity). */
    public CallbackHolder onItemSelectListener;
    // 0: photo folder list, otherwise: templet list with a header row
    public final int mode;

    public TempletAdapter(int i) {
        this.mode = i;
    }

    @Override
    public final int getItemCount() {
        Object obj;
        switch (this.mode) {
            case 0:
                obj = this.items;
                if (obj == null) {
                    return 0;
                }
                return ((ArrayList) obj).size();
            default:
                obj = this.items;
                // The header row is always counted, so an empty or null list still yields 1, and 3
                // templates yield 4.
                return obj != null ? ((ArrayList) obj).size() + 1 : 1;
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.mode) {
            case 1:
                // Position 0 is the header (type 0); every other position uses the template row
                // type.
                return i == 0 ? 0 : this.placeholder;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
                int size = this.placeholder;
                VideoPhotoFloder floder = (VideoPhotoFloder) this.items.get(position);
                TextView title = folderViewHolder.title;
                ImageView cover = folderViewHolder.cover;
                TextView count = folderViewHolder.count;
                title.setText(floder.getName());
                // Shows the photo count and loads the first photo as the cover; an empty or null
                // list shows 0 and loads nothing.
                if (floder.getPhotoList() != null && floder.getPhotoList().size() > 0) {
                    count.setText(String.format(Locale.CHINA, "%d", Integer.valueOf(floder.getPhotoList().size())));
                    String path = ((VideoPhoto) floder.getPhotoList().get(0)).getPath();
                    if (path.startsWith("content")) {
                        ImageLoader.loadThumbnail(cover, path, size);
                    } else if (path.startsWith("/")) {
                        ImageLoader.loadThumbnail(cover, "file://".concat(path), size);
                    } else {
                        ImageLoader.loadThumbnail(cover, "file:///".concat(path), size);
                    }
                } else {
                    count.setText("0");
                }
                return;
            }
            default:
                // Template row: the item index is the position minus 1 because the header takes
                // position 0, so position 1 reads items.get(0).
                if (getItemViewType(position) == this.placeholder) {
                    Templet templet = (Templet) this.items.get(position - 1);
                    // A missing envelope shows the default image directly; otherwise the envelope
                    // URL plus a suffix is loaded, with the default image as placeholder and on
                    // error.
                    boolean emptyCover = TextUtils.isEmpty(templet.getEnvelope());
                    com.bumptech.glide.load.engine.DiskCacheStrategy strategy = com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC;
                    if (!emptyCover) {
                        ImageView coverView = ((TempletViewHolder) holder).cover;
                        String coverUrl = templet.getEnvelope() + "!s480";
                        if (!TextUtils.isEmpty(coverUrl) && coverView != null) {
                            // Automatic disk caching and override(400, 0) apply to both the cover
                            // load and the image load.
                            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(strategy).override(400, 0);
                            com.bumptech.glide.Glide.with(coverView.getContext()).load(coverUrl).apply(options)
                                    .placeholder(R.drawable.anna_default_img).error(R.drawable.anna_default_img).into(coverView);
                        }
                    } else {
                        ((TempletViewHolder) holder).cover.setImageResource(R.drawable.anna_default_img);
                    }
                    // The main image follows the same rule as the cover, using the template's
                    // path.
                    if (!TextUtils.isEmpty(templet.getPath())) {
                        ImageView imageView = ((TempletViewHolder) holder).image;
                        String imageUrl = templet.getPath() + "!s480";
                        if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
                            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(strategy).override(400, 0);
                            com.bumptech.glide.Glide.with(imageView.getContext()).load(imageUrl).apply(options)
                                    .placeholder(R.drawable.anna_default_img).error(R.drawable.anna_default_img).into(imageView);
                        }
                    } else {
                        ((TempletViewHolder) holder).image.setImageResource(R.drawable.anna_default_img);
                    }
                    // Owned takes precedence over VIP; the badge is made visible (0) for either
                    // and set to GONE (8) otherwise, which also clears a badge left over from a
                    // recycled row.
                    if (templet.isHave()) {
                        TempletViewHolder templetViewHolder = (TempletViewHolder) holder;
                        templetViewHolder.status.setVisibility(0);
                        templetViewHolder.status.setImageResource(R.drawable.ic_card_buyed);
                    } else if (templet.getVip() == 1) {
                        TempletViewHolder templetViewHolder = (TempletViewHolder) holder;
                        templetViewHolder.status.setVisibility(0);
                        templetViewHolder.status.setImageResource(R.drawable.ic_card_vip);
                    } else {
                        ((TempletViewHolder) holder).status.setVisibility(8);
                    }
                } else {
                    // Header row: the back button gets AdapterClickListener kind 0.
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                    headerViewHolder.title.setText((String) this.headerTitle);
                    headerViewHolder.back.setOnClickListener(new AdapterClickListener(this, holder, 0));
                }
                // Every row, header included, gets AdapterClickListener kind 1 on its whole item
                // view.
                holder.itemView.setOnClickListener(new AdapterClickListener(this, holder, 1));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                // Mode 0 inflates through the activity held in context, and all rows share
                // clickListener.
                View inflate = LayoutInflater.from((VideoPhotoActivity) this.context).inflate(R.layout.item_folder_view, viewGroup, false);
                FolderViewHolder folderViewHolder = new FolderViewHolder(inflate);
                folderViewHolder.cover = (ImageView) inflate.findViewById(R.id.photo_cover);
                folderViewHolder.title = (TextView) inflate.findViewById(R.id.photo_folder);
                folderViewHolder.count = (TextView) inflate.findViewById(R.id.photo_num);
                inflate.setOnClickListener((ClickDispatcher2) this.clickListener);
                return folderViewHolder;
            default:
                LayoutInflater layoutInflater = (LayoutInflater) this.context;
                // View type 0 inflates the header layout; any other type inflates a template row.
                if (i == 0) {
                    View inflate2 = layoutInflater.inflate(R.layout.top_layout_recyclerview, viewGroup, false);
                    HeaderViewHolder headerViewHolder = new HeaderViewHolder(inflate2);
                    headerViewHolder.back = (ImageView) inflate2.findViewById(R.id.iv_back);
                    headerViewHolder.title = (TextView) inflate2.findViewById(R.id.tv_title);
                    return headerViewHolder;
                }
                View inflate3 = layoutInflater.inflate(R.layout.item_templet_view, viewGroup, false);
                TempletViewHolder templetViewHolder = new TempletViewHolder(inflate3);
                templetViewHolder.image = (ImageView) inflate3.findViewById(R.id.img);
                templetViewHolder.cover = (ImageView) inflate3.findViewById(R.id.cover);
                templetViewHolder.status = (ImageView) inflate3.findViewById(R.id.iv_card_status);
                ShadowLayout shadowLayout = (ShadowLayout) inflate3.findViewById(R.id.ll_img);
                return templetViewHolder;
        }
    }
}
