package app.bridge;

import android.app.Activity;
import android.content.Context;

import analyzer.Analyzer;
import core.SdkCore;
import env.AppContext;
import monitor.Monitor;

/**
 * Static entry points of the SDK.
 */
public class Sdk {

    /**
     * As a compile-time constant, this string is inlined into code compiled against it. Such
     * callers keep the old value until they are rebuilt, while getVersionName always reads the
     * current one.
     */
    public static final String VERSION = "3.4.3";

    /**
     * Initializes the SDK.
     *
     * @param context the context
     * @param appId   the application identifier
     * @param appKey  the application access key
     */
    public static void init(Context context, String appId, String appKey) {
        // Initialization goes to AppContext, while isInitialized reads from SdkCore. The two are
        // separate classes.
        AppContext.init(context, appId, appKey);
    }

    /**
     * Configures logging verbosity level.
     *
     * @param logLevel the logging level
     */
    public static void setLogLevel(int logLevel) {
        SdkCore.setLogLevel(logLevel);
    }

    /**
     * Controls whether logging is enabled.
     *
     * @param enable true to enable logging, false to disable
     */
    public static void setLogEnabled(boolean enable) {
        SdkCore.setLogEnabled(enable);
    }

    /**
     * Sets the channel identifier.
     *
     * @param channel the channel identifier string
     */
    public static void setChannel(String channel) {
        SdkCore.setChannel(channel);
    }

    /**
     * Sets the default activity class.
     *
     * @param config the default activity class
     */
    public static void setDefaultActivity(Class<? extends BaseSdkConfig> config) {
        // Only subclasses of BaseSdkConfig are accepted; the bound is enforced at compile time.
        SdkCore.setDefaultActivity(config);
    }

    /**
     * Clears the SDK state.
     */
    public static void clear() {
        SdkCore.clear();
    }

    /**
     * Retrieves the currently active activity.
     *
     * @return the current activity
     */
    public static Activity getCurrentActivity() {
        return SdkCore.getCurrentActivity();
    }

    /**
     * Gets the SDK version name.
     *
     * @return the version string
     */
    public static String getVersionName() {
        return VERSION;
    }

    /**
     * Configures offline mode operation.
     *
     * @param isOfflineMode true to enable offline mode,
     *                      false to enable online mode
     */
    public static void setOfflineMode(boolean isOfflineMode) {
        SdkCore.setOfflineMode(isOfflineMode);
    }

    /**
     * Enables or disables privacy mode.
     *
     * @param enable true to enable privacy mode,
     *               false to disable privacy mode
     */
    public static void setPrivacyMode(boolean enable) {
        // The second argument is always null through this entry point.
        AppContext.setPrivacyMode(enable, null);
    }

    /**
     * Retrieves the configured application identifier.
     *
     * @return the application ID
     */
    public static String getAppId() {
        return AppContext.getAppId();
    }

    /**
     * Shuts the SDK down.
     */
    public static void shutdown() {
        SdkCore.shutdown();
    }

    /**
     * Gets the application context.
     *
     * @return the application context
     */
    public static Context getContext() {
        return AppContext.getContext();
    }

    /**
     * Checks if the SDK has been initialized.
     *
     * @return true if initialized, false otherwise
     */
    public static boolean isInitialized() {
        return SdkCore.isInitialized();
    }

    /**
     * Creates an analyzer instance.
     *
     * @return a new Analyzer instance
     */
    public static Analyzer createAnalyzer() {
        // A fresh instance is returned on each call.
        return new Analyzer();
    }

    /**
     * Creates a monitor instance.
     *
     * @return a new Monitor instance
     */
    public static Monitor createMonitor() {
        // A fresh instance is returned on each call.
        return new Monitor();
    }
}
