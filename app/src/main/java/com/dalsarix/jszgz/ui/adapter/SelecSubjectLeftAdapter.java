/*
 * Draws the left column of subject selection, one title per row. The row at the selected position
 * gets a light background and accent text, while the rest stay white with dark text.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.home.SelectSubjectBean;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelecSubjectLeftAdapter extends BaseQuickAdapter<SelectSubjectBean, QuickViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until setSelectPosition is called.
     */
    private int mSelectPosition;

    public void setSelectPosition(int selectPosition) {
        this.mSelectPosition = selectPosition;
        // Rebinds all rows so that the previous selection loses its highlight.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int position, @Nullable SelectSubjectBean selectSubjectBean) {
        TextView tx = baseViewHolder.getView(R.id.tv_title);
        tx.setText(selectSubjectBean.getTitle());
        // Background and text color are both set in each branch, so recycled rows always take the
        // look of their current position.
        if (mSelectPosition == position) {
            tx.setBackgroundColor(getContext().getColor(R.color.color_f7f8f9));
            tx.setTextColor(getContext().getColor(R.color.color_3cbf7e));
        } else {
            tx.setBackgroundColor(getContext().getColor(R.color.white));
            tx.setTextColor(getContext().getColor(R.color.color_333333));
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.select_course_left_item, parent);
    }
}
