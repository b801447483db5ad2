/*
 * Shows a true/false question whose answers come only from check_a and check_b, mapped to "A" and
 * "B". initRadioButton inflates the option row and gets a key-to-CheckBox map from TopicUtils,
 * handing it a PagerClick and a TestClick listener. Either click locks every box, stores the user
 * answer on mQuestionBean and disables llRadioBtnLayout. showAnswer reads that disabled state as
 * "already answered". PagerClick just moves on, while TestClick also marks the key, shows and
 * colours the user's answer, and moves on only when it is right.
 */
package com.dalsarix.jszgz.ui.activity.topic.type;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseTopicFragment;
import com.dalsarix.jszgz.entity.topic.TopicBean;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.TopicUtils;
import com.dalsarix.jszgz.widget.rictextview.XRichText;

import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * @类描述: 判断题
 */
public class TopicJudgeFragment extends BaseTopicFragment {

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
    @BindView(R.id.tv_mine_question_answer)
    TextView tvMineQuestionAnswer;
    /**
     * Maps an option key such as "A" to its CheckBox; filled by initRadioButton and null before
     * that.
     */
    private Map<String, CheckBox> mChoseAnswer;
    /**
     * Holds the box from the last accepted click.
     */
    private View mSelectQuestionView;

    public static TopicJudgeFragment newInstance(TopicBean data, boolean isPager) {
        TopicJudgeFragment fragment = new TopicJudgeFragment();
        fragment.setArguments(TopicUtils.getQuestionCommonBunlde(data,isPager));
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        if (mQuestionBean != null && mQuestionBean.hasAnalyseData()) {
            return R.layout.topic_single_father_fragment;
        }
        return R.layout.topic_single_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setQuestionView(tvQuestionType, xrtQuestionTitle, tvQuestionAnswer, xrtQuestionAnalysis);
        initRadioButton();
    }

    @Override
    public void showAnswer(boolean isShowAnswer) {
        if (mRootView == null) {
            return;
        }
        // A disabled row means a click handler already locked this question. In that case the
        // boxes stay as answered and the panel is never hidden below.
        boolean enabled = llRadioBtnLayout.isEnabled();
        if (enabled && mChoseAnswer != null && mChoseAnswer.size() > 0) {
            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                entry.getValue().setClickable(!isShowAnswer);
                entry.getValue().setEnabled(!isShowAnswer);
                // Checks the key's box when showing and unchecks it when hiding. With K "A", only
                // the entry whose key contains "A" changes.
                if (entry.getKey().contains(mQuestionBean.getK())) {
                    entry.getValue().setChecked(isShowAnswer);
                }
            }
        }
        if (isShowAnswer) {
            llTeacherAnswer.setVisibility(View.VISIBLE);
        } else {
            if (enabled) {
                llTeacherAnswer.setVisibility(View.GONE);
            }
        }
    }

    private void initRadioButton() {
        View view = getLayoutInflater().inflate(R.layout.topic_check_item, null);
        llRadioBtnLayout.addView(view);
        mChoseAnswer = TopicUtils.checkQustion(true, view, mQuestionBean, mCheckCallback, isPager, mRootView, new PagerClick(), new TestClick());
    }

    /**
     * On a fast click after an accepted one the boxes go back to it and "" is returned, which
     * callers store as the user answer. Only check_a and check_b map to an answer; any other id
     * also yields "".
     */
    private String getChoseAnswer(View checkBox) {
        if (HaoOuBaUtils.isFastClick() && mSelectQuestionView != null) {
            ((CheckBox) mSelectQuestionView).setChecked(true);
            // The earlier box stays checked. The tapped box is unchecked only when it is a
            // different one, so a quick second tap on the same box leaves it checked.
            if (mSelectQuestionView.getId() != checkBox.getId()) {
                ((CheckBox) checkBox).setChecked(false);
            }
            return "";
        }
        mSelectQuestionView = checkBox;
        String userAnswer = "";
        switch (checkBox.getId()) {
            case R.id.check_a:
                userAnswer = "A";
                break;
            case R.id.check_b:
                userAnswer = "B";
                break;
        }
        return userAnswer;
    }

    public class PagerClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Locks every option first, so no further answer can be given for this question.
            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                entry.getValue().setClickable(false);
                entry.getValue().setEnabled(false);
            }
            mQuestionBean.setUserAnswer(getChoseAnswer(v));
            ((CheckBox) v).setChecked(true);
            // Disabling the row is the answered flag that showAnswer tests.
            llRadioBtnLayout.setEnabled(false);
            nextQuestion();
        }
    }

    public class TestClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                entry.getValue().setClickable(false);
                entry.getValue().setEnabled(false);
                // Marks the correct option before the user's answer is read, so the key is visible
                // whether or not the tap was right.
                if (entry.getKey().contains(mQuestionBean.getK())) {
                    entry.getValue().setChecked(true);
                }
            }
            String userAnswer = getChoseAnswer(v);
            tvMineQuestionAnswer.setText(userAnswer);
            // 保存答案
            mQuestionBean.setUserAnswer(userAnswer);
            // Uses the theme colour for a right answer and the wrong-answer colour otherwise. With
            // K "A", a tap on B shows "B" in the wrong colour.
            tvMineQuestionAnswer.setTextColor(userAnswer.equals(mQuestionBean.getK())
                    ? ContextCompat.getColor(mContext, R.color.theme_color) : ContextCompat.getColor(mContext, R.color.color_wrong_answer));
            // Containment both ways holds only for equal strings, so this agrees with the colour
            // test. A fast-click "" fails it unless K is empty.
            if (userAnswer.contains(mQuestionBean.getK()) && mQuestionBean.getK().contains(userAnswer)) {
                ((CheckBox) v).setChecked(true);
                // 回答正确跳转
                nextQuestion();
            } else {
                // A wrong tap is flagged through the selected state, leaving the user on this
                // question with the analysis shown.
                v.setSelected(true);
            }
            llTeacherAnswer.setVisibility(View.VISIBLE);
            llRadioBtnLayout.setEnabled(false);
        }
    }
}
