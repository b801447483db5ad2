/*
 * Checks that the order screen lists both a paid and an unpaid course order for the logged-in
 * user. The orders are created on the server before the activity opens, so its first load must
 * show them.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.entity.course.CreateOrderBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyCourseOrderActTest extends AppTestCase {

    @Test
    public void myOrdersListTheUsersCourseOrders() {
        MMKVUtils.getInstance().setUserInfo(serverUser("13800000661"));
        String uid = MMKVUtils.getInstance().getUserId();
        // The order for course 102 is paid right away; the one for course 106 is only created.
        CreateOrderBean.OrderBean paid = HttpManager.getCourseApi().getCourseOrderInfo(uid, "102").blockingFirst().getOrderdata();
        payOrder(paid.getOrdersn());
        CreateOrderBean.OrderBean unpaid = HttpManager.getCourseApi().getCourseOrderInfo(uid, "106").blockingFirst().getOrderdata();

        View root = Robolectric.buildActivity(MyCourseOrderAct.class).setup().get().getWindow().getDecorView();
        // The paid order's number showing means the list has loaded.
        waitFor(() -> texts(root).contains("订单号：" + paid.getOrdersn()));
        String shown = texts(root);
        assertTrue(shown, shown.contains("我的订单"));
        // The unpaid order shows its number, then its status, then its course title, each on its
        // own line.
        assertTrue(shown, shown.contains("订单号：" + unpaid.getOrdersn() + "\n订单状态：未发货\n教师资格证备考规划公开课"));
        assertTrue(shown, shown.contains("小学教育教学知识与能力精讲班") && shown.contains("￥199.00"));
    }
}
