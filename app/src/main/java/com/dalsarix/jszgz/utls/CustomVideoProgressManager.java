/*
 * Stores video playback positions in the default MMKV store, keyed by video URL, so the player can
 * resume from them; a URL with no saved position reads back as 0.
 */
package com.dalsarix.jszgz.utls;

import com.tencent.mmkv.MMKV;

import xyz.doikki.videoplayer.player.ProgressManager;

public class CustomVideoProgressManager extends ProgressManager {
    @Override
    public long getSavedProgress(String videoUrl) {
        MMKV mmkv=MMKV.defaultMMKV();
        return mmkv.decodeLong(videoUrl,0);
    }

    @Override
    public void saveProgress(String videoUrl, long progress) {
        MMKV mmkv=MMKV.defaultMMKV();
        mmkv.encode(videoUrl,progress);
    }
}
