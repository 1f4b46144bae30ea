/*
 * Lists VipPrice.ListBean price plans from item_vip_price, showing each plan's mark, its price
 * after ￥ and its remark. The row at selectedPosition has all four views put in the selected
 * state, so its look follows each view's selected styling. A tap on a row only forwards its index
 * to OnItemClickListener; the adapter does not move the selection itself, so the listener's owner
 * must change selectedPosition and refresh rows.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.content.Context;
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
import com.solsara.superocr.mvp.model.entity.VipPrice;

import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewHolder> {
    private OnItemClickListener itemClickListener;
    private List<VipPrice.ListBean> vipPrices;
    /**
     * Public so the owner can change it; rows show a new value only once they are rebound, for
     * example via notifyItemChanged on the old and new index or notifyDataSetChanged.
     */
    public int selectedPosition = 0;

    public void setVipPrices(List<VipPrice.ListBean> vipPrices) {
        this.vipPrices = vipPrices;
        notifyDataSetChanged();
    }

    public VipAdapter(Context context, List<VipPrice.ListBean> vipPrices) {

        this.vipPrices = vipPrices;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; setVipPrices swaps the reference and redraws every row.
        return vipPrices.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_price, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VipPrice.ListBean vipPrice = vipPrices.get(position);
        holder.vip.setText(vipPrice.getMark());
        // Example: a price of 30 is shown as ￥30.
        holder.money.setText("￥" + vipPrice.getPrice());
        holder.message.setText(vipPrice.getRemark());
        Log.d("test", "onBindViewHolder: " + position);


        if (selectedPosition == position) {

            holder.monthlyLL.setSelected(true);
            holder.message.setSelected(true);
            holder.vip.setSelected(true);
            holder.money.setSelected(true);

        } else {
            holder.monthlyLL.setSelected(false);
            holder.message.setSelected(false);
            holder.vip.setSelected(false);
            holder.money.setSelected(false);

        }
        // position is fixed at bind time, and setOnItemClickListener must be called before a tap
        // because the listener is called directly.
        holder.monthlyLL.setOnClickListener(v -> {

            itemClickListener.onItemClick(position);
        });


    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.monthly_card)
        TextView vip;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.message_money)
        TextView message;
        @BindView(R.id.monthlyLL)
        LinearLayout monthlyLL;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
