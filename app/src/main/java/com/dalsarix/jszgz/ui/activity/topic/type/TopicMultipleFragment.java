/*
 * Shows a multiple-choice question whose answer is submitted with rtvMultipleSubmit rather than on
 * each tap. Both submit paths build a comma-joined list such as "A,C" from the checked boxes and
 * refuse fewer than two. Each then stores the list on mQuestionBean, locks the boxes, disables
 * llRadioBtnLayout and hides the button. The test path also shows and colours the answer and marks
 * right and wrong options, posting CustomEvent(300) only when correct. The pager path posts that
 * event every time, and showAnswer treats a disabled row as already submitted.
 */
package com.dalsarix.jszgz.ui.activity.topic.type;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseTopicFragment;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.topic.TopicBean;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.TopicUtils;
import com.dalsarix.jszgz.widget.rictextview.XRichText;

import java.util.Map;

import util.StringUtils;
import util.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import androidx.core.content.ContextCompat;

/**
 * @类描述: 多选题
 */
public class TopicMultipleFragment extends BaseTopicFragment {

    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.xrt_question_title)
    XRichText xrtQuestionTitle;
    @BindView(R.id.ll_radioBtnLayout)
    LinearLayout llRadioBtnLayout;
    @BindView(R.id.ll_teacher_answer)
    LinearLayout llTeacherAnswer;
    @BindView(R.id.tv_question_answer)
    TextView tvQuestionAnswer;
    @BindView(R.id.xrt_question_analysis)
    XRichText xrtQuestionAnalysis;
    @BindView(R.id.rtv_multiple_submit)
    RTextView rtvMultipleSubmit;
    @BindView(R.id.tv_mine_question_answer)
    TextView tvMineQuestionAnswer;
    /**
     * Maps option keys to CheckBoxes from TopicUtils; its iteration order sets the order of keys
     * in the submitted answer.
     */
    private Map<String, CheckBox> mChoseAnswer;

    public static TopicMultipleFragment newInstance(TopicBean data, boolean isPager) {
        TopicMultipleFragment fragment = new TopicMultipleFragment();
        fragment.setArguments(TopicUtils.getQuestionCommonBunlde(data,isPager));
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        if (mQuestionBean != null && mQuestionBean.hasAnalyseData()) {
            return R.layout.topic_multiple_father_fragment;
        }
        return R.layout.topic_multiple_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rtvMultipleSubmit.setOnClickListener(v -> {
            if (isPager) {
                pagerMultipleSubmit();
            } else {
                testMultipleCommit();
            }
        });
        setQuestionView(tvQuestionType, xrtQuestionTitle, tvQuestionAnswer, xrtQuestionAnalysis);
        initRadioButton();
    }

    private void testMultipleCommit() {
        StringBuilder answerBuilder = new StringBuilder();
        // A quick repeat tap is ignored before anything is read.
        if (HaoOuBaUtils.isFastClick()) {
            return;
        }
        String key = mQuestionBean.getK();
        // No map or an empty key leaves the question open.
        if (mChoseAnswer == null || StringUtils.isEmpty(key)) {
            return;
        }
        for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
            if (entry.getValue().isChecked()) {
                answerBuilder.append(entry.getKey());
                answerBuilder.append(",");
            }
        }

        // Example: with A and C checked the builder holds "A,C,", which splits into two parts and
        // passes. A single box gives one part and only a toast.
        if ("".equals(answerBuilder.toString()) || answerBuilder.toString().split(",").length < 2) {
            ToastUtils.show("这个多选题,有多个答案");
            return;
        }
        // Drops the trailing comma, so "A,C," becomes "A,C".
        String userAnswer = answerBuilder.substring(0, answerBuilder.toString().lastIndexOf(","));
        tvMineQuestionAnswer.setText(userAnswer);
        mQuestionBean.setUserAnswer(userAnswer);
        // This is an exact string match, so the answer must list the same keys in the same order
        // as K. For example, "C,A" against "A,C" gets the wrong colour.
        tvMineQuestionAnswer.setTextColor(userAnswer.equals(mQuestionBean.getK())
                ? ContextCompat.getColor(mContext, R.color.theme_color) : ContextCompat.getColor(mContext, R.color.color_wrong_answer));
        for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
            entry.getValue().setClickable(false);
            entry.getValue().setEnabled(false);
        }

        // Containment both ways is string equality, the same test as the colour above.
        if (userAnswer.contains(key) && key.contains(userAnswer)) {
            // 回答正确跳转
            EventBus.getDefault().post(new CustomEvent(300));
        } else {
            // Marks the key's options checked and unselected, and the user's other picks selected.
            // With K "A,B", a checked B is first flagged selected when compared with "A", then
            // cleared on matching "B". A checked C stays selected, and an unchecked D is left as
            // it is.
            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                for (int i = 0; i < key.split(",").length; i++) {
                    if (entry.getKey().equals(key.split(",")[i])) {
                        entry.getValue().setChecked(true);
                        if (entry.getValue().isChecked()) {
                            entry.getValue().setSelected(false);
                            entry.getValue().setChecked(true);
                        }
                        break;
                    } else if (entry.getValue().isChecked()) {
                        entry.getValue().setSelected(true);
                    }
                }
            }
            llTeacherAnswer.setVisibility(View.VISIBLE);
        }
        // The disabled row tells showAnswer that this question is submitted.
        llRadioBtnLayout.setEnabled(false);
        rtvMultipleSubmit.setVisibility(View.GONE);
    }

    @Override
    public void showAnswer(boolean isShowAnswer) {
        if (mRootView == null) {
            return;
        }
        boolean enabled = llRadioBtnLayout.isEnabled();
        if (enabled) {
            // The appended comma changes nothing, because split drops trailing empty strings. Both
            // "A,C" and "A,C," give ["A","C"].
            String key = mQuestionBean.getK() + ",";
            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                entry.getValue().setClickable(!isShowAnswer);
                entry.getValue().setEnabled(!isShowAnswer);
                for (int i = 0; i < key.split(",").length; i++) {
                    // Containment, not equality, picks which boxes to check or uncheck.
                    if (entry.getKey().contains(key.split(",")[i])) {
                        entry.getValue().setChecked(isShowAnswer);
                    }
                }
            }
        }
        if (isShowAnswer) {
            // 显示答案和解析
            llTeacherAnswer.setVisibility(View.VISIBLE);
            rtvMultipleSubmit.setVisibility(View.GONE);
        } else if (enabled) {
            // 隐藏答案和解析
            llTeacherAnswer.setVisibility(View.GONE);
            rtvMultipleSubmit.setVisibility(View.VISIBLE);
        }
    }

    // 多选题目初始化
    private void initRadioButton() {
        View view = getLayoutInflater().inflate(R.layout.topic_check_item, null);
        llRadioBtnLayout.addView(view);
        // Unlike the judge fragment, no click listeners are passed: answers are read from the
        // boxes' checked state on submit.
        mChoseAnswer = TopicUtils.checkQustion(true, view, mQuestionBean, mCheckCallback, isPager, mRootView, null, null);
    }

    private void pagerMultipleSubmit() {
        // 屏蔽快速点击事件
        if (HaoOuBaUtils.isFastClick()) {
            return;
        }
        String key = mQuestionBean.getK();
        if (mChoseAnswer == null || StringUtils.isEmpty(key)) {
            return;
        }

        StringBuilder conclude = new StringBuilder();
        for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
            if (entry.getValue().isChecked()) {
                conclude.append(entry.getKey());
                conclude.append(",");
            }
        }
        // 多选提交
        if ("".equals(conclude.toString()) || conclude.toString().split(",").length < 2) {
            ToastUtils.show("这个多选题,有多个答案");
            return;
        }
        String userAnswer = conclude.substring(0, conclude.toString().lastIndexOf(","));
        // 保存答案
        mQuestionBean.setUserAnswer(userAnswer);
        for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
            entry.getValue().setClickable(false);
            entry.getValue().setEnabled(false);
        }
        // Posted whether or not the answer matches K; the pager path never checks correctness.
        EventBus.getDefault().post(new CustomEvent(300));
        llRadioBtnLayout.setEnabled(false);
        rtvMultipleSubmit.setVisibility(View.GONE);
    }

}
