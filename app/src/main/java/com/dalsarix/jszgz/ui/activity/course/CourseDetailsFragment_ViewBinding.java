/*
 * Butter Knife binding that sets the name, price, buyer count, web view and image fields of a
 * CourseDetailsFragment from its view. The constructor runs when that view is created. unbind
 * nulls the fields, so fragment code must not use them afterwards.
 */
package com.dalsarix.jszgz.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

/**
 * Binds the five fields of CourseDetailsFragment. There are no click handlers, so unbind only
 * clears the fields.
 */
public class CourseDetailsFragment_ViewBinding implements Unbinder {
  private CourseDetailsFragment target;

  @UiThread
  public CourseDetailsFragment_ViewBinding(CourseDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws at once when the layout lacks the id or the view has another type, so a
    // broken layout fails here and not later.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    // The expected type is the com.tencent.smtt.sdk WebView, so wv_course in the layout must be
    // that class, or this cast check throws.
    target.wvCourse = Utils.findRequiredViewAsType(source, R.id.wv_course, "field 'wvCourse'", WebView.class);
    target.imgCourse = Utils.findRequiredViewAsType(source, R.id.img_course, "field 'imgCourse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvPrice = null;
    target.tvBuyNum = null;
    target.wvCourse = null;
    target.imgCourse = null;
  }
}
