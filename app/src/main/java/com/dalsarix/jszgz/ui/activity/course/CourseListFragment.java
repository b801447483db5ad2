/*
 * Shows the courses of one type as a page of the course pager. The type id given to newInstance is
 * read back in getListData, which requests the courses and passes the result or the failure to
 * BaseListFragment's dataSuccess or dataFailure. Refresh and load-more are both off, so the list
 * loads as one page. Tapping a course opens CourseDetailsAct with the course as an extra, but only
 * when HaoOuBaUtils.isLogin(mContext) returns true.
 */
package com.dalsarix.jszgz.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;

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

public class CourseListFragment extends BaseListFragment {
    private CourseAdapter mCourseAdapter;

    public static CourseListFragment newInstance(String type){
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        // The "type" key must match the one getListData reads.
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.course_list_fragment;
    }

    @Override
    public void initData() {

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
        // The adapter is kept in a field so the click handler can look up the tapped course.
        mCourseAdapter = new CourseAdapter();
        mCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (HaoOuBaUtils.isLogin(mContext)) {
                // The course is passed under "INTENT_OBJECT"; when the login check fails, nothing
                // is opened here.
                startActivity(new Intent(mContext, CourseDetailsAct.class)
                        .putExtra("INTENT_OBJECT", mCourseAdapter.getItem(position)));
            }
        });

        return mCourseAdapter;
    }

    @Override
    public void getListData() {
        // getArguments is non-null only when the fragment was created through newInstance.
        String type = getArguments().getString("type");
        addSubscribe(HttpManager.getCourseApi()
                .getCourseList(type)
                .compose(IoSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<CourseBean>>() {
                    @Override
                    public void onFail(String message, int errorCode, boolean isNetError) {
                        // Errors are passed on unchanged, so the base class decides how to show
                        // them.
                        dataFailure(message,errorCode,isNetError);
                    }

                    @Override
                    public void onSuccess(@NonNull List<CourseBean> courseBeans) {
                        dataSuccess(courseBeans);
                    }
                }));
    }
}
