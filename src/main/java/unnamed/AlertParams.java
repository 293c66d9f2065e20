/*
 * Holds the inputs for building a dialog in public, mutable fields: title, icon, custom view, list
 * items or an adapter with their selection state, and positive and negative buttons with their
 * listeners. Only the context and the inflater are fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams
{
    public View view;
    public final ContextThemeWrapper context;
    public boolean cancelable;
    public String name;
    public final LayoutInflater inflater;
    public int checkedItem;
    public CharSequence title;
    public Drawable icon;
    public View customView;
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener itemClickListener;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean[] checkedItems;
    
    public AlertParams(final ContextThemeWrapper context) {
        // checkedItem starts at -1, which is outside every list index, so no single item counts as
        // chosen until a caller sets one.
        this.checkedItem = -1;
        this.context = context;
        // The inflater comes from the context's "layout_inflater" system service, so views inflate
        // with the themed context passed in.
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }
}
