/*
 * Shows a list of exam papers for the selected subject, either mock exams or past papers depending
 * on the "index" extra, and opens a paper for answering when it is tapped. initView reads the
 * extra into tabCheckIndex, sets the title and calls getListData. getListData sends that index and
 * the selected subject's id to the question API and hands the result to dataSuccess or
 * dataFailure. The adapter is built once in getAdapter, and its bind code and click listener use
 * the same VIP-or-first-row test, so a row's button label matches what a tap on it does.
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
import com.dalsarix.jszgz.entity.topic.TopicPagerBean;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.ApiCallback;
import net.IoSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 历年试卷 / 模拟考试列表
 */
public class TopicHistorytListAct extends BaseListActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Value of the "index" extra, 0 when absent; it picks the title and is sent as the first
     * argument of getQuestionPagerList.
     */
    private int tabCheckIndex;

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    @Override
    public boolean isNeedLoadMore() {
        return false;
    }

    @Override
    public int getResViewId() {
        return R.layout.base_list_act;
    }

    @Override
    public void initView(Bundle mSavedInstance) {
        // Set before getListData runs, since the request reads it; a missing extra gives 0, the
        // 历年试卷 title and a request for "0".
        tabCheckIndex = getIntent().getIntExtra("index", 0);
        tvTitle.setText(tabCheckIndex == 1 ? "模拟考试" : "历年试卷");
        getListData();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created once, so the click listener is attached only a single time.
        if(mAdapter==null){
            mAdapter=new BaseQuickAdapter<TopicPagerBean, QuickViewHolder>(){
                @Override
                public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TopicPagerBean item) {
                    holder.setText(R.id.tv_title,item.getTitle());
                    // For example, 120 answers and 50 questions read "120人已作答 | 共50题".
                    holder.setText(R.id.tv_content,item.getMakeTotal()+"人已作答 | 共"+item.getQuestionCount()+"题");
                    // For a non-VIP user only row 0 reads 做题 and the rest read 解锁; VIP users see
                    // 做题 on every row.
                    holder.setText(R.id.tv_question_money,(HaoOuBaUtils.isVipUser() || position==0) ? "做题" : "解锁");
                }

                @NonNull
                @Override
                public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new QuickViewHolder(R.layout.topic_pager_item,parent);
                }
            };
            // only the first paper is free for non-VIP users
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (HaoOuBaUtils.isVipUser() || position==0) {
                    startActivity(new Intent(mContext, DoTopicHistoryAct.class)
                            .putExtra("INTENT_OBJECT", (TopicPagerBean) mAdapter.getItem(position)));
                } else {
                    HaoOuBaUtils.showOpenVipPop();
                }
            });
        }
        return mAdapter;
    }

    @Override
    public void getListData() {
        // The course id comes from the subject stored in MMKVUtils; the request runs through
        // IoSchedulers.io() and the callbacks run on the main thread.
        addSubscribe(HttpManager.getQuestionApi().getQuestionPagerList(String.valueOf(tabCheckIndex),
                MMKVUtils.getInstance().getSelectSubCourse().getId())
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<TopicPagerBean>>() {
                    @Override
                    public void onFail(String msg, int code, boolean isNetwork) {
                        dataFailure(msg, code, isNetwork);
                    }
                    @Override
                    public void onSuccess(@NonNull List<TopicPagerBean> listBean) {
                        dataSuccess(listBean);
                    }
                }));
    }

    @OnClick(R.id.img_finish)
    public void onClick(View view) {
        finish();
    }
}
