/*
 * Shows PicResp items in a RecyclerView, each row with an image loaded by Glide from getImg() and
 * the text of getContent(). The list comes in through the constructor or setItems, and the adapter
 * reads the caller's list reference directly rather than a copy. Taps are reported to a
 * WordItemClickListener with the row view and the holder's current layout position.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solsara.superocr.R;
import com.solsara.superocr.mvp.model.entity.PicResp;

import java.util.ArrayList;
import java.util.List;

public class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.ViewHolder> {

    private WordItemClickListener listener;
    /**
     * The constructor always replaces this empty default, so the list read by getItemCount and
     * onBindViewHolder is always one the caller supplied.
     */
    private List<PicResp> items = new ArrayList<>();
    private Context context;

    public WordListAdapter(Context context, List<PicResp> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 设置 Adapter 中的数据并通知数据变化
     *
     * @param list 新的数据集
     */
    public void setItems(List<PicResp> list) {
        this.items = list;
        // Rebinds every visible row, because no per-item difference is worked out between the old
        // and new list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent, not attached, applies the layout_width and layout_height of the row
        // root in item_word_list; RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 绑定图片和文本
        Glide.with(context).load(items.get(position).getImg()).into(holder.wordListPicIv);
        Log.d("TAG", "onBindViewHolder: " + items.get(position).getImg());
        holder.wordListNameTv.setText(items.get(position).getContent());

        // 设置点击监听器
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's position at tap time rather than the bind-time position,
                    // so the reported index follows the row if items shift without a rebind.
                    int layoutPosition = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
    }

    public void setOnItemClickListener(WordItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wordListPicIv)
        ImageView wordListPicIv;

        @BindView(R.id.wordListNameTv)
        TextView wordListNameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills wordListPicIv and wordListNameTv from itemView through
            // WordListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface WordItemClickListener {
        void onItemClick(View view, int pos);
    }
}
