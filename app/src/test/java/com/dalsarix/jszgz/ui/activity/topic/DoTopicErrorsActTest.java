/*
 * Follows wrong answers from hand-in to redo to clearing. Two wrong hand-ins put two questions in
 * the wrong-answer list for chapter 501. Redoing one correctly and handing in removes it from the
 * server's list. Clearing through the title button and its confirm dialog then closes the screen
 * and leaves nothing to open.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.topic.TopicErrorsBean;
import com.dalsarix.jszgz.ui.activity.question.QuestionAnalysisAct;
import com.dalsarix.jszgz.utls.HttpManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class DoTopicErrorsActTest extends TopicTestCase {

    @Test
    public void wrongQuestionsAreRedoneAndCleared() {
        String uid = login("13800000031");
        handIn(uid, "501", "9001|9002", "B|A");    // both wrong
        Activity list = open(TopicErrorsListAct.class, new Intent(), "第一章 职业理念");
        // Both wrong answers from the hand-in land under chapter 501, so its row counts 2.
        assertTrue(shown(list), shown(list).contains("2道\n第一章 职业理念"));
        click(row(list, R.id.rv_list, 0).findViewById(R.id.rl_root_view));

        // The row's intent, read with next(list), opens the redo screen on the first wrong
        // question.
        Activity redo = open(DoTopicErrorsAct.class, next(list), "素质教育的根本宗旨");
        click(page(redo, 0).findViewById(R.id.check_a));   // right now
        click(redo.findViewById(R.id.tv_hand_paper));
        click(redo.findViewById(R.id.pop_tv_right));
        waitFor(() -> "交卷成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(QuestionAnalysisAct.class.getName(), next(redo).getComponent().getClassName());
        List<TopicErrorsBean> left = HttpManager.getQuestionApi().getWrongQuestionList(uid, "90").blockingFirst();
        // After question 9001 is answered right, only 9002 is left for course 90, so the count
        // drops from 2 to 1.
        assertEquals("1", left.get(0).getNums());

        // Opened by chapter id alone; "因材施教" is the text of the remaining wrong question.
        Activity clear = open(DoTopicErrorsAct.class, new Intent().putExtra("id", "501"), "因材施教");
        click(clear.findViewById(R.id.tv_title_right));
        assertTrue(shown(clear).contains("您确定要清空全部错题吗？"));
        click(clear.findViewById(R.id.pop_tv_right));
        // Clearing finishes the screen once the server replies, so the test waits for that before
        // reading the toast.
        waitFor(clear::isFinishing);
        assertEquals("您已清空全部做题数据", ShadowToast.getTextOfLatestToast());

        open(DoTopicErrorsAct.class, new Intent().putExtra("id", "501"), "我的错题");
        // With every wrong answer cleared, the same screen only toasts that there is nothing.
        waitFor(() -> "暂无错题数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
