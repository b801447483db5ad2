/*
 * Shows the user's answering history for the selected subject, split into three tabs: mock exams,
 * past exams and chapter practice. tabCheckIndex holds the current tab. initQuestionType colours
 * the tab buttons from it, and getListData sends it as "type" with the user id and course id to
 * the question API. Tapping a tab button updates tabCheckIndex, calls refreshList and recolours
 * the tabs; tapping a record opens QuestionRecordDetailsAct with the current type and the record's
 * id.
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
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity;
import com.dalsarix.jszgz.entity.topic.TopicHistoryBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import net.ApiCallback;
import net.IoSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.dalsarix.jszgz.ui.activity.question.QuestionRecordDetailsAct;

/**
 * 做题历史
 */
public class TopicRecordListAct extends BaseListActivity {

    @BindView(R.id.rtv_chapter)
    RTextView rtvChapter;
    @BindView(R.id.rtv_history)
    RTextView rtvHistory;
    @BindView(R.id.rtv_test)
    RTextView rtvTest;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Starts at 1 so the screen opens on the mock-exam tab. The value is the "type" sent to the
     * server and passed on to QuestionRecordDetailsAct: 1 is mock exam, 2 is past exams, and 3 is chapter
     * practice.
     */
    private int tabCheckIndex = 1;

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
        return R.layout.do_topic_histroy_list_act;
    }

    @Override
    public void initView(Bundle mSavedInstance) {
        tvTitle.setText("做题记录");
        // Runs before the first load so that the mock-exam tab, the starting value of
        // tabCheckIndex, is highlighted.
        initQuestionType();
        getListData();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Built once; the click listener below reads tabCheckIndex at tap time, so it passes the
        // tab selected then rather than a value fixed when the adapter was made.
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<TopicHistoryBean, QuickViewHolder>() {
                @Override
                public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TopicHistoryBean item) {
                    holder.setText(R.id.tv_title, item.getTitle());
                    // For example, 50 total, 20 done and 15 correct gives "共50题,已做20题,答对15题".
                    holder.setText(R.id.tv_content, "共" + item.getTotalNum() + "题," + "已做" + item.getActiveNum() + "题,"
                            + "答对" + item.getCorrectNum() + "题");
                    // drop the seconds part of the time if present
                    if (item.getCreateTime().lastIndexOf(":") != -1)
                        holder.setText(R.id.tv_time, item.getCreateTime().substring(0, item.getCreateTime().lastIndexOf(":")));
                    else
                        holder.setText(R.id.tv_time, item.getCreateTime());
                }

                @NonNull
                @Override
                public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    return new QuickViewHolder(R.layout.topic_record_item, parent);
                }
            };
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                TopicHistoryBean item = (TopicHistoryBean) adapter.getItem(position);
                // The type is sent as a string, e.g. "3" while the chapter-practice tab is
                // selected, together with the record's id under "recordId".
                startActivity(new Intent(mContext, QuestionRecordDetailsAct.class).putExtra("type", String.valueOf(tabCheckIndex)).putExtra("recordId", item.getId()));
            });
        }
        return mAdapter;
    }

    @Override
    public void getListData() {
        // Without a selected subject there is no course id to send, so the request is skipped and
        // only a toast is shown.
        if (MMKVUtils.getInstance().getSelectSubCourse() == null) {
            showToast("请选择科目");
            return;
        }
        Map<String,Object> params = new HashMap<>(16);
        params.put("uid",MMKVUtils.getInstance().getUserId());
        params.put("courseId",MMKVUtils.getInstance().getSelectSubCourse().getId());
        // The same numeric tab code that QuestionRecordDetailsAct receives, sent here as a string.
        params.put("type",String.valueOf(tabCheckIndex));
        addSubscribe(HttpManager.getQuestionApi().getHistoryDoQuestionList(params)
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<TopicHistoryBean>>() {
                    @Override
                    public void onFail(String msg, int code, boolean isNetwork) {
                        dataFailure(msg, code, isNetwork);
                    }
                    @Override
                    public void onSuccess(@NonNull List<TopicHistoryBean> listBean) {
                        dataSuccess(listBean);
                    }
                }));
    }

    /**
     * Resets all three tab buttons to grey text on a light background; initQuestionType calls it
     * first so that only one button ends up highlighted.
     */
    private void clearTabState() {
        rtvChapter.setTextColor(ContextCompat.getColor(mContext, R.color.color_868688));
        rtvHistory.setTextColor(ContextCompat.getColor(mContext, R.color.color_868688));
        rtvTest.setTextColor(ContextCompat.getColor(mContext, R.color.color_868688));
        rtvChapter.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_dddddd));
        rtvHistory.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_dddddd));
        rtvTest.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_dddddd));
    }

    @OnClick({R.id.rtv_chapter, R.id.rtv_test, R.id.rtv_history, R.id.img_finish})
    public void onClick(View view) {
        // Each tab click stores its code in tabCheckIndex before refreshList runs; getListData
        // builds its "type" parameter from this field.
        switch (view.getId()) {
            case R.id.rtv_chapter: //章节练习
                tabCheckIndex = 3;
                refreshList(false);
                break;
            case R.id.rtv_history: //历年考试
                tabCheckIndex = 2;
                refreshList(false);
                break;
            case R.id.rtv_test: //模拟考试
                tabCheckIndex = 1;
                refreshList(false);
                break;
            case R.id.img_finish:
                finish();
                break;
            default:
                break;
        }
        // Runs after every click, including the back button, so the highlighted tab follows
        // tabCheckIndex.
        initQuestionType();
    }

    private void initQuestionType(){
        clearTabState();
        // The default branch covers 3 and any other value, so every index other than 1 or 2
        // highlights the chapter tab.
        switch (tabCheckIndex) {
            case 1: //模拟考试
                rtvTest.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                rtvTest.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.theme_color_green));
                break;
            case 2: //历年考试
                rtvHistory.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                rtvHistory.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.theme_color_green));
                break;
            default:
                rtvChapter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                rtvChapter.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.theme_color_green));
                break;
        }
    }
}
