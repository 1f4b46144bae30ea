/*
 * Shows PeopleBean voices one row per item and keeps one chosen row: a tap on a row clears the
 * choice flag of the previously chosen item, sets it on the tapped one, redraws both rows and
 * stores the new index in selectedPosition. The items live in the base adapter's mInfos, which
 * replaceVoices refills wholesale. Whether rows show a per-voice image depends on showVoiceIcons
 * at the moment each row is bound.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.mvp.model.entity.PeopleBean;

import java.util.ArrayList;
import java.util.List;

public class PeopleAdapter extends DefaultAdapter<PeopleBean> {

    /**
     * Index into mInfos of the chosen row; starting at 0 means the first tap on another row clears
     * item 0's flag, whatever it held.
     */
    public int selectedPosition = 0;

    private boolean showVoiceIcons = false; // 控制是否显示语音图标的标志位

    /**
     * Overwritten with the tapped bean's voice short value on every row tap.
     */
    private String selectedVoiceShort;  // 存储选中的语音短语

    public void setShowVoiceIcons(boolean showVoiceIcons) { // 设置是否显示语音图标
        this.showVoiceIcons = showVoiceIcons;
    }

    public void setVoiceShort(String voiceShort) {
    }

    /**
     * Refills mInfos in place and redraws every row; selectedPosition goes back to 0 as for a new
     * adapter, since the old index may lie past the end of the new list.
     */
    public void replaceVoices(List<PeopleBean> voices) { // 替换声音列表
        mInfos.clear();
        mInfos.addAll(voices);
        selectedPosition = 0;
        notifyDataSetChanged();  // 通知 UI 更新
    }

    public PeopleAdapter() {
        super(new ArrayList<>());
    }

    class PHolder extends BaseHolder<PeopleBean> {

        @BindView(R.id.iv_image)
        RoundedImageView ivImage;
        @BindView(R.id.tv_voice_name)
        TextView tvVoiceName;
        @BindView(R.id.iv_select_ic)
        ImageView ivSelectIc;
        @BindView(R.id.ll_item)
        RelativeLayout llItem;

        public PHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(PeopleBean bean, int position) {
            if (EmptyUtils.isNotEmptyObject(bean)) {

                tvVoiceName.setText(EmptyUtils.nullToEmpty(bean.getVoiceName()));

                // 判断是否显示语音图标
                if (showVoiceIcons) {
                    // IDs are compared as strings; "1" through "7" each pick their own image, and
                    // any other ID, null included, falls through to the last image.
                    if (("1").equals(bean.getVoiceID())) {
                        ivImage.setImageResource(R.mipmap.yuyin1);
                    } else if (("2").equals(bean.getVoiceID())) {
                        ivImage.setImageResource(R.mipmap.yuyin2);
                    } else if (("3").equals(bean.getVoiceID())) {
                        ivImage.setImageResource(R.mipmap.laoli);
                    } else if (("4").equals(bean.getVoiceID())) {
                        ivImage.setImageResource(R.mipmap.xiaowang);
                    } else if (("5").equals(bean.getVoiceID())) {
                        ivImage.setImageResource(R.mipmap.yuyin5);
                    } else if (("6").equals(bean.getVoiceID())) {
                        ivImage.setImageResource(R.mipmap.yuyin6);
                    } else if (("7").equals(bean.getVoiceID())) {
                        ivImage.setImageResource(R.mipmap.yuyin7);
                    } else {
                        ivImage.setImageResource(R.mipmap.yuyin8);
                    }

                } else {
                    Log.d(TAG, "setData111: ");
                }
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        selectedVoiceShort = bean.getVoiceShort();


                        // The old item is cleared only when a different row is tapped; tapping the
                        // chosen row again keeps it set. Example: chosen 2, tap 5 clears item 2,
                        // sets item 5, redraws both and stores 5. position here is the one given
                        // when the row was bound.
                        if (selectedPosition != position) {
                            mInfos.get(selectedPosition).setChoice(false);
                            notifyItemChanged(selectedPosition);
                        }
                        if (!bean.isChoice()) {
                            bean.setChoice(true);
                        }
                        notifyItemChanged(position);
                        selectedPosition = position;
                        Log.d(TAG, "onClick: " + selectedPosition);
                    }
                });

                // Visibility follows the bean's flag, so a recycled row shows its current item's
                // state.
                if (bean.isChoice()) {
                    ivSelectIc.setVisibility(View.VISIBLE);
                } else {
                    ivSelectIc.setVisibility(View.GONE);
                }

            }


        }


    }

    @Override
    public BaseHolder<PeopleBean> getHolder(View v, int viewType) {
        return new PHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_voice_type;
    }
}
