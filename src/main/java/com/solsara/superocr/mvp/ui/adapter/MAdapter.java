/*
 * Shows FileTitle entries as text rows and highlights the row at selectedPosition. Rows whose
 * entry is null are hidden but keep their space. setSelectedPosition changes the highlight and
 * rebinds every row, and row clicks go to the OnItemClickListener with the bound position.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsara.superocr.R;
import com.solsara.superocr.mvp.model.entity.FileTitle;

import java.util.List;

public class MAdapter extends RecyclerView.Adapter<MAdapter.ViewHolder> {

    private List<FileTitle> titles;
    private Context context;
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    public  int selectedPosition =-1;
    private OnItemClickListener listener;

    public MAdapter(List<FileTitle> titles , Context context){
        this.context = context;
        this.titles = titles;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_file_list_title,parent ,false);
        return  new ViewHolder(itemView);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws every row, because both the old and the new highlighted row need new colours.
        notifyDataSetChanged(); // 通知适配器数据已更改
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 设置点击事件监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(position==selectedPosition){
            holder.tv.setTextColor(Color.parseColor("#6F36FF"));
        }else{
            holder.tv.setTextColor(Color.parseColor("#333333"));
        }
                 // INVISIBLE rather than GONE keeps a null entry's slot in the layout.
                 if(titles.get(position) == null){
                     holder.itemView.setVisibility(View.INVISIBLE);
        }else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.tv.setText(titles.get(position).getTitle());
        }
          // Attached on every bind with no null check, so a listener has to be set before any row
          // is clicked.
          holder.itemView.setOnClickListener(v -> {
              listener.onItemClick(position);
          });
    }

    @Override
    public int getItemCount() {
        // titles must not be null, and null entries still count as rows.
        return titles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.file_list_title)
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
