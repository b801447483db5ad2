/*
 * One test opens the web screen with a URL and a title, then calls its WebViewClient directly. An
 * https link loads in the same view, while an alipays link starts an activity carrying that link
 * and leaves the loaded URL unchanged.
 */
package com.dalsarix.jszgz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dalsarix.jszgz.AppTestCase;
import com.dalsarix.jszgz.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class CommonalityWebActTest extends AppTestCase {

    @Test
    public void webLinksStayInTheAppAndAlipayLinksGoToAlipay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonalityWebAct.class)
                .putExtra("WEB_URL", "https://exam.example/score")
                .putExtra("WEB_TITLE", "成绩查询");
        CommonalityWebAct activity = Robolectric.buildActivity(CommonalityWebAct.class, intent).setup().get();
        // The screen's WebView wraps a platform WebView, and getView returns that inner view so
        // the Robolectric shadow can read its loads and its client.
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.webView)).getView();
        ShadowWebView shadow = shadowOf(page);
        assertEquals("https://exam.example/score", shadow.getLastLoadedUrl());

        shadow.getWebViewClient().shouldOverrideUrlLoading(page, "https://exam.example/score/list");
        assertEquals("https://exam.example/score/list", shadow.getLastLoadedUrl());
        shadow.getWebViewClient().shouldOverrideUrlLoading(page, "alipays://platformapi/startapp?appId=1");
        assertEquals("alipays://platformapi/startapp?appId=1", shadowOf(activity).getNextStartedActivity().getDataString());
        // The page is still the https one, because the alipays link was never loaded.
        assertEquals("https://exam.example/score/list", shadow.getLastLoadedUrl());
    }
}
