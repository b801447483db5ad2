/*
 * Shows a two-pane subject picker: top-level subjects on the left, and the children of the tapped
 * entry on the right. initData sets the title and back button, then requests the course list. On
 * success the list is kept in mList and both panes are built from it. The overridden finish runs
 * on every close. If no subject is stored yet, it stores a fixed default and sends a CustomEvent
 * built with 101 before closing.
 */
package com.dalsarix.jszgz.ui.activity.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.home.SelectSubjectBean;
import com.dalsarix.jszgz.ui.adapter.SelecSubjectLeftAdapter;
import com.dalsarix.jszgz.ui.adapter.SelectSubjectRightAdapter;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;

import java.util.List;

public class SelectSubjectAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    /**
     * Server list shared by initCourseData and the left click handler, which indexes it by the
     * tapped position.
     */
    private List<SelectSubjectBean> mList;

    @Override
    public int getResViewId() {
        return R.layout.select_subject_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("选择科目");
        imgFinish.setOnClickListener(v -> finish());
        getCourseData();
    }

    private void getCourseData() {
        addSubscribe(HttpManager.getHomeApi().getSelectCourseData()
                .compose(IoSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<SelectSubjectBean>>() {
                    @Override
                    public void onFail(String error, int errorCode, boolean isNetError) {
                        // On failure the panes are never built, and only the back button remains
                        // useful.
                        showToast(error);
                    }

                    @Override
                    public void onSuccess(@NonNull List<SelectSubjectBean> list) {
                        mList = list;
                        initCourseData();
                    }
                }));
    }

    private void initCourseData() {
        // A null or empty list stops here, before mList.get(0) is reached.
        if (StringUtils.isListEmpty(mList)) {
            showToast("无科目数据");
            return;
        }
        rvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        SelecSubjectLeftAdapter leftAdapter = new SelecSubjectLeftAdapter();
        rvLeft.setAdapter(leftAdapter);
        leftAdapter.submitList(mList);

        // The right pane first shows the children of the first top-level entry.
        SelectSubjectRightAdapter rightAdapter = new SelectSubjectRightAdapter(mList.get(0).getChild(), mContext);
        rvRight.setLayoutManager(new LinearLayoutManager(mContext));
        rvRight.setAdapter(rightAdapter);
        // A left tap marks its position and replaces the right list with that entry's children.
        leftAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            leftAdapter.setSelectPosition(position);
            rightAdapter.submitList(mList.get(position).getChild());
        });
    }

    @Override
    public void finish() {
        // The default is written only when nothing is stored, so an existing choice is never
        // overwritten.
        if (MMKVUtils.getInstance().getSelectSubCourse() == null) {
            SelectSubjectBean selectSubjectBean = new SelectSubjectBean();
            selectSubjectBean.setTitle("小学综合素质");
            selectSubjectBean.setId("90");
            selectSubjectBean.setPid("89");
            selectSubjectBean.setUniacid("2");
            MMKVUtils.getInstance().setSelectSubCourse(selectSubjectBean);
            // The event is sent only when the default was just written.
            EventBusUtils.sendEvent(new CustomEvent(101));
        }
        super.finish();
    }
}
