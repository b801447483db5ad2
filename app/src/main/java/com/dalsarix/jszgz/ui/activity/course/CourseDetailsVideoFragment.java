/*
 * Plays a course's videos: when the fragment is lazily loaded it fetches the video list for the
 * course id in its arguments, fills the list adapter and starts the first entry in the VideoView
 * with a controller built for it. Taps on list rows and the end of a video both switch playback
 * through changeVideo, which reuses the controller created by playFirstVideo, so switching relies
 * on a list load having succeeded first. The "isBuy" argument gates access: without it only row 0
 * can be chosen and finished videos do not advance. The fragment's pause, resume and stop
 * callbacks pause, resume and release the player.
 */
package com.dalsarix.jszgz.ui.activity.course;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltevan.common.BaseFragment;
import com.taltevan.dk_video.HaoOuBaVideoController;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseVideoBean;
import com.dalsarix.jszgz.ui.adapter.CourseVideoAdapter;
import com.dalsarix.jszgz.utls.CustomVideoProgressManager;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class CourseDetailsVideoFragment extends BaseFragment {
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    /**
     * Created in playFirstVideo after the list arrives; changeVideo updates its title, so it must
     * exist before any switch.
     */
    private HaoOuBaVideoController mController;
    private CourseVideoAdapter mAdapter;
    /**
     * Read from the "isBuy" argument; decides whether rows after the first can be tapped and
     * whether a finished video moves on to the next.
     */
    private boolean isBuyCourse;
    /**
     * Course id from the "id" argument, defaulting to "0" when the key is absent; sent with the
     * user id to fetch the list.
     */
    private String itemId;
    /**
     * Latest list returned by the server; playFirstVideo reads its first element.
     */
    private List<CourseVideoBean> mVideoList;

    @Override
    public int getLayoutResId() {
        return R.layout.course_details_video_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments are set by newInstance, which writes the same two keys read here.
        itemId = getArguments().getString("id","0");
        isBuyCourse = getArguments().getBoolean("isBuy",false);
        setLoadSirView(llLoading);
        initRv();
    }

    /**
     * 切换视频
     *
     * @param title  标题
     * @param url    播放地址
     */
    private void changeVideo(String title,String url){
        // The current playback is released before the new URL is set, so the next video starts in
        // a fresh player state instead of carrying over the old stream.
        videoView.release();
        mController.updateTitle(title);
        videoView.setUrl(url);
        videoView.start();
    }

    /**
     * 初始化视频列表
     */
    private void initRv() {
        rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CourseVideoAdapter();
        mAdapter.setBuyCourse(isBuyCourse);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Without a purchase only row 0 plays as a preview; tapping any other row shows a
            // toast asking the user to buy the course and leaves the selection unchanged.
            if(!isBuyCourse && position != 0){
                showToast("购买课程后可在线学习！");
                return;
            }
            // Tapping the row that is already selected is ignored so the current video is not
            // restarted.
            if (position == mAdapter.getSelectPosition()){
                return;
            }
            mAdapter.setSelectPosition(position);
            // Every row is redrawn so each one reflects the new selected position.
            mAdapter.notifyDataSetChanged();
            String title = mAdapter.getItem(position).getTitle();
            String url = mAdapter.getItem(position).getVideo_url();
            changeVideo(title,url);
        });
        rvVideo.setAdapter(mAdapter);
    }

    /**
     * Stores the course id under "id" and the purchase flag under "isBuy", the keys initView reads
     * back.
     */
    public static CourseDetailsVideoFragment newInstance(String itemId, boolean isBuy){
        CourseDetailsVideoFragment fragment = new CourseDetailsVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",itemId);
        bundle.putBoolean("isBuy",isBuy);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The list is requested here rather than in initView, so nothing is fetched until the base
        // class calls lazyLoad.
        getCourseVideoList();
    }

    /**
     * 播放第一个课程视频
     */
    private void playFirstVideo(){
        // mVideoList is non-empty here, because onSuccess calls this method only after its
        // emptiness check.
        CourseVideoBean videoBean = mVideoList.get(0);
        // A new controller is bound to this VideoView on each successful load, including loads
        // started from onReload.
        mController = new HaoOuBaVideoController(mContext,videoView);
        mController.setTitle(videoBean.getTitle())
                .setLive(false)
                .build();
        videoView.setVideoController(mController);
        videoView.setUrl(videoBean.getVideo_url());
        videoView.setProgressManager(new CustomVideoProgressManager());
        videoView.start();
        videoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // When a video finishes and the course is bought, the next row is played if it
                // exists: with row 2 selected, row 3 starts and becomes the selection.
                if(playState == VideoView.STATE_PLAYBACK_COMPLETED){
                    if (mAdapter.getItem(mAdapter.getSelectPosition() + 1) != null && isBuyCourse){
                        CourseVideoBean courseVideoBean = mAdapter.getItem(mAdapter.getSelectPosition() + 1);
                        changeVideo(courseVideoBean.getTitle(),courseVideoBean.getVideo_url());
                        // The selection moves only after changeVideo, so both reads above use the
                        // old position and the +1 is applied once.
                        mAdapter.setSelectPosition(mAdapter.getSelectPosition() + 1);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 获取课程视频列表
     */
    private void getCourseVideoList() {
        // Requests the videos for itemId and the stored user id; results are observed on the main
        // thread so the callbacks can update views.
        addSubscribe(HttpManager.getCourseApi()
        .getCourseVideoList(itemId, MMKVUtils.getInstance().getUserId())
        .compose(IoSchedulers.applySchedulers(200))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ApiCallback<List<CourseVideoBean>>() {
            @Override
            public void onFail(String message, int errorCode, boolean isNetError) {
                showToast(message);
                // Shows the server message and switches to the error view, from which onReload
                // repeats the request.
                showErrorView();
            }

            @Override
            public void onSuccess(@NonNull List<CourseVideoBean> videoBeanList) {
                mVideoList = videoBeanList;
                // An empty list shows the empty view and no player is set up.
                if(StringUtils.isEmpty(mVideoList)){
                    showEmptyView();
                }else{
                    mAdapter.submitList(mVideoList);
                    showSuccess();
                    playFirstVideo();
                }
            }
        }));
    }

    @Override
    public void onReload() {
        super.onReload();
        // Repeats the same request; a success builds a new controller and restarts from the first
        // video.
        getCourseVideoList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback together with the fragment; onResume continues from the same point.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the player when the fragment is stopped.
        videoView.release();
    }
}
