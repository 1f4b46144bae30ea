/*
 * Shows Resp.DataBean records as rows with a title, contents and creation time, and reports the
 * clicked position to an OnItemClickListener. The list starts empty or is the caller's own list.
 * It grows through appendData, and getData returns it directly.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsara.superocr.R;
import com.solsara.superocr.mvp.model.entity.Resp;

import java.util.ArrayList;
import java.util.List;

public class MyFileAdapter  extends RecyclerView.Adapter<MyFileAdapter.ViewHolder> {

    /**
     * Starts empty for the Context-only constructor. Neither constructor keeps the context.
     */
    private List<Resp.DataBean> dataList = new ArrayList<>();
    private OnItemClickListener listener;


    public interface OnItemClickListener {
        void onItemClick(int position);
    }



    public MyFileAdapter(Context context) {
    }

    public MyFileAdapter(List<Resp.DataBean> dataList, Context context) {
        // Keeps the caller's list itself, so appendData later adds to that same list.
        this.dataList = dataList;
    }

    public void appendData(List<Resp.DataBean> newData) {
        // Adds to the end of the list and then redraws every row. newData must not be null.
        dataList.addAll(newData);
        // 通知适配器数据已更改
        notifyDataSetChanged();
    }

    // 设置点击事件监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<Resp.DataBean> getData() {
        // Returns the live list, so changes made through it appear only after the caller notifies
        // the adapter.
        return dataList;
    }



    @Override
    public int getItemCount() {
        // Returns 0 if the second constructor was given a null list.
        return dataList == null ? 0 : dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.myfile_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Resp.DataBean dataBean = dataList.get(position);
        // 设置 FileType TextView 的文本
        holder.fileType.setText(dataBean.getTitle());
        // 设置 FileContext 和 DataTime TextView 的文本
        holder.fileContext.setText(dataBean.getContents());
        holder.dataTime.setText(dataBean.getCreatetime());
        // There is no null check, so a listener must be set before rows are clicked. The position
        // passed is the one from bind time.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.file_type)
        TextView fileType;
        @BindView(R.id.data)
        TextView dataTime;
        @BindView(R.id.file_context)
        TextView fileContext;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
