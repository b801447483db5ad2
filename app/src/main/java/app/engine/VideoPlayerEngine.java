package app.engine;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.interfaces.OnPlayerListener;
import entity.LocalMedia;

/**
 * @describe：An interface external to the video player
 */
public interface VideoPlayerEngine<T> {

    /**
     * Create a video player and return to the video player,
     * at which point the SDK will add it to the preview page
     * 创建视频播放器，并在播放器增加到预览界面后做一些优化操作
     *
     * @param context context
     */
    View createPlayerView(Context context);

    /**
     * initVideo
     * 初始化视频播放器
     *
     * @param videoPlayer player view
     */
    void initPlayer(T videoPlayer);

    /**
     * Load video resources
     * 加载装载视频资源
     *
     * @param videoPlayer player View
     * @param media       media to play
     */
    void loadVideo(T videoPlayer, LocalMedia media);

    /**
     * start player
     * 播放视频
     *
     * @param videoPlayer player View
     */
    void startPlayer(T videoPlayer);

    /**
     * pause player
     * 暂停播放视频
     *
     * @param videoPlayer player View
     */
    void pausePlayer(T videoPlayer);

    /**
     * stop player
     * 停止播放视频
     *
     * @param videoPlayer player View
     */
    void stopPlayer(T videoPlayer);

    /**
     * Is the video currently playing
     * 视频当前是否正在播放
     *
     * @param videoPlayer player View
     */
    boolean isPlaying(T videoPlayer);


    /**
     * Add a view status callback
     * 添加视图状态回调
     *
     * @param listener callback to add
     */
    void addListener(OnPlayerListener listener);


    /**
     * Remove a view status callback; passing null removes all callbacks
     * 移除视图状态回调，传null时清空全部回调
     *
     * @param listener callback to remove, or null
     */
    void removeListener(OnPlayerListener listener);


    /**
     * release
     * 释放
     *
     * @param videoPlayer player View
     */
    void releasePlayer(T videoPlayer);
}
