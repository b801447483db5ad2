/*
 * Binds MineCourseVideoAct's five view fields by id, either from the activity's decor view or from
 * a given root. Each lookup is required, so a layout that lacks one of these ids, or has the wrong
 * view type, fails at bind time instead of leaving a null field. unbind nulls the fields and the
 * stored target.
 */
package com.dalsarix.jszgz.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 我的课程视频
 */

public class MineCourseVideoAct_ViewBinding implements Unbinder {
  private MineCourseVideoAct target;

  @UiThread
  public MineCourseVideoAct_ViewBinding(MineCourseVideoAct target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCourseVideoAct_ViewBinding(MineCourseVideoAct target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoPlayer'", VideoView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCourseVideoAct target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.rvVideo = null;
    target.llLoading = null;
    target.tvTitle = null;
    target.imgFinish = null;
  }
}
