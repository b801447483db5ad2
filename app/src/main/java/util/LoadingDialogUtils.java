package util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One loading dialog at a time, shown over the activity on top of the stack.
 */
public class LoadingDialogUtils {
    private static ProgressDialog sDialog;

    public static void show() {
        dismiss();
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        sDialog = new ProgressDialog(activity);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void dismiss() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }

    public static void destroy() {
        dismiss();
    }
}
