/*
 * Shows one single-choice question inside the topic pager and handles the user's pick. initView
 * hands the bound views to the base class and inflates the option row. TopicUtils.checkQustion
 * then returns a map of option keys to check boxes, wired to either PagerClick or TestClick. Both
 * click handlers go through getChoseAnswer, which turns the tapped box into a letter and drops
 * taps within a second of the last one. They then lock every box and store the letter on
 * mQuestionBean. showAnswer reveals or hides the correct option and the analysis panel, but only
 * while the option row is still enabled.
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
import com.dalsarix.jszgz.utls.TopicUtils;
import com.dalsarix.jszgz.widget.rictextview.XRichText;

import androidx.core.content.ContextCompat;

import java.util.Map;

public class TopicSingleFragment extends BaseTopicFragment {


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
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.xrt_question_title)
    XRichText xrtQuestionTitle;

    /**
     * Option key to check box, as returned by TopicUtils.checkQustion; it is null until
     * initRadioButton runs, and the click handlers iterate it without a null check.
     */
    private Map<String, CheckBox> mChoseAnswer;
    /**
     * Last box accepted by getChoseAnswer; it is re-checked when a following tap is ignored as a
     * repeat.
     */
    private View mSelectQuestionView;
    /**
     * Time in ms of the last accepted tap; starting at 0 means the very first tap is never treated
     * as a repeat, so mSelectQuestionView is set before it is ever read.
     */
    private long lastClick = 0;

    @Override
    public int getLayoutResId() {
        // Questions with analysis data get the layout that holds it; a null bean falls back to the
        // plain layout.
        if (mQuestionBean != null && mQuestionBean.hasAnalyseData()) {
            return R.layout.topic_single_father_fragment;
        } else {
            return R.layout.topic_single_fragment;
        }
    }

    public static TopicSingleFragment newInstance(TopicBean questionBean, boolean isPager) {
        TopicSingleFragment fragment = new TopicSingleFragment();
        fragment.setArguments(TopicUtils.getQuestionCommonBunlde(questionBean, isPager));
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setQuestionView(tvQuestionType, xrtQuestionTitle, tvQuestionAnswer, xrtQuestionAnalysis);
        initRadioButton();
    }

    private void initRadioButton() {
        // Inflated with no parent, so it is attached only by the addView call below.
        View checkItemView = getLayoutInflater().inflate(R.layout.topic_check_item, null, false);
        llRadioBtnLayout.addView(checkItemView);
        mChoseAnswer = TopicUtils.checkQustion(
                true,
                checkItemView,
                mQuestionBean,
                mCheckCallback,
                isPager,
                mRootView,
                new PagerClick(),
                new TestClick()
        );
    }

    @Override
    public void showAnswer(boolean isShow) {

        if (mRootView == null) {
            return;
        }
        // Both click handlers disable this row once an answer is stored, so an enabled row means
        // the question has not been answered yet.
        boolean isRadioBtnLayoutEnable = llRadioBtnLayout.isEnabled();
        if (isRadioBtnLayoutEnable && mChoseAnswer != null && mChoseAnswer.size() > 0) {
            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {

                entry.getValue().setClickable(!isShow);
                entry.getValue().setEnabled(!isShow);
                // Keys are matched with contains, so with getK() "B" the box keyed "B" is checked
                // or unchecked with isShow, while the other boxes are only locked or unlocked.
                if (entry.getKey().contains(mQuestionBean.getK())) {
                    entry.getValue().setChecked(isShow);
                }
            }
        }
        if (isShow) {
            llTeacherAnswer.setVisibility(View.VISIBLE);
        } else {
            // Once an answer exists the analysis panel stays visible even when hiding is
            // requested.
            if (isRadioBtnLayoutEnable) {
                llTeacherAnswer.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Pager mode: records the answer without revealing the correct one and moves straight on.
     */
    public class PagerClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                entry.getValue().setClickable(false);
                entry.getValue().setEnabled(false);
            }
            String answer = getChoseAnswer(v);
            mQuestionBean.setUserAnswer(answer);
            ((CheckBox) v).setChecked(true);
            // Disabling the row makes later showAnswer calls leave the boxes and the panel
            // untouched.
            llRadioBtnLayout.setEnabled(false);
            nextQuestion();
        }
    }

    /**
     * Practice mode: reveals the correct box, colours the user's letter by correctness and shows
     * the analysis panel.
     */
    public class TestClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            for (Map.Entry<String, CheckBox> entry : mChoseAnswer.entrySet()) {
                entry.getValue().setClickable(false);
                entry.getValue().setEnabled(false);
                if (entry.getKey().contains(mQuestionBean.getK())) {
                    entry.getValue().setChecked(true);
                }

            }
            String answer = getChoseAnswer(v);
            tvMineQuestionAnswer.setText(answer);
            mQuestionBean.setUserAnswer(answer);
            if (answer.equals(mQuestionBean.getK())) {
                tvMineQuestionAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
            } else {
                tvMineQuestionAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.color_wrong_answer));
            }
            // Both contains checks hold together only when the two strings are equal. For example,
            // with getK() "C", a tap on check_a gives "A". The tapped box is then marked selected
            // and the pager does not advance.
            if (answer.contains(mQuestionBean.getK()) && (mQuestionBean.getK().contains(answer))) {
                ((CheckBox) v).setChecked(true);
                nextQuestion();
            } else {
                v.setSelected(true);
            }

            llTeacherAnswer.setVisibility(View.VISIBLE);
            llRadioBtnLayout.setEnabled(false);

        }
    }

    private String getChoseAnswer(View v) {
        // Taps within 1000 ms of the last accepted one are dropped. For example, if B is accepted
        // at 5000 and D is tapped at 5600, B is re-checked, D is unchecked and "" is returned.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            ((CheckBox) mSelectQuestionView).setChecked(true);
            if (mSelectQuestionView.getId() != v.getId()) {
                ((CheckBox) v).setChecked(false);
            }
            return "";
        }
        mSelectQuestionView = v;
        String answer = "";
        lastClick = System.currentTimeMillis();
        // Any id other than the six option boxes leaves the answer empty.
        switch (v.getId()) {
            case R.id.check_a:
                answer = "A";
                break;
            case R.id.check_b:
                answer = "B";
                break;
            case R.id.check_c:
                answer = "C";
                break;
            case R.id.check_d:
                answer = "D";
                break;
            case R.id.check_e:
                answer = "E";
                break;
            case R.id.check_f:
                answer = "F";
                break;
            default:
                break;
        }
        return answer;
    }





}
