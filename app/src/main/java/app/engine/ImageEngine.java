package app.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * @describe：Image loading engine supplied by the host app
 */
public interface ImageEngine {

    /**
     * Pause loading task methods
     *
     * @param context ctx
     */
    void pauseRequests(Context context);

    /**
     * Load the thumbnail adapted to the ImageView size of the list
     *
     * @param context   ctx
     * @param url       resource url
     * @param imageView target view
     */
    void loadGridImage(Context context, String url, ImageView imageView);

    /**
     * Setup hook that takes only a context. Nothing in this interface fixes when it runs relative
     * to the load methods, and every loader receives its own context. Implementations should
     * therefore not rely on this having been called first.
     */
    void init(Context context);

    /**
     * Load an image into the ImageView
     *
     * @param context   ctx
     * @param url       resource url
     * @param imageView target view
     */
    void loadImage(Context context, String url, ImageView imageView);

    /**
     * Load an image into the ImageView with the given size
     *
     * @param context   ctx
     * @param imageView target view
     * @param url       resource url
     * @param width     width
     * @param height    height
     */
    void loadImageWithSize(Context context, ImageView imageView, String url, int width, int height);

    /**
     * Load resource file folder cover
     *
     * @param context   ctx
     * @param url       resource url
     * @param imageView target view
     */
    void loadFolderImage(Context context, String url, ImageView imageView);
}
