/*
 * Displays LanguageListBean entries, one centred language name per row inflated from enshlist. Row
 * clicks are passed, with the row view and its position, to an optional OnItemClickListener.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsara.superocr.R;
import com.solsara.superocr.mvp.model.entity.LanguageListBean;

import java.util.List;

public class LanguageAdpter extends RecyclerView.Adapter<LanguageAdpter.ViewHolder> {

    /**
     * Held by reference from the constructor and must not be null, because getItemCount and
     * binding read it directly.
     */
    private List<LanguageListBean> languages;
    private OnItemClickListener listener;
    public LanguageAdpter(Context context, List<LanguageListBean> languages){
        this.languages = languages;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LanguageListBean languageListBean = languages.get(position);
        holder.languageTypeTv.setText(languageListBean.getLanguage());
        // Gravity is set on every bind, so recycled rows always show centred text.
        holder.languageTypeTv.setGravity(Gravity.CENTER);
        // The click handler is attached only if a listener exists at bind time. A listener set
        // later reaches only rows bound after that, and the position it receives is the one
        // captured when the row was bound.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> {
                listener.onItemClick(holder.itemView, position);
            });
        }

    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.enshlist, null);
        return new ViewHolder(itemView);

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.languageTypeTv)
        TextView languageTypeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
