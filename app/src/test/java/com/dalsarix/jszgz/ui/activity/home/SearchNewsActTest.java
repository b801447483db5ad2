/*
 * Opens the search screen with a keyword, as the home search tags do, and checks that only
 * matching news is listed. It then searches for text no news contains and checks that the empty
 * view replaces the earlier hits.
 */
package com.dalsarix.jszgz.ui.activity.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SearchNewsActTest extends AppTestCase {

    @Test
    public void searchShowsTheHitsAndAnEmptyResultShowsTheEmptyView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchNewsAct.class).putExtra("keyword", "考试时间");
        SearchNewsAct activity = Robolectric.buildActivity(SearchNewsAct.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("2024年笔试与面试考试时间汇总"));
        String shown = texts(screen);
        assertTrue(shown, shown.contains("2024年下半年笔试考试时间安排") && shown.contains("面试考试时间与报名时间说明"));
        // A non-matching article is missing from the results, so the list is filtered and not the
        // full news feed.
        assertFalse(shown, shown.contains("综合素质作文高分技巧"));

        ((EditText) activity.findViewById(R.id.et_search)).setText("  没有这条新闻 ");
        // The search is triggered by the search text button, not by a keyboard action.
        click(activity.findViewById(R.id.tv_search));
        waitFor(() -> texts(screen).contains("暂无数据"));
        // The earlier hits must be gone, not left beside the empty view.
        assertFalse(texts(screen).contains("2024年笔试与面试考试时间汇总"));
    }
}
