/*
 * Shows the user's course orders as a paged list on top of BaseListActivity, which supplies mPage,
 * mAdapter, dataSuccess and dataFailure. This class provides the adapter, the shared base_list_act
 * layout and the request for one page. getListData sends the user id and the current mPage to the
 * course API, then hands the returned list to dataSuccess or the error to dataFailure. initView
 * sets the title and back button, then loads the first page.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity;
import com.dalsarix.jszgz.entity.course.CourseOrderBean;
import com.dalsarix.jszgz.ui.adapter.MyCourseOrderAdapter;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyCourseOrderAct extends BaseListActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is created on the first call and stored in the inherited mAdapter, so every
        // later call returns the same instance.
        if (mAdapter == null) {
            mAdapter = new MyCourseOrderAdapter();
        }
        return mAdapter;
    }

    @Override
    public void getListData() {
        // The request runs on the IO schedulers and its callbacks on the main thread. It is
        // registered through addSubscribe, and the page number is sent as a string.
        addSubscribe(HttpManager.getCourseApi().getCourseOrderList(MMKVUtils.getInstance().getUserId(), String.valueOf(mPage))
                .compose(IoSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<CourseOrderBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<CourseOrderBean> data) {
                        dataSuccess(data);
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetWork) {
                        dataFailure(msg, code, isNetWork);
                    }
                }));
    }

    @Override
    public int getResViewId() {
        return R.layout.base_list_act;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的订单");
        imgFinish.setOnClickListener(v -> finish());
        // Views are already bound here, so the first request can go out at once.
        getListData();
    }
}
