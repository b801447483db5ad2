/*
 * Shows a list of exam papers of one type for the selected sub-course and opens a paper for
 * answering when its row is tapped. initView reads the "index" extra, sets the title and calls
 * getListData. getListData requests the list through the question API and passes the result to
 * dataSuccess or to dataFailure in the base list class. The adapter is built once in getAdapter.
 * Its click handler lets non-VIP users open only the first row. Refresh and load-more are both
 * turned off.
 */
package com.dalsarix.jszgz.ui.activity.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity;
import com.dalsarix.jszgz.entity.topic.TopicPagerBean;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import net.ApiCallback;
import net.IoSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import com.dalsarix.jszgz.ui.activity.topic.DoTopicHistoryAct;

//模拟考试和历年试卷两个都用这个了
public class HistorytPagerListAct extends BaseListActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Paper type sent to the server and used to pick the title: 1 gives 模拟考试, and any other value
     * gives 历年试卷. initView sets it before the first request.
     */
    private int tabCheckIndex;

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is built only on the first call, so later calls return the same instance and
        // the click listener is attached a single time.
        if (mAdapter == null) {
            mAdapter =
                    new BaseQuickAdapter<TopicPagerBean, QuickViewHolder>() {

                        @Override
                        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TopicPagerBean item) {
                            // Fills the three text views of question_pager_item; for example,
                            // makeTotal 120 and questionCount 50 show "120人已作答" and "共50题".
                            holder.setText(R.id.tv_title, item.getTitle());
                            holder.setText(R.id.tv_content, item.getMakeTotal() + "人已作答");
                            holder.setText(R.id.tv_question_number, "共" + item.getQuestionCount() + "题");
                        }

                        @NonNull
                        @Override
                        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                            return new QuickViewHolder(R.layout.question_pager_item, parent);
                        }
                    }
                            .setOnItemClickListener((adapter, view, position) -> {
                                //第一份免费，其余需要VIP
                                if (HaoOuBaUtils.isVipUser() || position == 0) {
                                    // Reached by VIP users on any row and by everyone on row 0;
                                    // the paper is fetched again from mAdapter by position.
                                    Intent mIntent = new Intent(mContext, DoTopicHistoryAct.class);
                                    // Passes the whole paper under "INTENT_OBJECT", so
                                    // DoTopicHistoryAct must read that key.
                                    mIntent.putExtra("INTENT_OBJECT", (TopicPagerBean) mAdapter.getItem(position));
                                    startActivity(mIntent);
                                } else {
                                    // A non-VIP user tapping any row after the first gets the
                                    // open-VIP prompt instead of the paper.
                                    HaoOuBaUtils.showOpenVipPop();
                                }
                            });
        }
        return mAdapter;
    }

    /**
     * The type is sent as a string (tabCheckIndex 2 becomes "2") with the selected sub-course id,
     * which is read without a null check, so a sub-course must be stored. The response is moved to
     * the main thread before the callback touches the list.
     */
    @Override
    public void getListData() {
        // 1模拟考试  2历年试卷
        addSubscribe(
                HttpManager.getQuestionApi().getQuestionPagerList(String.valueOf(tabCheckIndex), MMKVUtils.getInstance().getSelectSubCourse().getId())
                        .compose(IoSchedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ApiCallback<List<TopicPagerBean>>() {
                            @Override
                            public void onFail(String errorMsg, int errorCode, boolean isNetWork) {
                                // Both outcomes go straight to the base class, which handles
                                // showing the error or the rows.
                                dataFailure(errorMsg, errorCode, isNetWork);
                            }

                            @Override
                            public void onSuccess(@NonNull List<TopicPagerBean> data) {
                                dataSuccess(data);
                            }
                        })
        );
    }

    @Override
    public int getResViewId() {
        return R.layout.base_list_act;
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
    public void initView(Bundle savedInstanceState) {
        // Defaults to 0 when the caller passes no "index". QuestionBankFragment passes 1 for mock
        // exams and 2 for past papers.
        tabCheckIndex = getIntent().getIntExtra("index", 0);
        tvTitle.setText(tabCheckIndex == 1 ? "模拟考试" : "历年试卷");
        // Must run after tabCheckIndex is set, because the request sends it.
        getListData();
    }

    /**
     * The back icon closes only this screen.
     */
    @OnClick({R.id.img_finish})
    public void onClick(View view) {
        finish();
    }

}
