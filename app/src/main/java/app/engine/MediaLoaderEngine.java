package app.engine;

import android.content.Context;

import callback.AlbumsCallback;
import callback.AlbumsFilterCallback;
import callback.OnQueryDataResultListener;
import entity.LocalAlbum;
import entity.LocalMedia;

/**
 * Legacy engine for loading albums and paged media.
 */
@Deprecated
public interface MediaLoaderEngine {

    /**
     * Load one page of media of an album
     *
     * @param context      ctx
     * @param albumId      album bucket id
     * @param pageSize     pageSize
     * @param page         page
     * @param call         call
     */
    void loadByPageMedia(Context context,
                         long albumId,
                         int pageSize,
                         int page,
                         OnQueryDataResultListener<LocalMedia> call);

    /**
     * Load one page of media of an album
     *
     * @param context      ctx
     * @param albumId      album bucket id
     * @param pageSize     pageSize
     * @param page         page
     * @param pagingCount  pagingCount
     * @param call         call
     */
    void loadPageMediaData(Context context,
                           long albumId,
                           int pageSize,
                           int page,
                           int pagingCount,
                           OnQueryDataResultListener<LocalMedia> call);

    /**
     * Load local album list
     *
     * @param context      ctx
     * @param call         call
     */
    void loadAllAlbum(Context context, AlbumsCallback<LocalAlbum> call);

    /**
     * Load local album list through the filter callback
     *
     * @param context      ctx
     * @param call         call
     */
    void loadFilteredAlbum(Context context, AlbumsFilterCallback<LocalAlbum> call);

}
