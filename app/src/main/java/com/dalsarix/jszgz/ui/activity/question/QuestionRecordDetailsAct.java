package com.dalsarix.jszgz.ui.activity.question;

import android.os.Bundle;
import android.view.View;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseQuestionAct;
import com.dalsarix.jszgz.entity.question.QuestionDataBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import f.n0_2;

import j8.h_2;

import java.util.HashMap;
import java.util.Map;

import k8.b_2;
import qa.a_2;

/**
 *做题记录详情页面
 */
public class QuestionRecordDetailsAct extends BaseQuestionAct {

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
        getQuestionList();
    }

    @Override
    public void getQuestionList() {
        // Paired with b_2.b() in both callbacks, so each request ends it whether it fails or
        // succeeds.
        b_2.c();
        Map<String, String> map = new HashMap<>();
        map.put("uid", MMKVUtils.getInstance().getUserId());
        map.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId());
        map.put("type", type);
        map.put("recordId", recordId);
        addSubscribe(HttpManager.getQuestionApi().getRecordQuestionList(map)
                .x0(h_2.h())
                .l4(a_2.c())
                .n6(new j8.b_2<QuestionDataBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        showToast(msg);
                        b_2.b();
                    }

                    @Override
                    public void onSuccess(@n0_2 QuestionDataBean bean) {
                        b_2.b();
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
        return R.layout.chapter_exercise_act;
    }

    @Override
    public void submitQuestionData() {

    }
}
