/*
 * Checks the profile screen: saving needs both a nickname and an education level, and a picked
 * avatar is uploaded and saved with the profile. The test stands in for the picker. It calls the
 * compress engine and result listener that the app registered in the shared SelectorConfig, then
 * waits for the loading dialog to close before filling and submitting the form. It then compares
 * the server's stored user with the local one.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class MyInformationActTest extends PersonalTestCase {

    /**
     * Written out as the picked photo, then compared with the bytes the server serves back at the
     * avatar URL.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0);

    @Test
    public void saveNeedsNicknameAndEducation() throws Exception {
        login("13800000041");
        MyInformationAct act = Robolectric.buildActivity(MyInformationAct.class).setup().get();
        EditText name = act.findViewById(R.id.et_user_name);
        // A fresh user's nickname is "用户" plus the last four digits of the phone number.
        assertEquals("用户0041", name.getText().toString());
        assertEquals("请选择", act.<TextView>findViewById(R.id.tv_educational).getText().toString());

        // A single space counts as no nickname.
        name.setText(" ");
        click(act.findViewById(R.id.rtv_submit));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100); // a second tap within a second is dropped
        name.setText("李老师");
        click(act.findViewById(R.id.rtv_submit));
        assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
        // Neither failed submit changed the name held by the server.
        assertEquals("用户0041", heldUser("13800000041").getNickname());
    }

    @Test
    public void pickedAvatarIsUploadedAndSavedWithTheProfile() throws Exception {
        login("13800000042");
        MyInformationAct act = Robolectric.buildActivity(MyInformationAct.class).setup().get();
        click(act.findViewById(R.id.img_head));
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 1000); // the picker drops taps within 600 ms of boot
        // Tapping this popup entry is what starts the picker activity.
        click(act.findViewById(R.id.popup_tv_dismiss));
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(act).getNextStartedActivity().getComponent().getClassName());

        // What the picker does with a picked photo: the app's engine compresses it, the app's
        // listener gets it.
        File photo = new File(act.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), PNG);
        SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
        // A one-element array lets the callback lambda hand the compressed path back to the test.
        String[] compressed = new String[1];
        picker.compressFileEngine.onStartCompress(act, new ArrayList<>(List.of(Uri.fromFile(photo))),
                (source, path) -> compressed[0] = path);
        waitFor(() -> compressed[0] != null);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(compressed[0]);
        // The listener starts the upload and shows a loading dialog; the dialog closing is the
        // test's sign that the upload ended.
        picker.onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());

        click(act.findViewById(R.id.tv_educational));
        // Row 1 of the education list is 专科, the value checked on the server below.
        TextView level = (TextView) ((androidx.recyclerview.widget.RecyclerView) act.findViewById(R.id.rv_list))
                .getChildAt(1).findViewById(R.id.tv_title);
        assertEquals("专科", level.getText().toString());
        click(level);
        act.<EditText>findViewById(R.id.et_user_name).setText("李老师");
        click(act.findViewById(R.id.rtv_submit));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // A successful save posts HomeEvent type 11 and finishes the screen.
        assertEquals(List.of(11), events);
        assertTrue(act.isFinishing());
        UserInfo stored = MMKVUtils.getInstance().getUserInfo();
        UserInfo held = heldUser("13800000042");
        assertEquals("李老师", held.getNickname());
        assertEquals("专科", held.getHierarchy());
        // The stored login and the server copy must carry the same avatar URL.
        assertEquals(held.getAvatar(), stored.getAvatar());
        assertTrue(held.getAvatar(), held.getAvatar().startsWith("http://localhost:" + server.port() + "/avatar/"));
        // The bytes served at the avatar URL equal the photo written above.
        try (InputStream in = new URL(held.getAvatar()).openStream()) {
            assertArrayEquals(PNG, in.readAllBytes());
        }
    }
}
