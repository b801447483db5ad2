/*
 * Connects AppSplashSecondAct to its layout: the constructor finds the skip label and the jump
 * image under a root view, stores the label in the activity's tvSkip field and routes clicks on
 * both views to onViewClicked. unbind reverses this by clearing the field and both listeners, and
 * it can be called only once.
 */
package com.dalsarix.jszgz.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AppSplashSecondAct_ViewBinding implements Unbinder {
  private AppSplashSecondAct target;

  private View tvSkipView;
  private View imgJumpView;

  @UiThread
  public AppSplashSecondAct_ViewBinding(AppSplashSecondAct target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppSplashSecondAct_ViewBinding(final AppSplashSecondAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jump, "method 'onViewClicked'");
    imgJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSplashSecondAct target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;

    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    imgJumpView.setOnClickListener(null);
    imgJumpView = null;
  }
}
