/*
 * Binds the close icon and the title text from the activity's view tree onto CommonProblemAct
 * fields, after the base list binding has bound its own views, and clears both fields on unbind.
 */
package com.dalsarix.jszgz.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity_ViewBinding;

import androidx.annotation.UiThread;

public class CommonProblemAct_ViewBinding extends BaseListActivity_ViewBinding {
  private CommonProblemAct target;

  @UiThread
  public CommonProblemAct_ViewBinding(CommonProblemAct target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonProblemAct_ViewBinding(CommonProblemAct target, View source) {
    super(target, source);

    this.target = target;

    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonProblemAct target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.tvTitle = null;

    super.unbind();
  }
}
