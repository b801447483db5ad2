/*
 * Drives a MediaPlayerView's MediaPlayer for video preview and relays player events to registered
 * OnPlayerListener callbacks. initPlayer must run first to install the prepared, completion and
 * error hooks. loadVideo then sets surface ordering and looping and starts loading the path.
 * Start, pause and isPlaying skip a null player, while stop and release both release the view.
 */
package app.engine;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.luck.picture.lib.interfaces.OnPlayerListener;
import com.luck.picture.lib.widget.MediaPlayerView;

import basic.ConfigProvider;
import basic.MediaUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import entity.LocalMedia;

/**
 * @describe：Default video player engine backed by MediaPlayerView
 */
public class MediaPlayerEngine implements VideoPlayerEngine<MediaPlayerView> {

    /**
     * A copy-on-write list lets the player callbacks iterate over a snapshot, so a listener can
     * add or remove listeners during notification without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<OnPlayerListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public View createPlayerView(Context context) {
        return new MediaPlayerView(context);
    }

    @Override
    public void initPlayer(MediaPlayerView videoPlayer) {
        MediaPlayer mediaPlayer = videoPlayer.initMediaPlayer();
        // Playback starts as soon as preparation finishes, so loading a video is enough to make it
        // play. Listeners hear onPlayerReady() only after start() has been called.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                for (OnPlayerListener listener : listeners) {
                    listener.onPlayerReady();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // reset() returns the player to its idle state, so replaying needs another
                // loadVideo; listeners run before clearCanvas().
                mp.reset();
                for (OnPlayerListener listener : listeners) {
                    listener.onPlayerEnd();
                }
                videoPlayer.clearCanvas();
            }
        });
        // Returning false means MediaPlayer also invokes the completion listener. An error
        // therefore notifies onPlayerError(), then onPlayerEnd(), then runs the reset path.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                for (OnPlayerListener listener : listeners) {
                    listener.onPlayerError();
                }
                return false;
            }
        });
    }

    @Override
    public void loadVideo(MediaPlayerView videoPlayer, LocalMedia media) {
        String path = media.getPath();
        MediaPlayer mediaPlayer = videoPlayer.getMediaPlayer();
        // The surface goes on top of the window only when MediaUtils.isUrl reports a URL path.
        videoPlayer.getSurfaceView().setZOrderOnTop(MediaUtils.isUrl(path));
        // Looping is read from the shared config on each load, so a config change affects the next
        // video loaded, not one already playing.
        boolean isPlayerLoop = ConfigProvider.getInstance().getConfig().isLoopVideo;
        mediaPlayer.setLooping(isPlayerLoop);
        videoPlayer.start(path);
    }

    @Override
    public void startPlayer(MediaPlayerView videoPlayer) {
        MediaPlayer mediaPlayer = videoPlayer.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pausePlayer(MediaPlayerView videoPlayer) {
        MediaPlayer mediaPlayer = videoPlayer.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void stopPlayer(MediaPlayerView videoPlayer) {
        // Stopping releases the view, the same call releasePlayer makes, rather than pausing it.
        videoPlayer.release();
    }

    @Override
    public boolean isPlaying(MediaPlayerView videoPlayer) {
        MediaPlayer mediaPlayer = videoPlayer.getMediaPlayer();
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void addListener(OnPlayerListener listener) {
        // Registering the same listener twice keeps one entry, so it is notified once per event.
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(OnPlayerListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }

    @Override
    public void releasePlayer(MediaPlayerView videoPlayer) {
        videoPlayer.release();
    }
}
