/*
 * Checks the adult-exam sign-up screen. One test fills the form through the province, school and
 * major pickers and follows the created order into the fee screen. Another taps submit after each
 * field and expects a distinct toast for every gap. A third opens the lookup pages and the service
 * popup. Pickers are driven by pick, which waits for the server's list and taps the matching row.
 */
package com.dalsarix.jszgz.ui.activity.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.SignUpSuccessBean;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;
import com.dalsarix.jszgz.ui.dialog.SignUpServicePop;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CKSignUpActTest extends AppTestCase {

    @Test
    public void signUpGoesToTheServerAndOpensTheFeeScreen() {
        Activity act = Robolectric.buildActivity(CKSignUpAct.class).setup().get();
        ImageView qr = act.findViewById(R.id.img_qr_one);
        // The QR image loading shows the screen's first server call has returned.
        waitFor(() -> qr.getDrawable() != null);
        // The pickers depend on each other: schools need a province, and majors need a school.
        pick(act, R.id.rtv_select_province, "广东省");
        pick(act, R.id.rtv_select_school, "华南师范大学");
        pick(act, R.id.rtv_select_major, "小学教育");
        ((EditText) act.findViewById(R.id.et_name)).setText("张三");
        ((EditText) act.findViewById(R.id.et_phone)).setText("13900000001");
        ((EditText) act.findViewById(R.id.et_wechat)).setText("zs_wx");
        ((CheckBox) act.findViewById(R.id.ck_private)).setChecked(true);
        click(act.findViewById(R.id.rtv_submit));
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent, since reading it from the shadow
        // consumes it.
        waitFor(() -> (next[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(CkSignUpPayAct.class.getName(), next[0].getComponent().getClassName());
        SignUpSuccessBean bean = (SignUpSuccessBean) next[0].getSerializableExtra("INTENT_OBJECT");
        assertEquals("张三 300.00", bean.getName() + " " + bean.getPay_cost());
        JsonObject order = server.order(bean.getOrderid());
        // The order is created with kind signup and status 0; its goodsId leads to the sign-up
        // record.
        assertEquals("signup 0", order.get("kind").getAsString() + " " + order.get("status").getAsString());
        JsonObject signUp = server.signUp(order.get("goodsId").getAsString());
        StringBuilder held = new StringBuilder();
        for (String key : new String[]{"province_id", "school_id", "arrangement_id", "major_id", "name", "number", "mailing_address"}) {
            held.append(signUp.get(key).getAsString()).append(' ');
        }
        // Each value is followed by a space; the phone is held under number and the WeChat id
        // under mailing_address.
        assertEquals("1 41 1 61 张三 13900000001 zs_wx ", held.toString());
    }

    @Test
    public void eachGapInTheFormHasItsOwnToast() {
        Activity act = Robolectric.buildActivity(CKSignUpAct.class).setup().get();
        // The notice link needs a province first.
        assertToast(act, R.id.tv_sign_private, "请先选择省份，才能为您展示对应省份的报名须知！");
        click(act.findViewById(R.id.rtv_select_province));   // the province list, closed without a choice
        ViewGroup content = act.findViewById(android.R.id.content);
        ((BasePopupView) content.getChildAt(content.getChildCount() - 1)).dismiss();
        assertToast(act, R.id.rtv_select_school, "请先选择报名省份！");
        ShadowToast.reset();
        // With the toast cleared, a second tap must show the same toast again and not reopen the
        // province list.
        assertToast(act, R.id.rtv_select_school, "请先选择报名省份！");   // again, not the province list
        assertToast(act, R.id.rtv_select_major, "请先选择报名院校！");
        assertToast(act, R.id.rtv_submit, "请选择报名省份！");
        pick(act, R.id.rtv_select_province, "广东省");
        assertToast(act, R.id.rtv_submit, "请选择报名院校！");
        click(act.findViewById(R.id.tv_sign_private));
        // Once a province is chosen, the notice opens with that province's HTML.
        assertTrue(shadowOf(act).getNextStartedActivity().getStringExtra("WEB_HTML").contains("广东省成人高考报名须知"));
        pick(act, R.id.rtv_select_school, "华南师范大学");
        assertToast(act, R.id.rtv_submit, "请选择报名专业！");
        pick(act, R.id.rtv_select_major, "小学教育");
        assertToast(act, R.id.rtv_submit, "请输入姓名！");
        ((EditText) act.findViewById(R.id.et_name)).setText("张三");
        assertToast(act, R.id.rtv_submit, "请输入联系电话，方便老师通知您考试信息！");
        ((EditText) act.findViewById(R.id.et_phone)).setText("13900000001");
        assertToast(act, R.id.rtv_submit, "请勾选考生报名须知！");
        // This province has no schools, so the school picker shows a toast after the server
        // answers, hence the wait.
        pick(act, R.id.rtv_select_province, "河南省");
        click(act.findViewById(R.id.rtv_select_school));
        waitFor(() -> "该省份暂无院校数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void lookupsOpenAsWebPagesAndServiceAsAPopup() {
        Activity act = Robolectric.buildActivity(CKSignUpAct.class).setup().get();
        click(act.findViewById(R.id.rl_search_school));
        assertEquals("院校专业查询", shadowOf(act).getNextStartedActivity().getStringExtra("WEB_TITLE"));
        click(act.findViewById(R.id.rl_search_major));
        assertTrue(shadowOf(act).getNextStartedActivity().getStringExtra("WEB_URL").endsWith("major=1"));
        click(act.findViewById(R.id.rl_search_money));
        Intent money = shadowOf(act).getNextStartedActivity();
        assertEquals(CommonalityWebAct.class.getName() + " 缴费查询", money.getComponent().getClassName() + " " + money.getStringExtra("WEB_TITLE"));
        click(act.findViewById(R.id.rl_service_pop));
        ViewGroup content = act.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof SignUpServicePop);
    }

    /** Opens a picker and taps the row showing this name once the server's list is shown. */
    private static void pick(Activity act, int picker, String name) {
        click(act.findViewById(picker));
        RecyclerView list = act.findViewById(R.id.rv_list);
        waitFor(() -> texts(list).contains(name));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).equals(name + "\n")) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void assertToast(Activity act, int id, String toast) {
        // Only the most recent toast is checked, so an earlier identical toast would also pass
        // unless toasts were reset first.
        click(act.findViewById(id));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
