package app.engine;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import callback.CompressCallback;

/**
 * Compresses the given source URIs and reports the outcome through the callback.
 */
public interface CompressFileEngine {

    /**
     * 压缩信息回调
     *
     * @param context  上下文
     * @param source   源的 uri
     * @param call     压缩结果回调
     */
    void onStartCompress(Context context, ArrayList<Uri> source, CompressCallback call);

}
