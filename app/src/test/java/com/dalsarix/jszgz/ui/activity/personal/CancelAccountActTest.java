/*
 * Walks account cancellation from the settings screen: the agreement link, then the confirm popup.
 * It then checks that the stored user is gone, that events holds exactly one code, 10, and that
 * both screens finish. Last, it checks that the server no longer returns the user.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;
import com.dalsarix.jszgz.utls.MMKVUtils;

import net.ApiException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CancelAccountActTest extends PersonalTestCase {

    @Test
    public void confirmedCancellationRemovesTheUserOnTheServer() {
        login("13800000031");
        MySettingAct settings = Robolectric.buildActivity(MySettingAct.class).setup().get();
        // The cancellation row in settings starts CancelAccountAct; the test then builds that
        // screen from the same intent.
        click(settings.findViewById(R.id.ll_user_cancellation));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(CancelAccountAct.class.getName(), next.getComponent().getClassName());
        CancelAccountAct act = Robolectric.buildActivity(CancelAccountAct.class, next).setup().get();

        click(act.findViewById(R.id.tv_html));
        Intent agreement = shadowOf(act).getNextStartedActivity();
        assertEquals(CommonalityWebAct.class.getName(), agreement.getComponent().getClassName());
        assertEquals("账号注销协议", agreement.getStringExtra("WEB_TITLE"));

        click(act.findViewById(R.id.rtv_user_cancellation));
        // pop_tv_right is the button in the popup that confirms the cancellation.
        click(act.findViewById(R.id.pop_tv_right));
        waitFor(act::isFinishing);
        assertEquals("您已注销账号", ShadowToast.getTextOfLatestToast());
        assertNull(MMKVUtils.getInstance().getUserInfo());
        assertEquals(List.of(10), events);
        // Cancelling also closes the settings screen that led here.
        assertTrue(settings.isFinishing());
        try {
            // heldUser for the cancelled phone has to fail; the server answers with this error
            // message instead of a user.
            heldUser("13800000031");
            fail("the server still holds the user");
        } catch (ApiException e) {
            assertEquals("验证码错误", e.getMessage());
        }
    }
}
