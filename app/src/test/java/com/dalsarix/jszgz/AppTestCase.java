package com.dalsarix.jszgz;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;

import stubserver.StubServer;

/** Runs the app under Robolectric against the stub server, started on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("jszgz.api.baseUrl", "http://localhost:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each test starts as a fresh app would: a new default EventBus (screens of earlier tests stay
     * registered on the old one) and no recent tap for HaoOuBaUtils.isFastClick.
     */
    @Before
    public void freshAppState() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field lastClick = HaoOuBaUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
    }

    /** Lets the main looper run until the condition holds (the server's answer is shown). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** A user the server knows, logged in through the app's own LoginApi (not stored). */
    protected static UserInfo serverUser(String phone) {
        HttpManager.getLoginApi().sendCode(HaoOuBaUtils.encipherPhone(phone)).blockingFirst();
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phone);
        map.put("code", server.lastSmsCode(phone));
        map.put("source", "2");
        return HttpManager.getLoginApi().codeLogin(map).blockingFirst();
    }

    /**
     * Test code alone stands in for what only WeChat could do here: its payment notice for this
     * order (the server's order becomes paid) …
     */
    @SuppressWarnings("unchecked")
    protected static void payOrder(String ordersn) {
        for (JsonObject order : (List<JsonObject>) backendField("orders")) {
            if (ordersn.equals(order.get("ordersn").getAsString())) {
                order.addProperty("status", "1");
                order.addProperty("payPrice", order.get("price").getAsString());
                order.addProperty("transaction_id", "42" + System.currentTimeMillis());
            }
        }
    }

    /** … and a material claimed for free in its mini program. */
    @SuppressWarnings("unchecked")
    protected static void claimMaterial(String uid, String materialId) {
        ((Map<String, Set<String>>) backendField("unlocks")).computeIfAbsent(uid, k -> new HashSet<>()).add(materialId);
    }

    private static Object backendField(String name) {
        try {
            Field backend = StubServer.class.getDeclaredField("backend");
            backend.setAccessible(true);
            Field field = backend.getType().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(backend.get(server));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view and lets the main looper run (ButterKnife takes one tap per looper turn). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under the view, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
