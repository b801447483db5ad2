package login.onekey;

import app.prefs.PrefsStore;
import common.AppContext;

public abstract class AuthBaseTask extends AuthBuilder {
    public boolean disableCtcc;
    public boolean disableCucc;
    public boolean disableCmcc;
    public PrefsStore preferences;

    public AuthBaseTask() {
        preferences = new PrefsStore(AppContext.getContext());
        // The versioned store is opened once per task instance, before any flags are read.
        preferences.openVersioned("YJYZ_SP", 1);
    }

    /**
     * Called at the start of each execute to refresh the per-operator disable flags.
     */
    public void loadDisableFlags() {
        disableCtcc = preferences.hasBoolean("disable_ctcc");
        disableCucc = preferences.hasBoolean("disable_cucc");
        disableCmcc = preferences.hasBoolean("disable_cmcc");
    }
}
