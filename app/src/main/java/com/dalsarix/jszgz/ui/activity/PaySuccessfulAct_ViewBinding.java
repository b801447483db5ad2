/*
 * Finds the payment-result screen's views in a view tree and stores them in PaySuccessfulAct's
 * fields, sending clicks on the close icon to its onBindClick. unbind nulls those fields, detaches
 * that one listener and must be called at most once.
 */
package com.dalsarix.jszgz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PaySuccessfulAct_ViewBinding implements Unbinder {
  private PaySuccessfulAct target;

  /**
   * Only the close icon gets a listener here, so it is the only view whose listener unbind has to
   * clear.
   */
  private View imgFinishClickView;

  @UiThread
  public PaySuccessfulAct_ViewBinding(PaySuccessfulAct target) {
    // Searches from the window's decor view, which requires the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessfulAct_ViewBinding(final PaySuccessfulAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Each lookup fails with an exception naming the field when the id is absent from the tree or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rtvBtnOne = Utils.findRequiredViewAsType(source, R.id.rtv_btn_one, "field 'rtvBtnOne'", RTextView.class);
    target.rtvBtnTwo = Utils.findRequiredViewAsType(source, R.id.rtv_btn_two, "field 'rtvBtnTwo'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessfulAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.tvTitle = null;
    target.imgIcon = null;
    target.tvContent = null;
    target.rtvBtnOne = null;
    target.rtvBtnTwo = null;

    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
  }
}
