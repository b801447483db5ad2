package com.dalsarix.jszgz.ui.activity.topic;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.topic.TopicExerciseBean;

/**
 * 每日一练: chapter practice on the day's questions of the selected course, which the server gives
 * for a request without a chapter.
 */
public class DoTopicEveryDayAct extends DoTopicChapterAct {

    @Override
    public int getResViewId() {
        return R.layout.do_topic_every_day_act;
    }

    @Override
    public void initBundle() {
        tvTitle.setText("每日一练");
        mIntentBean = new TopicExerciseBean();
    }
}
