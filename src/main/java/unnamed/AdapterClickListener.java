package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

import vip.invit.anna.mvp.ui.WebMapSearchResultActivity;

/**
 * Taps on the rows of two lists. Kind 13: a search result of WebMapSearchResultActivity was
 * picked; its point ("lonlat" = "longitude,latitude"), name and address go back to the map screen
 * (extras latLng, suffix, address) and the screen closes. Kinds 0 and 1 belong to TempletAdapter:
 * tag 0 is the header's back button (closes the screen), tag 1 a row (the template under it, one
 * below the header, is handed to the adapter's onItemSelectListener).
 */
public final class AdapterClickListener implements ItemClickListener {
    public final int kind;
    public final Object target;
    public final RecyclerView.ViewHolder holder;

    public AdapterClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.holder = null;
    }

    public AdapterClickListener(TempletAdapter adapter, RecyclerView.ViewHolder holder, int tag) {
        this.kind = tag;
        this.target = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = activityOf(view.getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 1: {
                TempletAdapter adapter = (TempletAdapter) target;
                int position = holder.getAdapterPosition();
                // Position 0 is the header row: it picks no template.
                if (position > 0 && adapter.onItemSelectListener != null) {
                    adapter.onItemSelectListener.onItemSelected(position - 1);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onItemClick(int position) {
        if (kind != 13) {
            return;
        }
        WebMapSearchResultActivity activity = (WebMapSearchResultActivity) target;
        if (position < 0 || position >= activity.results.size()) {
            return;
        }
        HashMap result = (HashMap) activity.results.get(position);
        String lonlat = (String) result.get("lonlat");
        if (TextUtils.isEmpty(lonlat)) {
            return;
        }
        String[] parts = lonlat.split(",");
        if (parts.length < 2) {
            return;
        }
        LatLng latLng;
        try {
            latLng = new LatLng(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
        } catch (NumberFormatException e) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("latLng", latLng);
        intent.putExtra("suffix", (String) result.get("name"));
        intent.putExtra("address", (String) result.get("address"));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
