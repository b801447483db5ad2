/*
 * Lists exam material categories. Each row shows a category title over a nested list of that
 * category's items, rendered by ExaminationDataChildAdapter.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class ExaminationDataAdapter extends BaseQuickAdapter<CourseExaminationTypeBean, QuickViewHolder> {
    /**
     * Used only to build the nested lists' layout managers.
     */
    private Context mContext;

    public ExaminationDataAdapter(List<CourseExaminationTypeBean> data, Context context) {
        super(data);
        mContext = context;
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.course_examination_data_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CourseExaminationTypeBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        RecyclerView recyclerView = holder.getView(R.id.rv_data);
        // Vertical scrolling is turned off so the nested list does not scroll by itself and moves
        // with the outer list instead.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // A new child adapter is built on every bind, so a recycled row always shows the current
        // category's items.
        ExaminationDataChildAdapter dataChildAdapter = new ExaminationDataChildAdapter(item.getList());
        recyclerView.setAdapter(dataChildAdapter);


    }
}
