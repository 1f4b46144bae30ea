/*
 * Lists TtsBean entries and keeps one of them marked through its box flag. The callback set in the
 * constructor moves the flag from the old row to the new one and reports the chosen bean as JSON.
 * selectAnchor and markSelected set the mark from code, and the binding method draws marked rows
 * differently. selectedPosition, selectedName and selectedPlatform are the shared state that the
 * getters read.
 */
package com.solsara.superocr.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.ImageLoadUtils;
import com.solsara.superocr.mvp.model.entity.TtsBean;
import com.yuanli.ttslibrary.TtsCaller;

public class AliSpeechAdapter extends BaseQuickAdapter<TtsBean, BaseViewHolder> {
    private OnAnchorSelectedListener listener;
    /**
     * Starts at 0, so the first callback clears the flag on item 0 before it marks the new row.
     */
    int selectedPosition = 0;
    private String selectedName;
    private String selectedPlatform = "tx";
    public AliSpeechAdapter() {
        super(R.layout.item_people);
        this.setOnItemClickListener((adapter, view, position) -> {
            selectedName = getItem(position).getUname();
            selectedPlatform = getData().get(position).getPlat();
            // The old row is cleared and refreshed before selectedPosition is overwritten.
            // Choosing the same row again clears its flag and then sets it again, so it stays
            // marked.
            getItem(selectedPosition).setBox(false);
            notifyItemChanged(selectedPosition);
            getItem(position).setBox(true);
            notifyItemChanged(position);
            selectedPosition = position;
            if (listener != null) {
                listener.onAnchorSelected(new Gson().toJson(getItem(position)));
            }
        });
    }

    public void selectAnchor(int index) {
        selectedPosition = index;
        selectedName = getData().get(index).getUname();
        getData().get(index).setBox(true);
        notifyItemChanged(index);
        // Unlike the callback, this also passes the bean's JSON to TtsCaller. It leaves the flag
        // on the previous selectedPosition as it was.
        TtsCaller.getInstance().setSelectAnchor(new Gson().toJson(getItem(index)));
        LogUtils.debugInfo(selectedName);
        selectedPlatform = getData().get(index).getPlat();
    }

    public void markSelected(int position) {
        // Marks the row the same way selectAnchor does, but without TtsCaller.
        selectedPosition = position;
        selectedName = getData().get(position).getUname();
        selectedPlatform = getData().get(position).getPlat();
        getData().get(position).setBox(true);
        notifyItemChanged(position);
    }

    public String getSelectedName() {
        return selectedName;
    }

    public String getSelectedPlatform() {
        return selectedPlatform;
    }

    public void setOnAnchorSelectedListener(OnAnchorSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnAnchorSelectedListener {
        void onAnchorSelected(String jsonData);
    }

    @Override
    protected void convert(BaseViewHolder helper, TtsBean item) {
        helper.setText(R.id.tv_name, EmptyUtils.nullToEmpty(item.getNickname()));
        ImageLoadUtils.loadImage(mContext, item.getImgurl(), helper.getView(R.id.img_picture));

        // The box flag alone chooses the viewLine value and the name colour, so a row changes look
        // only when its flag changes and notifyItemChanged runs for it.
        if (item.isBox()) {
            helper.setGone(R.id.viewLine, true);
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.colorPurple));
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color999999));
            helper.setGone(R.id.viewLine, false);
        }
    }
}
