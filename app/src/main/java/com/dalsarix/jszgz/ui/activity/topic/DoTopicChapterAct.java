/*
 * Supplies the chapter-specific parts of BaseTopicAct: the fetch request keyed by chapter and
 * course, and the submit request with its parameters. Fetched data goes back to the base class
 * through getQuestionListSuccess. Answers read from mQuestionList are flattened into
 * pipe-separated strings. unQuestionNum and wrongQuestionNum are shared state: getSubmitParmsMap
 * recomputes them, and setQuestionAnalysisData reads them afterwards.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import android.content.Intent;
import android.os.Bundle;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseTopicAct;
import com.dalsarix.jszgz.entity.topic.SubmitQuetionBean;
import com.dalsarix.jszgz.entity.topic.TopicBean;
import com.dalsarix.jszgz.entity.topic.TopicDataBean;
import com.dalsarix.jszgz.entity.topic.TopicExerciseBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.IntentDataHelper;
import com.dalsarix.jszgz.utls.MMKVUtils;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import java.util.HashMap;
import java.util.Map;

import util.LoadingDialogUtils;
import util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.dalsarix.jszgz.ui.activity.question.QuestionAnalysisAct;

/**
 * Chapter practice: loads the chapter's questions, then submits the answered ones and opens
 * QuestionAnalysisAct with the counts.
 */
public class DoTopicChapterAct extends BaseTopicAct {
    /**
     * Read in initBundle. It supplies the chapter id for both requests and the group title.
     */
    protected TopicExerciseBean mIntentBean;
    /**
     * Epoch milliseconds. answerTime sends the time elapsed from this point to the submit.
     */
    private long doQuestionTime;
    /**
     * Reset to zero on every getSubmitParmsMap call, so they describe only the latest submission.
     */
    private int unQuestionNum=0,wrongQuestionNum=0;

    @Override
    public int getResViewId() {
        return R.layout.do_topic_chapter_act;
    }

    @Override
    public void initBundle() {
        mIntentBean = (TopicExerciseBean) getIntent().getSerializableExtra("INTENT_OBJECT");
    }

    @Override
    public void initData(Bundle extras) {
        super.initData(extras);
        getQuestionList();
        // The timer starts when the fetch is issued, not when questions arrive, so loading time
        // counts toward answerTime.
        doQuestionTime=System.currentTimeMillis();
    }

    @Override
    public String getGroupTitle() {
        return mIntentBean.getTitle();
    }

