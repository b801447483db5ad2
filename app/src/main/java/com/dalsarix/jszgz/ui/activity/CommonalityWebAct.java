/*
 * Shows either a URL or an HTML string in a WebView, with an optional title, all taken from the
 * launching Intent under WEB_TITLE, WEB_URL and WEB_HTML. initData reads the extras first, then
 * configures the view and loads the content, because the loading step uses the fields filled by
 * the reading step. The back key walks the page history before it closes the screen.
 */
package com.dalsarix.jszgz.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taltevan.common.BaseActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.utls.CustomWebViewClient;

import util.StringUtils;

/**
 * @desc : 名称:公共的webView
 */
public class CommonalityWebAct extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * Intent extra keys: a caller sets WEB_URL for a web page or WEB_HTML for inline markup, plus
     * WEB_TITLE for the header text.
     */
    public static final String WEB_TITLE = "WEB_TITLE";
    public static final String WEB_URL = "WEB_URL";
    public static final String WEB_HTML = "WEB_HTML";

    private String mUrl;
    private String mHtml;

    /**
     * 初始化浏览器参数
     */
    private void settingWebView() {
        WebSettings mWebSettings = mWebView.getSettings();
        // 清除缓存
        mWebView.clearCache(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        //自适应内容屏幕
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //是否支持自动播放视频
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        //是否支持本地存储
        mWebSettings.setDomStorageEnabled(true);
        //不阻止加载网络图片
        mWebSettings.setBlockNetworkImage(false);
        //允许混合内容
        mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebView.setWebViewClient(new CustomWebViewClient(mContext));
        // A non-empty URL wins; the HTML extra is used only when StringUtils.isEmpty reports the
        // URL empty, so if both are supplied the HTML is ignored.
        if (!StringUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        } else {
            // Loaded with a null base URL and the UTF-8 encoding, so the markup is read as UTF-8
            // text.
            mWebView.loadDataWithBaseURL(null, mHtml, "text/html", "UTF-8", null);
        }

    }

    /**
     * 初始化参数
     */
    private void initWebInfo() {
        //设置title
        String title = getIntent().getStringExtra(WEB_TITLE);
        // With no title extra the header keeps whatever text the layout gives it.
        if (!StringUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        //获取web链接url
        mUrl = getIntent().getStringExtra(WEB_URL);
        //获取富文本
        mHtml = getIntent().getStringExtra(WEB_HTML);
    }

    @Override
    public int getResViewId() {
        return R.layout.commonality_web_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        mImgBack.setOnClickListener(v -> finish());
        // Must come before settingWebView, which reads mUrl and mHtml to decide what to load.
        initWebInfo();
        settingWebView();
    }

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed in both branches: the WebView goes one page back, and only
            // on the first page does the screen close.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        // Every other key keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }
}
