/*
 * Stand-in for the closed one-key-login SDK's core (not rebuilt here). It keeps the SDK's settings,
 * opens the SDK's login page hosting the app's page config, and answers every login and prefetch
 * with "no carrier", since this machine has no SIM or carrier network.
 */
package core;

import android.app.Activity;
import android.content.Intent;

import base.ConfigBase;
import env.AppContext;

public class SdkCore {

    public static final int CODE_NO_CARRIER = 1023;
    public static final String MSG_NO_CARRIER = "未检测到运营商网络，无法一键登录";

    /** The SDK's answer to a prefetch or a login. */
    public interface AuthListener {
        void onFailure(int code, String msg);
    }

    static Class<? extends ConfigBase> defaultActivity;
    static AuthListener loginListener;
    static Activity currentActivity;

    /** Logging, channel and offline mode change nothing here: the stand-in logs nothing and never goes online. */
    public static void setLogLevel(int level) {
    }

    public static void setLogEnabled(boolean enable) {
    }

    public static void setChannel(String value) {
    }

    public static void setDefaultActivity(Class<? extends ConfigBase> config) {
        defaultActivity = config;
    }

    public static void setOfflineMode(boolean offline) {
    }

    public static boolean isInitialized() {
        return AppContext.getContext() != null;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /** Looks up this device's number for the login page: there is none without a carrier. */
    public static void prefetchNumber(AuthListener listener) {
        listener.onFailure(CODE_NO_CARRIER, MSG_NO_CARRIER);
    }

    /** Opens the login page with the default page config; the listener hears how it ends. */
    public static void openLoginPage(AuthListener listener) {
        loginListener = listener;
        AppContext.getContext().startActivity(new Intent(AppContext.getContext(), AuthPageActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Closes the login page. */
    public static void shutdown() {
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }

    public static void clear() {
        shutdown();
        loginListener = null;
    }
}
