/*
 * Base for the topic screen tests. It stores a server-side user plus subject 90 (小学综合素质) the way
 * the app keeps them, and opens activities on the test server's data, waiting for a text. It finds
 * question pages, list rows, visible texts and started intents, and it writes and reads answers
 * straight through the app's question API. Screens read the stored user and subject, so login()
 * must run before open() for any screen that needs them.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.base.BaseTopicFragment;
import com.dalsarix.jszgz.entity.home.SelectSubjectBean;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.entity.topic.TopicHistoryBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** A logged-in user with the subject 小学综合素质 (90), and ways to look at practice screens. */
public abstract class TopicTestCase extends AppTestCase {

    /**
     * Stores the server's user for the phone and subject 90 in MMKV, as the app does after login
     * and subject choice, and returns the user id the API calls need.
     */
    protected static String login(String phone) {
        UserInfo user = serverUser(phone);
        MMKVUtils.getInstance().setUserInfo(user);
        SelectSubjectBean subject = new SelectSubjectBean();
        subject.setId("90");
        subject.setTitle("小学综合素质");
        MMKVUtils.getInstance().setSelectSubCourse(subject);
        return user.getId();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent, String waitText) {
        // The caller's intent is given the target class here, so a started intent from next() can
        // be passed in as is.
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        // Screens load over the network; waiting for a known text means their lists and pages are
        // filled before the test reads them.
        waitFor(() -> shown(activity).contains(waitText));
        return activity;
    }

    protected static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The view of question page i (pages are added in order as the pager reaches them). */
    protected static View page(Activity activity, int i) {
        // Only BaseTopicFragment pages count, so other fragments in the activity do not shift the
        // index.
        List<Fragment> pages = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseTopicFragment).collect(Collectors.toList());
        return pages.get(i).getView();
    }

    protected static Intent next(Activity activity) {
        // Robolectric removes the intent it returns, so each call yields the next started
        // activity, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Row i of the list. */
    protected static View row(Activity activity, int listId, int i) {
        // findViewHolderForAdapterPosition only finds rows that are laid out; an off-screen row
        // yields null here and a NullPointerException.
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** The shown view whose text is exactly the given one. */
    protected static View withText(View root, String text) {
        // Depth-first: a view matches only if its whole text equals the given one and it is shown,
        // so hidden copies are skipped.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        // The loop only runs for ViewGroups; a leaf that did not match falls through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Hands answers in through the app's API, e.g. ids "9001|9002", answers "B|A". */
    protected static void handIn(String uid, String chapterId, String ids, String answers) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("chapterId", chapterId);
        params.put("courseId", "90");
        // A fixed time of 1000 is sent; the tests never check it.
        params.put("answerTime", "1000");
        params.put("questionIds", ids);
        // The same "|"-separated string goes under all four keys, one entry per id in questionIds.
        for (String key : new String[]{"didAnswerSet", "correctAnswer", "answerList", "typeList"}) {
            params.put(key, answers);
        }
        HttpManager.getQuestionApi().submitQuestionData(params).blockingFirst();
    }

    /** The user's latest record of the type, as "title total done right". */
    protected static String lastRecord(String uid, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("courseId", "90");
        params.put("type", type);
        // Takes the first entry of the list, which the tests read as the latest; an empty list
        // throws here.
        TopicHistoryBean r = HttpManager.getQuestionApi().getHistoryDoQuestionList(params).blockingFirst().get(0);
        return r.getTitle() + " " + r.getTotalNum() + " " + r.getActiveNum() + " " + r.getCorrectNum();
    }
}
