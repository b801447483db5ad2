/*
 * Opens the FAQ screen, waits until the server's questions show a line containing "报名", and then
 * checks that the screen title is shown as well.
 */
package com.dalsarix.jszgz.ui.activity.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalsarix.jszgz.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CommonProblemActTest extends AppTestCase {

    @Test
    public void faqListShowsTheServersQuestions() {
        Activity activity = Robolectric.buildActivity(CommonProblemAct.class).setup().get();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("报名"));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("常见问题"));
    }
}
