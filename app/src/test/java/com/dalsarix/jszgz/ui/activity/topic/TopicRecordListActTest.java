/*
 * Checks the practice-record list, TopicRecordListAct. Two hand-ins put records in place, then the
 * "历年试卷" tab's row opens QuestionRecordDetailsAct with type "2", showing the answered questions
 * and the right answer. With no subject chosen, the list only toasts.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ui.activity.question.QuestionRecordDetailsAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TopicRecordListActTest extends TopicTestCase {

    @Test
    public void aRecordShowsItsAnswers() {
        String uid = login("13800000051");
        // Chapter 702 belongs to a past paper; two answers there give "已做2题", and one of them is
        // right.
        handIn(uid, "702", "9111|9112", "C|B");
        // A chapter record under another tab, which the past-paper tab must not show.
        handIn(uid, "501", "9001", "A");
        Activity list = open(TopicRecordListAct.class, new Intent(), "做题记录");
        // The first tab's answer comes in before another tab is chosen.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter().getItemCount() > 0
                || shown(list).contains("暂无数据"));
        // The tab is switched only after the first tab's reply, so the slower reply cannot
        // overwrite the past-paper list.
        click(list.findViewById(R.id.rtv_history));
        waitFor(() -> shown(list).contains("小学综合素质历年试卷（样卷一）"));
        assertTrue(shown(list), shown(list).contains("共4题,已做2题,答对1题"));
        click(row(list, R.id.rv_list, 0));
        Intent detail = next(list);
        assertEquals(QuestionRecordDetailsAct.class.getName() + " 2", detail.getComponent().getClassName() + " " + detail.getStringExtra("type"));

        Activity activity = open(QuestionRecordDetailsAct.class, detail, "我国现行学制属于");
        // The record holds two answered questions, so the detail screen counts 1 of 2.
        assertTrue(shown(activity), shown(activity).contains("做题记录\n1/\n2\n"));
        assertTrue(shown(activity), shown(activity).contains("正确答案：\nC\n"));
    }

    @Test
    public void noSubjectAsksForOne() {
        // Nothing is logged in and no subject is stored, so the screen asks for one.
        Robolectric.buildActivity(TopicRecordListAct.class).setup();
        assertEquals("请选择科目", ShadowToast.getTextOfLatestToast());
    }
}
