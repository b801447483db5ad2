/*
 * Plays a course's videos from a list and reports watched time to the server. initData reads the
 * course id from the intent, sets up the list and fetches the videos for that course and the
 * current user; on success the list is shown and the first video starts. Tapping an item,
 * finishing a video or leaving the screen each sends a study record for the video that is selected
 * in the adapter at that moment. The player controller is built on the first play and reused for
 * every later video.
 */
package com.dalsarix.jszgz.ui.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltevan.common.BaseActivity;
import com.taltevan.dk_video.HaoOuBaVideoController;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseVideoBean;
import com.dalsarix.jszgz.ui.adapter.MyCourseVideoAdapter;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class MineCourseVideoAct extends BaseActivity {

    @BindView(R.id.videoView)
    VideoView videoPlayer;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_finish)
    ImageView imgFinish;

    private MyCourseVideoAdapter mAdapter;
    private HaoOuBaVideoController mController;
    /**
     * Millisecond positions: mLastStartTime is where playback stood when the current video was
     * prepared, mVideoTime is that video's duration, and mLastEndTime is the end position of the
     * latest report.
     */
    private long mLastStartTime, mLastEndTime, mVideoTime;
    /**
     * Course id from the intent extra "id"; it is sent with every list request, including reloads.
     */
    private String itemId;
    private List<CourseVideoBean> mVideoList;

    @Override
    public int getResViewId() {
        return R.layout.mine_course_video_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        itemId = getIntent().getStringExtra("id");
        tvTitle.setText("课程学习");

        imgFinish.setOnClickListener(v ->
                finish());

        setLoadSirView(llLoading);
        initRv();
        getCourseVideoList();
    }

    @Override
    public void onReload() {
        super.onReload();
        getCourseVideoList();
    }

    /**
     * Results are handled on the main thread. A failure shows the server message and the error
     * state, an empty list shows the empty state and plays nothing, and otherwise the list fills
     * the adapter before the first video starts.
     */
    private void getCourseVideoList() {
        addSubscribe(
                HttpManager.getCourseApi().getCourseVideoList(itemId, MMKVUtils.getInstance().getUserId())
                        .compose(IoSchedulers.retry(200))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ApiCallback<List<CourseVideoBean>>() {
                                @Override
                                public void onFail(String message, int code, boolean isNetError) {
                                    showToast(message);
                                    showErrorView();
                                }

                                @Override
                                public void onSuccess(@NonNull List<CourseVideoBean> list) {
                                    mVideoList = list;
                                    if (StringUtils.isEmpty(mVideoList)) {
                                        showEmptyView();
                                        return;
                                    }
                                    mAdapter.submitList(mVideoList);
                                    showSuccess();
                                    playFirstVideo();
                                }
                            })
        );
    }

    private void initRv() {
        rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyCourseVideoAdapter();
        // Time is reported before the selection moves, because uploadStudyLoading takes the video
        // id from the adapter's current selection; in the other order the watched time would be
        // credited to the tapped video.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            uploadStudyLoading(videoPlayer.getCurrentPosition());
            mAdapter.setSelectPositionAndNotify(position);
            startPlay(mAdapter.getItem(position));
        });
        rvVideo.setAdapter(mAdapter);
    }

    /**
     * Starts the first video, then installs the listener that drives the rest of the session:
     * completion reports the full duration and advances, and prepare records the positions that
     * later reports use.
     */
    private void playFirstVideo(){
        if (StringUtils.isEmpty(mVideoList)) return;

        startPlay(mVideoList.get(0));

        videoPlayer.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {}

            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    uploadStudyLoading(mVideoTime);
                    // A null item at the next position stops auto-advance, so the last video
                    // simply ends.
                    if (mAdapter.getItem(mAdapter.getSelectPosition() + 1) != null){
                        startPlay(mAdapter.getItem(mAdapter.getSelectPosition() + 1));
                        mAdapter.setSelectPositionAndNotify(mAdapter.getSelectPosition() + 1);
                    }
                } else if (playState == VideoView.STATE_PREPARED) {
                    // Recorded on every prepare, so a report's start is where the current video
                    // began, e.g. 25000 ms when it resumed from a saved 30 s.
                    mLastStartTime = videoPlayer.getCurrentPosition();
                    mVideoTime = videoPlayer.getDuration();
                }
            }
        });
    }

    /**
     * The first call builds the controller with the video's title and attaches it to the player;
     * later calls release the current playback and only retitle the controller.
     */
    private void startPlay(CourseVideoBean bean) {

        if (mController == null) {
            mController = new HaoOuBaVideoController(mContext, videoPlayer);
            mController
                    .setTitle(bean.getTitle())
                    .setLive(false)
                    .build();
            videoPlayer.setVideoController(mController);
        } else {
            videoPlayer.release();
            mController.updateTitle(bean.getTitle());
        }

        videoPlayer.setUrl(bean.getVideo_url());

        // watchTime holds whole seconds and must parse as a long. Only values above 6 move the
        // start: 30 becomes 30*1000-5000 = 25000 ms, while 6 or less plays from zero.
        if (!StringUtils.isEmpty(bean.getWatchTime())){
            long startTime = Long.parseLong(bean.getWatchTime());
            // 从上次观看位置前5秒开始播放
            if (startTime > 6){
                videoPlayer.skipPositionWhenPlay((int) ((startTime * 1000) - 5000));
            }
        }
        videoPlayer.start();
    }

    /**
     * The end position is stored first, and an end of 0 sends nothing. Positions are cut to whole
     * seconds, e.g. start 12000 ms and end 95400 ms give startTime 12, endTime 95 and duration 83.
     * Only failures are surfaced, as a toast.
     */
    private void uploadStudyLoading(long endTime){
        mLastEndTime = endTime;
        if (mLastEndTime == 0) return;

        int startTime = mLastStartTime == 0 ? 0 : Math.round(mLastStartTime / 1000);
        int endTimeS = Math.round(mLastEndTime / 1000);

        Map<String, String> map = new HashMap<>();
        map.put("uid", MMKVUtils.getInstance().getUserId());
        map.put("videoId", mAdapter.getItem(mAdapter.getSelectPosition()).getId());
        map.put("startTime", String.valueOf(startTime));
        map.put("endTime", String.valueOf(endTimeS));
        map.put("duration", String.valueOf(endTimeS - startTime));
        addSubscribe(
                HttpManager.getPersonalApi().uploadStudyLoading(map)
                        .compose(IoSchedulers.retry(200))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ApiCallback<String>() {
                            @Override
                            public void onFail(String message, int code, boolean isNetError) {
                                showToast(message);

                            }

                            @Override
                            public void onSuccess(@NonNull String data) {

                            }
                        })
        );
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity closes only when the player does not
        // consume it.
        if (!videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("时间", "退出页面上传学时↓");
        // mController is set only after a video has started, so nothing is reported if the list
        // never loaded. The player is kept, so onResume can play on.
        if (mController != null){
            uploadStudyLoading(videoPlayer.getCurrentPosition());
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super unbinds the views.
        videoPlayer.release();
        super.onDestroy();
    }
}
