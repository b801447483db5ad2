/*
 * Shows the questions of one past answering record on the shared topic screen, with answers shown
 * and nothing to submit. initData sets the title, hides the hand-in and parsing controls, reads
 * the type and record id extras, then calls getQuestionList. That request sends the user id,
 * selected course id, type and record id, and passes a successful result to the base class's
 * getQuestionListSuccess.
 */
package com.dalsarix.jszgz.ui.activity.question;

import android.os.Bundle;
import android.view.View;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseTopicAct;
import com.dalsarix.jszgz.entity.topic.TopicDataBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import java.util.HashMap;
import java.util.Map;

import util.LoadingDialogUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 *做题记录详情页面
 */
public class QuestionRecordDetailsAct extends BaseTopicAct {

    /**
     * Sent unchanged as the request's type parameter; it is null if the extra is absent.
     */
    private String type;

    private String recordId;

    @Override
    public String getGroupTitle() {
        return "";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvTitle.setText("做题记录");
        tvHandPaper.setVisibility(View.GONE);
        findViewById(R.id.tv_parsing).setVisibility(View.GONE);
        // Both extras come from the record list: type is that list's tab index as a string,
        // recordId the tapped record's id.
        type = getIntent().getStringExtra("type");
        recordId = getIntent().getStringExtra("recordId");
        // Must run after the extras are read, because the request map is built from type and
        // recordId.
        getQuestionList();
    }

    @Override
    public void getQuestionList() {
        // Paired with LoadingDialogUtils.dismiss() in both callbacks, so each request ends it
        // whether it fails or succeeds.
        LoadingDialogUtils.show();
        Map<String, String> map = new HashMap<>();
        map.put("uid", MMKVUtils.getInstance().getUserId());
        map.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId());
        map.put("type", type);
        map.put("recordId", recordId);
        // The result is observed on the main thread, so both callbacks can touch the dialog and
        // the views.
        addSubscribe(HttpManager.getQuestionApi().getRecordQuestionList(map)
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<TopicDataBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        showToast(msg);
                        LoadingDialogUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(@NonNull TopicDataBean bean) {
                        LoadingDialogUtils.dismiss();
                        getQuestionListSuccess(bean);
                    }
                }));
    }

    @Override
    public boolean isDefaultShowAnswer() {
        // Record details always open with answers shown.
        return true;
    }

    @Override
    public int getResViewId() {
        return R.layout.do_topic_chapter_act;
    }

    @Override
    public void submitQuestionData() {

    }
}
