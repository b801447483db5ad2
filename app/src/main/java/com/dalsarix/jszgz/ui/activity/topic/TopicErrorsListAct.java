/*
 * Shows the questions the user answered wrongly for the selected sub-course as one list, where a
 * tap on a row opens DoTopicErrorsAct with that row's id. initView titles the screen and calls
 * getListData. getListData calls getWrongQuestionList with the stored user id and sub-course id,
 * runs it through IoSchedulers.io(), observes on the main thread and forwards the outcome to the
 * inherited dataSuccess or dataFailure. getAdapter creates the row adapter on first use and caches
 * it in mAdapter.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity;
import com.dalsarix.jszgz.entity.topic.TopicErrorsBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.ApiCallback;
import net.IoSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TopicErrorsListAct extends BaseListActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is created once, and later calls hand back the cached instance.
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<TopicErrorsBean, QuickViewHolder>() {
                @Override
                public void onBindViewHolder(@NonNull QuickViewHolder helper, int position, @Nullable TopicErrorsBean item) {
                    helper.setText(R.id.tv_title, item.getTitle());
                    // The question count gets a suffix, so getNums() of 7 shows "7道".
                    helper.setText(R.id.tv_sum, item.getNums() + "道");
                    // The click handler is rebound with each row's data, so a reused row opens its
                    // current item's "id".
                    helper.getView(R.id.rl_root_view).setOnClickListener(view -> startActivity(new Intent(mContext, DoTopicErrorsAct.class).putExtra("id", item.getId())));
                }

                @NonNull
                @Override
                public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                    return new QuickViewHolder(R.layout.errors_record_item, viewGroup);
                }
            };
        }
        return mAdapter;
    }

    @Override
    public void getListData() {
        // Both ids come from MMKVUtils storage, and getSelectSubCourse() must be non-null here
        // because it is read without a check.
        addSubscribe(HttpManager.getQuestionApi()
                .getWrongQuestionList(MMKVUtils.getInstance().getUserId(), MMKVUtils.getInstance().getSelectSubCourse().getId())
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<TopicErrorsBean>>() {
                    @Override
                    public void onFail(String errorMsg, int errCode, boolean isNetError) {
                        dataFailure(errorMsg, errCode, isNetError);
                    }

                    @Override
                    public void onSuccess(@NonNull List<TopicErrorsBean> errorsBeans) {
                        // The full list is handed to the base class in one step.
                        dataSuccess(errorsBeans);
                    }
                }));
    }

    @Override
    public boolean isNeedRefresh() {
        // There is no page parameter in the request, so refresh is not offered.
        return false;
    }

    @Override
    public boolean isNeedLoadMore() {
        // Load-more stays off, because one response holds all rows.
        return false;
    }

    @Override
    public int getResViewId() {
        return R.layout.base_list_act;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The title reads "错题合集" ("wrong-question collection") before data is requested.
        tvTitle.setText("错题合集");
        getListData();
    }

    @OnClick(R.id.img_finish)
    public void onClick(View view) {
        // img_finish is the only view bound here, and a tap finishes the activity.
        if (view.getId() == R.id.img_finish) {
            finish();
        }
    }
}
