/*
 * Covers the favourites flow: a question is collected through the API, then shown in
 * TopicCollectionListAct. Its row opens DoTopicCollectionAct, which shows the answer, locks the
 * options and offers to remove the favourite. After removal, the server's list for the subject is
 * empty. A user with no favourites gets a toast instead.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.utls.HttpManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class DoTopicCollectionActTest extends TopicTestCase {

    @Test
    public void collectedQuestionsAreReviewedWithAnswers() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", login("13800000021"));
        params.put("questionId", "9001");
        params.put("courseId", "90");
        // Question 9001 in course 90 is collected for the new user before any screen opens, so the
        // list has exactly one entry.
        HttpManager.getQuestionApi().collectionQuestionData(params).blockingFirst();

        Activity list = open(TopicCollectionListAct.class, new Intent(), "第一章 职业理念");
        assertTrue(shown(list), shown(list).contains("我的收藏\n1道\n第一章 职业理念"));
        click(row(list, R.id.rv_list, 0).findViewById(R.id.rl_root_view));
        Intent review = next(list);
        // The row passes chapter id 501 to the review screen in the "id" extra.
        assertEquals(DoTopicCollectionAct.class.getName() + " 501", review.getComponent().getClassName() + " " + review.getStringExtra("id"));

        Activity activity = open(DoTopicCollectionAct.class, review, "素质教育的根本宗旨");
        assertTrue(shown(activity), shown(activity).contains("正确答案：\nA\n"));
        assertTrue(shown(activity), shown(activity).contains("取消收藏\n答题卡\n"));   // no 解析, no 交卷
        assertEquals(View.GONE, activity.findViewById(R.id.tv_hand_paper).getVisibility());
        // In review the options are disabled, so the user cannot answer again.
        assertTrue(!page(activity, 0).findViewById(R.id.check_b).isEnabled());
        click(activity.findViewById(R.id.ll_collectionView));
        // Removal goes to the server, so the test waits until the "取消收藏" label is gone before
        // checking the list.
        waitFor(() -> !shown(activity).contains("取消收藏"));
        assertTrue(HttpManager.getQuestionApi().getCollectionQuestionList(params.get("uid"), "90").blockingFirst().isEmpty());
    }

    @Test
    public void noCollectionsSaysSo() {
        login("13800000022");
        // Opened straight by chapter id with nothing collected, the screen only toasts.
        open(DoTopicCollectionAct.class, new Intent().putExtra("id", "501"), "我的收藏");
        waitFor(() -> "暂无收藏数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
