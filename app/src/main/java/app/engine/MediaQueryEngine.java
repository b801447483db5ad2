package app.engine;

import android.content.Context;

import java.util.ArrayList;

import callback.QueryCallback;
import entity.LocalMedia;

/**
 * Legacy engine that takes a media list and hands the resulting list back through a callback.
 */
@Deprecated
public interface MediaQueryEngine {

    /**
     * @param context context
     * @param result  media list to process
     * @param call    receives the resulting media list
     */
    void queryMedia(Context context,
                    ArrayList<LocalMedia> result,
                    QueryCallback<ArrayList<LocalMedia>> call);

}
