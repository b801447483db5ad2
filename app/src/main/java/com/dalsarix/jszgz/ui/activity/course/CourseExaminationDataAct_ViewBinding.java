/*
 * Binds the four view fields of CourseExaminationDataAct, either from the activity's decor view or
 * from a root passed in, and nulls them on unbind.
 */
package com.dalsarix.jszgz.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CourseExaminationDataAct_ViewBinding implements Unbinder {
  private CourseExaminationDataAct target;

  @UiThread
  public CourseExaminationDataAct_ViewBinding(CourseExaminationDataAct target) {
    // The one-argument form searches the whole window, so all four ids must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseExaminationDataAct_ViewBinding(CourseExaminationDataAct target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, and the message
    // names the field that failed.
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseExaminationDataAct target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.llLoading = null;
    target.rvList = null;
    target.tvTitle = null;
    target.imgFinish = null;
  }
}
