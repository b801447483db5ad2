/*
 * Butter Knife binding for the settings screen. It sets the title, version, logout and recommend
 * fields and sends clicks from six views to MineSettingAct.onClick. The views with click handlers
 * are kept in this object so that unbind can remove their listeners, and unbind may run only once.
 */
package com.dalsarix.jszgz.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

/** Binds MineSettingAct's views (the settings screen) and sends every listed click to onClick. */
public class MineSettingAct_ViewBinding implements Unbinder {
  private MineSettingAct target;

  /**
   * These six views are kept only so that unbind can remove their click listeners; four of them
   * have no field in the activity.
   */
  private View tvLoginOutView;

  private View ckRecommendView;

  private View imgFinishView;

  private View tvPrivateView;

  private View tvUserAgreeView;

  private View llUserCancellationView;

  @UiThread
  public MineSettingAct_ViewBinding(MineSettingAct target) {
    // The one-argument form binds against the activity's decor view, so call it after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSettingAct_ViewBinding(final MineSettingAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The view is fetched once and then cast, because it is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onClick'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    tvLoginOutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name keeps its underscore as the activity declares it. A CheckBox toggles its own
    // state before its click listener runs, so onClick sees the new checked state.
    view = Utils.findRequiredView(source, R.id.ck_recommend, "field 'ck_recommend' and method 'onClick'");
    target.ck_recommend = Utils.castView(view, R.id.ck_recommend, "field 'ck_recommend'", CheckBox.class);
    ckRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image, privacy, user agreement and account cancellation views are click targets
    // only. onClick receives the clicked view itself and must tell the views apart by it.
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
    MineSettingAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvVersion = null;
    target.tvLoginOut = null;
    target.ck_recommend = null;

    // Removing each listener drops the reference that the listener keeps to the activity.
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
