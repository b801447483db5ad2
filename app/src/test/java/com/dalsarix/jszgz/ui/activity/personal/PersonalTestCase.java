package com.dalsarix.jszgz.ui.activity.personal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The My tab's screens: a user logged in through the server, and the HomeEvents the app posts. */
public abstract class PersonalTestCase extends AppTestCase {

    protected final List<Integer> events = new ArrayList<>();

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(HomeEvent event) {
        events.add(event.getEventType());
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap per looper turn). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in with the SMS code the server sent, and stores the user as the login screen does. */
    protected static UserInfo login(String phone) {
        HttpManager.getLoginApi().sendCode(HaoOuBaUtils.encipherPhone(phone)).blockingFirst();
        UserInfo user = codeLogin(phone, server.lastSmsCode(phone));
        MMKVUtils.getInstance().setUserInfo(user);
        return user;
    }

    /** The user as the server now holds it (the app's refresh of a stored login). */
    protected static UserInfo serverUser(String phone) {
        return codeLogin(phone, "YOUR_LOGIN_CODE");
    }

    private static UserInfo codeLogin(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNumber", phone);
        params.put("code", code);
        params.put("source", "2");
        return HttpManager.getLoginApi().codeLogin(params).blockingFirst();
    }
}
