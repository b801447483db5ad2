/*
 * Both tests run with a logged-in user from the stub server. The first stores a chosen subject and
 * fetches the first course from the server. It then opens activities, fragments in a plain host,
 * popups and the auth page, and bound() checks that each non-popup View field is set. The second
 * checks that taps in the mine fragment start the expected screens.
 */
package com.dalsarix.jszgz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseBean;
import com.dalsarix.jszgz.entity.home.SelectSubjectBean;
import com.dalsarix.jszgz.ui.activity.course.CourseChildFragment;
import com.dalsarix.jszgz.ui.activity.course.CourseConfirmOrderAct;
import com.dalsarix.jszgz.ui.activity.course.CourseDetailsFragment;
import com.dalsarix.jszgz.ui.activity.mine.MineCourseVideoAct;
import com.dalsarix.jszgz.ui.activity.mine.MineExaminationDataAct;
import com.dalsarix.jszgz.ui.activity.mine.MineFragment;
import com.dalsarix.jszgz.ui.activity.mine.MineInformationAct;
import com.dalsarix.jszgz.ui.activity.mine.MineSettingAct;
import com.dalsarix.jszgz.ui.activity.personal.SubmitSuggestionAct;
import com.dalsarix.jszgz.ui.activity.question.HistorytPagerListAct;
import com.dalsarix.jszgz.ui.activity.question.QuestionBankFragment;
import com.dalsarix.jszgz.ui.activity.question.QuestionRecordListAct;
import com.dalsarix.jszgz.ui.activity.sign.SignFragment;
import com.dalsarix.jszgz.ui.adapter.ShanYanAdapter;
import com.dalsarix.jszgz.ui.dialog.ImageDialog;
import com.dalsarix.jszgz.ui.dialog.OpenVipPop;
import com.dalsarix.jszgz.ui.dialog.PremissionDialog;
import com.dalsarix.jszgz.ui.dialog.SignSelectCommonPop;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.IntentDataHelper;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.SdkUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Collections;

import app.bridge.Sdk;
import core.AuthPageActivity;

/** The screens of the other app version open when started directly and find every view they bind. */
public class OtherVersionScreensTest extends AppTestCase {

    @Test
    public void otherVersionScreensOpenWithTheirViewsBound() throws Exception {
        // serverUser logs in through the app's own API, and storing the result makes the screens
        // see a logged-in user.
        MMKVUtils.getInstance().setUserInfo(serverUser("13800000021"));
        SelectSubjectBean subject = new SelectSubjectBean();
        subject.setId("90");
        subject.setTitle("小学综合素质");
        MMKVUtils.getInstance().setSelectSubCourse(subject);
        // blockingFirst waits for the stub server's course list, and get(0) throws if that list is
        // empty.
        CourseBean course = HttpManager.getCourseApi().getCourseList("1").blockingFirst().get(0);
        bound(open(MineInformationAct.class, null));
        bound(open(MineSettingAct.class, null));
        bound(open(MineExaminationDataAct.class, null));
        // Every media source now reports a 60 000 ms duration and no preparation delay, so the
        // video screen's player has media info for any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Activity videos = open(MineCourseVideoAct.class, new Intent().putExtra("id", course.getId()));
        waitFor(() -> ((RecyclerView) videos.findViewById(R.id.rv_video)).getChildCount() > 0);   // the player comes with the list
        bound(videos);
        bound(open(QuestionRecordListAct.class, null));
        bound(open(HistorytPagerListAct.class, new Intent().putExtra("index", 1)));
        bound(open(PaySuccessfulAct.class, null));
        // The course is put in IntentDataHelper under "course" before CourseConfirmOrderAct opens,
        // rather than passed as an intent extra.
        IntentDataHelper.getInstance().put("course", course);
        bound(open(CourseConfirmOrderAct.class, null));

        bound(show(new QuestionBankFragment()));
        bound(show(new SignFragment()));
        bound(show(CourseDetailsFragment.newInstance(course)));
        bound(show(CourseChildFragment.newInstance("1")));

        // All the popups share one plain FragmentActivity as their host and are shown through
        // XPopup by pop().
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        bound(pop(host, new SignSelectCommonPop(host, SignSelectCommonPop.SIGN_TYPE_PROVINCE, null, null, bean -> { })));
        bound(pop(host, new OpenVipPop(host)));
        bound(pop(host, new PremissionDialog(host, "", null)));
        ImageDialog images = new ImageDialog(host, Collections.singletonList("http://localhost:" + server.port() + "/files/cover.png"));
        // ImageDialog is shown anchored below the host's content view before its fields are
        // checked.
        images.showAsDropDown(host.findViewById(android.R.id.content));
        bound(images);

        // The SDK is set up and ShanYanAdapter is made the default activity before
        // AuthPageActivity is opened.
        SdkUtils.initSdk();
        Sdk.setDefaultActivity(ShanYanAdapter.class);
        Activity page = open(AuthPageActivity.class, null);
        // The auth page's views are checked on the object in its private config field, which is
        // read by reflection.
        Field config = AuthPageActivity.class.getDeclaredField("config");
        config.setAccessible(true);
        bound(config.get(page));
    }

    @Test
    public void mineFragmentClicksReachTheirHandlerCases() throws Exception {
        MMKVUtils.getInstance().setUserInfo(serverUser("13800000022"));
        MineFragment mine = (MineFragment) show(new MineFragment());
        bound(mine);
        assertEquals(MineInformationAct.class.getName(), clicked(mine, R.id.rl_userinfo));
        assertEquals(SubmitSuggestionAct.class.getName(), clicked(mine, R.id.tv_menu_feedback));
        assertEquals(MineSettingAct.class.getName(), clicked(mine, R.id.tv_menu_setting));
    }

    /**
     * A null intent leaves Robolectric to supply a default one, and the idle runs any work the
     * screen posted during setup.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        Activity act = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return act;
    }

    /**
     * Each fragment gets its own fresh host; commitNow attaches it synchronously under
     * android.R.id.content, and the idle runs any posted work.
     */
    private static Fragment show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * show() returns the popup, so bound() can check its fields.
     */
    private static BasePopupView pop(Activity host, BasePopupView popup) {
        return new XPopup.Builder(host).asCustom(popup).show();
    }

    /** The screen the click on the fragment's view starts. */
    private static String clicked(Fragment fragment, int id) {
        // click already idles the looper; the started intent is then taken from the host activity,
        // and a tap that starts nothing ends in a NullPointerException.
        click(fragment.requireView().findViewById(id));
        return shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Every view field the screen and its app base classes declare (but popups made on demand) is found. */
    private static void bound(Object screen) throws IllegalAccessException {
        // Walks from the runtime class up through its superclasses while their names start with
        // com.dalsarix, so framework bases such as the androidx Fragment are skipped. For example,
        // a fragment that extends an app base class has the fields of both classes checked.
        for (Class<?> c = screen.getClass(); c.getName().startsWith("com.dalsarix"); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType()) && !BasePopupView.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    // The failure message names the declaring class and the field, which points at
                    // the view that was not bound.
                    assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(screen));
                }
            }
        }
    }
}
