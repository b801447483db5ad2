/*
 * Shows exam material category titles as tabs. The one at positionIndex is drawn larger and green,
 * and the others smaller and dark.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseExaminationTypeBean;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 考试资料
 */

public class ExaminationDataTypeAdapter extends BaseQuickAdapter<CourseExaminationTypeBean, QuickViewHolder> {
    /**
     * Starts at 0, so the first category is highlighted initially.
     */
    private int positionIndex;

    public ExaminationDataTypeAdapter(List<CourseExaminationTypeBean> data) {
        super(data);
    }

    public int getSelectPostion() {
        return positionIndex;
    }

    public void setSelectPostion(int index) {
        // Does not refresh rows; the caller must notify the adapter for the highlight to move.
        positionIndex = index;
    }


    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.course_examination_data_type_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CourseExaminationTypeBean item) {

        TextView tvTitle = holder.getView(R.id.tv_tab_title);
        tvTitle.setText(item.getTitle());

        if (positionIndex == position) {
            // Sizes are in scaled pixels: 17 for the selected tab against 14 for the others.
            tvTitle.setTextSize(17);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.theme_color_green));
        } else {
            tvTitle.setTextSize(14);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }
    }
}
