/*
 * Drives the chapter practice screen, DoTopicChapterAct, on a chapter's six questions. Right
 * answers move the pager on after a delay, wrong ones stay and show the analysis, and handing in
 * asks about unanswered questions. Then come the QuestionAnalysisAct summary, the stored practice
 * record, the multiple-choice rules, and a picture inside a question. Page views come from
 * TopicTestCase.page, so a page must have been reached, or moved to with event 301, before its
 * view is read. Each test logs in a different phone number, so earlier hand-ins do not mix into
 * its records.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.topic.TopicExerciseBean;
import com.dalsarix.jszgz.ui.activity.LookBigPhotoAct;
import com.dalsarix.jszgz.ui.activity.question.QuestionAnalysisAct;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class DoTopicChapterActTest extends TopicTestCase {

    /**
     * Builds the chapter screen for chapter id and waits until the first question's text is shown,
     * so page 0 exists before any clicks.
     */
    private static Activity chapter(String id, String firstQuestion) {
        TopicExerciseBean bean = new TopicExerciseBean();
        bean.setId(id);
        bean.setTitle("第一章 职业理念");
        return open(DoTopicChapterAct.class, new Intent().putExtra("INTENT_OBJECT", bean), firstQuestion);
    }

    @Test
    public void answersAreHandedInGradedAndRecorded() {
        String uid = login("13800000001");
        Activity activity = chapter("501", "素质教育的根本宗旨");
        click(page(activity, 0).findViewById(R.id.check_a));   // right: moves on after 500 ms
        ViewPager pager = activity.findViewById(R.id.vp_groupsViewPager);
        assertEquals(0, pager.getCurrentItem());
        // The move to the next page is posted 500 ms later; idling the main looper for that long
        // runs it, which is why page 1 can only be read after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, pager.getCurrentItem());
        click(page(activity, 1).findViewById(R.id.check_a));   // wrong: stays with the analysis
        assertTrue(shown(activity), shown(activity).contains("学生之间存在个体差异"));

        click(activity.findViewById(R.id.tv_hand_paper));
        // 6 questions with 2 answered leaves 4, which the hand-in dialog reports.
        assertTrue(shown(activity).contains("共6道题，还有4道题未作答，您要交卷吗？"));
        click(activity.findViewById(R.id.pop_tv_right));
        waitFor(() -> "交卷成功".equals(ShadowToast.getTextOfLatestToast()));
        // Hand-in starts QuestionAnalysisAct with the graded result in the intent; that intent is
        // reused to open the summary.
        Intent result = next(activity);
        assertEquals(QuestionAnalysisAct.class.getName(), result.getComponent().getClassName());

        Activity analysis = open(QuestionAnalysisAct.class, result, "50%");
        // 1 right out of 2 done gives 50%, and 6 − 2 leaves 4 not done.
        assertTrue(shown(analysis), shown(analysis).contains("50%\n2\n已做\n1\n答对\n1\n答错\n4\n未做"));
        int right = number(analysis, 0, 0), wrong = number(analysis, 0, 1), unanswered = number(analysis, 1, 0);
        // A right, a wrong and an unanswered number must each have their own colour: three
        // colours, three distinct values in the set.
        assertEquals(3, new java.util.HashSet<>(List.of(right, wrong, unanswered)).size());

        // Type "3" records hold the chapter title, total 6, done 2 and right 1, in the form built
        // by lastRecord.
        assertEquals("第一章 职业理念 6 2 1", lastRecord(uid, "3"));
    }

    /** The text colour of number i in group g of the answer sheet. */
    private static int number(Activity analysis, int g, int i) {
        // Group 0 of the answer sheet holds the answered numbers (0 right, 1 wrong), and group 1
        // the unanswered ones.
        RecyclerView numbers = row(analysis, R.id.rv_card, g).findViewById(R.id.rv_question_position);
        return ((TextView) numbers.getChildAt(i).findViewById(R.id.rtv_number)).getCurrentTextColor();
    }

    @Test
    public void aRightMultipleChoiceMovesOn() {
        login("13800000004");
        Activity activity = chapter("501", "素质教育的根本宗旨");
        // Event 301 with 2 moves the pager to question 2, a multiple-choice one; idling delivers
        // it, so page 2's fragment exists before it is read.
        EventBus.getDefault().post(new CustomEvent(301, 2));
        shadowOf(Looper.getMainLooper()).idle();
        for (int box : new int[]{R.id.check_a, R.id.check_b, R.id.check_c}) {
            click(page(activity, 2).findViewById(box));
        }
        click(page(activity, 2).findViewById(R.id.rtv_multiple_submit));
        // Picking three options and submitting counts as right here, and the pager moves straight
        // to page 3 with no idle needed.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.vp_groupsViewPager)).getCurrentItem());
    }

    @Test
    public void handInChecks() {
        login("13800000002");
        Activity empty = chapter("501", "素质教育的根本宗旨");
        click(empty.findViewById(R.id.tv_hand_paper));     // nothing answered: closes, sends nothing
        assertTrue(empty.isFinishing());
        assertNull(next(empty));

        Activity activity = chapter("501", "素质教育的根本宗旨");
        click(page(activity, 0).findViewById(R.id.check_a));
        EventBus.getDefault().post(new CustomEvent(301, 2));
        shadowOf(Looper.getMainLooper()).idle();
        // Only one box is ticked on the multiple-choice page, so submit is refused with a toast
        // and the question stays unanswered.
        click(page(activity, 2).findViewById(R.id.check_a));
        click(page(activity, 2).findViewById(R.id.rtv_multiple_submit));
        assertEquals("这个多选题,有多个答案", ShadowToast.getTextOfLatestToast());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back shows the same hand-in dialog instead of closing; only page 0 counts as answered,
        // so 5 of 6 remain.
        assertTrue(shown(activity), shown(activity).contains("交卷提示\n共6道题，还有5道题未作答，您要交卷吗？\n退出\n提交"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPictureInAQuestionOpensFullScreen() {
        login("13800000003");
        Activity activity = chapter("502", "平均工资水平");
        TextView title = page(activity, 0).findViewById(R.id.xrt_question_title);
        Spanned text = (Spanned) title.getText();
        // The picture in the question title is a ClickableSpan; clicking the first one opens it
        // full screen.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(title);
        Intent photo = next(activity);
        assertEquals(LookBigPhotoAct.class.getName(), photo.getComponent().getClassName());
        // The picture's address is built from the test server's port, and LookBigPhotoAct receives
        // it as a one-item list in "photos".
        assertEquals(List.of("http://localhost:" + server.port() + "/files/cover.png"), photo.getSerializableExtra("photos"));
    }
}
