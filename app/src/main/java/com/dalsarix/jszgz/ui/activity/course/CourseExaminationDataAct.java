/*
 * Shows the full list of exam material groups on a screen with a back button. initData sets the
 * title, the back action, the loading area and the list, then requests the groups, adding the user
 * id only when someone is logged in. Results are handed to ExaminationDataAdapter; empty or failed
 * results switch to the empty or error view, and onReload repeats the request.
 */
package com.dalsarix.jszgz.ui.activity.course;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseExaminationTypeBean;
import com.dalsarix.jszgz.ui.adapter.ExaminationDataAdapter;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseExaminationDataAct extends BaseActivity{
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    /**
     * Created in initRv with an empty list before any request, so onSuccess can submit data into
     * it.
     */
    private ExaminationDataAdapter mListAdapter;
    @Override
    public int getResViewId() {
        return R.layout.course_examination_data_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("密押资料");
        imgFinish.setOnClickListener(v -> finish());
        setLoadSirView(llLoading);
        // initRv runs before the request so the adapter exists when the response arrives.
        initRv();
        getExaminationData();
    }

    private void initRv() {
        mListAdapter = new ExaminationDataAdapter(new ArrayList<>(),mContext);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(mListAdapter);
    }

    /**
     * 获取密押资料列表
     */
    private void getExaminationData() {
        // 16 is only the map's initial capacity; the map holds at most the uid entry, and a guest
        // sends an empty map.
        Map<String,Object> params = new HashMap<>(16);
        if (HaoOuBaUtils.isLogin()) {
            params.put("uid",MMKVUtils.getInstance().getUserId());
        }
        addSubscribe(HttpManager.getCourseApi()
                .getExaminationDataType(params)
                .compose(IoSchedulers.applySchedulers(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<CourseExaminationTypeBean>>() {
                    @Override
                    public void onFail(String message, int errorCode, boolean isNetError) {
                        showToast(message);
                        showErrorView();
                    }

                    @Override
                    public void onSuccess(@NonNull List<CourseExaminationTypeBean> typeBeans) {
                        // An empty response shows the empty view and leaves the adapter as it was.
                        if(StringUtils.isEmpty(typeBeans)){
                            showEmptyView();
                            return;
                        }
                        mListAdapter.submitList(typeBeans);
                        showSuccess();
                    }
                }));
    }

    @Override
    public void onReload() {
        super.onReload();
        // Retries the same request after an error or empty result.
        getExaminationData();
    }
}
