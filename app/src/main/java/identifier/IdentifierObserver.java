/*
 * Forwards each content change notification to the client's handleChange, with the identifier type
 * and value fixed at construction, or logs an error when the client is null.
 */
package identifier;

import android.database.ContentObserver;
import android.util.Log;

public class IdentifierObserver extends ContentObserver {
    public static final String TAG = "VMS_IDLG_SDK_Observer";
    public IdentifierClient client;
    public int identifierType;
    public String identifierValue;

    public IdentifierObserver(IdentifierClient client, int type, String initialValue) {
        // With a null Handler, onChange runs on the thread that delivers the notification.
        super(null);
        this.client = client;
        this.identifierType = type;
        this.identifierValue = initialValue;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (client != null) {
            client.handleChange(identifierType, identifierValue);
        } else {
            Log.e(TAG, "mIdentifierIdClient is null");
        }
    }
}
