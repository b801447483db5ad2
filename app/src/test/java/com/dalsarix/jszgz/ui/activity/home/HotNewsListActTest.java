/*
 * Starts the news list screen the way a service-hall entry does, with a title extra and a category
 * id extra. It checks that the screen shows that category's news under the title and leaves out
 * another category's article.
 */
package com.dalsarix.jszgz.ui.activity.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dalsarix.jszgz.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HotNewsListActTest extends AppTestCase {

    @Test
    public void serviceEntryListsItsCategorysNews() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotNewsListAct.class)
                .putExtra("title", "报考流程").putExtra("id", "14");
        // The decor view is kept so that the texts of the whole window, title bar included, can be
        // searched.
        View screen = Robolectric.buildActivity(HotNewsListAct.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("教师资格证报考流程详解"));
        String shown = texts(screen);
        // "报考流程\n" checks that the title is shown as a text of its own; the rows show the category
        // and the date separated by two spaces.
        assertTrue(shown, shown.contains("报考流程\n") && shown.contains("报考流程  2024-05-20"));
        // An article from the exam-time category must not appear, which shows that the list is
        // filtered by the id extra.
        assertFalse(shown, shown.contains("2024年笔试与面试考试时间汇总"));
    }
}
