/*
 * Walks one paying user through the course list and video screen, and checks that the seconds
 * watched reach the server and that playback resumes. The test buys course 101, taps it in
 * MyCourseAct, and feeds the started intent to MyCourseVideoAct. It advances the main looper's
 * clock to stand in for play time. It then drives the activity lifecycle to trigger reports, and
 * polls the server's video list through watchTime until the expected seconds appear.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import xyz.doikki.videoplayer.player.VideoView;

public class MyCourseActTest extends AppTestCase {

    /**
     * Reads the server's video list for course 101 and this user, and returns the watch time of
     * the video at index `video` as a string; blockingFirst makes the call synchronous so it can
     * be polled inside waitFor.
     */
    private static String watchTime(String uid, int video) {
        return HttpManager.getCourseApi().getCourseVideoList("101", uid).blockingFirst().get(video).getWatchTime();
    }

    @Test
    public void myCourseReportsStudyTimeAndResumesWhereItStopped() {
        // Every media source reports 60 000 ms of length and no preparation delay, so the player
        // can reach the playing state under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MMKVUtils.getInstance().setUserInfo(serverUser("13800000651"));
        String uid = MMKVUtils.getInstance().getUserId();
        // The course must be paid before it appears in the user's course list below.
        payOrder(HttpManager.getCourseApi().getCourseOrderInfo(uid, "101").blockingFirst().getOrderdata().getOrdersn());

        MyCourseAct courses = Robolectric.buildActivity(MyCourseAct.class).setup().get();
        RecyclerView list = courses.findViewById(R.id.rv_course);
        waitFor(() -> texts(list).contains("小学综合素质精讲班\n1287人正在学"));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // The row tap only records the started intent; it is reused twice below to open the video
        // screen.
        Intent open = shadowOf(courses).getNextStartedActivity();
        assertEquals("101", open.getStringExtra("id"));

        // 30 s of the first video, then the second one: the 30 s reach the server.
        ActivityController<MyCourseVideoAct> screen = Robolectric.buildActivity(MyCourseVideoAct.class, open).setup();
        MyCourseVideoAct study = screen.get();
        View root = study.getWindow().getDecorView();
        VideoView video = study.findViewById(R.id.videoView);
        waitFor(() -> video.getCurrentPlayState() == VideoView.STATE_PLAYING);
        // Advancing the main looper's clock by 30 s is the only play time the screen sees for the
        // first video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Switching to the second video (index 1) is what sends the first video's 30 s.
        click(((RecyclerView) study.findViewById(R.id.rv_video)).findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> "30".equals(watchTime(uid, 0)));
        assertTrue(texts(root), texts(root).contains("第二讲 教育法律法规"));

        // 12 s of the second one, then to the background: the 12 s reach the server too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        // Pausing and stopping while the second video plays sends its 12 s.
        screen.pause().stop();
        waitFor(() -> "12".equals(watchTime(uid, 1)));
        // Back again it plays on; 3 s more, then back (pause, stop, destroy): 15 s.
        screen.restart().start().resume();
        waitFor(() -> video.getCurrentPlayState() == VideoView.STATE_PLAYING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.pause().stop().destroy();
        // The expected 15 is the earlier 12 plus these 3, so the server's value for video 1 must
        // cover both sessions.
        waitFor(() -> "15".equals(watchTime(uid, 1)));

        // Opened again, the first video starts 5 s before where it stopped.
        VideoView resumed = Robolectric.buildActivity(MyCourseVideoAct.class, open).setup().get().findViewById(R.id.videoView);
        waitFor(() -> resumed.getCurrentPlayState() == VideoView.STATE_PLAYING);
        // 25 000 ms is where the first video stopped (30 s) minus the 5 s step back.
        assertEquals(25_000, resumed.getCurrentPosition());
    }
}
