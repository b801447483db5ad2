/*
 * Lists the user's examination materials, fetched from the personal API with the user id. initData
 * sets the title, back button and loading container, creates the adapter over an empty list,
 * attaches it to the recycler and sends the request. A non-empty result is submitted to the
 * adapter and shown. An empty result shows the empty view. onReload repeats the same request.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseExaminationBean;
import com.dalsarix.jszgz.ui.adapter.MyExaminationDataAdapter;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyExaminationDataAct extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    private MyExaminationDataAdapter mListAdapter;

    private void getExaminationData() {
        addSubscribe(HttpManager.getPersonalApi().getMineExaminationData(MMKVUtils.getInstance().getUserId())
                .compose(IoSchedulers.applySchedulersDelayed(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<CourseExaminationBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<CourseExaminationBean> data) {

                        // A null or empty list counts as empty, not as an error.
                        if (StringUtils.isEmptyList(data)) {
                            showEmptyView();
                        } else {
                            mListAdapter.submitList(data);
                            showSuccess();
                        }
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetWork) {
                        // A failure whose message equals "暂无数据" is shown as the empty view. Every
                        // other failure shows the error view without a toast.
                        if ("暂无数据".equals(msg)) {
                            showEmptyView();
                        } else {
                            showErrorView();
                        }
                    }
                }));
    }

    @Override
    public int getResViewId() {
        return R.layout.my_examination_data_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initLightStatus();
        tvTitle.setText("我的资料");
        imgFinish.setOnClickListener(v -> finish());
        setLoadSirView(llLoading);
        // The adapter starts with an empty list and gets its data only through submitList in
        // onSuccess.
        mListAdapter = new MyExaminationDataAdapter(new ArrayList<>(), mContext);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(mListAdapter);
        getExaminationData();
    }

    @Override
    public void onReload() {
        // The reload sends the same request for the current user again.
        super.onReload();
        getExaminationData();
    }
}
