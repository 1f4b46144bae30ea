/*
 * Shows billing products as rows of name and formatted price, marks the row at selectedIndex as
 * selected and forwards row taps to a listener as positions. Callers fill items and set
 * selectedIndex directly, since both are package-visible, and must refresh the adapter to redraw.
 */
package com.solsara.superocr.app.google;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsara.superocr.R;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    List<com.android.billingclient.api.ProductDetails> items = new ArrayList<>();
    /**
     * Defaults to the first row; a value outside the list marks no row.
     */
    int selectedIndex = 0;
    private OnItemClickListener listener;

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.monthly_card)
        TextView vip;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.monthlyLL)
        LinearLayout monthlyLL;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        com.android.billingclient.api.ProductDetails skuDetails = items.get(position);
        holder.vip.setText(skuDetails.getName());
        // Reads the one-time purchase offer, so items are expected to be one-time products.
        holder.money.setText(skuDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
        Log.d("test", "onBindViewHolder: " + position);
        // Row, name and price share one selected state so their styles can follow it.
        holder.monthlyLL.setSelected(selectedIndex == position);
        holder.vip.setSelected(selectedIndex == position);
        holder.money.setSelected(selectedIndex == position);
        // A listener must be set before any tap; the position passed is the one captured at bind
        // time.
        holder.monthlyLL.setOnClickListener(view -> listener.onItemClick(position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_vip_price, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
