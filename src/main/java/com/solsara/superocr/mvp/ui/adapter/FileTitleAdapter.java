/*
 * Shows FileTitle entries as single text rows through the DefaultAdapter base. The row whose
 * position equals the public selectedPosition gets the highlight colour, and every other row is
 * dark grey.
 */
package com.solsara.superocr.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.solsara.superocr.R;
import com.solsara.superocr.mvp.model.entity.FileTitle;

public class FileTitleAdapter extends DefaultAdapter<FileTitle> {
    /**
     * Read only when a row is bound, so after changing it the caller must notify the adapter
     * before the colours update. It defaults to 0.
     */
    public int selectedPosition;

    @NonNull
    @Override
    public BaseHolder<FileTitle> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_file_list_title;
    }

    protected FileTitleAdapter() {
        super(null);
    }

    /**
     * Declared inner rather than static so that setData can read the outer selectedPosition.
     */
    class ViewHolder extends BaseHolder<FileTitle> {

        @BindView(R.id.file_list_title)
        TextView fileListTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(@NonNull FileTitle data, int position) {
            fileListTitle.setText(data.getTitle());
            if (position == selectedPosition) {
                fileListTitle.setTextColor(Color.parseColor("#6F36FF"));
            } else {
                fileListTitle.setTextColor(Color.parseColor("#333333"));
            }
        }
    }
}
