package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vip.invit.anna.R;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.MusicCate;

/**
 * The music lists. Built with a context and a track list, it shows one row per track (name and
 * singer; the playing track in bold and coloured), and with {@code editable} also the "set as
 * background music" and delete actions (the category list: the first only). Built without
 * arguments (the music screen), it shows the
 * categories as a grid of names and reports taps to {@code itemClickListener}.
 * <p>
 * The current track is kept by id ({@code playingId} on the upload screen, {@code selectedId} on
 * the category list) and by index; setPlayingIndex / selectPosition set or clear both.
 */
public class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HIGHLIGHT = Color.parseColor("#E0457B");
    private static final int TEXT = Color.parseColor("#333333");
    private static final int SUBTEXT = Color.parseColor("#999999");

    public Context context;
    public List items;
    public LayoutInflater inflater;
    /** Row taps: a MusicItemListener, a MusicListener, or a listener with onMusicItemClick(int). */
    public Object listener;
    /** Category taps (the music screen's grid). */
    public MusicItemClickListener itemClickListener;
    public boolean editable;
    public boolean hasPending;
    public boolean isPlaying;
    public int playingId = -1;
    public int selectedId = -1;
    public int playingIndex = -1;
    public int selectedIndex = -1;
    public int selectedPosition = -1;
    public int playing = -1;
    private final boolean categories;

    /** The category grid of the music screen; set items and inflater before use. */
    public MusicAdapter() {
        this.items = new ArrayList();
        this.categories = true;
    }

    /** A track list. */
    public MusicAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.categories = false;
    }

    /** Makes the track at index current (or none for -1) and redraws. */
    public void setPlayingIndex(int index) {
        int id = -1;
        if (index >= 0 && index < items.size() && items.get(index) instanceof Music) {
            id = ((Music) items.get(index)).getId();
        }
        if (id == -1) {
            index = -1;
            isPlaying = false;
        }
        playingIndex = index;
        selectedIndex = index;
        selectedPosition = index;
        playing = index;
        playingId = id;
        selectedId = id;
        notifyDataSetChanged();
    }

    /** The same as setPlayingIndex. */
    public void selectPosition(int index) {
        setPlayingIndex(index);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        float density = ctx.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout row = new LinearLayout(ctx);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        if (categories) {
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(Gravity.CENTER);
            row.setBackgroundColor(Color.parseColor("#F5F5F5"));
            TextView name = new TextView(ctx);
            name.setTextColor(TEXT);
            name.setTextSize(15);
            row.addView(name);
            return new Holder(row, name, null, null, null);
        }
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout texts = new LinearLayout(ctx);
        texts.setOrientation(LinearLayout.VERTICAL);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView name = new TextView(ctx);
        name.setTextSize(15);
        texts.addView(name);
        TextView singer = new TextView(ctx);
        singer.setTextSize(12);
        singer.setTextColor(SUBTEXT);
        texts.addView(singer);
        TextView setBack = null;
        TextView delete = null;
        if (editable || listener instanceof ContextualListener) {
            setBack = actionView(ctx, R.string.text_set_as_back_music, pad);
            row.addView(setBack);
        }
        if (editable) {
            delete = actionView(ctx, R.string.text_delete, pad);
            row.addView(delete);
        }
        return new Holder(row, name, singer, setBack, delete);
    }

    private static TextView actionView(Context ctx, int text, int pad) {
        TextView view = new TextView(ctx);
        view.setText(text);
        view.setTextSize(13);
        view.setTextColor(HIGHLIGHT);
        view.setPadding(pad, 0, 0, 0);
        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        Object item = items.get(position);
        if (categories) {
            holder.name.setText(item instanceof MusicCate.Cate ? ((MusicCate.Cate) item).getName() : String.valueOf(item));
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                    itemClickListener.onCateClick(at);
                }
            });
            return;
        }
        Music music = (Music) item;
        boolean current = music.getId() != -1 && (music.getId() == playingId || music.getId() == selectedId);
        holder.name.setText(music.getName());
        holder.name.setTextColor(current ? HIGHLIGHT : TEXT);
        holder.name.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
        if (TextUtils.isEmpty(music.getSinger())) {
            holder.singer.setText(R.string.text_unknown_author);
        } else {
            holder.singer.setText(music.getSinger());
        }
        holder.itemView.setOnClickListener(v -> onRowClick(holder.getBindingAdapterPosition()));
        if (holder.setBack != null) {
            holder.setBack.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (listener instanceof MusicItemListener && at != RecyclerView.NO_POSITION) {
                    ((MusicItemListener) listener).showSetBackMusicDialog(at);
                } else if (listener instanceof ContextualListener && at != RecyclerView.NO_POSITION) {
                    // The category list: confirm, then the track becomes the card's music.
                    ((ContextualListener) listener).onSetBackMusicClick(at);
                }
            });
        }
        if (holder.delete != null) {
            holder.delete.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (listener instanceof MusicItemListener && at != RecyclerView.NO_POSITION) {
                    ((MusicItemListener) listener).onDeleteClick(at);
                }
            });
        }
    }

    private void onRowClick(int position) {
        if (position == RecyclerView.NO_POSITION || listener == null) {
            return;
        }
        if (listener instanceof MusicItemListener) {
            ((MusicItemListener) listener).onMusicItemClick(position);
        } else if (listener instanceof MusicListener) {
            ((MusicListener) listener).onMusicSelected(position);
        } else if (listener instanceof ContextualListener) {
            // The category list's merged callback.
            ((ContextualListener) listener).onMusicItemClick(position);
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView singer;
        final TextView setBack;
        final TextView delete;

        Holder(View itemView, TextView name, TextView singer, TextView setBack, TextView delete) {
            super(itemView);
            this.name = name;
            this.singer = singer;
            this.setBack = setBack;
            this.delete = delete;
        }
    }
}
