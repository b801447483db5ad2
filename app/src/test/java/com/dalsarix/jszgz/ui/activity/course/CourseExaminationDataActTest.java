/*
 * Checks the exam-materials screen for one user. A material claimed beforehand shows a view
 * button, and that button opens the web detail page. An unclaimed material shows a claim button
 * that needs WeChat, which is not installed under Robolectric, so tapping it gives only a toast.
 * buttonOf finds a row's button from the text the row begins with.
 */
package com.dalsarix.jszgz.ui.activity.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.SdkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CourseExaminationDataActTest extends AppTestCase {

    /** The button in the row whose first text is the title. */
    private static View buttonOf(View view, String title) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group.getChildCount() > 0 && texts(group).startsWith(title + "\n")) {
                // findViewById searches only inside the matching group, so it returns that row's
                // own button, or null if the row has none.
                return group.findViewById(com.dalsarix.jszgz.R.id.rtv_get_data);
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = buttonOf(group.getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void lockedMaterialsAreClaimedInWechatAndUnlockedOnesOpen() {
        // The SDKs are initialised first, as the home screen tests also do, before any
        // WeChat-bound button is tapped.
        SdkUtils.initSdk();
        UserInfo user = serverUser("13800000631");
        MMKVUtils.getInstance().setUserInfo(user);
        // The claim for material 302 is recorded before the screen opens, so the list loads with
        // that material already unlocked for this user.
        claimMaterial(user.getId(), "302");
        CourseExaminationDataAct activity = Robolectric.buildActivity(CourseExaminationDataAct.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The section heading appears once the server's materials list has loaded.
        waitFor(() -> texts(root).contains("备考讲义"));

        TextView unlocked = (TextView) buttonOf(root, "中学综合素质历年试卷汇编");
        assertEquals("立即查看", unlocked.getText().toString());
        click(unlocked);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonalityWebAct.class.getName(), web.getComponent().getClassName());
        assertEquals("资料详情", web.getStringExtra("WEB_TITLE"));

        TextView locked = (TextView) buttonOf(root, "小学综合素质历年试卷汇编");
        assertEquals("免费领取", locked.getText().toString());
        click(locked);
        // With no WeChat client installed under Robolectric, claiming stops at the install prompt
        // and starts no activity.
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
    }
}
