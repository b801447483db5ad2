/*
 * Binds CourseDetailsVideoFragment's three view fields to views found under a given root and
 * clears them on unbind. Each lookup throws if the id is missing or the view is of another type,
 * and the message names the field.
 */
package com.dalsarix.jszgz.ui.activity.course;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import xyz.doikki.videoplayer.player.VideoView;

public class CourseDetailsVideoFragment_ViewBinding implements Unbinder {
  private CourseDetailsVideoFragment target;

  @UiThread
  public CourseDetailsVideoFragment_ViewBinding(CourseDetailsVideoFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsVideoFragment target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to a destroyed
    // layout.
    target.videoView = null;
    target.rvVideo = null;
    target.llLoading = null;
  }
}
