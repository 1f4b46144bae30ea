/*
 * Shows TtsTypeBean categories as titles from item_type_text, one of them marked by its box flag.
 * The callback set in the constructor moves the mark to the index it receives through
 * selectItem, then reports that item's id to the TypeListener if one is set.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsara.superocr.R;
import com.solsara.superocr.mvp.model.entity.TtsTypeBean;

public class TypeAdapter extends BaseQuickAdapter<TtsTypeBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first selectItem call clears item 0's flag; the list must be non-empty
     * by then.
     */
    private int selectedPosition = 0;

    private TypeListener typeListener;

    public TypeAdapter() {
        super(R.layout.item_type_text);

        this.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                selectItem(position);
                if (typeListener != null) {
                    typeListener.onTypeSelected(getData().get(position).getId());
                }

            }
        });
    }

    /**
     * Clears the old item before setting the new one, so passing the current index leaves it set.
     * Example: marked 0, selectItem(3) unflags 0, flags 3, redraws both and stores 3.
     */
    public void selectItem(int position) {
        getData().get(selectedPosition).setBox(false);
        notifyItemChanged(selectedPosition);

        getData().get(position).setBox(true);
        notifyItemChanged(position);
        selectedPosition = position;
    }

    public void setTypeListener(TypeListener typeListener) {
        this.typeListener = typeListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, TtsTypeBean typeBean) {

        holder.setText(R.id.tv_title, typeBean.getName());
        if (typeBean.isBox()) {
            holder.setBackgroundRes(R.id.tv_title,R.drawable.shape_6f36ff_22);
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
        } else {
            holder.setBackgroundRes(R.id.tv_title,R.drawable.shape_999999_22);
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
        }


    }

    public interface TypeListener {
        void onTypeSelected(String typeId);
    }
}
