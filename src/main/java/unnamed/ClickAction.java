package unnamed;

import android.view.View;

/**
 * Two small click roles: kind 5 is the privacy area of a guest row on the invite list, which
 * opens that guest's detail (through the adapter's Holder, as a tap on the row does); kind 15 is
 * the buttons of a plain notice dialog (the "no map app installed" notice of the card preview's
 * navigation), which only close it.
 */
public class ClickAction implements TipDialogListener, View.OnClickListener {
    public final int kind;
    public final MultiTypeAdapter adapter;
    public final InviteGuestViewHolder row;

    public ClickAction(int kind) {
        this(kind, null, null);
    }

    public ClickAction(int kind, MultiTypeAdapter adapter, InviteGuestViewHolder row) {
        this.kind = kind;
        this.adapter = adapter;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        Holder guestDetail = adapter == null ? null : (Holder) adapter.lopeInfo;
        if (guestDetail != null) {
            guestDetail.openGuestDetail(row.itemView);
        }
    }

    @Override
    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(TipDialog dialog) {
        dialog.dismiss();
    }
}
