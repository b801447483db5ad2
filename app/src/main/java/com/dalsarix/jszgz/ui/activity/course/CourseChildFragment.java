/*
 * Lists the courses of one category. The category string passed to newInstance is kept in the
 * arguments and sent with the course list request. The request's result or failure is handed to
 * the base list's dataSuccess or dataFailure. Pull-to-refresh and load-more are both switched off
 * by returning false. Tapping an item opens CourseDetailsAct with that course, but only when
 * HaoOuBaUtils.isLogin reports a signed-in user.
 */
package com.dalsarix.jszgz.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListFragment;
import com.dalsarix.jszgz.entity.course.CourseBean;
import com.dalsarix.jszgz.ui.adapter.CourseAdapter;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @Description课程分类
 */
public class CourseChildFragment extends BaseListFragment {
    private CourseAdapter mCourseAdapter;

    /**
     * Stores the category under the "type" key, which getListData reads back; fragment arguments
     * survive re-creation of the fragment.
     */
    public static CourseChildFragment newInstance(String name) {
        CourseChildFragment childFragment = new CourseChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",name);
        childFragment.setArguments(bundle);
        return childFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.all_course_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void getListData() {
        // The request is run through IoSchedulers.io() and its results are delivered on the main
        // thread, so both callbacks may update views.
        addSubscribe(HttpManager.getCourseApi().getCourseList(getArguments().getString("type"))
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<CourseBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<CourseBean> data) {
                        dataSuccess(data);
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        dataFailure(msg, code, isNetError);
                    }
                }));
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    @Override
    public boolean isNeedLoadMore() {
        return false;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        mCourseAdapter = new CourseAdapter();
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (HaoOuBaUtils.isLogin(mContext)) {
                startActivity(new Intent(mContext,CourseDetailsAct.class).putExtra("INTENT_OBJECT",mCourseAdapter.getItem(position)));
            }
        });
        return mCourseAdapter;
    }
}
