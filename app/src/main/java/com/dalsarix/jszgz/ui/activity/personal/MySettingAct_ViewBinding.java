/*
 * Binds MySettingAct's views and clicks in the ButterKnife binder style. tvTitle and tvVersion are
 * only assigned to fields. The logout text and the recommendation checkbox are assigned to fields
 * and also get click listeners. The back, privacy, user agreement and cancellation views get click
 * listeners only. Every listener forwards to onClick, which switches on the view id. The binder
 * keeps a private reference to each of the six clicked views so unbind can detach their listeners,
 * and unbind may run only once.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class MySettingAct_ViewBinding implements Unbinder {
  private MySettingAct target;

  /**
   * These six fields exist only so unbind can remove listeners, including those on views the
   * activity keeps no field for.
   */
  private View tvLoginOutView;

  private View ckRecommendView;

  private View imgFinishView;

  private View tvPrivateView;

  private View tvUserAgreeView;

  private View llUserCancellationView;

  @UiThread
  public MySettingAct_ViewBinding(MySettingAct target) {
    // Without an explicit source, views are searched in the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingAct_ViewBinding(final MySettingAct target, View source) {
    this.target = target;

    View view;
    // Display-only views are looked up and cast in one step and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // findRequiredView throws, naming the field and method in the message, if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onClick'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    tvLoginOutView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // runs its next posted message, so a fast double tap on logout opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_recommend, "field 'ck_recommend' and method 'onClick'");
    target.ck_recommend = Utils.castView(view, R.id.ck_recommend, "field 'ck_recommend'", CheckBox.class);
    ckRecommendView = view;
    // Clicks on the checkbox reach onClick here, where the stored flag decides the final checked
    // state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is needed for its click only, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onClick'");
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agree, "method 'onClick'");
    tvUserAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_cancellation, "method 'onClick'");
    llUserCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingAct target = this.target;
    // A second unbind fails instead of silently doing nothing, because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvVersion = null;
    target.tvLoginOut = null;
    target.ck_recommend = null;

    // Removing the listeners drops their references to the activity, and the view references are
    // then released.
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    ckRecommendView.setOnClickListener(null);
    ckRecommendView = null;
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
    tvUserAgreeView.setOnClickListener(null);
    tvUserAgreeView = null;
    llUserCancellationView.setOnClickListener(null);
    llUserCancellationView = null;
  }
}
