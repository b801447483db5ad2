/*
 * Binds course items to rows that show the course title, a learner count line and a banner image,
 * using the my_course_item layout for every row.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseBean;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import util.ImageLoader;

public class MyCourseAdapter extends BaseQuickAdapter<CourseBean, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder basicViewHolder, int position, @Nullable CourseBean courseBean) {
        basicViewHolder.setText(R.id.tv_course_name, courseBean.getTitle());
        // The count is followed directly by fixed text, so a buy_num of 25 shows as "25" plus that
        // suffix with no space between.
        basicViewHolder.setText(R.id.tv_study_number, courseBean.getBuy_num() + "人正在学");
        ImageView img = basicViewHolder.getView(R.id.img_course);
        // getContext() comes from the base adapter, since this adapter keeps no context of its
        // own.
        ImageLoader.loadImage(getContext(), courseBean.getBanner(), img);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.my_course_item, parent);
    }
}
