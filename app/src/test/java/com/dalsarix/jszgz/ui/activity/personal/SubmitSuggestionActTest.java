/*
 * Checks the feedback screen's two input checks, and that a valid submission reaches the server
 * with the user id, the chosen tag's type and the text. The server's feedback list stays empty
 * until the valid submit.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.dalsarix.jszgz.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class SubmitSuggestionActTest extends PersonalTestCase {

    @Test
    public void feedbackIsSentWithItsTag() {
        String uid = login("13800000021").getId();
        SubmitSuggestionAct act = Robolectric.buildActivity(SubmitSuggestionAct.class).setup().get();
        EditText text = act.findViewById(R.id.et_feed_back);

        // Empty text gives its own toast.
        click(act.findViewById(R.id.rtv_submit));
        assertEquals("请填写您的意见!", ShadowToast.getTextOfLatestToast());
        // Three characters fall below the five-character minimum.
        text.setText("太卡了");
        click(act.findViewById(R.id.rtv_submit));
        assertEquals("请最少填写五个字", ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedback().isEmpty());

        // The tag at index 1 is sent as type 2, as checked below.
        click(((ViewGroup) act.findViewById(R.id.tl_type)).getChildAt(1));
        text.setText("希望增加夜间模式");
        click(act.findViewById(R.id.rtv_submit));
        // The screen finishes only after the server has answered.
        waitFor(act::isFinishing);
        assertEquals("谢谢提交，您的反馈我们会尽快修改！", ShadowToast.getTextOfLatestToast());
        List<JsonObject> held = server.feedback();
        assertEquals(1, held.size());
        assertEquals(uid, held.get(0).get("uid").getAsString());
        assertEquals(2, held.get(0).get("type").getAsInt());
        assertEquals("希望增加夜间模式", held.get(0).get("content").getAsString());
    }
}
