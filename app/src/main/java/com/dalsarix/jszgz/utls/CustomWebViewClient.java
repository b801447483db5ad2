/*
 * A WebView client that sends alipay-scheme links to an external app through a VIEW intent and
 * loads http or https links in the same WebView.
 */
package com.dalsarix.jszgz.utls;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CustomWebViewClient extends WebViewClient {
    private Context mContext;

    public CustomWebViewClient(Context context) {
        this.mContext = context;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            // 拦截到支付宝链接跳转时，自行处理跳转支付宝app
            try {
                // startActivity throws when no installed app handles the scheme. The catch block
                // then shows a dialog whose positive button opens a download page with another
                // VIEW intent.
                mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
                // 如果没有安装支付宝app，提示用户安装
                if (mContext != null) {
                    new AlertDialog.Builder(mContext).setMessage("未检测到支付宝客户端，请安装后重试")
                            .setPositiveButton("立即安装", (dialog, which) -> {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                mContext.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                            })
                            .setNegativeButton("取消", null).show();
                }
            }
        } else if (url.startsWith("http") || url.startsWith("https")) {
            // 正常http/https地址，自行处理并返回true
            view.loadUrl(url);
        }
        return true;
    }

}
