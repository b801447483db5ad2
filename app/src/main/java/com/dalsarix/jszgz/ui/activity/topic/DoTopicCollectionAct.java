/*
 * Shows the user's collected questions for the id passed in the intent, with answers visible from
 * the start and the hand-in and parsing views hidden. submitQuestionData does nothing. Before the
 * fetched data reaches the base class, changeData attaches a collect entry to every question, so
 * each appears as collected.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import android.os.Bundle;
import android.view.View;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseTopicAct;
import com.dalsarix.jszgz.entity.topic.TopicBean;
import com.dalsarix.jszgz.entity.topic.TopicCollectionBean;
import com.dalsarix.jszgz.entity.topic.TopicDataBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import androidx.annotation.NonNull;

import net.IoSchedulers;

import java.util.ArrayList;
import java.util.List;

import util.LoadingDialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import net.ApiCallback;

public class DoTopicCollectionAct extends BaseTopicAct {
    // 收藏题目id
    private String collectionId="0";

    @Override
    public int getResViewId() {
        return R.layout.do_topic_chapter_act;
    }

    @Override
    public void initData(Bundle extras) {
        super.initData(extras);

        tvTitle.setText("我的收藏");
        collectionId=getIntent().getStringExtra("id");
        tvHandPaper.setVisibility(View.GONE);
        findViewById(R.id.tv_parsing).setVisibility(View.GONE);

        // Fetches only after the views are adjusted.
        getQuestionList();
    }

    @Override
    public String getGroupTitle() {
        return "";
    }

    @Override
    public boolean isDefaultShowAnswer(){
        return true;
    }

    @Override
    public void getQuestionList() {
        LoadingDialogUtils.show();
        String uid=MMKVUtils.getInstance().getUserId();
        addSubscribe(HttpManager.getQuestionApi().getCollectionQuestionDataList(uid,collectionId)
                .compose(IoSchedulers.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<TopicDataBean>() {
                    @Override
                    public void onFail(String strMsg, int errorCode, boolean isNetError) {
                        LoadingDialogUtils.dismiss();
                        // Only error code 104 shows a message. Other failures just close the
                        // dialog and leave the screen empty.
                        if (errorCode==104){
                            showToast("暂无收藏数据");
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull TopicDataBean recordData) {
                        LoadingDialogUtils.dismiss();
                        // changeData changes the same object and returns it.
                        recordData=changeData(recordData);
                        getQuestionListSuccess(recordData);
                    }
                }));
    }

    @Override
    public void submitQuestionData() {

    }

    // 修改数据，题目增加是否收藏标识
    private TopicDataBean changeData(TopicDataBean data){
        List<TopicCollectionBean> collectList=new ArrayList<>();
        TopicCollectionBean topicCollectionBean;

        for (TopicBean itemBean:data.getQuestionList()){
            // Pairs the selected course id with the question id and flag 1, one entry per question
            // returned.
            topicCollectionBean=new TopicCollectionBean(MMKVUtils.getInstance().getSelectSubCourse().getId(), itemBean.getId(), 1);
            collectList.add(topicCollectionBean);
        }
        // Replaces any collect list that came from the server.
        data.setCollectList(collectList);

        return data;
    }
}
