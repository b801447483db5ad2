/*
 * ButterKnife view binding for SelectSubjectAct. It finds the title, back button and both lists by
 * id under a root view and assigns them to the activity's fields. unbind releases those fields
 * again.
 */
package com.dalsarix.jszgz.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

public class SelectSubjectAct_ViewBinding implements Unbinder {
  private SelectSubjectAct target;

  @UiThread
  public SelectSubjectAct_ViewBinding(SelectSubjectAct target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSubjectAct_ViewBinding(SelectSubjectAct target, View source) {
    this.target = target;

    // Throws if the id is not found or the view is not of the requested type, and the quoted field
    // name appears in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSubjectAct target = this.target;
    // Because target is nulled on the first call, a repeated unbind fails here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgFinish = null;
    target.rvRight = null;
    target.rvLeft = null;
  }
}
