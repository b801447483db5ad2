/*
 * Connects CourseDetailsAct's fields and onClick handler to its layout and releases them on
 * unbind. The tab layout, title, buy button and pager are looked up and cast into the activity's
 * fields. The buy button, close icon and service text each get a DebouncingOnClickListener that
 * calls onClick. The close icon and service text have no field in the activity, so this class
 * keeps them only to detach their listeners later.
 */
package com.dalsarix.jszgz.ui.activity.course;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CourseDetailsAct_ViewBinding implements Unbinder {
  private CourseDetailsAct target;

  private View rtvBuyView;

  private View imgFinishView;

  private View tvServiceView;

  @UiThread
  public CourseDetailsAct_ViewBinding(CourseDetailsAct target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsAct_ViewBinding(final CourseDetailsAct target, View source) {
    this.target = target;

    View view;
    target.tabCourse = Utils.findRequiredViewAsType(source, R.id.tab_course, "field 'tabCourse'", TabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_buy, "field 'rtvBuy' and method 'onClick'");
    target.rtvBuy = Utils.castView(view, R.id.rtv_buy, "field 'rtvBuy'", RTextView.class);
    rtvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager2.class);
    // The description names only the method, since no activity field holds this view.
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    tvServiceView = view;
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
    CourseDetailsAct target = this.target;
    // Fails on a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCourse = null;
    target.tvTitle = null;
    target.rtvBuy = null;
    target.vpCourse = null;

    // Listeners are detached after the activity's fields are nulled, using the view references
    // kept in this class.
    rtvBuyView.setOnClickListener(null);
    rtvBuyView = null;
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
  }
}
