/*
 * Binds exam study material items to rows with a title, a description and a button with a fixed
 * label. Tapping the button opens CommonalityWebAct on a web page for that item.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseExaminationBean;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class MyExaminationDataAdapter extends BaseQuickAdapter<CourseExaminationBean, QuickViewHolder> {
    /**
     * Needed to start the web activity from the button's listener.
     */
    private Context mContext;

    /**
     * The given list becomes the adapter's data, and the context is kept for starting activities.
     */
    public MyExaminationDataAdapter(List<CourseExaminationBean> data, Context context) {
        super(data);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder basicViewHolder, int position, @Nullable CourseExaminationBean courseExaminationBean) {
        TextView tvTitle = basicViewHolder.getView(R.id.tv_title);
        TextView tvContent = basicViewHolder.getView(R.id.tv_content);
        RTextView rtGetData = basicViewHolder.getView(R.id.rtv_get_data);
        basicViewHolder.setText(R.id.tv_title, courseExaminationBean.getTitle());
        basicViewHolder.setText(R.id.tv_content, courseExaminationBean.getDescription());
        // The button label is the same fixed text on every row.
        rtGetData.setText("立即查看");
        // The page URL is a fixed address whose last query parameter is the item's data id, so a
        // data id of 57 ends the URL with "id=57". The page title extra is fixed text.
        rtGetData.setOnClickListener(v ->
                mContext.startActivity(new Intent(mContext, CommonalityWebAct.class).putExtra("WEB_TITLE", "资料详情")
                        .putExtra("WEB_URL", "https://quiz.example/app/index.php?i=2&c=entry&a=wxapp&do=package&m=dtking&id=" + courseExaminationBean.getData_id())));
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.course_examination_data_item, parent);
    }
}
