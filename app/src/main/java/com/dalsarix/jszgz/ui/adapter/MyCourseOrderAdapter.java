/*
 * Binds course order records to rows that show the order number, delivery state, course title,
 * creation time, price and course banner.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseOrderBean;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import util.ImageLoader;

public class MyCourseOrderAdapter extends BaseQuickAdapter<CourseOrderBean, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder basicViewHolder, int position, @Nullable CourseOrderBean courseOrderBean) {
        basicViewHolder.setText(R.id.tv_order_sn, "订单号：" + courseOrderBean.getOrdersn());
        // Only a state string of exactly "1" shows the first label; any other value, such as "0"
        // or "2", shows the second.
        basicViewHolder.setText(R.id.tv_order_state, "订单状态：" + (courseOrderBean.getState().equals("1") ? "已发货" : "未发货"));
        basicViewHolder.setText(R.id.tv_course_name, courseOrderBean.getTitle());
        // The creation time is shown exactly as returned, with no date parsing.
        basicViewHolder.setText(R.id.tv_orde_time, courseOrderBean.getCreatetime());
        // The price follows a full-width yen sign with no number formatting, so it appears exactly
        // as getPayPrice returns it.
        basicViewHolder.setText(R.id.tv_course_price, "￥" + courseOrderBean.getPayPrice());
        ImageView img = basicViewHolder.getView(R.id.img_course);
        ImageLoader.displayImage(getContext(), courseOrderBean.getBanner(), img);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.my_course_order_item, parent);
    }
}
