/*
 * Builder-style video controller. setTitle and setLive only store values, and build() reads them
 * once to create the cover, title and live control views and add them. Call the setters before
 * build(); a later title change needs updateTitle.
 */
package com.taltevan.dk_video;

import android.content.Context;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 播放控制器：封面、标题栏（倍速、画面比例）、底部控制栏
 */
public class HaoOuBaVideoController extends StandardVideoController {
    private final VideoView videoView;
    private String title;
    private boolean live;
    /**
     * Null until build() runs, so calling updateTitle before build throws a NullPointerException.
     */
    private CustomTitleView titleView;

    public HaoOuBaVideoController(Context context, VideoView videoView) {
        super(context);
        this.videoView = videoView;
    }

    public HaoOuBaVideoController setTitle(String title) {
        this.title = title;
        return this;
    }

    public HaoOuBaVideoController setLive(boolean live) {
        this.live = live;
        return this;
    }

    public HaoOuBaVideoController build() {
        CustomPrepareView prepareView = new CustomPrepareView(getContext());
        prepareView.setupRootClickListener();
        titleView = new CustomTitleView(getContext());
        titleView.setVideoView(videoView);
        titleView.setTitle(title);
        addControlComponent(prepareView, titleView, new CustomLiveControlView(getContext()));
        // Example: setLive(true) turns this into setCanChangePosition(false), while the default
        // false leaves position changes allowed.
        setCanChangePosition(!live);
        return this;
    }

    public void updateTitle(String title) {
        this.title = title;
        titleView.setTitle(title);
    }
}
