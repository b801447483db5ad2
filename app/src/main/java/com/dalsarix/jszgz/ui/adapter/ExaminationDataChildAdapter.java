/*
 * Shows one exam material item with its title, description and an action button. The button's
 * label and click behaviour depend on the item's unlock flag, VIP status and login state.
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
import com.dalsarix.jszgz.utls.HaoOuBaUtils;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 考试资料
 */

public class ExaminationDataChildAdapter extends BaseQuickAdapter<CourseExaminationBean, QuickViewHolder> {

    public ExaminationDataChildAdapter(@NonNull List<? extends CourseExaminationBean> data) {
        super(data);
    }


    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.course_examination_data_child_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CourseExaminationBean item) {

        TextView tvContent = holder.getView(R.id.tv_content);
        RTextView rtvGetData = holder.getView(R.id.rtv_get_data);

        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getDescription());

        // Locked means is_unlock is not "1" and the user is not VIP; either condition alone is
        // enough to treat the item as unlocked.
        if (!item.getIs_unlock().equals("1") && !HaoOuBaUtils.isVipUser()) {
            rtvGetData.setText("免费领取");
            // When logged out, no listener is set by this bind, so the locked button gets only its
            // label.
            if (HaoOuBaUtils.isLogin()) {
                rtvGetData.setOnClickListener(v -> {
                    // The item id is passed as dataId in the path handed to HaoOuBaUtils.
                    HaoOuBaUtils.jumpWechatMiniProgram(getContext(), "/pages/groupActivities/index?dataId=" + item.getId());
                });
            }

        } else {
            rtvGetData.setText("立即查看");
            rtvGetData.setOnClickListener(v -> {
                // Opens CommonalityWebAct with a fixed title extra and a URL extra ending in the
                // item id.
                getContext().startActivity(new Intent(getContext(), CommonalityWebAct.class).putExtra("WEB_TITLE", "资料详情")
                        .putExtra("WEB_URL", "https://exam-data.example/app/index.php?i=2&c=entry&a=wxapp&do=package&m=dtking&id=" + item.getId()));
            });
        }
    }
}
