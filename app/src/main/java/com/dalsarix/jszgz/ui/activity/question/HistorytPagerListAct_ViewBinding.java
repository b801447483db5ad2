/*
 * Attaches HistorytPagerListAct's title view and back icon to the activity after the base list
 * bindings are set up, and removes both in unbind.
 */
package com.dalsarix.jszgz.ui.activity.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity_ViewBinding;

public class HistorytPagerListAct_ViewBinding extends BaseListActivity_ViewBinding {
  private HistorytPagerListAct target;

  private View viewImgFinish;

  @UiThread
  public HistorytPagerListAct_ViewBinding(HistorytPagerListAct target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistorytPagerListAct_ViewBinding(final HistorytPagerListAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    viewImgFinish = view;
    // The debouncing listener forwards the tap to the activity's onClick, which just finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistorytPagerListAct target = this.target;
    // target is nulled below, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
