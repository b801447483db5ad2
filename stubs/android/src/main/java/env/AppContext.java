/*
 * Stand-in for the closed one-key-login SDK (not rebuilt here): the SDK's application context and
 * its app id and key.
 */
package env;

import android.content.Context;

public class AppContext {

    private static Context context;
    private static String appId;

    public static void init(Context ctx, String id, String key) {
        context = ctx.getApplicationContext();
        appId = id;
    }

    /** The stand-in collects nothing, so privacy mode changes nothing. */
    public static void setPrivacyMode(boolean enable, Object unused) {
    }

    public static String getAppId() {
        return appId;
    }

    public static Context getContext() {
        return context;
    }

    /** The SDK's server hosts can be set in its config; none is set here, so each keeps its default. */
    public static String getConfigValue(String defaultValue) {
        return defaultValue;
    }
}
