/*
 * Tests the picture viewer. Started with a list of stub server image URLs and a position, it shows
 * the pictures from that position on, with a one-based counter; without extras it only shows a
 * toast.
 */
package com.dalsarix.jszgz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class LookBigPhotoActTest extends AppTestCase {

    @Test
    public void showsThePicturesFromTheGivenOne() {
        List<String> photos = new ArrayList<>();
        photos.add("http://localhost:" + server.port() + "/files/cover.png");
        photos.add("http://localhost:" + server.port() + "/files/square.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookBigPhotoAct.class)
                .putExtra("photos", (ArrayList<String>) photos).putExtra("position", 1);
        LookBigPhotoAct activity = Robolectric.buildActivity(LookBigPhotoAct.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_pic);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("2 / 2", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        // Paging to item 0 changes the counter to 1 / 2, so the counter follows page changes and
        // not just the start.
        pager.setCurrentItem(0);
        assertEquals("1 / 2", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        click(activity.findViewById(R.id.img_finish));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noPicturesSaysSo() {
        // With no intent extras, setup alone must raise the no-pictures toast.
        Robolectric.buildActivity(LookBigPhotoAct.class).setup();
        assertEquals("无图片数据，请退出重试！", ShadowToast.getTextOfLatestToast());
    }
}
