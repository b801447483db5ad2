/*
 * Lists the current user's courses and opens a course's videos when the user taps one. initData
 * builds the RecyclerView and its adapter before starting the fetch, so the success callback
 * always has mAdapter to fill. A failed fetch toasts the message and shows the error state. An
 * empty list shows the empty state, and a non-empty list is submitted to the adapter and shown.
 * onReload runs the base reload and then repeats the same fetch.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseBean;
import com.dalsarix.jszgz.ui.adapter.MyCourseAdapter;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyCourseAct extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    private MyCourseAdapter mAdapter;

    @Override
    public int getResViewId() {
        return R.layout.my_course_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        // The showErrorView, showEmptyView and showSuccess calls below act on this registered
        // view.
        setLoadSirView(llLoading);
        imgFinish.setOnClickListener(view -> finish());
        tvTitle.setText("我的课程");
        // initRv must run before getMineCourse, because the fetch's success callback submits to
        // mAdapter.
        initRv();
        getMineCourse();
    }

    private void getMineCourse() {
        addSubscribe(HttpManager.getPersonalApi().getMineCourse(MMKVUtils.getInstance().getUserId()).compose(IoSchedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback<List<CourseBean>>() {
            @Override
            public void onFail(String msg, int code, boolean isNetWorkError) {
                showToast(msg);
                showErrorView();
            }

            @Override
            public void onSuccess(@NonNull List<CourseBean> courseBeans) {
                // An empty result shows the empty state without touching the adapter, so a reload
                // that comes back empty leaves any earlier rows in it.
                if (StringUtils.isEmptyList(courseBeans)) {
                    showEmptyView();
                } else {
                    mAdapter.submitList(courseBeans);
                    showSuccess();
                }
            }
        }));
    }

    private void initRv() {
        rvCourse.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyCourseAdapter();
        rvCourse.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CourseBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CourseBean, ?> adapter, @NonNull View view, int position) {
                // The tapped row's course id is passed under the key "id", and getItem reads the
                // row at the clicked position.
                startActivity(new Intent(mContext, MyCourseVideoAct.class)
                        .putExtra("id", mAdapter.getItem(position).getId()));
            }
        });
    }

    @Override
    public void onReload() {
        // The base reload runs first, then the list is requested again for the same stored user
        // id.
        super.onReload();
        getMineCourse();
    }
}
