/*
 * A practice screen over the user's wrong questions, loaded by the intent's id. Answers start
 * hidden and the collection toggle is hidden. Answered questions go to the wrong-question submit
 * endpoint, and QuestionAnalysisAct opens with the counts. The "clear" title action asks for
 * confirmation, then deletes the selected course's wrong questions and closes. getSubmitParmsMap
 * and setQuestionAnalysisData share the two counters, and the first must run before the second.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseTopicAct;
import com.dalsarix.jszgz.entity.topic.SubmitQuetionBean;
import com.dalsarix.jszgz.entity.topic.TopicBean;
import com.dalsarix.jszgz.entity.topic.TopicDataBean;
import com.dalsarix.jszgz.ui.dialog.CommonCenterPopup;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.IntentDataHelper;
import com.dalsarix.jszgz.utls.MMKVUtils;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.LoadingDialogUtils;
import util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.dalsarix.jszgz.ui.activity.question.QuestionAnalysisAct;

public class DoTopicErrorsAct extends BaseTopicAct {
    /**
     * Title-bar text used as the "clear" action, bound by DoTopicErrorsAct_ViewBinding.
     */
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Replaced in initData by the intent's "id" extra. It is used only to fetch the list, not to
     * clear it.
     */
    private String wrongId="0";
    private int unQuestionNum=0,wrongQuestionNum=0;
    /**
     * Set in initData. answerTime is measured from here.
     */
    private long doQuestionTime;

    @Override
    public int getResViewId() {
        return R.layout.do_topic_chapter_act;
    }

    @Override
    public void initData(Bundle extras) {
        super.initData(extras);
        tvTitle.setText("我的错题");
        tvTitleRight.setText("清空");
        wrongId=getIntent().getStringExtra("id");
        doQuestionTime=System.currentTimeMillis();
        llCollectionView.setVisibility(View.GONE);

        // Tapping only opens the confirmation popup; clearing waits for the confirm button.
        tvTitleRight.setOnClickListener(view -> showClearPop());

        getQuestionList();
    }

    @Override
    public String getGroupTitle() {
        return "";
    }

    @Override
    public boolean isDefaultShowAnswer(){
        // Answers start hidden, unlike the collection screen, which returns true.
        return false;
    }

    @Override
    public void getQuestionList() {
        LoadingDialogUtils.show();
        String uid=MMKVUtils.getInstance().getUserId();

        addSubscribe(HttpManager.getQuestionApi().getWrongQuestionDataList(uid,wrongId)
                .compose(IoSchedulers.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<TopicDataBean>() {
                    @Override
                    public void onFail(String strMsg, int errorCode, boolean isNetError) {
                        LoadingDialogUtils.dismiss();
                        // Only error code 104 shows a message. Other failures close the dialog
                        // silently.
                        if (errorCode==104){
                            showToast("暂无错题数据");
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull TopicDataBean recordData) {
                        LoadingDialogUtils.dismiss();
                        // An empty list closes the screen with a message instead of showing an
                        // empty quiz.
                        if (StringUtils.isEmptyList(recordData.getQuestionList())){
                            finish();
                            showToast("暂无错题数据");
                        }else {
                            getQuestionListSuccess(recordData);
                        }
                    }
                }));
    }

    /**
     * Uses the same encoding as the chapter screen but sends no chapterId. For example, answers A
     * (k A) and C (k B) give answerList "1|0" and wrongQuestionNum 1. Unanswered questions only
     * raise unQuestionNum.
     */
    private Map<String,String> getSubmitParmsMap(){
        StringBuilder didAnswerSetSB=null,correctAnswerSB=null,answerListSB=null,questionIdsSB=null,typeListSB=null;
        String answerItemStatus;
        unQuestionNum=0;
        wrongQuestionNum=0;

        for (TopicBean item:mQuestionList){
            if (StringUtils.isEmpty(item.getUserAnswer())){
                // 未做的题目不保存
                unQuestionNum++;
            }else {
                // Exact string match against k, so the order of a multi-choice answer matters.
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
        params.put("courseId",MMKVUtils.getInstance().getSelectSubCourse().getId());
        // Elapsed milliseconds since initData.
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
        // For 8 questions with 2 unanswered and 1 wrong: do_question_num 6 and right_num 5.
        submitQuetionBean.setUnquestion_num(String.valueOf(unQuestionNum));
        submitQuetionBean.setWrong_num(String.valueOf(wrongQuestionNum));
        submitQuetionBean.setDo_question_num(String.valueOf(mQuestionList.size()-unQuestionNum));
        submitQuetionBean.setRight_num(String.valueOf(mQuestionList.size()-unQuestionNum-wrongQuestionNum));

        return submitQuetionBean;
    }

    @Override
    public void submitQuestionData() {
        LoadingDialogUtils.show();
        // Building the request calls getSubmitParmsMap, which resets and recounts the counters
        // before the response arrives.
        addSubscribe(HttpManager.getQuestionApi().submitErrorQuestionData(getSubmitParmsMap())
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
                        // Stored before QuestionAnalysisAct starts. The counts come from the
                        // getSubmitParmsMap call that built this request.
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

    // 清空错题列表
    private void clearWrongQuestion(){
        String uid=MMKVUtils.getInstance().getUserId();
        // Clears by user and selected course, not by wrongId, so it removes every wrong question
        // of that course.
        String courseId=MMKVUtils.getInstance().getSelectSubCourse().getId();

        // Success is checked against code 1, not the default handleResult() the other requests in
        // this class use.
        addSubscribe(HttpManager.getQuestionApi().clearWrongQuestionList(uid,courseId)
                .compose(IoSchedulers.handleResultCode(1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<String>>() {
                    @Override
                    public void onFail(String strMsg, int errorCode, boolean isNetError) {
                        // On failure the screen stays open with the list intact.
                        showToast(strMsg);
                    }

                    @Override
                    public void onSuccess(@NonNull List<String> list) {
                        // The returned list is not used. Success alone closes the screen.
                        showToast("您已清空全部做题数据");
                        finish();
                    }
                }));
    }

    // 清空确认弹窗
    private void showClearPop(){
        CommonCenterPopup popup = new CommonCenterPopup(this);
        popup.setTitle("您确定要清空全部错题吗？");
        popup.setLeftText("取消");
        popup.setRightText("确定");
        // clearWrongQuestion runs only from the right, "确定", button.
        popup.setRightButtomClick(() -> clearWrongQuestion());
        new XPopup.Builder(this).asCustom(popup).show();
    }
}
