/*
 * Lists course videos with a title and a state icon per row. The icon depends on whether the
 * course is bought and on which row is selected.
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

/**
 * 课程视频
 */

public class CourseVideoAdapter extends BaseQuickAdapter<CourseVideoBean, QuickViewHolder> {

    private int mSelectPosition = 0;
    /**
     * When false, only the first video is shown as playable and every later one as locked.
     */
    private boolean isBuyCourse;

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setBuyCourse(boolean buyCourse) {
        isBuyCourse = buyCourse;
    }

    public void setSelectPosition(int selectPosition) {
        // Does not refresh the list; the caller must notify the adapter for the new selection to
        // be drawn.
        mSelectPosition = selectPosition;
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.course_video_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CourseVideoBean item) {
        TextView tvTitle = holder.getView(R.id.tv_video_title);
        ImageView img_video_state = holder.getView(R.id.img_video_state);

        tvTitle.setText(item.getTitle());
        // The title colour is the same in every branch here; only the icon differs.
        if (isBuyCourse) {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
            img_video_state.setImageResource(R.mipmap.ic_video_start);
        } else {
            if (position == 0) {
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
                img_video_state.setImageResource(R.mipmap.ic_video_start);
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
                img_video_state.setImageResource(R.mipmap.ic_video_lock);
            }
        }
        // The selected row overrides the branch above. For example, with the course not bought and
        // selection 2 of 3, row 0 shows the start icon and row 1 the lock icon. Row 2 shows a
        // green title and the play icon.
        if (mSelectPosition == position){
            tvTitle.setTextColor(ContextCompat.getColor(getContext(),R.color.theme_color_green));
            img_video_state.setImageResource(R.mipmap.ic_video_play);
        }

    }
}
