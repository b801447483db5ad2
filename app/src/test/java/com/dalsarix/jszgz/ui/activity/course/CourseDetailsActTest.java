/*
 * Opens a course's details screen for a course taken from the server's list. It checks the header
 * and purchase count, that the free first video plays, and that the second lesson is locked. It
 * then fetches the video URL over HTTP to confirm that the local test server serves the file
 * itself.
 */
package com.dalsarix.jszgz.ui.activity.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import xyz.doikki.videoplayer.player.VideoView;

public class CourseDetailsActTest extends AppTestCase {

    @Test
    public void coursePagePlaysTheFreeVideoAndLocksTheOthers() throws Exception {
        // Robolectric's media player needs a duration for each source before it will prepare; with
        // 60 000 ms the player can reach STATE_PLAYING.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MMKVUtils.getInstance().setUserInfo(serverUser("13800000601"));
        CourseBean course = HttpManager.getCourseApi().getCourseList("1").blockingFirst().get(0);
        CourseDetailsAct activity = Robolectric.buildActivity(CourseDetailsAct.class,
                new Intent().putExtra("INTENT_OBJECT", course)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The purchase count arrives with the course details, so waiting for it makes sure the
        // header text below has loaded.
        waitFor(() -> texts(root).contains("共有1286人购买"));
        assertTrue(texts(root), texts(root).contains("小学综合素质精讲班\n199\n"));

        ((ViewPager2) activity.findViewById(R.id.vp_course)).setCurrentItem(1, false);
        waitFor(() -> texts(root).contains("第二讲 教育法律法规"));
        VideoView video = activity.findViewById(R.id.videoView);
        waitFor(() -> video.getCurrentPlayState() == VideoView.STATE_PLAYING);
        RecyclerView list = activity.findViewById(R.id.rv_video);
        // Position 1 is the second video; for a user who has not bought the course, tapping it
        // only shows the buy-first toast.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("购买课程后可在线学习！", ShadowToast.getTextOfLatestToast());

        // The video is a file the server serves itself.
        String url = HttpManager.getCourseApi().getCourseVideoList(course.getId(), "").blockingFirst().get(0).getVideo_url();
        // The URL has to point at the test server's own port, so playback never leaves the
        // machine.
        assertTrue(url, url.startsWith("http://localhost:" + server.port() + "/"));
        // try-with-resources closes the response once its header has been read.
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("video/mp4", file.header("Content-Type"));
        }
    }
}
