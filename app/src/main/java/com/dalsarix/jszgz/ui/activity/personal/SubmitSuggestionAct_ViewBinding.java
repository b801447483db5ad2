/*
 * Connects SubmitSuggestionAct's view fields and click handling to a layout. The constructor looks
 * up three required views by id, assigns them to the activity, and routes clicks on the close
 * image and the submit view to target.onClick. unbind reverses all of this and may run only once.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SubmitSuggestionAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private SubmitSuggestionAct target;

  /**
   * Kept so unbind can remove the click listeners that the constructor set.
   */
  private View imgFinishView, rtvSubmitView;

  @UiThread
  public SubmitSuggestionAct_ViewBinding(SubmitSuggestionAct target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSuggestionAct_ViewBinding(final SubmitSuggestionAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is absent or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.et_feed_back, "field 'etFeedBack'", EditText.class);
    target.tlType = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'tlType'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    imgFinishView = view;
    // The debouncing listener ignores a click that arrives while a previous click is still pending
    // on the main thread, so one tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_submit, "method 'onClick'");
    rtvSubmitView = view;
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
    SubmitSuggestionAct target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etFeedBack = null;
    target.tlType = null;

    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    rtvSubmitView.setOnClickListener(null);
    rtvSubmitView = null;
  }
}
