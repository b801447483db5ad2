/*
 * Shows the user's practice-record list for the selected sub-course, split into three tabs. The
 * field tabCheckIndex sets both which tab is highlighted and the "type" sent to the server: 1 is
 * the test tab, 2 is the history tab and 3 is the chapter tab. initView highlights the tab and
 * then requests the list. A tab tap changes the index, asks the base class to refresh, and
 * highlights the tab again. Tapping a row opens QuestionRecordDetailsAct with the current type and
 * the record's id.
 */
package com.dalsarix.jszgz.ui.activity.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity;
import com.dalsarix.jszgz.entity.topic.TopicHistoryBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.ApiCallback;
import net.IoSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 *   做题记录列表页面
 */
public class QuestionRecordListAct extends BaseListActivity {


    /**
     * ButterKnife fills these fields through QuestionRecordListAct_ViewBinding. They stay null
     * after that binding is unbound.
     */
    @BindView(R.id.rtv_chapter)
    RTextView rtvChapter;
    @BindView(R.id.rtv_history)
    RTextView rtvHistory;
    @BindView(R.id.rtv_test)
    RTextView rtvTest;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * tab 选中 索引
     */
    private int tabCheckIndex = 1;

    @Override
    public int getResViewId() {
        return R.layout.histroy_do_question_act;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("做题记录");
        // The tab is highlighted before the request, so the starting index of 1 (the test tab)
        // shows right away.
        initQuestionType();
        getListData();
    }

    /**
     * Every tab is set back to grey text on a light background. This lets initQuestionType
     * highlight exactly one tab, with no leftovers from the tab chosen before.
     */
    private void clearTabState(){
        rtvChapter.setTextColor(ContextCompat.getColor(mContext,R.color.color_868688));
        rtvHistory.setTextColor(ContextCompat.getColor(mContext,R.color.color_868688));
        rtvTest.setTextColor(ContextCompat.getColor(mContext,R.color.color_868688));
        rtvChapter.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext,R.color.color_dddddd));
        rtvHistory.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext,R.color.color_dddddd));
        rtvTest.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext,R.color.color_dddddd));
    }

    private void initQuestionType(){
        clearTabState();
        // Maps the index to a tab. 1 highlights rtvTest, 2 highlights rtvHistory, and any other
        // value, including the 3 that onClick sets for the chapter tab, falls to rtvChapter.
        switch (tabCheckIndex){
            case 1:
                rtvTest.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                rtvTest.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext,R.color.theme_color_green));
                break;
            case 2:
                rtvHistory.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                rtvHistory.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext,R.color.theme_color_green));
                break;
            default:
                rtvChapter.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                rtvChapter.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext,R.color.theme_color_green));
                break;
        }
    }

    /**
     * Pull-to-refresh and paging are both off, because getListData asks for the whole record list
     * in one request with no page parameter.
     */
    @Override
    public boolean isNeedRefresh() {
        return false;
    }
    @Override
    public boolean isNeedLoadMore() {
        return false;
    }

    @OnClick({R.id.img_finish, R.id.rtv_chapter, R.id.rtv_history, R.id.rtv_test})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_finish:
                finish();
                break;
            case R.id.rtv_chapter:
                // The index is set before the refresh, because getListData reads it as the "type"
                // parameter.
                tabCheckIndex = 3;
                refreshList(false);
                break;
            case R.id.rtv_history:
                tabCheckIndex = 2;
                refreshList(false);
                break;
            case R.id.rtv_test:
                tabCheckIndex = 1;
                refreshList(false);
                break;

        }
        // This runs after every branch, the finish case included, so the highlight matches the
        // tabCheckIndex just set.
        initQuestionType();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is built only once and reused on later calls, so the click listener below is
        // attached once.
        if(mAdapter==null){
            mAdapter = new BaseQuickAdapter<TopicHistoryBean, QuickViewHolder>() {
                @Override
                @NonNull
                public QuickViewHolder onCreateViewHolder(
                        @NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new QuickViewHolder(R.layout.question_record_item,parent);
                }

                @Override
                public void onBindViewHolder(@NonNull QuickViewHolder helper, int position, @Nullable TopicHistoryBean item) {
                    helper.setText(R.id.tv_title,item.getTitle());
                    // Builds the summary from three counts. For example, a total of 50, 20 done
                    // and 18 correct gives "共50题,已做20题,答对18题".
                    helper.setText(R.id.tv_content,"共"+item.getTotalNum()+"题,已做"+item.getActiveNum()+"题,答对"+item.getCorrectNum()+"题");
                    // The seconds are cut off by dropping everything from the last colon on. For
                    // example, "12:05:40" is shown as "12:05", and a time with no colon is shown
                    // unchanged.
                    if(item.getCreateTime().lastIndexOf(":")!=-1){
                        helper.setText(R.id.tv_time,item.getCreateTime().substring(0,item.getCreateTime().lastIndexOf(":")));
                    }else{
                        helper.setText(R.id.tv_time,item.getCreateTime());
                    }
                }
            };
            // The extras are the tab's type as a string and the row's id. The type is read when
            // the row is tapped, not when the list was loaded.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                //跳转记录详情页
                TopicHistoryBean item = (TopicHistoryBean) adapter.getItem(position);
                startActivity(new Intent(mContext, QuestionRecordDetailsAct.class)
                        .putExtra("type",String.valueOf(tabCheckIndex))
                        .putExtra("recordId",item.getId()));
            });
        }
        return mAdapter;
    }

    @Override
    public void getListData() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("uid", MMKVUtils.getInstance().getUserId());
        // Needs a selected sub-course to be stored. The id comes from that stored object.
        map.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId());
        map.put("type", String.valueOf(tabCheckIndex));
        // The main-thread observeOn is what lets the callbacks pass results to the list UI. The
        // subscription is handed to the base class's addSubscribe.
        addSubscribe(HttpManager.getQuestionApi().getHistoryDoQuestionList(map)
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<TopicHistoryBean>>() {
                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        dataFailure(msg, code, isNetError);
                    }

                    @Override
                    public void onSuccess(@NonNull List<TopicHistoryBean> list) {
                        // The server's list goes to the base class's dataSuccess, and failures,
                        // with their code and network-error flag, go to dataFailure.
                        dataSuccess(list);
                    }
                }));
    }
}
