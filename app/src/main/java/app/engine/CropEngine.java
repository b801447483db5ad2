package app.engine;

import android.content.Context;

import callback.CropCallback;
import entity.LocalMedia;

/**
 * Legacy crop engine.
 */
@Deprecated
public interface CropEngine {

    /**
     * Start cropping a media item.
     *
     * @param context        ctx
     * @param isAloneDir     Whether to open a separate sandbox directory
     * @param requestCode    intent requestCode
     * @param dataSource     media to crop
     * @param resultCallback callback
     */
    void startCrop(Context context, boolean isAloneDir, int requestCode, LocalMedia dataSource, CropCallback<LocalMedia> resultCallback);
}
