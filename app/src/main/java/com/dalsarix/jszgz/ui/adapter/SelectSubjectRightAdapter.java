/*
 * Shows subject groups, each with its title and a nested vertical list of its children. It marks
 * the child whose id matches the stored selected sub-course. Tapping a child stores it through
 * MMKVUtils, posts a CustomEvent with code 101 through EventBusUtils and closes the hosting
 * activity.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.home.SelectSubjectBean;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.MMKVUtils;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class SelectSubjectRightAdapter extends BaseQuickAdapter<SelectSubjectBean, QuickViewHolder> {
    private Context mContext;
    /**
     * Read only once, in the constructor, so a selection stored later is not reflected until a new
     * adapter is made. A null value means no child is highlighted.
     */
    private SelectSubjectBean mSelectSubCoursBean;

    public SelectSubjectRightAdapter(List<SelectSubjectBean> mSelectSubjectBeanList, Context context) {
        super(mSelectSubjectBeanList);
        this.mContext = context;
        mSelectSubCoursBean = MMKVUtils.getInstance().getSelectSubCourse();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int position, @Nullable SelectSubjectBean selectSubjectBean) {
        baseViewHolder.setText(R.id.tv_course_type, selectSubjectBean.getTitle());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_course);
        // A new layout manager and inner adapter are attached on each bind, so a recycled group
        // row shows only the children of the group now bound.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new BaseQuickAdapter<SelectSubjectBean, QuickViewHolder>(selectSubjectBean.getChilid()) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder basicViewHolder, int position, @Nullable SelectSubjectBean info) {
                TextView title = basicViewHolder.getView(R.id.tv_course_name);
                title.setText(info.getTitle());
                // Children are matched by id rather than by object identity, so an equal id marks
                // the child even when the stored bean is a different object.
                if (mSelectSubCoursBean != null && mSelectSubCoursBean.getId().equals(info.getId())) {
                    title.setTextColor(mContext.getResources().getColor(R.color.theme_color_green));
                } else {
                    title.setTextColor(mContext.getResources().getColor(R.color.color_5b5a67));
                }
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection is saved before the event is sent and the screen is
                        // closed, so it is already stored when the event goes out. mContext must
                        // be an Activity, because it is cast to one to call finish.
                        MMKVUtils.getInstance().setSelectSubCourse(info);
                        EventBusUtils.sendEvent(new CustomEvent(101));
                        ((Activity) mContext).finish();
                    }
                });
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.select_subject_child_item, parent);
            }
        });
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.select_subject_item, parent);
    }
}
