/*
 * Connects CancelAccountAct to its layout by looking up the title TextView and the three clickable
 * views in the given root. It routes every click through a debouncing listener to the activity's
 * single onClick switch. The one-argument constructor uses the window's decor view as the root, so
 * the content view must already be set. unbind clears the title field and detaches and drops each
 * listener, and it can run only once.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

public class CancelAccountAct_ViewBinding implements Unbinder {
  private CancelAccountAct target;

  private View imgFinishView;

  private View tvHtmlView;

  private View rtvUserCancellationView;

  @UiThread
  public CancelAccountAct_ViewBinding(CancelAccountAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountAct_ViewBinding(final CancelAccountAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout and names this description in
    // the error, so removing one of these ids from the layout fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    imgFinishView = view;
    // The debouncing listener ignores taps that arrive before an earlier tap has been handled, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_html, "method 'onClick'");
    tvHtmlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_user_cancellation, "method 'onClick'");
    rtvUserCancellationView = view;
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
    CancelAccountAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind hit the check above.
    this.target = null;

    target.tvTitle = null;

    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    tvHtmlView.setOnClickListener(null);
    tvHtmlView = null;
    rtvUserCancellationView.setOnClickListener(null);
    rtvUserCancellationView = null;
  }
}
