/*
 * Shares a web page as a link card into a WeChat chat. It uses the API object created at SDK
 * start-up and the launcher icon as the thumbnail.
 */
package com.dalsarix.jszgz.utls;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import util.ToastUtils;

/**
 * 微信分享
 */
public class ShareWechatUtils {

    /**
     * 分享网页给微信好友
     */
    public static void shareWebToFriend(Activity activity, String url, String title, String desc) {
        IWXAPI api = BaseApplication.mWxApi;
        // If the WeChat app is not installed, nothing is sent; a toast asks the user to install
        // it.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请安装微信客户端！");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        msg.setThumbImage(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag includes the current time in milliseconds, so each request gets its own
        // transaction.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends the card to a chat with a friend, not to the moments feed.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
