/*
 * Feeds WeChat pay results straight into WXPayEntryActivity.onResp and checks what follows. A paid
 * course (payType 0) posts CustomEvent 501 and HomeEvent 11 in that order, and opens PaySucAct
 * with the course name. A paid sign-up ("SIGN") only toasts, and a cancelled payment toasts and
 * closes. The test object subscribes to EventBus itself, to record each event's type in order.
 */
package com.dalsarix.jszgz.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.PaymentRecordBean;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.ui.activity.PaySucAct;
import com.dalsarix.jszgz.ui.activity.personal.MyCourseAct;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class WXPayEntryActivityTest extends AppTestCase {

    /**
     * Event types in the order they are posted; only the first test fills it, while registered.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void on(CustomEvent event) {
        events.add(event.getEventType());
    }

    @Subscribe
    public void on(HomeEvent event) {
        events.add(event.getEventType());
    }

    /**
     * Builds the pay response onResp receives; extData names what was paid for, as the pay screens
     * set it.
     */
    private static PayResp answer(int errCode, String extData) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = extData;
        return resp;
    }

    @Test
    public void aPaidCourseOpensPaySucAndTellsTheWaitingScreens() {
        PaymentRecordBean record = new PaymentRecordBean();
        record.setPayType(0);
        record.setPayContent("结构化面试通关课");
        // The stored pay record is what the success screen reads for its course name.
        MMKVUtils.getInstance().setPayRecordBean(record);
        EventBus.getDefault().register(this);
        WXPayEntryActivity handler = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // onResp is called directly, so no WeChat app is involved.
        handler.onResp(answer(BaseResp.ErrCode.ERR_OK, "COURSE"));
        // Unregistered before asserting, so a failure does not leave this object subscribed for
        // later tests.
        EventBus.getDefault().unregister(this);
        // 501 reaches the waiting fee screen and 11 the home screen, in that order.
        assertEquals(List.of(501, 11), events);
        assertTrue(handler.isFinishing());

        Intent next = shadowOf(handler).getNextStartedActivity();
        assertEquals(PaySucAct.class.getName(), next.getComponent().getClassName());
        PaySucAct paid = Robolectric.buildActivity(PaySucAct.class, next).setup().get();
        View root = paid.getWindow().getDecorView();
        assertTrue(texts(root), texts(root).contains("付款成功\n结构化面试通关课\n查看更多课程\n开始学习"));
        // The second button opens the user's courses.
        click(paid.findViewById(R.id.rtv_btn_two));
        assertEquals(MyCourseAct.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherAnswers() {
        WXPayEntryActivity sign = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // A paid sign-up toasts success and starts nothing, since the fee screen closes itself on
        // event 501.
        sign.onResp(answer(BaseResp.ErrCode.ERR_OK, "SIGN"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sign).getNextStartedActivity());

        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // A cancel only toasts and closes, whatever the extData.
        cancelled.onResp(answer(BaseResp.ErrCode.ERR_USER_CANCEL, "VIP"));
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        assertTrue(cancelled.isFinishing());
    }
}
