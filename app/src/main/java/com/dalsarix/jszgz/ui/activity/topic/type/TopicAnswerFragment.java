/*
 * Shows a short-answer question with its type label, rich-text title and solution, plus a parent
 * title when the question has analyse data. In that case a separate father layout is inflated.
 * newInstance packs the question and the pager flag into the arguments through TopicUtils.
 * showAnswer then toggles the teacher-answer panel, which stays visible in pager mode whatever the
 * flag.
 */
package com.dalsarix.jszgz.ui.activity.topic.type;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseTopicFragment;
import com.dalsarix.jszgz.entity.topic.TopicBean;
import com.dalsarix.jszgz.utls.TopicUtils;
import com.dalsarix.jszgz.widget.rictextview.XRichText;

/**
 * @类描述: 简答题
 */
public class TopicAnswerFragment extends BaseTopicFragment {

    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.xrt_question_title)
    XRichText xrtQuestionTitle;
    @BindView(R.id.ll_teacher_answer)
    LinearLayout llTeacherAnswer;
    @BindView(R.id.xrt_question_analysis)
    XRichText xrtQuestionAnalysis;


    public static TopicAnswerFragment newInstance(TopicBean data, boolean isPager) {
        TopicAnswerFragment fragment = new TopicAnswerFragment();
        fragment.setArguments(TopicUtils.getQuestionCommonBunlde(data,isPager));
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        // A null mQuestionBean falls back to the plain layout instead of failing.
        if (mQuestionBean != null && mQuestionBean.hasAnalyseData()) {
            return R.layout.topic_answer_father_fragment;
        }

        return R.layout.topic_answer_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvQuestionType.setText(mQuestionBean.getQuestionTypeStr());
        xrtQuestionTitle.callback(mTextCallback).text(mQuestionBean.getTitle());
        // A null solution shows nothing.
        xrtQuestionAnalysis.callback(mTextCallback).text(mQuestionBean.getSolution());
        // Uses the same hasAnalyseData test that made getLayoutResId pick the father layout.
        // xrt_ptitle is looked up by hand because no field is bound to it.
        if (mQuestionBean.hasAnalyseData()) {
            ((XRichText) mRootView.findViewById(R.id.xrt_ptitle)).callback(mTextCallback).text(mQuestionBean.getpTitle());
        }
    }

    @Override
    public void showAnswer(boolean isShowAnswer) {
        // Returns early while mRootView is unset, before the bound panel is touched.
        if (mRootView == null) {
            return;
        }
        if (isPager) {
            llTeacherAnswer.setVisibility(View.VISIBLE);
        } else {
            llTeacherAnswer.setVisibility(isShowAnswer ? View.VISIBLE : View.GONE);
        }
    }


}
