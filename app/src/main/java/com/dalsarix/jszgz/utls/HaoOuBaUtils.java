/*
 * Provides static helpers shared across screens. Login and VIP checks read the UserInfo cached by
 * MMKVUtils, and a login gate starts the ShanYanLoginUtil flow when that cache is empty. Other
 * helpers launch WeChat mini programs, mask and encrypt phone numbers, and guard against fast
 * clicks. refreshLoginState and saveUserLocationInfo send requests in the background, write
 * results back into MMKVUtils and keep no Disposable, so each runs until it completes.
 */
package com.dalsarix.jszgz.utls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalsarix.jszgz.base.BaseApplication;
import com.dalsarix.jszgz.entity.home.LocationBean;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.ui.dialog.OpenMembershipPop;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import net.ApiCallback;
import net.IoSchedulers;

import util.ActivityStack;
import util.ToastUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HaoOuBaUtils {
    //Fast click delay time for preventing multiple response
    private final static int FAST_CLICK_DELAY_TIME = 1000;
    /**
     * One timestamp is shared by every caller of isFastClick, so a tap on one screen counts
     * against the next check on any other. It starts at 0, so the first call returns false.
     */
    private static long lastClickTime;


    public static String encipherPhone(String phone) {
        // The AES output is already Base64 and is encoded again with DEFAULT flags, so a long
        // result can contain line breaks. If encryption fails, the empty string encodes to an
        // empty string.
        String aesEncipherPhone = AESUtils.encryptString(phone);
        return Base64.encodeToString(aesEncipherPhone.getBytes(), Base64.DEFAULT);
    }

    public static String getPercentage(int part, int whole) {
        // The percentage is truncated toward zero, so 2 of 3 gives "66". A whole of 0 returns "0"
        // instead of dividing.
        if (whole == 0) return "0";
        return String.valueOf((int) ((float) part / whole * 100));
    }

    /**
     * 是否具有权限
     */
    public static boolean hasPremission(FragmentActivity activity, String premission) {
        int result = ContextCompat.checkSelfPermission(activity, premission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @return 快速点击判断
     */
    public static boolean isFastClick() {
        // lastClickTime is updated on every call, including rejected ones. Taps kept under 1000 ms
        // apart are therefore rejected indefinitely.
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        lastClickTime = time;
        return interval < FAST_CLICK_DELAY_TIME;
    }

    public static boolean isLogin() {
        // Logged in means only that a cached UserInfo exists; the server is not asked.
        UserInfo userInfo = MMKVUtils.getInstance().getUserInfo();
        if (userInfo == null) {
            return false;
        }
        return true;
    }

    public static boolean isLogin(Context context) {
        // When not logged in, this starts the ShanYan login flow and returns false, so the caller
        // must not go on with the action.
        if (isLogin()) {
            return true;
        }
        ShanYanLoginUtil.getInstance().shanYanLogin();
        return false;
    }


    public static boolean isMobile(String mobile) {
        // Only the length is checked: any 11-character string passes, and null throws.
        return (mobile.length() == 11);
    }

    public static boolean isVipUser() {

        if (!isLogin()) {
            return false;
        }

        UserInfo getUserInfo = MMKVUtils.getInstance().getUserInfo();

        // A user is VIP only when is_vip is exactly "1"; any other value counts as not VIP.
        if (getUserInfo.getIs_vip().equals("1")) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * 跳转微信小程序
     */
    public static void jumpWechatMiniProgram(Context context, String path) {
        IWXAPI api = BaseApplication.mWxApi;
        // The WeChat app is opened first. After 50 ms on the main looper, a newly created API
        // instance for SdkUtils.WECHAT_APP_ID sends the mini-program launch request. Without
        // WeChat installed, only a toast is shown.
        if (api.isWXAppInstalled()) {
            Intent intentLaunchWX = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            context.startActivity(intentLaunchWX);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, SdkUtils.WECHAT_APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = path;
                req.miniprogramType = 0;
                iwxapi.sendReq(req);
            }, 50);
        } else {
            ToastUtils.show("请安装微信客户端！");
        }
    }


    /**
     * 跳转微信小程序
     */
    public static void jumpWechatMiniProgram(Context context, String userName, String path) {
        IWXAPI api = BaseApplication.mWxApi;
        if (api.isWXAppInstalled()) {
            Intent intentLaunchWX = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            context.startActivity(intentLaunchWX);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, SdkUtils.WECHAT_APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // This overload takes the mini-program name from the caller instead of using the
                // fixed one.
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                iwxapi.sendReq(req);
            }, 50);
        } else {
            ToastUtils.show("请安装微信客户端！");
        }
    }

    /**
     * 跳转微信客服
     */
    public static void jumpWechatService(Context context) {
        IWXAPI api = BaseApplication.mWxApi;
        if (api.isWXAppInstalled()) {
            Intent intentLaunchWX = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            context.startActivity(intentLaunchWX);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, SdkUtils.WECHAT_APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                // The customer-service jump always opens the fixed index page of the fixed mini
                // program.
                req.path = "pages/index/index";
                req.miniprogramType = 0;
                iwxapi.sendReq(req);
            }, 50);
        } else {
            ToastUtils.show("请安装微信客户端！");
        }
    }

    /**
     * The activity starts only when the user is already logged in. Otherwise the login flow starts
     * and this screen is not opened afterwards.
     */
    public static void loginStart(Context context, Class activity) {
        if (isLogin(context)) {
            context.startActivity(new Intent(context, activity));
        }
    }

    public static void loginStart(Context context, Intent intent) {
        if (isLogin(context)) {
            context.startActivity(intent);
        }
    }


    /**
     * 手机号脱敏
     */
    public static String mobileEncrypt(String tel) {
        if (tel.length() == 11) {
            // Only 11-digit numbers match, and their middle four digits are replaced, so
            // 12345678901 becomes 123****8901. Other lengths, or 11 characters that are not all
            // digits, are returned unchanged.
            return tel.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else {
            return tel;
        }
    }

    @SuppressLint("CheckResult")
    public static void refreshLoginState() {
        // This logs in again through codeLogin with the cached phone number, a fixed code and
        // source "2". On success the cached UserInfo is overwritten; failures are ignored, so the
        // old cache stays.
        if (!isLogin()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNumber", MMKVUtils.getInstance().getUserInfo().getTel());
        map.put("code", "YOUR_LOGIN_CODE");
        map.put("source", "2");


        // The address is sent only when a location has already been cached by
        // saveUserLocationInfo.
        if (MMKVUtils.getInstance().getLocationProvince() != null) {
            map.put("address", MMKVUtils.getInstance().getLocationProvince().getContent().getAddress());
        }

        HttpManager.getLoginApi().codeLogin(map)
                .compose(IoSchedulers.defaultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<UserInfo>() {
                    @Override
                    public void onFail(String message, int code, boolean isNetWorkError) {

                    }


                    @Override
                    public void onSuccess(@NonNull UserInfo userInfo) {
                        MMKVUtils.getInstance().setUserInfo(userInfo);
                    }
                });

    }

    @SuppressLint("CheckResult")
    public static void saveUserLocationInfo() {
        //本地存储已经存在位置信息，直接返回不用再请求
        if (MMKVUtils.getInstance().getLocationProvince() != null) {
            return;
        }
        HttpManager.getHomeApi().getLocationInfo()
                .compose(IoSchedulers.timeout(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<LocationBean>() {
                    @Override
                    public void onFail(String message, int code, boolean isNetWorkError) {

                    }

                    @Override
                    public void onSuccess(@NonNull LocationBean bean) {

                        MMKVUtils.getInstance().setLocationProvince(bean);
                    }
                });
    }

    public static void showOpenVipPop() {
        // The popup attaches to whichever activity ActivityStack reports as the top one.
        final Activity currentActivity = ActivityStack.getInstance().getTopActivity();
        new XPopup.Builder(currentActivity)
                .asCustom(new OpenMembershipPop(currentActivity))
                .show();
    }
}
