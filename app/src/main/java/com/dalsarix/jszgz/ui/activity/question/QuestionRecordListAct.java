package com.dalsarix.jszgz.ui.activity.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b5.c_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity;
import com.dalsarix.jszgz.entity.question.HistoryDoQustionBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import f.n0_2;
import f.p0_2;

import j8.b_2;
import j8.h_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qa.a_2;

/**
 *   做题记录列表页面
 */
public class QuestionRecordListAct extends BaseListActivity {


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
        initQuestionType();
        getListData();
    }

    /**
     * All three tabs return to the unselected colours first, so exactly one is highlighted
     * afterwards.
     */
    private void clearTabState(){
        rtvChapter.setTextColor(ContextCompat.getColor(mContext,R.color.color_868688));
        rtvHistory.setTextColor(ContextCompat.getColor(mContext,R.color.color_868688));
        rtvTest.setTextColor(ContextCompat.getColor(mContext,R.color.color_868688));
        rtvChapter.h(ContextCompat.getColor(mContext,R.color.color_dddddd));
        rtvHistory.h(ContextCompat.getColor(mContext,R.color.color_dddddd));
        rtvTest.h(ContextCompat.getColor(mContext,R.color.color_dddddd));
    }

    private void initQuestionType(){
        clearTabState();
        switch (tabCheckIndex){
            case 1:
                rtvTest.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                rtvTest.h(ContextCompat.getColor(mContext,R.color.theme_color_green));
                break;
            case 2:
                rtvHistory.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                rtvHistory.h(ContextCompat.getColor(mContext,R.color.theme_color_green));
                break;
            // Covers 3 and any unexpected index, so some tab is always highlighted.
            default:
                rtvChapter.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                rtvChapter.h(ContextCompat.getColor(mContext,R.color.theme_color_green));
                break;
        }
    }

    /**
     * No pull-to-refresh and no paging: each tab's full list comes from one request.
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
                // The index changes before the refresh, because getListData reads it to build the
                // request.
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
        // Runs after every branch, including img_finish, to redraw the highlight for the current
        // index.
        initQuestionType();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Built once and reused, so the click listener is attached only once.
        if(mAdapter==null){
            mAdapter = new BaseQuickAdapter<HistoryDoQustionBean, c_2>() {
                @Override
                @n0_2
                public c_2 onCreateViewHolder(
                        @n0_2 Context context, @n0_2 ViewGroup parent, int viewType) {
                    return new c_2(R.layout.question_record_item,parent);
                }

                @Override
                public void onBindViewHolder(@n0_2 c_2 helper, int position, @p0_2 HistoryDoQustionBean item) {
                    helper.o(R.id.tv_title,item.getTitle());
                    // For example, 20 total, 15 done and 12 correct shows "共20题,已做15题,答对12题".
                    helper.o(R.id.tv_content,"共"+item.getTotalNum()+"题,已做"+item.getActiveNum()+"题,答对"+item.getCorrectNum()+"题");
                    // Cuts at the last colon to drop the final field, so "10:30:45" shows as
                    // "10:30". A time with no colon is shown whole.
                    if(item.getCreateTime().lastIndexOf(":")!=-1){
                        helper.o(R.id.tv_time,item.getCreateTime().substring(0,item.getCreateTime().lastIndexOf(":")));
                    }else{
                        helper.o(R.id.tv_time,item.getCreateTime());
                    }
                }
            };
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                //跳转记录详情页
                HistoryDoQustionBean item = (HistoryDoQustionBean) adapter.getItem(position);
                // Sends the current tab index, so the detail request uses the same type as the tab
                // shown when the item is tapped.
                startActivity(new Intent(mContext, QuestionRecordDetailsAct.class)
                        .putExtra("type",String.valueOf(tabCheckIndex))
                        .putExtra("recordId",item.getId()));
            });
        }
        return mAdapter;
    }

    @Override
    public void getListData() {
        // Rebuilt on each call so the type always matches the current tab.
        Map<String, String> map = new HashMap<>(16);
        map.put("uid", MMKVUtils.getInstance().getUserId());
        map.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId());
        map.put("type", String.valueOf(tabCheckIndex));
        addSubscribe(HttpManager.getQuestionApi().getHistoryDoQuestionList(map)
                .x0(h_2.h())
                .l4(a_2.c())
                .n6(new b_2<List<HistoryDoQustionBean>>() {
                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        dataFailure(msg, code, isNetError);
                    }

                    @Override
                    public void onSuccess(@n0_2 List<HistoryDoQustionBean> o) {
                        dataSuccess(o);
                    }
                }));
    }
}
