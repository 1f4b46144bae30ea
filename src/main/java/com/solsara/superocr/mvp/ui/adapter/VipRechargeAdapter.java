/*
 * Shows PriceBean plans from item_vip_recharge with one plan marked by its box flag. The callback
 * set in the constructor moves the flag from selectedPosition to the index it receives,
 * redraws both rows, stores the new index and passes that plan's price to the PriceListener when
 * one is set. Marked rows get white text and the rect_6f36ff_10 background, others grey text and
 * the frame_b2b2b2_10 background.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.mvp.model.entity.PriceBean;

public class VipRechargeAdapter extends BaseQuickAdapter<PriceBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first selection unflags item 0; the data must be non-empty before any
     * selection arrives.
     */
    private int selectedPosition = 0;

    private PriceListener priceListener;

    public VipRechargeAdapter() {
        super(R.layout.item_vip_recharge);

        this.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                getData().get(selectedPosition).setBox(false);
                notifyItemChanged(selectedPosition);

                getData().get(position).setBox(true);
                notifyItemChanged(position);
                selectedPosition = position;
                if (null != priceListener) {
                    priceListener.onPriceSelected(getData().get(position).getPrice());
                }

            }
        });
    }

    public void setPriceListener(PriceListener priceListener) {
        this.priceListener = priceListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, PriceBean priceBean) {
        holder.setText(R.id.tv_price, "￥" + EmptyUtils.nullToEmpty(priceBean.getPrice()));
        // The description joins the remark, the cale value and 元; for example, remark A with cale
        // 10 gives A10元.
        holder.setText(R.id.tv_des, EmptyUtils.nullToEmpty(priceBean.getRemark()) + priceBean.getCale() + "元");
        if (priceBean.isBox()) {
            holder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_des, mContext.getResources().getColor(R.color.white));
            holder.setBackgroundRes(R.id.ll_bg, R.drawable.rect_6f36ff_10);
        } else {
            holder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.c_b2b2b2));
            holder.setTextColor(R.id.tv_des, mContext.getResources().getColor(R.color.c_b2b2b2));
            holder.setBackgroundRes(R.id.ll_bg, R.drawable.frame_b2b2b2_10);
        }


    }

    public interface PriceListener {
        void onPriceSelected(String price);
    }
}
