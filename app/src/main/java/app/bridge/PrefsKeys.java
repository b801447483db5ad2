package app.bridge;

/**
 * Preferences name and keys used by the SDK.
 */
public class PrefsKeys {

    /** Preferences file name */
    public static final String PREFS_NAME = "YJYZ_SP";

    /**
     * Version number for the preferences file. Nothing in this class reads it, so changing it
     * alone migrates no stored values.
     */
    public static final int PREFS_VERSION = 1;

    // ==================== Preference Keys ====================

    /** China Mobile disable flag */
    public static final String CMCC_DISABLE_KEY = "disable_cmcc";

    /** China Unicom disable flag */
    public static final String CUCC_DISABLE_KEY = "disable_cucc";

    /** China Telecom disable flag */
    public static final String CTCC_DISABLE_KEY = "disable_ctcc";
}
