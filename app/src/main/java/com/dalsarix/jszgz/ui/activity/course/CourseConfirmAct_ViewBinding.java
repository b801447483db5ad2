/*
 * Connects CourseConfirmAct's annotated fields and click handler to views in its layout and undoes
 * that link on unbind. Each id is looked up in the source view, which by default is the window's
 * decor view, and cast to the field's type. The close button, the buy button and the right-hand
 * title text also get a DebouncingOnClickListener that calls onBindClick. Those three clickable
 * views are kept in fields here so unbind can remove their listeners after nulling the activity's
 * fields.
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

public class CourseConfirmAct_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private CourseConfirmAct target;

  /**
   * These three views are held only so unbind can detach their listeners; the activity's own
   * fields are nulled separately.
   */
  private View imgFinishView;

  private View rtvConfirmBuyView;

  private View tvTitleRightView;

  @UiThread
  public CourseConfirmAct_ViewBinding(CourseConfirmAct target) {
    // Uses the whole window as the search root, so it must run after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseConfirmAct_ViewBinding(final CourseConfirmAct target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method that need this view, and it appears in
    // the error if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // Debouncing drops further clicks that arrive in quick succession after one is handled, which
    // limits repeated pay taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Views without a click binding are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgCourse = Utils.findRequiredViewAsType(source, R.id.img_course, "field 'imgCourse'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvCoursePriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_course_price_two, "field 'tvCoursePriceTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_confirm_buy, "field 'rtvConfirmBuy' and method 'onBindClick'");
    target.rtvConfirmBuy = Utils.castView(view, R.id.rtv_confirm_buy, "field 'rtvConfirmBuy'", RTextView.class);
    rtvConfirmBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onBindClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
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
    CourseConfirmAct target = this.target;
    // A second unbind call fails here rather than clearing the fields twice.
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

    // Listeners are removed so these views stop holding the anonymous listeners, which refer to
    // the activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    rtvConfirmBuyView.setOnClickListener(null);
    rtvConfirmBuyView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
