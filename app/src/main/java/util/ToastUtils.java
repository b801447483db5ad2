package util;

import android.widget.Toast;

import com.dalsarix.jszgz.base.BaseApplication;

/**
 * Short toasts shown with the application context, so callers need no Context of their own.
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
