/*
 * Hosts CourseFragment in a bare FragmentActivity and checks several things: the course types
 * appear as tabs over their own course lists, with a preview of materials. Tapping a course opens
 * the details screen with the whole course as a Serializable extra, and the more-materials link
 * opens the materials screen.
 */
package com.dalsarix.jszgz.ui.activity.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseBean;
import com.dalsarix.jszgz.utls.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CourseFragmentTest extends AppTestCase {

    @Test
    public void courseTypesAreTabsOverTheirCoursesWithAMaterialsPreview() {
        MMKVUtils.getInstance().setUserInfo(serverUser("13800000611"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CourseFragment fragment = new CourseFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the wait
        // starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = activity.getWindow().getDecorView();
        // The course list and the materials preview load separately, so the wait needs text from
        // both.
        waitFor(() -> texts(root).contains("小学综合素质精讲班") && texts(root).contains("免费领取"));
        String shown = texts(root);
        assertTrue(shown, shown.contains("笔试课程\n面试课程\n公开课") && shown.contains("1286人已学"));
        assertTrue(shown, shown.contains("小学综合素质历年试卷汇编"));

        // Tapping the second type tab switches the pager to that type's course list.
        click(((RecyclerView) activity.findViewById(R.id.rv_type)).findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> texts(root).contains("结构化面试通关课"));
        // ViewPager2's FragmentStateAdapter tags each page "f" followed by its item id; with the
        // default ids, "f1" is the page of the second tab.
        RecyclerView courses = fragment.getChildFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.rv_list);
        click(courses.findViewHolderForAdapterPosition(0).itemView);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailsAct.class.getName(), details.getComponent().getClassName());
        // The tapped course reaches the details screen whole; its id, 104, is the goodsId the
        // confirm test expects for the first course of list "2".
        assertEquals("104", ((CourseBean) details.getSerializableExtra("INTENT_OBJECT")).getId());

        click(activity.findViewById(R.id.tv_more_data));
        assertEquals(CourseExaminationDataAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
