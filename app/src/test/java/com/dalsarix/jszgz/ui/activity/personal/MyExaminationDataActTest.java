/*
 * Checks that the materials screen shows the empty view until the user claims material 303, and
 * that it lists the claimed item afterwards. Each state gets a freshly built activity, so each one
 * does its own load.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.utls.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyExaminationDataActTest extends AppTestCase {

    @Test
    public void myMaterialsAreTheClaimedOnesOrTheEmptyView() {
        UserInfo user = serverUser("13800000641");
        MMKVUtils.getInstance().setUserInfo(user);
        View empty = Robolectric.buildActivity(MyExaminationDataAct.class).setup().get().getWindow().getDecorView();
        // With nothing claimed yet, the empty-view text is what loads.
        waitFor(() -> texts(empty).contains("暂无数据"));

        claimMaterial(user.getId(), "303");
        View mine = Robolectric.buildActivity(MyExaminationDataAct.class).setup().get().getWindow().getDecorView();
        waitFor(() -> texts(mine).contains("教育知识与能力高频考点讲义"));
        String shown = texts(mine);
        // The empty-view text must be gone once a claimed item is listed.
        assertTrue(shown, shown.contains("200个高频考点速记\n立即查看") && !shown.contains("暂无数据"));
    }
}
