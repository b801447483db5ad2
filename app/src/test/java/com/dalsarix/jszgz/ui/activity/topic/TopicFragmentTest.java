/*
 * Tests the topic tab, TopicFragment, which shows the chosen subject's chapters and progress. In
 * the first two tests a bare FragmentActivity hosts the tab; the last opens HomeMainAct on the
 * tab's position. A user with no subject is sent to SelectSubjectAct first. Locked chapters show
 * the service view until the user is VIP, and the free chapter and the paper list open their
 * screens. Login events (CustomEvent 10, HomeEvent 10) make the tab reload from the server, so new
 * hand-ins or another user's progress show up.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.ui.activity.HomeMainAct;
import com.dalsarix.jszgz.ui.activity.home.SelectSubjectAct;
import com.dalsarix.jszgz.utls.MMKVUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import util.ActivityStack;

/**
 * A 1000dp-high screen lays out more of the tab's list; row() needs a bound view holder at that
 * position.
 */
@Config(qualifiers = "h1000dp")
public class TopicFragmentTest extends TopicTestCase {

    /** In the app the tab's host is HomeMainAct, a BaseActivity, which is on the ActivityStack. */
    private static FragmentActivity host() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityStack.getInstance().addActivity(host);
        // commitNow adds the tab straight away, so its views exist when host() returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TopicFragment()).commitNow();
        return host;
    }

    @Test
    public void firstPicksASubjectThenShowsItsProgress() {
        // Unlike login(), only the user is stored and no subject is chosen, so the tab asks for
        // one.
        MMKVUtils.getInstance().setUserInfo(serverUser("13800000011"));
        FragmentActivity host = host();
        Intent pick = next(host);
        assertEquals(SelectSubjectAct.class.getName(), pick.getComponent().getClassName());
        EventBus.getDefault().post(new CustomEvent(10));   // logged in before any subject is chosen
        // EventBus logged nothing, so the early login event reached the tab without a logged
        // failure.
        assertTrue(ShadowLog.getLogsForTag("EventBus").isEmpty());
        Activity select = open(SelectSubjectAct.class, pick, "小学综合素质");
        // Picking the subject closes the picker, and the tab then loads that subject's chapters.
        click(withText(select.getWindow().getDecorView(), "小学综合素质"));
        assertTrue(select.isFinishing());
        waitFor(() -> shown(host).contains("第一章 职业理念"));
        assertTrue(shown(host), shown(host).contains("小学综合素质\n官方客服\n0\n学习进度\n共有13道题目,已答0道题"));
    }

    @Test
    public void progressAndGates() {
        String uid = login("13800000012");
        // Two right answers in chapter 501 make its progress read 2 of 6 and the subject's 2 of
        // 13.
        handIn(uid, "501", "9001|9002", "A|A");
        FragmentActivity host = host();
        waitFor(() -> shown(host).contains("第三章 文化素养"));
        assertTrue(shown(host), shown(host).contains("15\n学习进度\n共有13道题目,已答2道题"));
        assertTrue(shown(host), shown(host).contains("第一章 职业理念\n2\n/6\n第二章 教育法律法规\n0\n/4"));

        // Row 1 is a paid chapter; no screen starts and the service view is shown.
        click(row(host, R.id.rv_question, 1));   // not VIP: locked
        assertNull(next(host));
        assertNotNull(host.findViewById(R.id.img_bg_service));
        click(row(host, R.id.rv_question, 0));       // the free chapter
        assertEquals(DoTopicChapterAct.class.getName(), next(host).getComponent().getClassName());
        click(host.findViewById(R.id.tv_test_question));
        Intent papers = next(host);
        // The papers button opens TopicHistorytListAct with index 1.
        assertEquals(TopicHistorytListAct.class.getName() + " 1", papers.getComponent().getClassName() + " " + papers.getIntExtra("index", 0));

        UserInfo vip = MMKVUtils.getInstance().getUserInfo();
        // is_vip "1" is written into the stored user, and the same locked row then opens.
        vip.setIs_vip("1");
        MMKVUtils.getInstance().setUserInfo(vip);
        click(row(host, R.id.rv_question, 1));
        assertEquals(DoTopicChapterAct.class.getName(), next(host).getComponent().getClassName());

        // One more answer in chapter 502, then the login event makes the tab fetch progress again:
        // 3 answered.
        handIn(uid, "502", "9011", "A");
        EventBus.getDefault().post(new CustomEvent(10));   // logged in
        waitFor(() -> shown(host).contains("共有13道题目,已答3道题"));
    }

    @Test
    public void reloadsWhenAnotherUserLogsIn() {
        String a = login("13800000013");
        handIn(a, "501", "9001|9002", "A|A");
        // Position 2 opens HomeMainAct on the topic tab.
        HomeMainAct home = Robolectric.buildActivity(HomeMainAct.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeMainAct.class).putExtra("position", 2)).setup().get();
        waitFor(() -> shown(home).contains("共有13道题目,已答2道题"));
        MMKVUtils.getInstance().setUserInfo(serverUser("13800000014"));   // as LoginSecondAct does
        // HomeEvent 10 tells the home screen a user logged in; the tab reloads, and the new user
        // has answered nothing.
        EventBus.getDefault().post(new HomeEvent(10));
        waitFor(() -> shown(home).contains("共有13道题目,已答0道题"));
    }
}
