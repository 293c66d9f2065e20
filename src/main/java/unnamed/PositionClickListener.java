package unnamed;

import android.view.View;

/**
 * A click on a row of MultiTypeAdapter3 that reports the row's position to the adapter's place
 * listener (kind 3: an address row of a map search's results, which returns the chosen place).
 */
public class PositionClickListener implements View.OnClickListener {
    public final MultiTypeAdapter3 adapter;
    public final int position;
    public final int kind;

    public PositionClickListener(MultiTypeAdapter3 adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        onItemClick(position);
    }

    /**
     * Reports position to the adapter's place listener, if it has one: a PlaceClickListener (the
     * Google search) or a row-position ItemClickListener (the Tencent and web map searches).
     */
    public void onItemClick(int position) {
        if (adapter != null && adapter.clickListener instanceof PlaceClickListener) {
            ((PlaceClickListener) adapter.clickListener).returnSelectedPlace(position);
        } else if (adapter != null && adapter.clickListener instanceof ItemClickListener) {
            ((ItemClickListener) adapter.clickListener).onItemClick(position);
        }
    }
}
