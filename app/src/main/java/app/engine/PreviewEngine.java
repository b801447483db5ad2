package app.engine;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import entity.LocalMedia;

/**
 * Opens a preview for one item. The hostPosition is documented as that item's position within
 * overloadList.
 */
public interface PreviewEngine {

    /**
     * Open the preview for a media item
     *
     * @param context      host fragment
     * @param mediaData    media to preview
     * @param overloadList media list shown in the preview
     * @param hostPosition position of the media in the list
     */
    void startPreview(Fragment context,
                      LocalMedia mediaData,
                      ArrayList<LocalMedia> overloadList,
                      int hostPosition);

}
