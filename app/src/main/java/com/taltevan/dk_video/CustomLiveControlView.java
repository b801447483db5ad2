/*
 * Control layer for a live-stream player: a bottom bar with play/pause, refresh and fullscreen
 * buttons. The player calls attach first to hand over the ControlWrapper. It then pushes
 * play-state, player-state, lock and visibility events, and this view turns them into its own
 * visibility and the selected state of its buttons. Clicks go back through the same wrapper, so
 * the click handlers and the buffering and cutout branches need attach to have run. The view
 * starts GONE and only appears through onVisibilityChanged.
 */
package com.taltevan.dk_video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dalsarix.jszgz.R;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 直播播放控制器
 */
public class CustomLiveControlView extends FrameLayout implements IControlComponent, View.OnClickListener {

    public ControlWrapper controlWrapper;

    public ImageView playButton;
    public ImageView fullscreenButton;
    public LinearLayout bottomContainer;

    /**
     * The three constructors do the same work: start GONE, inflate the layout into this frame,
     * then wire the three buttons to this view's onClick, so a change to one must be copied to the
     * others.
     */
    public CustomLiveControlView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_live_control, this, true);

        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        // The refresh button is not kept in a field, because its only role is the dispatch in
        // onClick.
        ImageView refresh = findViewById(R.id.iv_refresh);
        refresh.setOnClickListener(this);
    }

    public CustomLiveControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_live_control, this, true);

        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        ImageView refresh = findViewById(R.id.iv_refresh);
        refresh.setOnClickListener(this);
    }

    public CustomLiveControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_live_control, this, true);

        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        ImageView refresh = findViewById(R.id.iv_refresh);
        refresh.setOnClickListener(this);
    }

    /**
     * 横竖屏切换
     */
    public final void onFullScreenClicked() {
        // The hosting Activity is looked up from this view's context and passed to the wrapper
        // without a null check.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        controlWrapper.toggleFullScreen(activity);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Visibility and the animation change only when the current state differs, so a repeated
        // request neither restarts the animation nor flickers; for example, show while already
        // VISIBLE does nothing at all.
        if (isVisible) {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            if (anim != null) {
                startAnimation(anim);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Every non-playing state hides the bar, while the playing, paused and buffering cases
        // leave visibility alone and only update the play button's selected flag.
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                playButton.setSelected(true);
                break;
            case VideoView.STATE_PAUSED:
                playButton.setSelected(false);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // While buffering, the player may be either playing or paused, so the flag is read
                // from the wrapper instead of being forced either way.
                playButton.setSelected(controlWrapper.isPlaying());

                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                fullscreenButton.setSelected(false);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                fullscreenButton.setSelected(true);
                break;
            case VideoView.PLAYER_TINY_SCREEN:
                break;
        }
        // Cutout padding keeps the bar clear of the cutout side. With a cutout height of 80 px,
        // landscape gives a left padding of 80, reverse landscape a right padding of 80, and
        // portrait clears it. Any other requested orientation, such as unspecified or sensor,
        // keeps the previous padding.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && controlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomContainer.setPadding(0, 0, cutoutHeight, 0);
            }

        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar and unlocking shows it, always without animation;
        // onVisibilityChanged skips the change if the bar is already in that state.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View v) {
        // An if chain works whether or not the R ids are compile-time constants, which a switch
        // would require.
        int id = v.getId();
        if (id == R.id.fullscreen) {
            onFullScreenClicked();
        } else if (id == R.id.iv_play) {
            controlWrapper.togglePlay();
        } else if (id == R.id.iv_refresh) {
            controlWrapper.replay(true);
        }
    }
}
