package com.dalsarix.jszgz.ui.activity.personal;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.entity.my.UserInfo;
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

/** The My tab's screens: a logged-in user, and the HomeEvents the app posts. */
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

    /** Logs in through the server and stores the user as the login screen does. */
    protected static UserInfo login(String phone) {
        UserInfo user = serverUser(phone);
        MMKVUtils.getInstance().setUserInfo(user);
        return user;
    }

    /** The user as the server now holds it (the app's refresh of a stored login). */
    protected static UserInfo heldUser(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNumber", phone);
        params.put("code", "YOUR_LOGIN_CODE");
        params.put("source", "2");
        return HttpManager.getLoginApi().codeLogin(params).blockingFirst();
    }
}
