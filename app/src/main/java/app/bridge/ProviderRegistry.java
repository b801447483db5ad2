package app.bridge;

import android.content.Context;

public class ProviderRegistry {

    /**
     * Created eagerly at class load. The field is public and not final, so it can be replaced from
     * outside.
     */
    public static ProviderRegistry instance = new ProviderRegistry();
    public volatile SystemInfoProvider defaultProvider;
    public volatile SystemInfoProvider provider;
    public volatile Context appContext;

    /**
     * Get the shared registry, keeping the application context of the first non-null context
     */
    public static ProviderRegistry getInstance(Context context) {
        // Only the first non-null context is kept, and later contexts are ignored. The application
        // context is stored so that no Activity is held.
        if (instance.appContext == null && context != null) {
            instance.appContext = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * Get the built-in provider, creating it on first use
     */
    public SystemInfoProvider getDefaultProvider() {
        if (defaultProvider == null) {
            // The context passed here is null if getInstance was never given a non-null context.
            defaultProvider = new AndroidDeviceInfo(appContext);
        }
        return defaultProvider;
    }

    /**
     * Get the custom provider, or the built-in one when none is set
     */
    public SystemInfoProvider getProvider() {
        SystemInfoProvider current = provider;
        if (current == null) {
            return getDefaultProvider();
        }
        return current;
    }

    /**
     * Set custom SystemInfoProvider
     */
    public void setProvider(SystemInfoProvider customProvider) {
        // Passing null makes getProvider fall back to the built-in provider again.
        this.provider = customProvider;
    }
}
