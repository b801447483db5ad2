/*
 * Looks up MainAct's bottom radio group and its four buttons, the ViewPager2, the join-group text
 * view and the bottom-menu container in a given view tree, and stores each in the matching MainAct
 * field. Clicks on the join-group view and on a login-check view are both routed to
 * MainAct.onClick. unbind reverses all of this: it nulls every assigned field and detaches both
 * listeners, and it may run only once per binding.
 */
package com.dalsarix.jszgz.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MainAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private MainAct target;

  private View rtvJoinGroupClickView;

  /**
   * Kept only so unbind can detach its listener, because this view has no field on MainAct.
   */
  private View viewQuestionLoginCheckView;

  @UiThread
  public MainAct_ViewBinding(MainAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAct_ViewBinding(final MainAct target, View source) {
    this.target = target;

    View view;
    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbCourse = Utils.findRequiredViewAsType(source, R.id.rb_course, "field 'rbCourse'", RadioButton.class);
    target.rbQuestion = Utils.findRequiredViewAsType(source, R.id.rb_question, "field 'rbQuestion'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.rtv_join_group, "field 'rtvJoinGroup' and method 'onClick'");
    target.rtvJoinGroup = Utils.castView(view, R.id.rtv_join_group, "field 'rtvJoinGroup'", RTextView.class);
    rtvJoinGroupClickView = view;
    // The debouncing listener drops rapid repeat taps and passes the tapped view on, so one
    // MainAct.onClick handler serves both clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottomMenuLoginCheck = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu_login_check, "field 'llBottomMenuLoginCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_question_login_check, "method 'onClick'");
    viewQuestionLoginCheckView = view;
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
    MainAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgBottom = null;
    target.rbHome = null;
    target.rbCourse = null;
    target.rbQuestion = null;
    target.rbMine = null;
    target.viewPager = null;
    target.rtvJoinGroup = null;
    target.llBottomMenuLoginCheck = null;

    // The listeners capture the target activity, so they are removed to drop that reference along
    // with the view fields.
    rtvJoinGroupClickView.setOnClickListener(null);
    rtvJoinGroupClickView = null;
    viewQuestionLoginCheckView.setOnClickListener(null);
    viewQuestionLoginCheckView = null;
  }
}
