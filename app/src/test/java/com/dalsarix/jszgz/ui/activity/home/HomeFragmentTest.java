/*
 * Opens HomeFragment before every test in a bare FragmentActivity and checks where each entry
 * leads. News tabs swap the news list, and tapping a row opens the article in the web screen.
 * Service-hall entries open their own screens with the ids and URLs they carry. The search,
 * sign-up and materials entries open their screens, while the WeChat entries only prompt to
 * install the client. find locates a view by its exact text and climbs to the nearest ancestor
 * that has a click listener, so a row is tapped where its handler sits.
 */
package com.dalsarix.jszgz.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;
import com.dalsarix.jszgz.ui.activity.course.CourseExaminationDataAct;
import com.dalsarix.jszgz.ui.activity.sign.CKSignUpAct;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.SdkUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

public class HomeFragmentTest extends AppTestCase {
    /**
     * Assertions read the started intents from this activity.
     */
    private FragmentActivity activity;
    /**
     * The fragment's root view; every lookup in the tests starts here.
     */
    private View home;

    @Before
    public void openHome() {
        SdkUtils.initSdk(); // done once the user agreed to the privacy policy, before home shows
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        // commitNow attaches the fragment at once, so getView below is not null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        home = fragment.getView();
        // Every test starts only after the news, a notice, the service hall and the news tabs have
        // all arrived, so no assertion races a load.
        waitFor(() -> texts(home).contains("考试动态") && texts(home).contains("准考证打印入口开通提醒") && texts(home).contains("成绩查询")
                && texts(home.findViewById(R.id.rv_news_tab)).contains("政策解读"));   // tabs and news load apart
    }

    @Test
    public void newsTabsShowEachTabsNewsAndARowOpensTheArticle() throws Exception {
        String shown = texts(home.findViewById(R.id.rv_news));
        // News rows show the category and the date separated by two spaces.
        assertTrue(shown, shown.contains("综合素质作文高分技巧") && shown.contains("考试动态  2024-10-25"));
        click(find(home.findViewById(R.id.rv_news_tab), "政策解读"));
        // Waiting until the first tab's article has left the list shows that the list was
        // replaced, not added to.
        waitFor(() -> !texts(home.findViewById(R.id.rv_news)).contains("综合素质作文高分技巧"));
        shown = texts(home.findViewById(R.id.rv_news));
        assertTrue(shown, shown.contains("教师资格定期注册制度解读") && shown.contains("非师范生报考教师资格证的条件"));

        click(find(home.findViewById(R.id.rv_news), "教师资格定期注册制度解读"));
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonalityWebAct.class.getName(), article.getComponent().getClassName());
        assertEquals("文章详情", article.getStringExtra("WEB_TITLE"));
        String url = article.getStringExtra("WEB_URL");
        // Building the web screen from the very intent that was started checks that it loads the
        // URL it was given.
        CommonalityWebAct web = Robolectric.buildActivity(CommonalityWebAct.class, article).setup().get();
        assertTrue(texts(web.getWindow().getDecorView()).contains("文章详情"));
        // The SDK WebView wraps a platform WebView; getView returns the platform one, whose shadow
        // records the last URL loaded.
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webView)).getView();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Fetching the URL directly checks that the server serves an article page with the title
        // as its heading.
        assertTrue(new String(new URL(url).openStream().readAllBytes(), UTF_8).contains("<h2>教师资格定期注册制度解读</h2>"));
    }

    @Test
    public void serviceHallEntriesOpenTheirScreens() {
        View banner = home.findViewById(R.id.banner_menu);
        click(find(banner, "考试时间"));
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotNewsListAct.class.getName(), list.getComponent().getClassName());
        // The exam-time entry opens the news list with category id "13" and its own title as
        // extras.
        assertEquals("13", list.getStringExtra("id"));
        assertEquals("考试时间", list.getStringExtra("title"));
        click(find(banner, "成绩查询"));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonalityWebAct.class.getName(), page.getComponent().getClassName());
        // The score entry opens the web screen at the entry's fixed URL rather than a news list.
        assertEquals("https://exam.example/score", page.getStringExtra("WEB_URL"));
        click(find(banner, "常见问题"));
        assertEquals(CommonProblemAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(find(banner, "学历提升"));
        assertEquals(CKSignUpAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void entriesToSearchSignUpMaterialsAndWechat() {
        click(home.findViewById(R.id.rtv_search));
        assertEquals(SearchNewsAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.rl_sign));
        assertEquals(CKSignUpAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A user is stored only at this point, before the materials entry is tapped; search and
        // sign-up were tapped without one.
        MMKVUtils.getInstance().setUserInfo(serverUser("13900000101"));
        click(home.findViewById(R.id.ll_get_information));
        assertEquals(CourseExaminationDataAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(find(home.findViewById(R.id.rv_search_tag), "报考流程"));
        Intent search = shadowOf(activity).getNextStartedActivity();
        // A search tag starts the search screen with the tag text as its keyword.
        assertEquals("报考流程", search.getStringExtra("keyword"));

        for (int id : new int[]{R.id.rtv_go_service, R.id.rl_service_two, R.id.rl_focus}) {
            // The toast is reset before each tap, so each assertion sees the toast from its own
            // entry and not one left over from the previous loop.
            ShadowToast.reset();
            click(home.findViewById(id));
            assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
        }
        // None of the three WeChat entries started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The first view showing this text, or the nearest ancestor of it that takes taps. */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            // Parents are climbed until one has a click listener; rows often put their handler on
            // a container rather than on the text itself.
            while (!v.hasOnClickListeners()) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
