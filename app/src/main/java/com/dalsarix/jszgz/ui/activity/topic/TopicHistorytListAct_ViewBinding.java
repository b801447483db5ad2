/*
 * Connects TopicHistorytListAct to its layout, on top of what BaseListActivity_ViewBinding binds.
 * It finds the required title view and routes taps on the back image to the activity's onClick
 * through a debouncing listener. unbind undoes this and may be called only once.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity_ViewBinding;

import androidx.annotation.UiThread;

public class TopicHistorytListAct_ViewBinding extends BaseListActivity_ViewBinding {
  private TopicHistorytListAct target;

  private View viewImgFinish;

  @UiThread
  public TopicHistorytListAct_ViewBinding(TopicHistorytListAct target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicHistorytListAct_ViewBinding(final TopicHistorytListAct target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    viewImgFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TopicHistorytListAct target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;

    super.unbind();
  }
}
