/*
 * Lists LongFileListBean items with a name, time, synthesis status, progress and a play icon set
 * from each item's state. The constructor's callback handles img_play and img_more. Play resets
 * the row that was playing before and reports the file path, and more reports the bean itself.
 */
package com.solsara.superocr.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsara.superocr.R;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.mvp.model.entity.LongFileListBean;

public class LongFileListAdapter extends BaseQuickAdapter<LongFileListBean, BaseViewHolder> {
    private int currentPosition = 0;
    /**
     * -1 means no row has been played yet.
     */
    private int playingPosition = -1; // 正在播放的位置

    private OnItemActionListener listener;

    public interface OnItemActionListener {
        void onPlayClick(String data);
        void onMoreClick(LongFileListBean data);
    }

    public LongFileListAdapter() {
        super(R.layout.item_long_file);
        this.setOnItemChildClickListener((adapter, view, position) -> {
            // Recorded before the switch for every view id, so getCurrentPosition returns the last
            // row acted on.
            currentPosition = position;
            switch (view.getId()) {
                case R.id.img_play:
                    // 检查是否需要停止之前的播放按钮状态
                    if(playingPosition != -1 && playingPosition != position) {
                        // Example: row 2 is playing and row 5's play is pressed. Row 2 gets state
                        // 1 and is redrawn, row 5's filepath goes to the listener, and
                        // playingPosition becomes 5. Pressing row 5 again skips this step.
                        getData().get(playingPosition).setState(1); // 更新之前的状态为暂停
                        notifyItemChanged(playingPosition);
                    }

                    // 触发播放或暂停事件
                    if (listener != null) {
                        listener.onPlayClick(getData().get(position).getFilepath());
                    }

                    // 更新当前播放的位置
                    playingPosition = position;
                    break;

                case R.id.img_more:
                    if (listener != null) {
                        // The position is written into the bean before it is handed over, so the
                        // listener can read it back. This happens only when a listener is set.
                        getData().get(position).setPositon(position);
                        listener.onMoreClick(getData().get(position));
                    }
                    break;
            }
        });
    }


    public int getCurrentPosition() {
        return currentPosition;
    }




    //给外部设置动作监听
    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LongFileListBean item) {
        if (EmptyUtils.isNotEmptyObject(item)) {
            String remark = item.getRemark();
            if (item.isAigc()) {
                remark = remark + " [AIGC]";
            }
            helper.setText(R.id.tv_name, remark);
            helper.setText(R.id.tv_time, item.getAddtime());
            helper.addOnClickListener(R.id.img_play);
            helper.addOnClickListener(R.id.img_more);

            if (EmptyUtils.isEmptyString(item.getFilepath())) {
                helper.setText(R.id.tv_download, R.string.synthesizing);
            } else {
                helper.setText(R.id.tv_download, R.string.synthesized);
            }

            // Progress above 0 shows tv_pro. A value of 100 or more shows down_success, and
            // anything lower shows the number with a percent sign, so 42 becomes "42%". A value of
            // 0 or below hides it.
            if (item.getPro() > 0) {
                helper.setGone(R.id.tv_pro, true);
                if (item.getPro() >= 100) {
                    helper.setText(R.id.tv_pro, R.string.down_success);
                } else {
                    helper.setText(R.id.tv_pro, item.getPro() + "%");
                }
            } else {
                helper.setGone(R.id.tv_pro, false);
            }

            // 根据音频文件状态设置播放按钮图标
            if (item.getState() == 1) {
                helper.setImageResource(R.id.img_play, R.mipmap.work_pause_icon);//暂停
            } else if (item.getState() == 4) {
                // 保持当前图标
            } else if (item.getState() == 3) {
                helper.setImageResource(R.id.img_play, R.mipmap.work_paly_icon);//播放
            } else if (item.getState() == 5) {
                helper.setImageResource(R.id.img_play, R.mipmap.work_pause_icon);
            }
        }
    }

}