    @Override
    public void getQuestionList() {
        // Dismissed in both callbacks, so the dialog closes whether the request succeeds or fails.
        LoadingDialogUtils.show();
        Map<String, String> params = new HashMap<>(16);
        params.put("uid", MMKVUtils.getInstance().getUserId());
        params.put("chapterId", mIntentBean.getId());
        // The course comes from the globally selected sub-course, not from the intent bean.
        params.put("courseId", MMKVUtils.getInstance().getSelectSubCourse().getId());

        addSubscribe(HttpManager.getQuestionApi().getQuestionData(params)
                .compose(IoSchedulers.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<TopicDataBean>() {
                    @Override
                    public void onFail(String strMsg, int errorCode, boolean isNetError) {
                        showToast(strMsg);
                        LoadingDialogUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(@NonNull TopicDataBean recordData) {
                        LoadingDialogUtils.dismiss();
                        getQuestionListSuccess(recordData);
                    }
                }));
    }

    @Override
    public void submitQuestionData() {
        LoadingDialogUtils.show();
        // getSubmitParmsMap runs here, while the request is built, and that resets the counters
        // before the response arrives.
        addSubscribe(HttpManager.getQuestionApi().submitQuestionData(getSubmitParmsMap())
                .compose(IoSchedulers.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<SubmitQuetionBean>() {
                    @Override
                    public void onFail(String strMsg, int errorCode, boolean isNetError) {
                        showToast(strMsg);
                        LoadingDialogUtils.dismiss();
                    }

                    @Override
                    public void onSuccess(@NonNull SubmitQuetionBean submitQuetionBean) {
                        // Stored before QuestionAnalysisAct starts, so it is in place when that
                        // screen opens. The counts come from getSubmitParmsMap, which ran when
                        // this request was built.
                        IntentDataHelper.getInstance().put(QuestionAnalysisAct.INTENT_SUBMIT_QUESTION_DATA,setQuestionAnalysisData(submitQuetionBean));
                        IntentDataHelper.getInstance().put(QuestionAnalysisAct.INTENT_ANSWER_SHEET_LIST, getAnswerSheetData());
                        LoadingDialogUtils.dismiss();
                        showToast("交卷成功");

                        /*********清空本次答题数据************/
                        mAnswerSheetPop = null;
                        startActivity(new Intent(mContext, QuestionAnalysisAct.class));
                    }
                }));
    }

    // 提交保存的参数
    private Map<String,String> getSubmitParmsMap(){
        // All five builders are created together on the first answered question, so they are
        // either all null or all set. The nth entry of each describes the same question.
        StringBuilder didAnswerSetSB=null,correctAnswerSB=null,answerListSB=null,questionIdsSB=null,typeListSB=null;
        String answerItemStatus;
        unQuestionNum=0;
        wrongQuestionNum=0;

        for (TopicBean item:mQuestionList){
            // Unanswered questions add nothing to the strings and only raise unQuestionNum.
            if (StringUtils.isEmpty(item.getUserAnswer())){
                // 未做的题目不保存
                unQuestionNum++;
            }else {
                // An answer is right only on an exact string match. For example, k "AB" with
                // answer "BA" gives "0".
                answerItemStatus=item.getK().equals(item.getUserAnswer())?"1":"0";
                if (answerItemStatus.equals("0")){
                    wrongQuestionNum++;
                }
                // 组拼提交参数
                if (null==didAnswerSetSB){
                    didAnswerSetSB=new StringBuilder(item.getUserAnswer());
                    correctAnswerSB=new StringBuilder(item.getK());
                    answerListSB=new StringBuilder(answerItemStatus);
                    questionIdsSB=new StringBuilder(item.getId());
                    typeListSB=new StringBuilder(item.getQuestionType());
                }else {
                    didAnswerSetSB.append("|").append(item.getUserAnswer());
                    correctAnswerSB.append("|").append(item.getK());
                    answerListSB.append("|").append(answerItemStatus);
                    questionIdsSB.append("|").append(item.getId());
                    typeListSB.append("|").append(item.getQuestionType());
                }
            }
        }

        Map<String, String> params = new HashMap<>(16);
        params.put("uid",MMKVUtils.getInstance().getUserId());
        params.put("chapterId",mIntentBean.getId());
        params.put("courseId",MMKVUtils.getInstance().getSelectSubCourse().getId());
        // Elapsed milliseconds since doQuestionTime was set in initData.
        params.put("answerTime", String.valueOf(System.currentTimeMillis()-doQuestionTime));
        params.put("didAnswerSet",didAnswerSetSB.toString());
        params.put("correctAnswer",correctAnswerSB.toString());
        params.put("answerList",answerListSB.toString());
        params.put("questionIds",questionIdsSB.toString());
        params.put("typeList",typeListSB.toString());

        return params;
    }

    // 保存答题数据
    private SubmitQuetionBean setQuestionAnalysisData(SubmitQuetionBean submitQuetionBean){
        // Derived counts for 10 questions with 3 unanswered and 2 wrong: do_question_num 7 and
        // right_num 5. Every count is stored as a string.
        submitQuetionBean.setUnquestion_num(String.valueOf(unQuestionNum));
        submitQuetionBean.setWrong_num(String.valueOf(wrongQuestionNum));
        submitQuetionBean.setDo_question_num(String.valueOf(mQuestionList.size()-unQuestionNum));
        submitQuetionBean.setRight_num(String.valueOf(mQuestionList.size()-unQuestionNum-wrongQuestionNum));

        return submitQuetionBean;
    }
}
