/*
 * Displays numbered pictures from a list of ManyPictures, loading each image with Glide into a row
 * inflated from item_photo. Each row's badge shows its one-based position and its delete icon
 * passes that position to an OnDeleteListener; the adapter never removes items itself, so the
 * listener's owner must change the list and call setPictures.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.content.Context;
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
import com.solsara.superocr.mvp.model.entity.ManyPictures;

import java.util.List;

public class PicturesAdapter extends RecyclerView.Adapter<PicturesAdapter.ViewHolder> {
    private Context context;
    private List<ManyPictures> pictures;
    private OnDeleteListener deleteListener;

    public PicturesAdapter(List<ManyPictures> manyPictures, Context context) {
        this.context = context;
        this.pictures = manyPictures;
    }

    /**
     * Swaps the list reference rather than copying it and redraws every row, which also renumbers
     * the badges.
     */
    public void setPictures(List<ManyPictures> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, both from the constructor and from setPictures.
        return pictures.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置图片
        Glide.with(context)
                .load(pictures.get(position).getPhotoImages())
                .into(holder.imageIv);
        //设置编号
        holder.numberTv.setBackgroundResource(R.drawable.circle_ffffff_18);
        // Numbering is one-based: the item at position 0 shows 1.
        holder.numberTv.setText(String.valueOf(position + 1));

        //删除
        holder.delIv.setOnClickListener(v -> {
            // position is captured when the row is bound, and setOnDeleteListener must be called
            // before any tap because the listener is used directly.
            deleteListener.onDelete(position);
        });
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number_tv)
        TextView numberTv;
        @BindView(R.id.image_iv)
        ImageView imageIv;
        @BindView(R.id.del_iv)
        ImageView delIv;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
