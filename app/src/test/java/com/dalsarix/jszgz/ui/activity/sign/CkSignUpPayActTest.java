/*
 * Checks the sign-up fee screen against the test server. A sign-up is created through the app's
 * API and its result is passed to CkSignUpPayAct in the "INTENT_OBJECT" extra. The tests then
 * check three things: pressing pay hands a WeChat pay request for that order to the shadow, event
 * 501 closes the screen, and an order the server does not know ends in a failure toast.
 */
package com.dalsarix.jszgz.ui.activity.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ShadowWXApi;
import com.dalsarix.jszgz.entity.SignUpSuccessBean;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.utls.HttpManager;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * ShadowWXApi stands in for the WeChat API, so the request the screen sends can be read back from
 * ShadowWXApi.lastReq.
 */
@Config(shadows = ShadowWXApi.class)
public class CkSignUpPayActTest extends AppTestCase {

    @Test
    public void payingTheFeeAsksWeChatToPayTheSignUpOrder() {
        SignUpSuccessBean signUp = signUp();
        // The screen is opened with the order the server just created, so the pay request must
        // resolve back to it.
        Activity act = open(signUp);
        String shown = texts(act.getWindow().getDecorView());
        assertTrue(shown, shown.contains("报名缴费") && shown.contains("李四") && shown.contains("280.00"));
        // Cleared first so that the wait below only passes on a request sent by this click.
        ShadowWXApi.lastReq = null;
        act.findViewById(R.id.rtv_submit).performClick();
        // The pay request is built after a network round trip, so the test polls rather than
        // asserting right after the click.
        waitFor(() -> ShadowWXApi.lastReq != null);
        PayReq req = (PayReq) ShadowWXApi.lastReq;
        assertEquals("SIGN", req.extData);
        // The server maps the prepay id in the request back to its order; the ordersn must be the
        // sign-up's order id and the status "0".
        JsonObject order = server.order(req.prepayId);
        assertEquals(signUp.getOrderid() + " 0", order.get("ordersn").getAsString() + " " + order.get("status").getAsString());
    }

    @Test
    public void event501FromThePayHandlerClosesTheFeeScreen() {
        Activity act = open(signUp());
        // Event 500 is posted first to show that only 501 closes the screen, not any event.
        EventBus.getDefault().post(new CustomEvent(500));
        assertFalse(act.isFinishing());
        EventBus.getDefault().post(new CustomEvent(501));
        assertTrue(act.isFinishing());
    }

    @Test
    public void anOrderTheServerDoesNotHoldFailsToPay() {
        SignUpSuccessBean unknown = new SignUpSuccessBean();
        // "S0" was never created on the server, so its pay request fails.
        unknown.setOrderid("S0");
        Activity act = open(unknown);
        act.findViewById(R.id.rtv_submit).performClick();
        waitFor(() -> "支付失败，请退出重试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static SignUpSuccessBean signUp() {
        Map<String, String> form = new HashMap<>();
        form.put("province_id", "2");
        form.put("school_id", "43");
        form.put("arrangement_id", "2");
        form.put("major_id", "68");
        form.put("name", "李四");
        form.put("number", "13900000002");
        // Sends the sign-up form through the app's own API and blocks for the reply, so the order
        // exists on the server before the screen opens.
        return HttpManager.getHomeApi().putSignData(form).blockingFirst();
    }

    private static Activity open(SignUpSuccessBean signUp) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CkSignUpPayAct.class)
                .putExtra("INTENT_OBJECT", signUp);
        return Robolectric.buildActivity(CkSignUpPayAct.class, intent).setup().get();
    }
}
