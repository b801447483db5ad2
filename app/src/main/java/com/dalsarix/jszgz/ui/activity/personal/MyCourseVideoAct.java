/*
 * Plays the videos of one course in order and reports the watched span of each one to the server.
 * initData reads the course id from the "id" extra, sets up the list and fetches the videos. On
 * success it shows them and starts the first. Picking a row, finishing a video or leaving the
 * screen uploads the span of the current video. startPlay then switches the player and resumes
 * near the stored watch time. uploadStudyLoading reads mLastStartTime and the adapter's selected
 * position, so both must still describe the old video when it runs.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StringUtils;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyCourseVideoAct extends BaseActivity {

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

    /**
     * The course id from the intent; it is sent with the user id to fetch the video list.
     */
    private String itemId;
    private List<CourseVideoBean> mVideoList;
    private MyCourseVideoAdapter mAdapter;
    //视频学时
    private long mLastStartTime;
    /**
     * The last end position passed to uploadStudyLoading, in milliseconds.
     */
    private long mLastEndTime;
    /**
     * The duration of the current video in milliseconds, captured at STATE_PREPARED and uploaded
     * as the end point when playback completes.
     */
    private long mVideoTime;

    /**
     * Created by the first startPlay call, so a non-null value means a video has been started.
     */
    private HaoOuBaVideoController mController;

    private void getCourseVideoList() {
        addSubscribe(HttpManager.getCourseApi().getCourseVideoList(itemId, MMKVUtils.getInstance().getUserId())
                .compose(IoSchedulers.applySchedulersDelayed(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<CourseVideoBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<CourseVideoBean> data) {
                        mVideoList = data;
                        // A null or empty list shows the empty view and never starts the player.
                        if (StringUtils.isEmptyList(mVideoList)) {
                            showEmptyView();
                        } else {
                            mAdapter.submitList(mVideoList);
                            showSuccess();
                            // Runs after submitList, so the adapter holds the items that the
                            // completion listener later reads.
                            playFirstVideo();
                        }
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetWork) {
                        showToast(msg);
                        showErrorView();
                    }
                }));
    }

    private void initRv() {
        rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyCourseVideoAdapter();
        // The span is uploaded before the selection changes, because uploadStudyLoading reads the
        // video id from the selected row and startPlay resets mLastStartTime.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            uploadStudyLoading(videoPlayer.getCurrentPosition());
            mAdapter.setSelectPositionAndNotify(position);
            startPlay(mAdapter.getItem(position));
        });
        rvVideo.setAdapter(mAdapter);
    }

    private void playFirstVideo() {
        // Guards direct calls; onSuccess only gets here with a non-empty list.
        if (StringUtils.isEmptyList(mVideoList)) return;
        startPlay(mVideoList.get(0));
        videoPlayer.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {

            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // playback finished: upload the study time and continue with the next video
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    uploadStudyLoading(mVideoTime);
                    // The next video is played only when getItem returns an item for the selected
                    // position plus one. After the last video nothing more is started.
                    if (mAdapter.getItem(mAdapter.getSelectPosition() + 1) != null) {
                        startPlay(mAdapter.getItem(mAdapter.getSelectPosition() + 1));
                        mAdapter.setSelectPositionAndNotify(mAdapter.getSelectPosition() + 1);
                    }
                } else if (playState == VideoView.STATE_PREPARED) {
                    // remember how long the video is (reading the position here would drop the resume point)
                    mVideoTime = videoPlayer.getDuration();
                }
            }
        });
    }

    private void startPlay(CourseVideoBean bean) {


        // The first call builds the controller with the title and the non-live mode and attaches
        // it to the player. Later calls release the current playback and only update the title on
        // the same controller.
        if (mController == null) {
            mController = new HaoOuBaVideoController(mContext, videoPlayer);
            mController.setTitle(bean.getTitle())
                    .setLive(false)
                    .build();
            videoPlayer.setVideoController(mController);
        } else {
            videoPlayer.release();
            mController.updateTitle(bean.getTitle());

        }
        videoPlayer.setUrl(bean.getVideo_url());
        //跳转到指定位置播放
        mLastStartTime = 0;
        // The watch time is a count of seconds held as text. Long.parseLong throws
        // NumberFormatException if the text is not a whole number.
        if (!StringUtils.isEmptyString(bean.getWatchTime())) {
            long watchTime = Long.parseLong(bean.getWatchTime());
            // Playback resumes 5 s before the saved point: for example, 30 starts at 25000 ms.
            // Values of 6 or less start from the beginning.
            if (watchTime > 6) {
                mLastStartTime = watchTime * 1000 - 5000;
                // The player takes the offset as an int number of milliseconds.
                videoPlayer.skipPositionWhenPlay((int) mLastStartTime);
            }
        }
        videoPlayer.start();
    }

    /**
     * Takes an end position in milliseconds, and 0 skips the upload. Both ends are cut to whole
     * seconds by long division before rounding. For example, a start of 25000 and an end of 47800
     * send startTime 25, endTime 47 and duration 22.
     */
    private void uploadStudyLoading(long endTime) {

        this.mLastEndTime = endTime;
        if (mLastEndTime == 0) {
            return;
        }
        int startTime = mLastStartTime == 0 ? 0 : Math.round(mLastStartTime / 1000);
        int endTimeParam = Math.round(mLastEndTime / 1000);
        Map<String, String> params = new HashMap<>();
        //用户id
        params.put("uid", MMKVUtils.getInstance().getUserId());
        //视频id
        params.put("videoId", mAdapter.getItem(mAdapter.getSelectPosition()).getId());
        //视频开始时间
        params.put("startTime", String.valueOf(startTime));
        //视频结束时间
        params.put("endTime", String.valueOf(endTimeParam));
        //持续时长
        params.put("duration", String.valueOf(endTimeParam - startTime));

        // A successful upload changes nothing on screen. A failed one shows its message as a
        // toast.
        addSubscribe(HttpManager.getPersonalApi().uploadStudyLoading(params)
                .compose(IoSchedulers.applySchedulersDelayed(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(@NonNull String data) {

                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetWork) {
                        showToast(msg);
                    }
                }));
    }

    @Override
    public int getResViewId() {
        return R.layout.my_course_video_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        // initRv runs before getCourseVideoList, so mAdapter exists when onSuccess submits the
        // list.
        itemId = getIntent().getStringExtra("id");
        tvTitle.setText("课程学习");
        imgFinish.setOnClickListener(v -> finish());
        setLoadSirView(llLoading);
        initRv();
        getCourseVideoList();
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the player does not handle the back press itself.
        if (!videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the screen is in the background; onResume continues it.
        videoPlayer.pause();
    }

    @Override
    public void onReload() {
        super.onReload();
        // Fetches the list again, which on success restarts from the first video.
        getCourseVideoList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Continues the playback paused in onPause.
        videoPlayer.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Logs the upload on leaving the page at error level.
        Log.e("时间", "退出页面上传学时↓");

        if (mController != null) {
            // mController is set only once a video has started, so the upload runs only after
            // playback began. The player is kept, so onResume can play on.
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
