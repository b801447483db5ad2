/*
 * Lists the current user's examination materials. initData sets the title, wires the back icon,
 * installs an empty adapter and requests the list; onReload repeats the same request. Responses
 * arrive on the main thread: a non-empty list fills the adapter and shows the content, while an
 * empty list or a no-data failure shows the empty state.
 */
package com.dalsarix.jszgz.ui.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseExaminationBean;
import com.dalsarix.jszgz.ui.adapter.MyExaminationDataAdapter;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MineExaminationDataAct extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    private MyExaminationDataAdapter mListAdapter;

    @Override
    public int getResViewId() {
        return R.layout.mine_examination_data_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("我的资料");

        imgFinish.setOnClickListener(v ->
                finish());

        setLoadSirView(llLoading);
        // Starting with an empty list gives the RecyclerView an adapter before any data arrives;
        // submitList replaces its contents later.
        mListAdapter = new MyExaminationDataAdapter(new ArrayList<>(), mContext);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(mListAdapter);
        getExaminationData();
    }

    @Override
    public void onReload() {
        super.onReload();
        getExaminationData();
    }

    private void getExaminationData() {
        addSubscribe(
                HttpManager.getPersonalApi().getMineExaminationData(MMKVUtils.getInstance().getUserId())
                .compose(IoSchedulers.retry(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<CourseExaminationBean>>() {
                        @Override
                        public void onFail(String message, int code, boolean isNetError) {
                            // A failure whose message is exactly 暂无数据 (no data) is shown as the
                            // empty state; any other failure, network errors included, shows the
                            // error state with no toast.
                            if ("暂无数据".equals(message))
                                showEmptyView();
                            else
                                showErrorView();
                        }

                        @Override
                        public void onSuccess(@NonNull List<CourseExaminationBean> list) {
                            if (StringUtils.isEmpty(list)){
                                showEmptyView();
                                return;
                            }
                            mListAdapter.submitList(list);
                            showSuccess();
                        }
                    })
        );
    }
}
