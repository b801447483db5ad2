/*
 * Checks the My tab, hosted alone in a plain FragmentActivity. The first test follows the tab
 * through logged out, logged in with a paid course, profile change and logout. Each change is
 * driven by storing or removing the user and posting a HomeEvent. The second test taps each menu
 * entry and reads the activity the host started. Posted HomeEvent types are collected in `events`
 * by PersonalTestCase.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.SdkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.AuthPageActivity;

public class MyFragmentTest extends PersonalTestCase {

    /**
     * Set by open(); the tests read the host's started activities through it.
     */
    private FragmentActivity host;

    /** The My tab, hosted alone. */
    private View open() {
        // commitNow adds the fragment synchronously, so requireView below already has the tab's
        // views.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment fragment = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        click(host.getWindow().getDecorView());
        return fragment.requireView();
    }

    private int vipIcon(View tab) {
        // Returns the resource id that Robolectric records for the VIP image's drawable, so the
        // tests can compare it with a mipmap id.
        return shadowOf(((ImageView) tab.findViewById(R.id.img_is_vip)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheUserAndTheirCourseAndFollowsLoginProfileAndLogout() {
        View tab = open();
        assertTrue(texts(tab).contains("未登录\n学号：0\n"));
        assertEquals(R.mipmap.ic_no_vip, vipIcon(tab));
        click(tab.findViewById(R.id.rtv_look_all_course));
        // Logged out, "look at all courses" posts HomeEvent type 201 and starts no screen the test
        // reads.
        assertEquals(List.of(201), events);

        UserInfo user = login("13800000051");
        payOrder(HttpManager.getCourseApi().getCourseOrderInfo(user.getId(), "101").blockingFirst().getOrderdata().getOrdersn());
        // Type 10 makes the tab reload; the course block only becomes visible after that reload,
        // hence the wait.
        EventBusUtils.sendEvent(new HomeEvent(10));
        waitFor(() -> tab.findViewById(R.id.rl_has_course).getVisibility() == View.VISIBLE);
        String shown = texts(tab);
        assertTrue(shown, shown.contains("用户0051\n学号：" + user.getId() + "\n"));
        assertTrue(shown, shown.contains("小学综合素质精讲班\n1287人正在学\n"));
        assertEquals(View.GONE, tab.findViewById(R.id.ll_not_has_course).getVisibility());
        // A paid course alone leaves the icon at the non-VIP image.
        assertEquals(R.mipmap.ic_no_vip, vipIcon(tab));

        Map<String, Object> profile = new HashMap<>();
        profile.put("uid", user.getId());
        profile.put("nickname", "李老师");
        profile.put("hierarchy", "专科");
        // The profile is changed on the server and the returned user is stored; type 11 then
        // refreshes the name shown.
        MMKVUtils.getInstance().setUserInfo(HttpManager.getPersonalApi().changeUserInfo(profile).blockingFirst());
        EventBusUtils.sendEvent(new HomeEvent(11));
        assertTrue(texts(tab).contains("李老师\n"));

        // Removing the stored user and posting type 10 brings back the logged-out texts.
        MMKVUtils.getInstance().remove("MMKV_USER_INFO");
        EventBusUtils.sendEvent(new HomeEvent(10));
        assertTrue(texts(tab).contains("未登录\n学号：0\n"));
    }

    @Test
    public void menuOpensTheScreensAndShareNeedsWechat() {
        SdkUtils.initSdk();
        View tab = open();
        click(tab.findViewById(R.id.tv_menu_feedback));
        // Logged out, feedback opens the login page instead of the feedback screen.
        assertEquals(AuthPageActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        login("13800000052");
        // items and screens are parallel arrays: a tap on items[i] must start screens[i], and both
        // VIP entries lead to MembershipAct.
        int[] items = {R.id.rl_userinfo, R.id.tv_mine_course, R.id.ll_vip, R.id.img_is_vip, R.id.tv_menu_order,
                R.id.tv_menu_data, R.id.tv_menu_feedback, R.id.tv_menu_setting};
        Class<?>[] screens = {MyInformationAct.class, MyCourseAct.class, MembershipAct.class, MembershipAct.class,
                MyCourseOrderAct.class, MyExaminationDataAct.class, SubmitSuggestionAct.class, MySettingAct.class};
        for (int i = 0; i < items.length; i++) {
            click(tab.findViewById(items[i]));
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        click(tab.findViewById(R.id.tv_menu_go_sign));
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonalityWebAct.class.getName(), web.getComponent().getClassName());
        assertEquals("成考报名入口", web.getStringExtra("WEB_TITLE"));
        click(tab.findViewById(R.id.tv_menu_company_join));
        assertEquals("企业入驻", shadowOf(host).getNextStartedActivity().getStringExtra("WEB_TITLE"));

        click(tab.findViewById(R.id.tv_menu_share));
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
        // Sharing without the app installed shows only the toast and starts nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
        // Clearing the toast means the next assertion sees a toast shown by the service tap, not
        // the one left from sharing.
        ShadowToast.reset();
        click(tab.findViewById(R.id.tv_menu_service));   // customer service is on WeChat too
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
    }
}
