package app.bridge;

/**
 * Build constants of the SDK module.
 */
public final class BuildConfig {

    public static final boolean IS_DEBUG = false;

    public static final String FLAVOR = "";

    public static final String BUILD_TYPE = "release";

    public static final int INVALID_ID = -1;

    public static final String EMPTY_TEXT = "";

    @Deprecated
    public static final String LEGACY_PROXY_HOST = "com.out.proxy.yjyz";

    public static final String PROXY_HOST = "com.out.proxy.yjyz";
}
