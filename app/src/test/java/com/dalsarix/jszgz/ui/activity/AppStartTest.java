/*
 * Tests the two splash screens and the home screen against the stub server. They cover a first
 * launch with the privacy dialog, cancelling that dialog, a returning launch, and how the home
 * tabs and the login overlay answer HomeEvent posts. idleFor advances looper time, so delayed
 * hand-offs run without real waiting.
 */
package com.dalsarix.jszgz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseApplication;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.SdkUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import core.AuthPageActivity;

import java.time.Duration;

public class AppStartTest extends AppTestCase {

    /**
     * Takes the next intent from the activity's started queue, so a second call returns a later
     * start or null; the waitFor calls below poll with it.
     */
    private static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchAgreeRunsTheCountdownToTheHomeScreenWithServerData() {
        AppSplashFirstAct first = Robolectric.buildActivity(AppSplashFirstAct.class).setup().get();
        View ok = first.findViewById(R.id.pop_tv_ok);
        assertNotNull("privacy dialog shown", ok);
        // Agreeing stores the consent and, as the next check shows, creates
        // BaseApplication.mWxApi.
        click(ok);
        assertTrue(MMKVUtils.getInstance().isAgreePrivate());
        assertNotNull(BaseApplication.mWxApi);
        // Advancing the looper clock by one second runs the delayed start of the second splash
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(AppSplashSecondAct.class.getName(), next(first));

        AppSplashSecondAct second = Robolectric.buildActivity(AppSplashSecondAct.class).setup().get();
        // The countdown text must appear before time is pushed on; three looper seconds then pass
        // the two-second countdown and start the home screen.
        waitFor(() -> texts(second.getWindow().getDecorView()).contains("跳过 2S"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> HomeMainAct.class.getName().equals(next(second)));

        HomeMainAct home = Robolectric.buildActivity(HomeMainAct.class).setup().get();
        // Home data arrives through the io scheduler, so this check and the next poll until the
        // server's answer has been applied.
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("教师资格"));
        waitFor(() -> MMKVUtils.getInstance().getLocationProvince() != null);
    }

    @Test
    public void cancellingThePrivacyDialogStoresNothingAndCloses() {
        AppSplashFirstAct first = Robolectric.buildActivity(AppSplashFirstAct.class).setup().get();
        click(first.findViewById(R.id.pop_tv_cancle));
        assertTrue(first.isFinishing());
        assertFalse(MMKVUtils.getInstance().isAgreePrivate());
        assertNull(next(first));
    }

    @Test
    public void returningLaunchSkipsTheDialog() {
        MMKVUtils.getInstance().agreePrivateDialog();
        AppSplashFirstAct first = Robolectric.buildActivity(AppSplashFirstAct.class).setup().get();
        // With consent already stored the dialog is never shown, so its button is absent, and the
        // same one-second hand-off follows.
        assertNull(first.findViewById(R.id.pop_tv_ok));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(AppSplashSecondAct.class.getName(), next(first));
    }

    @Test
    public void tabEventsSwitchTabsAndTheOverlayFollowsLogin() {
        MMKVUtils.getInstance().agreePrivateDialog();
        SdkUtils.initSdk();
        // The position extra 1 opens on the course tab, and while logged out the login overlay is
        // visible.
        HomeMainAct home = Robolectric.buildActivity(HomeMainAct.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeMainAct.class).putExtra("position", 1)).setup().get();
        assertTrue(((RadioButton) home.findViewById(R.id.rb_course)).isChecked());
        View overlay = home.findViewById(R.id.ll_bottom_menu_login_check);
        View joinGroup = home.findViewById(R.id.rtv_join_group);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        click(home.findViewById(R.id.view_question_login_check));
        // The start is read from the application's queue, not from the activity's queue.
        assertEquals(AuthPageActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(((RadioButton) home.findViewById(R.id.rb_question)).isChecked());
        // Example: HomeEvent 204 checks the mine tab and hides the join-group view; 200 checks the
        // home tab and shows that view again.
        EventBus.getDefault().post(new HomeEvent(204));
        assertTrue(((RadioButton) home.findViewById(R.id.rb_mine)).isChecked());
        assertEquals(View.GONE, joinGroup.getVisibility());
        EventBus.getDefault().post(new HomeEvent(200));
        assertTrue(((RadioButton) home.findViewById(R.id.rb_home)).isChecked());
        assertEquals(View.VISIBLE, joinGroup.getVisibility());
        // Once a user from the server is stored, HomeEvent 10 hides the overlay.
        MMKVUtils.getInstance().setUserInfo(serverUser("13700000001"));
        EventBus.getDefault().post(new HomeEvent(10));
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
