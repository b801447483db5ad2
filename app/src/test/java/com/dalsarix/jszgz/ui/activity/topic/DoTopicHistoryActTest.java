/*
 * Takes a mock exam in DoTopicHistoryAct. The paper list shown with index 1 locks every paper but
 * the first for a user who is not VIP. The open paper runs a countdown, hides the answer after a
 * wrong pick, and moves on after 500 ms. Handing in stores a type "1" record with the paper's
 * counts.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ui.activity.question.QuestionAnalysisAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class DoTopicHistoryActTest extends TopicTestCase {

    @Test
    public void aMockExamIsTakenAgainstTheClockAndRecorded() {
        String uid = login("13800000041");
        // Index 1 picks the mock-exam list, and the list shows its title and counts.
        Activity list = open(TopicHistorytListAct.class, new Intent().putExtra("index", 1), "小学综合素质模拟考试（一）");
        assertTrue(shown(list), shown(list).contains("模拟考试\n小学综合素质模拟考试（一）\n0人已作答 | 共4题\n做题"));
        click(row(list, R.id.rv_list, 1));     // not VIP: the second paper is locked
        assertNull(next(list));
        // Instead of opening the paper, the locked row shows the customer-service view.
        assertNotNull(list.findViewById(R.id.img_bg_service));
        click(row(list, R.id.rv_list, 0));

        Activity paper = open(DoTopicHistoryAct.class, next(list), "教师劳动的示范性");
        // The countdown shows minutes between 110 and 129, so the regex does not depend on how
        // much time passed before the screen was read.
        assertTrue(shown(paper), shown(paper).matches("(?s)模拟考试\n1[12]\\d:\\d\\d\n小学综合素质模拟考试（一）\n.*"));
        click(page(paper, 0).findViewById(R.id.check_b));     // wrong, but a paper shows no answer
        assertEquals(View.GONE, page(paper, 0).findViewById(R.id.ll_teacher_answer).getVisibility());
        // On a paper a wrong answer also advances after the delay, shown as question 2 of 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shown(paper).contains("2\n/4"));
        click(paper.findViewById(R.id.tv_hand_paper));
        click(paper.findViewById(R.id.pop_tv_right));
        waitFor(() -> "交卷成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(QuestionAnalysisAct.class.getName(), next(paper).getComponent().getClassName());

        // Type "1": paper title, 4 questions, 1 done, 0 right.
        assertEquals("小学综合素质模拟考试（一） 4 1 0", lastRecord(uid, "1"));
    }
}
