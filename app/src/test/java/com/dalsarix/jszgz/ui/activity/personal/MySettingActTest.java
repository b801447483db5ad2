/*
 * Checks the settings screen: the recommendation switch is stored and read back by a new screen,
 * and the two agreement links open PrivateAgreementAct with different flags. Logging out needs
 * confirmation, removes the stored user, posts HomeEvent type 10 and finishes the screen.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ui.activity.PrivateAgreementAct;
import com.dalsarix.jszgz.utls.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MySettingActTest extends PersonalTestCase {

    @Test
    public void recommendationSwitchIsStoredAndAgreementsOpen() {
        MySettingAct act = Robolectric.buildActivity(MySettingAct.class).setup().get();
        CheckBox recommend = act.findViewById(R.id.ck_recommend);
        // The default is not fixed here, so the test compares against whatever is stored now.
        boolean before = MMKVUtils.getInstance().isCheckedRecommend();
        assertEquals(before, recommend.isChecked());
        click(recommend);
        assertEquals(!before, MMKVUtils.getInstance().isCheckedRecommend());
        // A newly built screen must show the toggled value read from storage.
        assertEquals(!before, Robolectric.buildActivity(MySettingAct.class).setup().get()
                .<CheckBox>findViewById(R.id.ck_recommend).isChecked());

        click(act.findViewById(R.id.tv_private));
        Intent privacy = shadowOf(act).getNextStartedActivity();
        click(act.findViewById(R.id.tv_user_agree));
        // Both taps come first; the started intents are then read back in tap order.
        Intent terms = shadowOf(act).getNextStartedActivity();
        assertEquals(PrivateAgreementAct.class.getName(), privacy.getComponent().getClassName());
        // Each default is the opposite of the expected value, so a missing extra fails the check.
        assertTrue(privacy.getBooleanExtra("IS_PRIVACY", false));
        assertEquals(PrivateAgreementAct.class.getName(), terms.getComponent().getClassName());
        assertFalse(terms.getBooleanExtra("IS_PRIVACY", true));
        // Logged out: no log-out entry.
        assertEquals(View.GONE, act.findViewById(R.id.tv_login_out).getVisibility());
    }

    @Test
    public void logOutAfterConfirmRemovesTheStoredUser() {
        login("13800000011");
        MySettingAct act = Robolectric.buildActivity(MySettingAct.class).setup().get();
        click(act.findViewById(R.id.tv_login_out));
        // The left button cancels, so the user is still stored.
        click(act.findViewById(R.id.pop_tv_left));
        assertTrue(MMKVUtils.getInstance().getUserInfo() != null);

        click(act.findViewById(R.id.tv_login_out));
        // The right button confirms the logout.
        click(act.findViewById(R.id.pop_tv_right));
        assertNull(MMKVUtils.getInstance().getUserInfo());
        assertEquals("您已退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(10), events);
        assertTrue(act.isFinishing());
    }
}
