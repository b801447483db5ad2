/*
 * Practises the daily questions in DoTopicEveryDayAct. The test reads the day's question list from
 * the API to find the first question whose type is not "4", then answers it on screen. It ticks
 * two boxes and submits when the type is "2", which is multiple choice. Handing in must open
 * QuestionAnalysisAct and store a type "5" record.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.topic.TopicBean;
import com.dalsarix.jszgz.ui.activity.question.QuestionAnalysisAct;
import com.dalsarix.jszgz.utls.HttpManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoTopicEveryDayActTest extends TopicTestCase {

    @Test
    public void theDaysQuestionsArePractisedAndHandedIn() {
        String uid = login("13800000061");
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("courseId", "90");
        // The same API call the screen makes, read first so the test knows each question's type.
        List<TopicBean> today = HttpManager.getQuestionApi().getQuestionData(params).blockingFirst().getQuestionList();
        int single = 0;
        // Skips questions of type "4"; the day's list must hold at least one other type, or get()
        // runs past its end.
        while ("4".equals(today.get(single).getQuestionType())) {   // a question with options
            single++;
        }
        // The screen title shows "1/" then 5, the first of five questions.
        Activity activity = open(DoTopicEveryDayAct.class, new Intent(), "1/\n5\n");
        assertTrue(shown(activity), shown(activity).startsWith("每日一练\n1/\n5\n"));
        // Event 301 moves the pager to the chosen question, and idling delivers it before its page
        // is read.
        EventBus.getDefault().post(new CustomEvent(301, single));
        shadowOf(Looper.getMainLooper()).idle();
        click(page(activity, single).findViewById(R.id.check_a));
        if ("2".equals(today.get(single).getQuestionType())) {   // multiple choice: two options, then submit
            click(page(activity, single).findViewById(R.id.check_b));
            click(page(activity, single).findViewById(R.id.rtv_multiple_submit));
        }
        click(activity.findViewById(R.id.tv_hand_paper));
        click(activity.findViewById(R.id.pop_tv_right));
        waitFor(() -> "交卷成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(QuestionAnalysisAct.class.getName(), next(activity).getComponent().getClassName());

        // Type "5" records start with the title, 5 questions and 1 done; the right count depends
        // on the chosen answer and is not checked.
        assertTrue(lastRecord(uid, "5").startsWith("每日一练 5 1 "));
    }
}
