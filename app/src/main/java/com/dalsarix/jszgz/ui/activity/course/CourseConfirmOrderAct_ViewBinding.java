/*
 * Finds the order confirmation screen's views in a view tree, fills the matching
 * CourseConfirmOrderAct fields, and routes clicks on the back icon and the title-bar right text to
 * its onBindClick. The confirm-buy view is only looked up and stored; no listener is attached to
 * it here. unbind nulls all eight fields, detaches both listeners and throws if it is called a
 * second time.
 */
package com.dalsarix.jszgz.ui.activity.course;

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

public class CourseConfirmOrderAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CourseConfirmOrderAct target;

  /**
   * Views that received listeners are kept so that unbind can detach them after the target's
   * fields are cleared.
   */
  private View imgFinishClickView;

  private View tvTitleRightClickView;

  @UiThread
  public CourseConfirmOrderAct_ViewBinding(CourseConfirmOrderAct target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseConfirmOrderAct_ViewBinding(final CourseConfirmOrderAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // The debouncing listener drops rapid repeat taps; both clickable views forward to the same
    // onBindClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgCourse = Utils.findRequiredViewAsType(source, R.id.img_course, "field 'imgCourse'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvCoursePriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_course_price_two, "field 'tvCoursePriceTwo'", TextView.class);
    target.rtvConfirmBuy = Utils.findRequiredViewAsType(source, R.id.rtv_confirm_buy, "field 'rtvConfirmBuy'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onBindClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightClickView = view;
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
    CourseConfirmOrderAct target = this.target;
    // A second call fails fast here instead of reaching the listener views, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.tvTitle = null;
    target.imgCourse = null;
    target.tvCourseName = null;
    target.tvCoursePrice = null;
    target.tvCoursePriceTwo = null;
    target.rtvConfirmBuy = null;
    target.tvTitleRight = null;

    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    tvTitleRightClickView.setOnClickListener(null);
    tvTitleRightClickView = null;
  }
}
