/*
 * Shows the result of a submitted answering session: score figures from a SubmitQuetionBean, plus
 * a list of answer sheets. Both are read from the shared IntentDataHelper store under the two key
 * constants. initData sets the status bar colour, reads the data, builds the non-scrolling list
 * and then submits the sheets to it. The back key, the close icon and the home button all return
 * to HomeMainAct. The back-to-questions button instead posts event 303 and finishes only this
 * screen.
 */
package com.dalsarix.jszgz.ui.activity.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.topic.AnswerSheetBean;
import com.dalsarix.jszgz.entity.topic.SubmitQuetionBean;
import com.dalsarix.jszgz.ui.activity.HomeMainAct;
import com.dalsarix.jszgz.ui.adapter.TopicAnalysisAdapter;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.IntentDataHelper;

import util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnalysisAct extends BaseActivity {

    /**
     * Keys under which the caller must put the data into IntentDataHelper before starting this
     * screen; they are not read as Intent extras.
     */
    public static final String INTENT_SUBMIT_QUESTION_DATA = "SUBMIT_QUESTION_DATA";
    public static final String INTENT_ANSWER_SHEET_LIST = "ANSWER_SHEET_LIST";
    @BindView(R.id.tv_accuracy_rate)
    TextView tvAccuracyRate;
    @BindView(R.id.tv_accuracy_rate_two)
    TextView tvAccuracyRateTwo;
    @BindView(R.id.tv_doquestion_num)
    TextView tvDoquestionNum;
    @BindView(R.id.tv_right_num)
    TextView tvRightNum;
    @BindView(R.id.tv_wrong_num)
    TextView tvWrongNum;
    @BindView(R.id.tv_unquestion_num)
    TextView tvUnquestionNum;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;

    private SubmitQuetionBean mIntentBean;

    private TopicAnalysisAdapter mAdapter;

    private List<AnswerSheetBean> mAnswerSheets;


    @Override
    public void initData(Bundle bundle) {
        StatusBarUtils.setColor(this, ContextCompat.getColor(mContext, R.color.color_3cbf7e));
        // The adapter is created in initRecylerView and fed only afterwards. A missing sheet list
        // is replaced by an empty one, so the list shows no rows.
        initIntentData();
        initRecylerView();
        mAdapter.submitList(mAnswerSheets==null?new ArrayList<>():mAnswerSheets);

    }

    @Override
    public int getResViewId() {
        return R.layout.topic_analysis_act;
    }


    @OnClick({R.id.img_finish, R.id.tv_back_home, R.id.tv_back_question})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_finish:
            case R.id.tv_back_home:
                goHomeQuestion();
                break;
            case R.id.tv_back_question:
                // Event 303 is posted through EventBusUtils before finish, so subscribers receive
                // it as this screen closes.
                EventBusUtils.sendEvent(new CustomEvent(303));
                finish();
                break;
        }
    }

    private void initRecylerView() {
        // The layout manager refuses vertical scrolling, so the card list never scrolls by itself.
        rvCard.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new TopicAnalysisAdapter(new ArrayList<>());
        rvCard.setAdapter(mAdapter);
    }

    private void initIntentData() {
        // Both values are read first and release is called right after, so the store is read only
        // at this point.
        mIntentBean = (SubmitQuetionBean) IntentDataHelper.getInstance().get(INTENT_SUBMIT_QUESTION_DATA);
        mAnswerSheets = (List<AnswerSheetBean>) IntentDataHelper.getInstance().get(INTENT_ANSWER_SHEET_LIST);
        IntentDataHelper.getInstance().release();
        // With no result bean, a toast is shown and the score views keep their layout text. The
        // screen stays open and the sheet list is still submitted.
        if (mIntentBean == null) {
            showToast("题目数据异常，分析失败，请重新做题！");
            return;
        }
        tvAccuracyRate.setText(mIntentBean.getCorrect_rate());
        // The same rate appears twice: plain in one view and with a percent sign in the other, for
        // example "85" and "85%".
        tvAccuracyRateTwo.setText(mIntentBean.getCorrect_rate() + "%");
        tvDoquestionNum.setText(mIntentBean.getDo_question_num());
        tvRightNum.setText(mIntentBean.getRight_num());
        tvWrongNum.setText(mIntentBean.getWrong_num());
        tvUnquestionNum.setText(mIntentBean.getUnquestion_num());
    }

    //物理返回键（回到首页）
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is taken over. Returning true stops the default back handling,
        // so the user goes home instead of to the previous screen.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            goHomeQuestion();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * finish also closes this screen, so it is not left behind HomeMainAct.
     */
    private void goHomeQuestion(){
        Intent mIntent = new Intent(mContext, HomeMainAct.class);
        // CLEAR_TOP closes every activity above an existing HomeMainAct in the task, so the answering
        // screens do not stay on the back stack.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);
        finish();
    }
}
