/*
 * Declares ten getters, one per pluggable engine or provider, so a single object can hand the SDK
 * its file, image, filter, loading, compression, query, crop, preview, data and video-player
 * implementations.
 */
package app.engine;

import callback.DataProvider;
import callback.MediaFilterEngine;
import entity.LocalMedia;
import file.FileEngine;

/**
 * 功能模块：全局资源引擎
 */
public interface EngineProvider {

    FileEngine getFileEngine();

    ImageEngine getImageEngine();

    MediaFilterEngine getMediaFilterEngine();

    MediaLoaderEngine getLoaderEngine();

    CompressFileEngine getCompressEngine();

    MediaQueryEngine getQueryEngine();

    CropEngine getCropEngine();

    PreviewHelperEngine getPreviewEngine();

    DataProvider<LocalMedia> getDataProvider();

    VideoPlayerEngine getVideoPlayerEngine();

}
