package com.dalsarix.jszgz.ui.activity.topic;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.topic.TopicExerciseBean;
import com.dalsarix.jszgz.entity.topic.TopicPagerBean;
import com.dalsarix.jszgz.utls.EventBusUtils;

/**
 * A mock exam or past paper (the TopicPagerBean under INTENT_OBJECT), answered in paper mode within
 * its answer_time in minutes (no limit when that is not a positive number); when the time is up
 * the hand-in prompt shows. It is loaded and handed in like a chapter, by the paper's id.
 */
public class DoTopicHistoryAct extends DoTopicChapterAct {
    private CountDownTimer mTimer;

    @Override
    public int getResViewId() {
        return R.layout.do_topic_history_act;
    }

    @Override
    public void initBundle() {
        TopicPagerBean paper = (TopicPagerBean) getIntent().getSerializableExtra("INTENT_OBJECT");
        tvTitle.setText("1".equals(paper.getType()) ? "模拟考试" : "历年试卷");
        mIntentBean = new TopicExerciseBean();
        mIntentBean.setId(paper.getId());
        mIntentBean.setTitle(paper.getTitle());
        long minutes = paper.getAnswer_time().matches("\\d+") ? Long.parseLong(paper.getAnswer_time()) : 0;
        if (minutes == 0) {
            findViewById(R.id.ll_timer).setVisibility(View.GONE);
            return;
        }
        TextView tvPagerTimer = findViewById(R.id.tv_pager_timer);
        mTimer = new CountDownTimer(minutes * 60_000, 1000) {
            @Override
            public void onTick(long left) {
                tvPagerTimer.setText(String.format("%02d:%02d", left / 60_000, left / 1000 % 60));
            }

            @Override
            public void onFinish() {
                tvPagerTimer.setText("00:00");
                EventBusUtils.sendEvent(new CustomEvent(302));
            }
        }.start();
    }

    @Override
    public boolean isPager() {
        return true;
    }

    /**
     * The time stops once the paper is handed in.
     */
    @Override
    public void submitQuestionData() {
        onDestroyTimer();
        super.submitQuestionData();
    }

    @Override
    public void onDestroy() {
        onDestroyTimer();
        super.onDestroy();
    }

    private void onDestroyTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
