/*
 * Covers login against the test server. It runs SMS-code login through LoginAct and
 * LoginSecondAct, and checks each input guard and its toast. It also checks the one-key login
 * page, which finds no carrier under Robolectric and leads to SMS login, the
 * HaoOuBaUtils.loginStart gate, and the silent refresh of the stored user. secondStep repeats
 * LoginAct's path to the code screen for the tests that need it.
 */
package com.dalsarix.jszgz.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.ui.activity.PrivateAgreementAct;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.SdkUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import core.AuthPageActivity;
import core.SdkCore;

public class LoginTest extends AppTestCase {

    /**
     * Screens started outside any activity, such as the one-key auth page, are read from the
     * application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startSdks() {
        // The SDKs are initialised before each test, as the app does once the privacy policy has
        // been agreed.
        SdkUtils.initSdk();
    }

    /** Opens LoginSecondAct for the phone the way LoginAct does, and waits for the code to be sent. */
    private LoginSecondAct secondStep(String phone) {
        LoginAct first = Robolectric.buildActivity(LoginAct.class).setup().get();
        // The privacy tick has to come before the send tap; without it, LoginAct shows only the
        // tick-the-agreement toast, as loginChecksShowTheirOwnMessages checks.
        click(first.findViewById(R.id.ll_private));
        ((EditText) first.findViewById(R.id.et_phone)).setText(phone);
        click(first.findViewById(R.id.cv_send_code));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(LoginSecondAct.class.getName(), next.getComponent().getClassName());
        LoginSecondAct second = Robolectric.buildActivity(LoginSecondAct.class, next).setup().get();
        // Returning only after the sent toast means the server has already made the code that the
        // tests read back.
        waitFor(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        return second;
    }

    @Test
    public void smsCodeLoginStoresTheServersUser() {
        String phone = "13912345678";
        LoginSecondAct second = secondStep(phone);
        ((EditText) second.findViewById(R.id.et_code)).setText(server.lastSmsCode(phone));
        click(second.findViewById(R.id.cv_login));
        waitFor(() -> "登陆成功".equals(ShadowToast.getTextOfLatestToast()));
        UserInfo user = MMKVUtils.getInstance().getUserInfo();
        assertEquals(phone, user.getTel());
        // The stored user and the user id read on its own must agree.
        assertEquals(user.getId(), MMKVUtils.getInstance().getUserId());
        assertTrue(second.isFinishing());
    }

    @Test
    public void loginChecksShowTheirOwnMessages() {
        LoginAct first = Robolectric.buildActivity(LoginAct.class).setup().get();
        ((EditText) first.findViewById(R.id.et_phone)).setText("13900000001");
        click(first.findViewById(R.id.cv_send_code));
        assertEquals("请勾选隐私协议！", ShadowToast.getTextOfLatestToast());
        click(first.findViewById(R.id.ll_private));
        ((EditText) first.findViewById(R.id.et_phone)).setText("1390000");
        click(first.findViewById(R.id.cv_send_code));
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        click(first.findViewById(R.id.tv_private));
        // The privacy link opens the agreement screen with IS_PRIVACY set to true.
        assertTrue(shadowOf(first).getNextStartedActivity().getBooleanExtra("IS_PRIVACY", false));

        String phone = "13900000002";
        LoginSecondAct second = secondStep(phone);
        String code = server.lastSmsCode(phone);
        EditText etCode = second.findViewById(R.id.et_code);
        click(second.findViewById(R.id.cv_login));
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());
        // Five digits pass the empty check but fail the six-digit length check.
        etCode.setText("12345");
        click(second.findViewById(R.id.cv_login));
        assertEquals("请输入6位验证码!", ShadowToast.getTextOfLatestToast());
        // Resending is locked while the 60 s countdown runs: no new code is made.
        click(second.findViewById(R.id.tv_code_msg));
        assertEquals(code, server.lastSmsCode(phone));
        // A wrong code is refused by the server, and its message is shown.
        etCode.setText(code.equals("000000") ? "111111" : "000000");
        // Resetting clears the earlier length toast, so the wait below sees only the server's
        // reply.
        ShadowToast.reset();
        click(second.findViewById(R.id.cv_login));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        // A refused login leaves no user stored.
        assertNull(MMKVUtils.getInstance().getUserInfo());
    }

    @Test
    public void oneKeyLoginPageAnswersNoCarrierAndLeadsToSmsLogin() {
        // With no stored user, isLogin returns false and, as the next line shows, also starts the
        // one-key auth page from the application.
        assertTrue(!HaoOuBaUtils.isLogin(app));
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthPageActivity.class.getName(), page.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(AuthPageActivity.class, page).setup().get();
        click(activity.findViewById(R.id.yjyz_page_login_login_btn));
        assertEquals("请同意隐私条款！", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.yjyz_page_one_key_login_checkbox));
        click(activity.findViewById(R.id.yjyz_page_login_login_btn));
        // No carrier is available under Robolectric, so the SDK's no-carrier message is shown.
        assertEquals(SdkCore.MSG_NO_CARRIER, ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.tv_other_login));
        assertEquals(LoginAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The other-login link opens LoginAct and closes the auth page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginGateOpensTheTargetOnlyForALoggedInUser() {
        Activity activity = Robolectric.buildActivity(LoginAct.class).setup().get();
        HaoOuBaUtils.loginStart(activity, PrivateAgreementAct.class);
        // Without a user, the gate sends the user to the auth page from the application instead of
        // opening the target.
        assertEquals(AuthPageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        MMKVUtils.getInstance().setUserInfo(serverUser("13900000003"));
        HaoOuBaUtils.loginStart(activity, PrivateAgreementAct.class);
        assertEquals(PrivateAgreementAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void silentRefreshRereadsTheStoredUserFromTheServer() {
        UserInfo user = serverUser("13900000004");
        String nickname = user.getNickname();
        // The nickname is changed only in the stored copy; the refresh has to replace it with the
        // server's value.
        user.setNickname("stale");
        MMKVUtils.getInstance().setUserInfo(user);
        HaoOuBaUtils.refreshLoginState();
        waitFor(() -> nickname.equals(MMKVUtils.getInstance().getUserInfo().getNickname()));
    }
}
