/*
 * Lists TtsBean voices from item_long_voice_list and tracks two indices: the row of the latest
 * play action and the row currently playing. The callback set in the constructor switches
 * on the view id it receives: for img_play it resets the previously playing item to state 1, sends
 * the item's demo URL to the VoiceListener and records the new play index; for img_select it
 * passes the index to the listener. Row binding picks the play image and rotation from each item's
 * state.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.ImageLoadUtils;
import com.solsara.superocr.mvp.model.entity.TtsBean;

public class ShortVoiceListAdapter extends BaseQuickAdapter<TtsBean, BaseViewHolder> {

    /**
     * Index of the most recent play action, read back through getLastClickPosition.
     */
    private int lastClickPosition = 0;
    /**
     * -1 means no row is playing, so the next play action resets no earlier row.
     */
    private int playPosition = -1;

    private VoiceListener voiceListener;

    public ShortVoiceListAdapter() {
        super(R.layout.item_long_voice_list);

        this.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_play:
                        lastClickPosition = position;
                        // Example: row 2 is playing and play on row 5 arrives; item 2 is set to
                        // state 1 and redrawn, the listener gets item 5's demo URL and
                        // playPosition becomes 5. Play on row 2 again skips the reset.
                        if (playPosition != -1 && playPosition != position) {
                            getData().get(playPosition).setState(1);
                            notifyItemChanged(playPosition);
                        }

                        if (voiceListener != null) {
                            voiceListener.playDemo(getItem(position).getDemourl());
                        }
                        playPosition = position;
                        break;
                    case R.id.img_select:
                        if (voiceListener != null) {
                            voiceListener.setResult(position);
                        }
                        break;
                }
            }
        });

    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getLastClickPosition() {
        return lastClickPosition;
    }

    public void setVoiceListener(VoiceListener voiceListener) {
        this.voiceListener = voiceListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, TtsBean voiceBean) {
        if (EmptyUtils.isNotEmptyObject(voiceBean)) {

            ImageLoadUtils.loadImage(mContext, voiceBean.getImgurl(), holder.getView(R.id.img_portrait));

            holder.setText(R.id.tv_name, EmptyUtils.nullToEmpty(voiceBean.getNickname()));

            holder.addOnClickListener(R.id.img_play);
            holder.addOnClickListener(R.id.img_select);
            //播放状态：1、3 显示试听图标，4 显示旋转的加载图
            if (1 == voiceBean.getState()) {
                Glide.with(mContext)
                        .load(R.drawable.audition)
                        .into((ImageView) holder.getView(R.id.img_play));
                // Clearing matters because views are recycled: a row last bound in state 4 would
                // keep rotating otherwise.
                holder.getView(R.id.img_play).clearAnimation();
            } else if (3 == voiceBean.getState()) {
                Glide.with(mContext)
                        .load(R.drawable.audition_black)
                        .into((ImageView) holder.getView(R.id.img_play));
                holder.getView(R.id.img_play).clearAnimation();
            } else if (4 == voiceBean.getState()) {
                Glide.with(mContext)
                        .load(R.drawable.bg_loding)
                        .into((ImageView) holder.getView(R.id.img_play));
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_circle_rotate);
                holder.getView(R.id.img_play).startAnimation(animation);
            }

        }


    }

    public interface VoiceListener {
        void playDemo(String url);

        void setResult(int position);
    }
}
