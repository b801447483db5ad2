/*
 * Walks a course purchase from the details screen to the confirm screen and checks the unpaid
 * order that the local test server records. ShadowWXApi captures the pay request, so no WeChat
 * client is involved. The second test covers the confirm screen's guards: one case has no course
 * handed in, and the other is a course this user has already paid for, where making the order
 * fails.
 */
package com.dalsarix.jszgz.ui.activity.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ShadowWXApi;
import com.dalsarix.jszgz.entity.course.CourseBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.IntentDataHelper;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * ShadowWXApi takes the place of the WeChat API, so the pay request sent by the confirm screen
 * ends up in its static lastReq field, which the first test reads.
 */
@Config(shadows = ShadowWXApi.class)
public class CourseConfirmActTest extends AppTestCase {

    @Test
    public void buyingMakesAnUnpaidOrderAndAsksWechatToPayIt() {
        // Gives every media source a 60 000 ms duration, so the video player on the details screen
        // can prepare under Robolectric before the buy button is used.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // lastReq is static and survives between tests, so it is cleared first; otherwise a
        // request left by an earlier test could satisfy the wait further down.
        ShadowWXApi.lastReq = null;
        MMKVUtils.getInstance().setUserInfo(serverUser("13800000621"));
        CourseBean course = HttpManager.getCourseApi().getCourseList("2").blockingFirst().get(0);
        CourseDetailsAct details = Robolectric.buildActivity(CourseDetailsAct.class,
                new Intent().putExtra("INTENT_OBJECT", course)).setup().get();
        click(details.findViewById(R.id.rtv_buy));
        // The confirm screen is built from the intent that the buy button started, so it receives
        // exactly the extras the details screen put in.
        CourseConfirmAct confirm = Robolectric.buildActivity(CourseConfirmAct.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(confirm.getWindow().getDecorView()).contains("结构化面试通关课\n399"));

        // A tap before the order number has come back asks to tap again.
        waitFor(() -> {
            int toasts = ShadowToast.shownToastCount();
            // The condition taps each time it is checked and holds only when that tap raised no
            // new toast, so tapping goes on until the order number has arrived and a tap goes
            // through to payment.
            click(confirm.findViewById(R.id.rtv_confirm_buy));
            return ShadowToast.shownToastCount() == toasts;
        });
        // The PayReq goes to WeChat, which is not installed here: the order stays unpaid.
        waitFor(() -> ShadowWXApi.lastReq != null);
        PayReq req = (PayReq) ShadowWXApi.lastReq;
        assertEquals("COURSE", req.extData);
        // The prepayId carried by the PayReq is the key the test server uses to look up the order
        // it created.
        JsonObject order = server.order(req.prepayId);
        assertEquals("course", order.get("kind").getAsString());
        assertEquals("104", order.get("goodsId").getAsString());
        assertEquals(MMKVUtils.getInstance().getUserId(), order.get("uid").getAsString());
        // A status of "0" means the order is still unpaid, because no client ever answers the pay
        // request.
        assertEquals("0", order.get("status").getAsString());
        // Besides sending the request, the confirm screen stores a pay record whose content is the
        // course title.
        assertEquals("结构化面试通关课", MMKVUtils.getInstance().getPayRecordBean().getPayContent());
    }

    @Test
    public void buyingChecks() {
        // Started with no intent extras and nothing in IntentDataHelper, the screen has no course
        // and shows the data-error toast straight away.
        Robolectric.buildActivity(CourseConfirmAct.class).setup();
        assertEquals("证书数据异常，请退出重试", ShadowToast.getTextOfLatestToast());

        MMKVUtils.getInstance().setUserInfo(serverUser("13800000622"));
        String uid = MMKVUtils.getInstance().getUserId();
        // Course 105 is ordered and paid for before the screen opens; the confirm screen's own
        // order request for it then fails, as the toast awaited below shows.
        payOrder(HttpManager.getCourseApi().getCourseOrderInfo(uid, "105").blockingFirst().getOrderdata().getOrdersn());
        CourseBean bought = HttpManager.getCourseApi().getCourseDetails("105", uid).blockingFirst();
        // This path hands the course over through IntentDataHelper under the key "course" instead
        // of through an intent extra.
        IntentDataHelper.getInstance().put("course", bought);
        CourseConfirmAct confirm = Robolectric.buildActivity(CourseConfirmAct.class).setup().get();
        waitFor(() -> "订单生成失败，请退出重试！".equals(ShadowToast.getTextOfLatestToast()));
        // With no order number, a tap only reports that the order is being made again.
        click(confirm.findViewById(R.id.rtv_confirm_buy));
        assertEquals("订单生成失败，重新生成中，订单编号生成后可继续支付！", ShadowToast.getTextOfLatestToast());
    }
}
