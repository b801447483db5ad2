/*
 * Top bar of the player, holding a back arrow, a title, a share button and a settings panel for
 * playback speed and scale type. attach supplies the ControlWrapper and setVideoView the
 * VideoView; the radio-group listeners call the VideoView directly, while back, fullscreen and
 * lock handling go through the wrapper. The outer frame starts GONE, and play-state, player-state
 * and lock events decide whether it is shown; onVisibilityChanged only toggles the inner title
 * row. In fullscreen the back arrow leaves fullscreen instead of closing the Activity. Cutout
 * padding keeps the title row clear of the cutout side.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalsarix.jszgz.R;

import listener.ShareListener;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class CustomTitleView extends FrameLayout implements IControlComponent {
    /**
     * Remembered so that leaving fullscreen can hide the arrow again, since fullscreen always
     * shows it.
     */
    public boolean backVisible = true;
    public ControlWrapper controlWrapper;

    public LinearLayout titleContainer;
    public LinearLayout videoSettingContainer;
    public ImageView settingImage;
    public ImageView shareImage;
    public ImageView backImage;
    public TextView titleText;
    public RadioGroup speedGroup;
    public RadioButton ratioOneButton;
    public RadioButton ratioTwoButton;
    public RadioButton ratioThreeButton;
    public RadioGroup screenRatioGroup;
    public VideoView videoView;

    /**
     * The three constructors differ only in the super call: each starts GONE, inflates the layout,
     * looks up the children and installs listeners, and setupListeners needs every lookup done
     * first.
     */
    public CustomTitleView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_title, this, true);

        titleContainer = findViewById(R.id.title_container);
        videoSettingContainer = findViewById(R.id.ll_video_setting);
        settingImage = findViewById(R.id.img_setting);
        shareImage = findViewById(R.id.img_share);
        backImage = findViewById(R.id.img_back);
        titleText = findViewById(R.id.tv_title);
        speedGroup = findViewById(R.id.rg_spped);
        ratioOneButton = findViewById(R.id.rb_screen_ratio_one);
        ratioTwoButton = findViewById(R.id.rb_screen_ratio_two);
        ratioThreeButton = findViewById(R.id.rb_screen_ratio_three);
        screenRatioGroup = findViewById(R.id.rg_screen_ratio);
        setupListeners();
    }

    public CustomTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_title, this, true);

        titleContainer = findViewById(R.id.title_container);
        videoSettingContainer = findViewById(R.id.ll_video_setting);
        settingImage = findViewById(R.id.img_setting);
        shareImage = findViewById(R.id.img_share);
        backImage = findViewById(R.id.img_back);
        titleText = findViewById(R.id.tv_title);
        speedGroup = findViewById(R.id.rg_spped);
        ratioOneButton = findViewById(R.id.rb_screen_ratio_one);
        ratioTwoButton = findViewById(R.id.rb_screen_ratio_two);
        ratioThreeButton = findViewById(R.id.rb_screen_ratio_three);
        screenRatioGroup = findViewById(R.id.rg_screen_ratio);
        setupListeners();
    }

    public CustomTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_title, this, true);

        titleContainer = findViewById(R.id.title_container);
        videoSettingContainer = findViewById(R.id.ll_video_setting);
        settingImage = findViewById(R.id.img_setting);
        shareImage = findViewById(R.id.img_share);
        backImage = findViewById(R.id.img_back);
        titleText = findViewById(R.id.tv_title);
        speedGroup = findViewById(R.id.rg_spped);
        ratioOneButton = findViewById(R.id.rb_screen_ratio_one);
        ratioTwoButton = findViewById(R.id.rb_screen_ratio_two);
        ratioThreeButton = findViewById(R.id.rb_screen_ratio_three);
        screenRatioGroup = findViewById(R.id.rg_screen_ratio);
        setupListeners();
    }

    public final void setupListeners() {
        // The settings panel opens from the gear image and closes when the panel itself is tapped.
        settingImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                videoSettingContainer.setVisibility(VISIBLE);
            }
        });
        videoSettingContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                videoSettingContainer.setVisibility(GONE);

            }
        });
        speedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each of the five speed buttons maps to a fixed rate: 0.5x for the first, 1.0x
                // for the third and 1.5x for the fifth. Any other id leaves the speed unchanged.
                if (checkedId == R.id.rb_spped_one) {
                    videoView.setSpeed(0.5f);
                } else if (checkedId == R.id.rb_spped_two) {
                    videoView.setSpeed(0.75f);
                } else if (checkedId == R.id.rb_spped_three) {
                    videoView.setSpeed(1.0f);
                } else if (checkedId == R.id.rb_spped_four) {
                    videoView.setSpeed(1.25f);
                } else if (checkedId == R.id.rb_spped_five) {
                    videoView.setSpeed(1.5f);
                }
            }
        });

        screenRatioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button one keeps the default scaling, two fills the parent and three shows the
                // original size. setVideoScaleType checks these buttons, which can fire this
                // listener as well.
                if (checkedId == R.id.rb_screen_ratio_one) {
                    videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                } else if (checkedId == R.id.rb_screen_ratio_two) {
                    videoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
                } else if (checkedId == R.id.rb_screen_ratio_three) {
                    videoView.setScreenScaleType(VideoView.SCREEN_SCALE_ORIGINAL);
                }
            }
        });
        backImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                // Without a hosting Activity the tap does nothing. In fullscreen the orientation
                // is forced to portrait and fullscreen is stopped, so the first tap leaves
                // fullscreen and only a tap outside fullscreen finishes the Activity.
                if (activity == null) return;
                if (controlWrapper.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    controlWrapper.stopFullScreen();
                } else {
                    activity.finish();
                }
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
        // The frame itself is always made visible here and only the title row follows isVisible,
        // so hiding the controller leaves the frame shown with its title row gone.
        setVisibility(VISIBLE);
        setTitleVisibility(isVisible, anim);
    }

    public final void setTitleVisibility(boolean isVisible, Animation anim) {
        if (isVisible) {
            titleContainer.setVisibility(VISIBLE);
            if (anim != null) {
                // setAnimation attaches the animation rather than starting it at once, and the
                // same animation object is used for both showing and hiding.
                titleContainer.setAnimation(anim);
            }
        } else {
            titleContainer.setVisibility(GONE);
            if (anim != null) {
                titleContainer.setAnimation(anim);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Only non-playing states are handled; playing, paused and buffering leave visibility to
        // the lock and player-state callbacks.
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            // Although it comes first, default handles every state except fullscreen, normal and
            // tiny alike: the arrow is hidden only if setBackVisible(false) was called, and the
            // title loses its selected state.
            default:
                if (!backVisible) {
                    backImage.setVisibility(GONE);
                }
                titleText.setSelected(false);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                // Entering fullscreen shows the frame only while the controls are showing and
                // unlocked, so a locked or hidden controller is not revealed. The arrow is always
                // shown so fullscreen can be left.
                if (controlWrapper.isShowing() && !controlWrapper.isLocked()) {
                    setVisibility(VISIBLE);
                }
                backImage.setVisibility(VISIBLE);
                titleText.setSelected(true);
                break;
        }

        // With a cutout height of 80 px, landscape puts 80 on the left of the title row, reverse
        // landscape puts 80 on the right, and portrait clears it. Other orientations keep the old
        // padding.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && controlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                titleContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                titleContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                titleContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Lock state governs the whole frame, not just the title row, and applies no animation.
        if (isLocked) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * 是否显示返回箭头
     */
    public void setBackVisible(boolean isShow) {
        backVisible = isShow;
        backImage.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Must run before any speed or scale choice and before setVideoScaleType, since all of them
     * call the VideoView without a null check.
     */
    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Applies the scale type and checks a radio button so the settings panel reflects the choice.
     * videoView must already be set. The centre case checks its button first, because that
     * button's listener sets the original scale type.
     */
    public void setVideoScaleType(VideoScanTypeEnum scaletype) {
        // In the adapt and match cases the scale is applied first. If setChecked then changes the
        // checked button, the ratio-group listener applies the same scale again; a button that is
        // already checked fires nothing.
        switch (scaletype) {
            case SCALE_ADAPT:
                videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                ratioOneButton.setChecked(true);
                break;
            case SCALE_MATCH:
                videoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
                ratioTwoButton.setChecked(true);
                break;
            case SCALE_CENTER:
                ratioThreeButton.setChecked(true);
                videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                break;
        }
    }


    /**
     * 设置分享事件
     */
    public void setVideoShareListener(ShareListener listener) {
        // The share button appears only once a listener is set. A second call replaces the earlier
        // handler, and the listener runs on each tap.
        shareImage.setVisibility(VISIBLE);
        shareImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShare();
            }
        });
    }

}
