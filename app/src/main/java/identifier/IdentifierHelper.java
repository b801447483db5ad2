/*
 * Static helpers that look up an IdentifierClient for the given Context on every call and return
 * that client's matching result unchanged, so callers need no client reference of their own.
 */
package identifier;

import android.content.Context;

public class IdentifierHelper {

    public static String getStringByKey(Context context, String key) {
        return IdentifierClient.getInstance(context).getStringByKey(key);
    }

    public static boolean isSupported(Context context) {
        return IdentifierClient.getInstance(context).isSupported();
    }

    public static String getDeviceId(Context context) {
        return IdentifierClient.getInstance(context).getDeviceId();
    }

    /**
     * What fallback value comes back is decided inside IdentifierClient.
     */
    public static String getStringByKeyOrDefault(Context context, String key) {
        return IdentifierClient.getInstance(context).getStringByKeyOrDefault(key);
    }

    public static String getOaid(Context context) {
        return IdentifierClient.getInstance(context).getOaid();
    }
}
