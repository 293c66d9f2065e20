/*
 * A RecyclerView adapter that serves two screens through one switch on adapterType: an envelope
 * grid and a font list. In both modes position 0 is a header row of view type 0, and the items
 * list fills positions 1 onward, so every item lookup subtracts one. onCreateViewHolder inflates
 * the holder for each type and caches its child views. onBindViewHolder then fills those views
 * from items, currentFont and selectedId. Selecting an envelope builds a looping, cache-backed
 * video player on that row; the player is released when the row is rebound unselected or recycled.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.CardFont;
import vip.invit.anna.bean.Envelop;
import vip.invit.anna.mvp.ui.EditFontActivity;
import vip.invit.anna.mvp.ui.EnvelopeActivity2;
import vip.invit.anna.widget.RoundRectBgTextView;

public final class EnvelopeFontAdapter extends RecyclerView.Adapter {

    // 0: envelope list for EnvelopeActivity2, otherwise font list for EditFontActivity
    public final int adapterType;

    /**
     * Cast to EnvelopeActivity2 or EditFontActivity according to adapterType when views are
     * created, so a host of the other type fails there with ClassCastException.
     */
    public BaseDialogActivity host;

    /**
     * Rows after the header. A null list still yields one row, the header alone.
     */
    public ArrayList items;

    /**
     * The view type returned for every non-header position. A value of 0 would make item rows be
     * created and bound as headers.
     */
    public int itemViewType;

    /**
     * Font mode only: the font, cast to CardFont, shown in the header's recent-font row. Null
     * hides that row's use controls.
     */
    public Object currentFont;

    /**
     * Id of the selected envelope or font. Envelope binding calls selectedId.equals, so it must be
     * non-null there. Font binding compares the other way round, so null simply marks nothing.
     */
    public String selectedId;

    /**
     * Told of a click on any item row.
     */
    public View.OnClickListener clickListener;

    /** Number of columns of the envelope grid (the header spans them all). */
    public int spanCount;

    /** The envelope tab shown: "common", "hot", "new" or "recommend". */
    public String currentTab;

    /** The envelope screen's load-more callback. */
    public Object callback;

    public Object extra;

    public EnvelopeFontAdapter(int adapterType) {
        this.adapterType = adapterType;
    }

    @Override
    public final int getItemCount() {
        switch (adapterType) {
            case 0: {
                ArrayList list = items;
                if (list != null) {
                    return list.size() + 1;
                }
                return 1;
            }

            default: {
                ArrayList list = items;
                if (list != null) {
                    return list.size() + 1;
                }
                return 1;
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (adapterType) {
            case 0: {
                return position == 0 ? 0 : itemViewType;
            }

            default: {
                return position == 0 ? 0 : itemViewType;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (adapterType) {
            case 0: {
                EnvelopeActivity2 activity = (EnvelopeActivity2) host;

                if (viewType == 0) {
                    TabViewHolder header = new TabViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_top_envelope, parent, false));
                    holder = header;
                    header.backView = (ImageView) header.itemView.findViewById(R.id.iv_back);
                    TextView titleView = (TextView) header.itemView.findViewById(R.id.tv_title);
                    TextView rightView = (TextView) header.itemView.findViewById(R.id.tv_title_right);
                    header.confirmView = rightView;
                    header.commonTab = (TextView) header.itemView.findViewById(R.id.tv_common);
                    header.hotTab = (TextView) header.itemView.findViewById(R.id.tv_hot);
                    header.newTab = (TextView) header.itemView.findViewById(R.id.tv_new);
                    header.recommendTab = (TextView) header.itemView.findViewById(R.id.tv_recommend);
                    titleView.setText(R.string.text_envelope);
                    // 0 is View.VISIBLE, so the right-hand title text is shown, reading "OK".
                    rightView.setVisibility(0);
                    rightView.setText(R.string.ok);
                } else {
                    EnvelopeHolder item = new EnvelopeHolder(LayoutInflater.from(activity).inflate(R.layout.item_envelop_view, parent, false));
                    holder = item;
                    item.image = (ImageView) item.itemView.findViewById(R.id.img);
                    item.vipIcon = (ImageView) item.itemView.findViewById(R.id.iv_vip);
                    item.selectView = (RoundRectBgTextView) item.itemView.findViewById(R.id.tv_select);
                    item.playerView = (PlayerView) item.itemView.findViewById(R.id.player_view);
                    // Set only at creation, so clickListener must be assigned before item rows are
                    // first created; a later change does not reach existing rows. Font rows below
                    // follow the same rule.
                    item.itemView.setOnClickListener(clickListener);
                }

                return holder;
            }

            default: {
                EditFontActivity activity = (EditFontActivity) host;

                if (viewType == 0) {
                    RecentFontHolder recent = new RecentFontHolder(LayoutInflater.from(activity).inflate(R.layout.layout_recent_font, parent, false));
                    holder = recent;
                    recent.useView = (TextView) recent.itemView.findViewById(R.id.tv_use);
                    recent.useLayout = recent.itemView.findViewById(R.id.fl_use);
                    recent.fontView = (TextView) recent.itemView.findViewById(R.id.tv_font);
                    recent.selectView = (TextView) recent.itemView.findViewById(R.id.tv_select);
                } else {
                    FontHolder item = new FontHolder(LayoutInflater.from(activity).inflate(R.layout.item_font_img_view, parent, false));
                    holder = item;
                    item.fontView = (TextView) item.itemView.findViewById(R.id.image);
                    item.selectView = (TextView) item.itemView.findViewById(R.id.tv_select);
                    item.itemView.setOnClickListener(clickListener);
                }

                return holder;
            }
        }
    }

    /**
     * Runs in both modes, but only envelope holders carry a player view, so font rows pass through
     * untouched.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A recycled envelope row lets go of the player that a selected bind gave it.
        if (holder instanceof EnvelopeHolder && ((EnvelopeHolder) holder).playerView.getPlayer() != null) {
            ((EnvelopeHolder) holder).playerView.getPlayer().release();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (adapterType) {
            case 0: {
                EnvelopeActivity2 activity = (EnvelopeActivity2) host;
                boolean isHeader;
                if (getItemViewType(position) == 0) {
                    isHeader = true;
                } else {
                    isHeader = false;
                }

                if (isHeader) {
                    TabViewHolder header = (TabViewHolder) holder;
                    // Each of the six header views gets its own HeaderClickListener carrying this
                    // adapter, the holder and a number from 0 to 5: back, confirm, then the four
                    // tabs.
                    header.backView.setOnClickListener(new HeaderClickListener(this, holder, 0));
                    header.confirmView.setOnClickListener(new HeaderClickListener(this, holder, 1));
                    header.commonTab.setOnClickListener(new HeaderClickListener(this, holder, 2));
                    header.hotTab.setOnClickListener(new HeaderClickListener(this, holder, 3));
                    header.newTab.setOnClickListener(new HeaderClickListener(this, holder, 4));
                    header.recommendTab.setOnClickListener(new HeaderClickListener(this, holder, 5));
                    return;
                }

                // position - 1 skips the header, so position 1 binds items.get(0).
                Envelop envelop = (Envelop) items.get(position - 1);
                if (!TextUtils.isEmpty(envelop.getPath())) {
                    ImageView imageView = ((EnvelopeHolder) holder).image;
                    String url = envelop.getPath() + "!s480";
                    if (!TextUtils.isEmpty(url) && imageView != null) {
                        // Glide uses its automatic disk cache strategy with an override size of
                        // 400 by 0 and crops to the center. It shows anna_default_img while
                        // loading and on error, the same drawable used when the path is empty.
                        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).override(400, 0);
                        Glide.with(imageView.getContext()).load(url).apply(options).centerCrop()
                                .placeholder(R.drawable.anna_default_img).error(R.drawable.anna_default_img).into(imageView);
                    }
                } else {
                    ((EnvelopeHolder) holder).image.setImageResource(R.drawable.anna_default_img);
                }

                // Only vip == 1 shows the badge. The visibility values are 0 for VISIBLE and 8 for
                // GONE.
                if (envelop.getVip() == 1) {
                    ((EnvelopeHolder) holder).vipIcon.setVisibility(0);
                } else {
                    ((EnvelopeHolder) holder).vipIcon.setVisibility(8);
                }

                // A selected envelope shows a stroked select marker and gets a newly built video
                // player.
                if (selectedId.equals(envelop.getId())) {
                    EnvelopeHolder selected = (EnvelopeHolder) holder;
                    selected.selectView.setStrokeColor(activity.getColor(R.color.color_ff8db3));
                    selected.selectView.setVisibility(0);
                    // Releases any player left on this reused holder by an earlier bind. When none
                    // is attached, getPlayer() returns null and the resulting exception is
                    // swallowed.
                    try {
                        ((EnvelopeHolder) holder).playerView.getPlayer().release();
                    } catch (Exception ignored) {
                        // no previous player attached
                    }

                    com.google.android.exoplayer2.MediaItem item = com.google.android.exoplayer2.MediaItem.fromUri(envelop.getVideo());
                    // Network reads may redirect between http and https. DefaultDataSource also
                    // serves non-network URIs. CacheDataSource reads through CardApp's shared
                    // cache before going upstream.
                    com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory networkFactory = new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory();
                    networkFactory.setAllowCrossProtocolRedirects(true);
                    com.google.android.exoplayer2.upstream.DefaultDataSource.Factory contextFactory = new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(activity, networkFactory);
                    com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory cachedFactory = new com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory();
                    cachedFactory.setCache(CardApp.instance.cache);
                    cachedFactory.setUpstreamDataSourceFactory(contextFactory);
                    // Flag 2 is CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, so a cache read error
                    // falls back to the upstream source.
                    cachedFactory.setFlags(2);
                    com.google.android.exoplayer2.source.ProgressiveMediaSource source = (new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(cachedFactory)).createMediaSource(item);
                    com.google.android.exoplayer2.ExoPlayer.Builder builder = new com.google.android.exoplayer2.ExoPlayer.Builder(activity);
                    com.google.android.exoplayer2.ExoPlayer player = builder.build();
                    selected.playerView.setPlayer(player);
                    player.setMediaSources(Collections.singletonList(source));
                    // Repeat mode 2 is Player.REPEAT_MODE_ALL, so the single video loops.
                    // playWhenReady makes it start once prepare() has loaded enough.
                    player.setRepeatMode(2);
                    player.setPlayWhenReady(true);
                    player.prepare();
                    player.addListener(new PlayerStateListener(1, holder));
                } else {
                    EnvelopeHolder other = (EnvelopeHolder) holder;
                    // Unselected rows hide the marker, show the still image, make the player view
                    // transparent and release any player. With no player attached, the release
                    // throws and the exception is swallowed.
                    other.selectView.setVisibility(8);
                    other.image.setVisibility(0);
                    try {
                        ((EnvelopeHolder) holder).playerView.setAlpha(0.0F);
                        ((EnvelopeHolder) holder).playerView.getPlayer().release();
                    } catch (Exception ignored) {
                        // no player attached
                    }
                }
                return;
            }

            default: {
                // In font mode the header shows currentFont as a recent-font entry with a use
                // button, and item rows list the fonts in items.
                ArrayList fonts = items;
                boolean isHeader;
                if (getItemViewType(position) == 0) {
                    isHeader = true;
                } else {
                    isHeader = false;
                }

                if (isHeader) {
                    if (currentFont != null) {
                        RecentFontHolder recent = (RecentFontHolder) holder;
                        View useLayout = recent.useLayout;
                        TextView fontView = recent.fontView;
                        useLayout.setVisibility(0);
                        recent.useView.setVisibility(0);
                        fontView.setText(((CardFont) currentFont).getName());
                        // Font files are cached in the font cache directory under a digest of the
                        // subFont value plus ".ttf". If that file exists, the name is drawn in its
                        // own typeface. Otherwise the default typeface is set, which also clears
                        // one left on a reused view.
                        String fileName = MathUtils.digest(((CardFont) currentFont).getSubFont());
                        String fontPath = StringUtils.appendAndBuild(new StringBuilder(FileUtils2.getFontCacheDir()), fileName, ".ttf");
                        if (CommonUtils.fileExists(fontPath)) {
                            fontView.setTypeface(Typeface.createFromFile(new File(fontPath)));
                        } else {
                            fontView.setTypeface(null);
                        }

                        // The recent row's check mark follows the font's own isSelected flag, not
                        // selectedId.
                        if (((CardFont) currentFont).isSelected()) {
                            recent.selectView.setVisibility(0);
                        } else {
                            recent.selectView.setVisibility(8);
                        }
                    } else {
                        RecentFontHolder recent = (RecentFontHolder) holder;
                        recent.useLayout.setVisibility(8);
                        recent.useView.setVisibility(8);
                    }

                    // Placed after both branches, so the use layout always gets its
                    // ClickDispatcher, even while hidden.
                    RecentFontHolder recent = (RecentFontHolder) holder;
                    recent.useLayout.setOnClickListener(new ClickDispatcher(2, this, holder));
                    return;
                }

                FontHolder item = (FontHolder) holder;
                int index = position - 1;
                TextView nameView = item.fontView;
                // nameView and typefaceView are the same TextView, so the font's name is drawn in
                // its own typeface.
                TextView typefaceView = item.fontView;
                nameView.setText(((CardFont) fonts.get(index)).getName());
                String fileName = MathUtils.digest(((CardFont) fonts.get(index)).getSubFont());
                String fontPath = StringUtils.appendAndBuild(new StringBuilder(FileUtils2.getFontCacheDir()), fileName, ".ttf");
                if (CommonUtils.fileExists(fontPath)) {
                    typefaceView.setTypeface(Typeface.createFromFile(new File(fontPath)));
                } else {
                    typefaceView.setTypeface(null);
                }

                // A row is marked only when its font's id equals selectedId; all other rows have
                // the marker set to GONE.
                if (((CardFont) fonts.get(index)).getId().equals(selectedId)) {
                    item.selectView.setVisibility(0);
                    return;
                }

                item.selectView.setVisibility(8);
            }
        }
    }
}
