/*
 * Binds MyInformationAct's views and clicks in the ButterKnife binder style. The constructor looks
 * up each view by id in the source view and assigns it to the activity's field. The four clickable
 * views get debounced listeners that all forward to onBindClick, which tells them apart by id. The
 * binder keeps its own references to those four views so unbind can remove their listeners. unbind
 * clears the fields and may run only once.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class MyInformationAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the marker checked when unbind is called a second
   * time.
   */
  private MyInformationAct target;

  private View imgFinishView;

  private View imgHeadView;

  private View tvEducationalView;

  private View rtvSubmitView;

  @UiThread
  public MyInformationAct_ViewBinding(MyInformationAct target) {
    // Without an explicit source, views are searched in the window's decor view, which must
    // already contain the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInformationAct_ViewBinding(final MyInformationAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in the message, if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // run its next posted message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onBindClick'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The name field only gets a field reference, with no click listener, so unbind has no
    // listener to remove.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_educational, "field 'tvEducational' and method 'onBindClick'");
    target.tvEducational = Utils.castView(view, R.id.tv_educational, "field 'tvEducational'", TextView.class);
    tvEducationalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_submit, "field 'rtvSubmit' and method 'onBindClick'");
    target.rtvSubmit = Utils.castView(view, R.id.rtv_submit, "field 'rtvSubmit'", RTextView.class);
    rtvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInformationAct target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.imgHead = null;
    target.etUserName = null;
    target.tvEducational = null;
    target.rtvSubmit = null;

    // Removing the listeners drops their references to the activity after the fields are cleared.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvEducationalView.setOnClickListener(null);
    tvEducationalView = null;
    rtvSubmitView.setOnClickListener(null);
    rtvSubmitView = null;
  }
}
