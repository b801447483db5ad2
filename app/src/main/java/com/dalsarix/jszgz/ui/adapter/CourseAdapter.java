/*
 * Binds each CourseBean to one course_item row, filling the name, study count and price text, then
 * loading the banner picture into the row image.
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

/**
 * 课程
 */

public class CourseAdapter extends BaseQuickAdapter<CourseBean, QuickViewHolder> {



    /**
     * Every view type gets the same course_item layout; viewType is not read.
     */
    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.course_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CourseBean item) {
        holder.setText(R.id.tv_course_name, item.getTitle());
        // The buy count is followed by the label; 120 shows "120人已学".
        holder.setText(R.id.tv_study_num, item.getBuy_num() + "人已学");
        // The price goes in as the bean returns it, with no formatting or currency sign added
        // here.
        holder.setText(R.id.tv_price, item.getPrice());
        ImageView imgCourse = holder.getView(R.id.img_course);
        
        // The banner image is loaded into the row image using the adapter's context.
        ImageLoader.load(getContext(), item.getBanner(), imgCourse);

    }
}
