/*
 * Lists a course's videos and highlights the row at the selected position with the theme green
 * title and the play icon. Every other row gets the plain title color and the start icon. Callers
 * read the position through getSelectPosition and change it through setSelectPositionAndNotify.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseVideoBean;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class MyCourseVideoAdapter extends BaseQuickAdapter<CourseVideoBean, QuickViewHolder> {
    /**
     * Starts at 0, so the first video is highlighted before any selection is made.
     */
    private int mSelectPosition = 0;

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setSelectPositionAndNotify(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
        // Redraws every row, since both the old and the new selected rows must change their look.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder basicViewHolder, int position, @Nullable CourseVideoBean courseVideoBean) {
        TextView tvTitle = basicViewHolder.getView(R.id.tv_video_title);
        ImageView img = basicViewHolder.getView(R.id.img_video_state);
        tvTitle.setText(courseVideoBean.getTitle());
        // Both branches set the color and the icon, so a recycled row never keeps the highlight of
        // an earlier position.
        if (mSelectPosition == position) {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color_green));
            img.setImageResource(R.mipmap.ic_video_play);
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            img.setImageResource(R.mipmap.ic_video_start);
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.course_video_item, parent);
    }
}
