/*
 * Overlay that covers the player before playback runs. While idle it shows a thumbnail with a
 * start button, while preparing a loading spinner, and when a start is aborted a mobile-network
 * warning with a continue button. The player hands over its ControlWrapper through attach and then
 * drives the overlay through onPlayStateChanged; once playback is running, paused, buffering,
 * completed or failed, the overlay is hidden. The continue, back and optional root click handlers
 * act through the wrapper or the hosting Activity. backVisible links setBackVisible to whether the
 * idle state shows the thumbnail.
 */
package com.taltevan.dk_video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.dalsarix.jszgz.R;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class CustomPrepareView extends FrameLayout implements IControlComponent {
    public ImageView thumbImage;
    public ImageView startPlayImage;
    public ImageView backImage;
    public ProgressBar loadingProgress;
    public FrameLayout netWarningLayout;

    public ControlWrapper controlWrapper;

    /**
     * Set to true by every constructor. Besides the back arrow, it also decides whether STATE_IDLE
     * shows the thumbnail.
     */
    public boolean backVisible;

    /**
     * Each constructor inflates the layout into this frame, looks up the child views and only then
     * wires listeners, because setupClickListeners reads backImage.
     */
    public CustomPrepareView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_prepare, this, true);

        thumbImage = findViewById(R.id.thumb);
        backImage = findViewById(R.id.img_back);
        startPlayImage = findViewById(R.id.start_play);
        loadingProgress = findViewById(R.id.loading);
        netWarningLayout = findViewById(R.id.net_warning_layout);

        setupClickListeners();
        backVisible = true;
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_prepare, this, true);

        thumbImage = findViewById(R.id.thumb);
        backImage = findViewById(R.id.img_back);
        startPlayImage = findViewById(R.id.start_play);
        loadingProgress = findViewById(R.id.loading);
        netWarningLayout = findViewById(R.id.net_warning_layout);

        setupClickListeners();
        backVisible = true;
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_prepare, this, true);

        thumbImage = findViewById(R.id.thumb);
        backImage = findViewById(R.id.img_back);
        startPlayImage = findViewById(R.id.start_play);
        loadingProgress = findViewById(R.id.loading);
        netWarningLayout = findViewById(R.id.net_warning_layout);

        setupClickListeners();
        backVisible = true;
    }

    public final void setupClickListeners() {
        View btnGoOn = findViewById(R.id.status_btn);
        btnGoOn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The warning is hidden and the mobile-network flag is set on the manager before
                // start, so the flag is already in place when start runs. controlWrapper must be
                // attached by then.
                netWarningLayout.setVisibility(View.GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                controlWrapper.start();
            }
        });

        backImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Not called from the constructors: a caller opts in to make a tap anywhere on the overlay
     * start playback. It needs attach to have run, since the handler calls the wrapper.
     */
    public void setupRootClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlWrapper.start();
            }
        });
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

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // STATE_PREPARED has no case, so the overlay keeps its preparing look, with the spinner
        // visible, until a later state such as playing hides it.
        switch (playState) {
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(GONE);
                break;
            // Idle resets the overlay to its first look but does not restore the back arrow. Once
            // a preparing pass has hidden the arrow, it stays GONE until setBackVisible is called
            // again. The thumbnail is shown only when backVisible is true.
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                bringToFront();
                loadingProgress.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                startPlayImage.setVisibility(VISIBLE);
                if (backVisible) {
                    thumbImage.setVisibility(VISIBLE);
                }
                break;
            case VideoView.STATE_PREPARING:
                // bringToFront lifts the overlay above its siblings in the parent before the
                // spinner shows.
                bringToFront();
                setVisibility(VISIBLE);
                startPlayImage.setVisibility(GONE);
                backImage.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                loadingProgress.setVisibility(VISIBLE);
                break;
            // The warning is raised over the thumbnail and start button while the other children
            // keep their state; the continue button wired in setupClickListeners clears it.
            case VideoView.STATE_START_ABORT:
                //显示移动网络提示
                setVisibility(VISIBLE);
                netWarningLayout.setVisibility(VISIBLE);
                netWarningLayout.bringToFront();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    /**
     * Updates the flag and the arrow together, and the flag also governs the thumbnail on the next
     * idle state.
     */
    public void setBackVisible(boolean isShow) {
        backVisible = isShow;
        backImage.setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}
