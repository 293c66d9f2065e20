package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import vip.invit.anna.widget.RoundRectBgTextView;

/**
 * An envelope style of the lope list: its picture, VIP badge, chosen mark and the web view that plays its video.
 */
public class LopeViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ImageView vipIcon;
    public RoundRectBgTextView selectMark;
    public WebView webView;

    public LopeViewHolder(View itemView) {
        super(itemView);
    }
}
