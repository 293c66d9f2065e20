package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vip.invit.anna.R;
import vip.invit.anna.bean.Envelop;
import vip.invit.anna.mvp.ui.EnvelopeActivity;
import vip.invit.anna.widget.RoundRectBgTextView;

/**
 * The envelope grid of EnvelopeActivity (kind 0; its category tabs sit above the list): each cell
 * shows the envelope's picture, a members-only badge for VIP envelopes and a frame around the
 * selected one (selectedId). A tap goes to clickListener when it is a View.OnClickListener;
 * otherwise (the screen's Holder) the tapped envelope becomes the screen's choice, unless it is
 * the card's current one.
 */
public final class EnvelopeListAdapter extends RecyclerView.Adapter<EnvelopeHolder> {
    public final int kind;
    public EnvelopeActivity host;
    public List items;
    public String selectedId = "";
    /** The screen's back-reference (AdapterCallback). */
    public Object callback;
    /** Told of a tap on a cell when it is a View.OnClickListener. */
    public Object clickListener;

    public EnvelopeListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public EnvelopeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(host).inflate(R.layout.item_envelop_view, parent, false);
        EnvelopeHolder holder = new EnvelopeHolder(view);
        holder.image = (ImageView) view.findViewById(R.id.img);
        holder.vipIcon = (ImageView) view.findViewById(R.id.iv_vip);
        holder.selectView = (RoundRectBgTextView) view.findViewById(R.id.tv_select);
        return holder;
    }

    @Override
    public void onBindViewHolder(EnvelopeHolder holder, int position) {
        Envelop envelop = (Envelop) items.get(position);
        if (envelop.getPath() == null || envelop.getPath().isEmpty()) {
            holder.image.setImageResource(R.drawable.anna_default_img);
        } else {
            ImageLoader.load(holder.image, envelop.getPath() + "!s480");
        }
        holder.vipIcon.setVisibility(envelop.getVip() == 1 ? View.VISIBLE : View.GONE);
        boolean selected = selectedId != null && selectedId.equals(envelop.getId());
        if (selected) {
            holder.selectView.setStrokeColor(host.getColor(R.color.color_ff8db3));
        }
        holder.selectView.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(clickListener instanceof View.OnClickListener ? (View.OnClickListener) clickListener
                : v -> select(holder.getAdapterPosition()));
    }

    /** Makes the envelope at the position the screen's choice (selectedIndex) and frames it. */
    public void select(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        String id = ((Envelop) items.get(position)).getId();
        if (id == null || id.equals(host.envelopeId)) {
            return;
        }
        host.selectedIndex = position;
        selectedId = id;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
