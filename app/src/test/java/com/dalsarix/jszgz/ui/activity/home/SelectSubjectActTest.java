/*
 * Closing the subject picker without choosing anything stores a default subject in MMKVUtils; the
 * test checks that subject's title and id together.
 */
package com.dalsarix.jszgz.ui.activity.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.home.SelectSubjectBean;
import com.dalsarix.jszgz.utls.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SelectSubjectActTest extends AppTestCase {

    @Test
    public void closingWithoutChoosingStoresTheDefaultSubject() {
        Activity activity = Robolectric.buildActivity(SelectSubjectAct.class).setup().get();
        // Closing is the only action taken; no subject row is tapped.
        click(activity.findViewById(R.id.img_finish));
        SelectSubjectBean subject = MMKVUtils.getInstance().getSelectSubCourse();
        // Joining the title and the id into one string makes a failure show both values at once.
        assertEquals("小学综合素质 90", subject.getTitle() + " " + subject.getId());
    }
}
