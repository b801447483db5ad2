/*
 * Binds MineInformationAct's five views. Four of them are both fields and click targets, and their
 * debounced listeners all call onBindClick. The name input is a field only. unbind nulls the
 * fields, detaches the four listeners, and may run only once.
 */
package com.dalsarix.jszgz.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

public class MineInformationAct_ViewBinding implements Unbinder {
  private MineInformationAct target;

  private View viewImgFinish;

  private View viewImgHead;

  private View viewTvEducational;

  private View viewRtvSubmit;

  /**
   * Used when binding an activity directly. The window's decor view serves as the root, so the
   * layout must already be set on the activity, or the required lookups throw.
   */
  @UiThread
  public MineInformationAct_ViewBinding(MineInformationAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or the view has the wrong class. The quoted
   * text names the field or method in that error.
   */
  @UiThread
  public MineInformationAct_ViewBinding(final MineInformationAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    viewImgFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onBindClick'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    viewImgHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // etUserName has no click listener, so the binding keeps no view reference for it.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_educational, "field 'tvEducational' and method 'onBindClick'");
    target.tvEducational = Utils.castView(view, R.id.tv_educational, "field 'tvEducational'", TextView.class);
    viewTvEducational = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_submit, "field 'rtvSubmit' and method 'onBindClick'");
    target.rtvSubmit = Utils.castView(view, R.id.rtv_submit, "field 'rtvSubmit'", RTextView.class);
    viewRtvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. The listeners are removed so that the
   * anonymous classes, which capture target, no longer tie the activity to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineInformationAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.imgHead = null;
    target.etUserName = null;
    target.tvEducational = null;
    target.rtvSubmit = null;

    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    viewTvEducational.setOnClickListener(null);
    viewTvEducational = null;
    viewRtvSubmit.setOnClickListener(null);
    viewRtvSubmit = null;
  }
}
