/*
 * Shows either the privacy policy or the user agreement in a WebView. The IS_PRIVACY intent extra
 * chooses between them and sets both the title text and the page loaded. The activity extends
 * FragmentActivity directly and does its own view lookup and status-bar setup. onCreate therefore
 * sets the content view before any findViewById call and configures the WebView only after
 * isPrivacy is known.
 */
package com.dalsarix.jszgz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalsarix.jszgz.R;

import androidx.annotation.Nullable;
import util.StatusBarUtils;
import androidx.core.content.ContextCompat;

public class PrivateAgreementAct extends FragmentActivity {
    public static final String IS_PRIVACY = "IS_PRIVACY";
    private boolean isPrivacy;
    private WebView mWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.private_agreement_act);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtils.setLightMode(this);
        ImageView imageView = findViewById(R.id.img_finish);
        TextView textView = findViewById(R.id.tv_title);
        this.mWebView = findViewById(R.id.webView);
        // A missing extra defaults to true, so the privacy policy shows unless the caller passes
        // false.
        this.isPrivacy = getIntent().getBooleanExtra(IS_PRIVACY, true);
        imageView.setOnClickListener(view -> onFinishClick(view));
        textView.setText(this.isPrivacy ? "隐私政策" : "用户协议");
        settingWebView();
    }

    private void onFinishClick(View view) {
        finish();
    }

    private void settingWebView() {
        WebSettings settings = this.mWebView.getSettings();
        // Clearing the cache, including disk files, before loading makes each visit fetch the page
        // again.
        this.mWebView.clearCache(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.mWebView.setWebChromeClient(new WebChromeClient());
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        // Lets media on the page start playing without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        this.mWebView.loadUrl(this.isPrivacy ? "http://docs.example/privacy.html" : "http://docs.example/terms.html");
    }
}
