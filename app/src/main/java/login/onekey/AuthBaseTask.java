/*
 * Base for one-key login tasks: the constructor opens the app's versioned preference store, and
 * loadDisableFlags copies three per-operator disable flags from it into public fields, so a
 * subclass must call it before reading those fields.
 */
package login.onekey;

import app.bridge.PrefsKeys;
import app.prefs.PrefsStore;
import common.AppContext;

public abstract class AuthBaseTask extends AuthBuilder {
    public boolean disableCtcc;
    public boolean disableCucc;
    public boolean disableCmcc;
    public PrefsStore preferences;

    public AuthBaseTask() {
        preferences = new PrefsStore(AppContext.getContext());
        preferences.openVersioned(PrefsKeys.PREFS_NAME, PrefsKeys.PREFS_VERSION);
    }

    public void loadDisableFlags() {
        disableCtcc = preferences.hasBoolean(PrefsKeys.CTCC_DISABLE_KEY);
        disableCucc = preferences.hasBoolean(PrefsKeys.CUCC_DISABLE_KEY);
        disableCmcc = preferences.hasBoolean(PrefsKeys.CMCC_DISABLE_KEY);
    }
}
