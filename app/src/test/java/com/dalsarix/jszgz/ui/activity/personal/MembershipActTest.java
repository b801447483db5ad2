/*
 * Covers the VIP membership screen. It checks that the plans load and the chosen plan's price is
 * shown, and that opening VIP needs the agreement tick and sends a WeChat pay request for an
 * unpaid order the server records. Once the order is paid and the login state refreshed, the user
 * is VIP, which shows in MyFragment's badge, the materials list and an unlocked topic chapter.
 * Other tests check the toasts when the API cannot be reached, and the locked-content popup's link
 * back to membership.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ShadowWXApi;
import com.dalsarix.jszgz.api.LoginApi;
import com.dalsarix.jszgz.entity.home.SelectSubjectBean;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.ui.activity.topic.DoTopicChapterAct;
import com.dalsarix.jszgz.ui.activity.topic.TopicFragment;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * ShadowWXApi catches the pay request, and the screen runs at a height of 1000 dp.
 */
@Config(shadows = ShadowWXApi.class, qualifiers = "h1000dp")
public class MembershipActTest extends AppTestCase {

    @Test
    public void plansShownAndOpeningVipAsksWeChatToPayTheServersOrder() {
        LoginApi login = HttpManager.getLoginApi();
        // sendCode takes the phone through HaoOuBaUtils.encipherPhone, while the login form takes
        // the plain number.
        login.sendCode(HaoOuBaUtils.encipherPhone("13800000007")).blockingFirst();
        Map<String, String> form = new HashMap<>();
        form.put("phoneNumber", "13800000007");
        form.put("code", server.lastSmsCode("13800000007"));
        form.put("source", "test");
        UserInfo user = login.codeLogin(form).blockingFirst();
        MMKVUtils.getInstance().setUserInfo(user);

        Activity act = Robolectric.buildActivity(MembershipAct.class).setup().get();
        // The top plan price appearing shows that the plan list has loaded.
        waitFor(() -> texts(act.getWindow().getDecorView()).contains("299.00"));
        String shown = texts(act.getWindow().getDecorView());
        assertTrue(shown, shown.contains("39.00") && shown.contains("90") && shown.contains("365"));
        click(act.findViewById(R.id.rl_type_three));
        // Selecting the third plan puts its price into the price field.
        assertEquals("299.00", ((TextView) act.findViewById(R.id.tv_vip_price)).getText().toString());

        click(act.findViewById(R.id.ll_read_service));
        // Cleared after the agreement tick, so only the open-VIP tap's request can satisfy the
        // wait.
        ShadowWXApi.lastReq = null;
        click(act.findViewById(R.id.rl_open_vip));
        waitFor(() -> ShadowWXApi.lastReq != null);
        PayReq req = (PayReq) ShadowWXApi.lastReq;
        assertEquals("VIP", req.extData);
        JsonObject order = server.order(req.prepayId);
        assertEquals("vip", order.get("kind").getAsString());
        // The third plan is ordered as goodsId "3".
        assertEquals("3", order.get("goodsId").getAsString());
        assertEquals(user.getId(), order.get("uid").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertEquals("365天的成考VIP会员", MMKVUtils.getInstance().getPayRecordBean().getPayContent());
        // An unpaid order does not make the user VIP.
        assertFalse(HaoOuBaUtils.isVipUser());

        // Paid (WeChat's notice), then the next start's silent refresh: the user is VIP.
        payOrder(order.get("ordersn").getAsString());
        HaoOuBaUtils.refreshLoginState();
        waitFor(HaoOuBaUtils::isVipUser);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment my = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        ImageView badge = my.requireView().findViewById(R.id.img_is_vip);
        // getCreatedFromResId shows which drawable resource the badge was set from.
        assertEquals(R.mipmap.ic_vip, shadowOf(badge.getDrawable()).getCreatedFromResId());
        View materials = Robolectric.buildActivity(MyExaminationDataAct.class).setup().get().getWindow().getDecorView();
        waitFor(() -> texts(materials).contains("小学综合素质历年试卷汇编") && texts(materials).contains("结构化面试题库一百题"));

        SelectSubjectBean subject = new SelectSubjectBean();
        subject.setId("90");
        // Subject id "90" matches the default subject stored by SelectSubjectAct.
        MMKVUtils.getInstance().setSelectSubCourse(subject);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new TopicFragment()).commitNow();
        RecyclerView chapters = host.findViewById(R.id.rv_question);
        waitFor(() -> chapters.findViewHolderForAdapterPosition(1) != null);
        // Once the user is VIP, tapping chapter row 1 opens the chapter screen directly.
        click(chapters.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(DoTopicChapterAct.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payingNeedsTheAgreementAndLoadedPlans() {
        // Port 1 on localhost refuses connections, so every API call fails; the property is
        // process-wide, so finally puts the server's URL back for later tests.
        System.setProperty("jszgz.api.baseUrl", "http://localhost:1/");
        try {
            Activity act = Robolectric.buildActivity(MembershipAct.class).setup().get();
            waitFor(() -> "Vip价格配置获取失败，请退出重试！".equals(ShadowToast.getTextOfLatestToast()));
            click(act.findViewById(R.id.rl_open_vip));
            // The agreement check comes before the plan check, so a tap without the tick stops
            // there.
            assertEquals("请阅读并同意《VIP学习卡服务协议》！", ShadowToast.getTextOfLatestToast());
            click(act.findViewById(R.id.ll_read_service));
            click(act.findViewById(R.id.rl_open_vip));
            // With the agreement ticked, the missing plans are what block payment.
            assertEquals("VIP信息获取失败，请退出重试！", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("jszgz.api.baseUrl", "http://localhost:" + server.port() + "/");
        }
    }

    @Test
    public void lockedContentsPopupLeadsToMembership() {
        Activity act = Robolectric.buildActivity(MembershipAct.class).setup().get();
        // The popup's image is found through the activity's own views, and tapping it starts
        // MembershipAct.
        HaoOuBaUtils.showOpenVipPop();
        click(act.findViewById(R.id.img_bg_service));
        assertEquals(MembershipAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
