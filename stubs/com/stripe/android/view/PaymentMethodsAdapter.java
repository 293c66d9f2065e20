// Stand-in for Stripe Android's PaymentMethodsAdapter (com.stripe.android.view), an internal list
// adapter, which no registry here serves. Only its long-click handler is reached by the app's
// merged code: it marks the pressed row as selected.
package com.stripe.android.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Rows of saved payment methods. */
public class PaymentMethodsAdapter {
    public int selectedPosition = RecyclerView.NO_POSITION;

    /** Selects the pressed row; true when the click was handled. */
    public static boolean e(PaymentMethodsAdapter adapter, ViewHolder.PaymentMethodViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        adapter.selectedPosition = position;
        return true;
    }

    /** Row holders. */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        protected ViewHolder(View itemView) {
            super(itemView);
        }

        /** A saved payment method's row. */
        public static class PaymentMethodViewHolder extends ViewHolder {
            public PaymentMethodViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
