/*
 * Connects MyFragment to its inflated layout. The constructor looks up nine views and stores them
 * in the fragment's fields. It also attaches debounced click listeners to fifteen views, and each
 * of those listeners forwards to MyFragment.onClick. Every clickable view is also kept in a field
 * of its own, so that unbind can detach the listeners and release the fragment's view references.
 * unbind may run only once per binding.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private MyFragment target;

  /**
   * These holders exist only so unbind can remove listeners; several of these views have no
   * matching field in MyFragment.
   */
  private View imgIsVipView;
  private View llFocusAccountView;
  private View llVipView;
  private View rlUserinfoView;
  private View tvMenuGoSignView;
  private View tvMenuDataView;
  private View tvMineCourseView;
  private View rtvLookAllCourseView;
  private View tvMenuCompanyJoinView;
  private View tvMenuJionWechatView;
  private View tvMenuOrderView;
  private View tvMenuFeedbackView;
  private View tvMenuShareView;
  private View tvMenuServiceView;
  private View tvMenuSettingView;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rtvUserId = Utils.findRequiredViewAsType(source, R.id.rtv_user_id, "field 'rtvUserId'", com.ruffian.library.RTextView.class);
    // The VIP badge is both a field and a click target, so it is found once with findRequiredView,
    // cast with castView for the field, and reused as the listener host.
    view = Utils.findRequiredView(source, R.id.img_is_vip, "field 'imgIsVip' and method 'onClick'");
    target.imgIsVip = Utils.castView(view, R.id.img_is_vip, "field 'imgIsVip'", ImageView.class);
    imgIsVipView = view;
    // A debouncing listener drops any further clicks until the current one has been handled and
    // clicks are re-enabled on a later main-thread post, so a quick double tap opens only one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, and MyFragment.onClick tells the entries apart by reading
        // its id.
        target.onClick(v);
      }
    });
    target.rlHasCourse = Utils.findRequiredViewAsType(source, R.id.rl_has_course, "field 'rlHasCourse'", RelativeLayout.class);
    target.llNotHasCourse = Utils.findRequiredViewAsType(source, R.id.ll_not_has_course, "field 'llNotHasCourse'", LinearLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.imgCourse = Utils.findRequiredViewAsType(source, R.id.img_course, "field 'imgCourse'", ImageView.class);
    target.tvStudyNumber = Utils.findRequiredViewAsType(source, R.id.tv_study_number, "field 'tvStudyNumber'", TextView.class);
    // This view is bound only for its click method, so the local holder is the only reference to
    // it kept here.
    view = Utils.findRequiredView(source, R.id.ll_focus_account, "method 'onClick'");
    llFocusAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onClick'");
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userinfo, "method 'onClick'");
    rlUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_go_sign, "method 'onClick'");
    tvMenuGoSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_data, "method 'onClick'");
    tvMenuDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_course, "method 'onClick'");
    tvMineCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_look_all_course, "method 'onClick'");
    rtvLookAllCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_company_join, "method 'onClick'");
    tvMenuCompanyJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_jion_wechat, "method 'onClick'");
    tvMenuJionWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_order, "method 'onClick'");
    tvMenuOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_feedback, "method 'onClick'");
    tvMenuFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_share, "method 'onClick'");
    tvMenuShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_service, "method 'onClick'");
    tvMenuServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_setting, "method 'onClick'");
    tvMenuSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once. Clearing this.target first means a repeated call throws instead
   * of unbinding a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the old view tree, so those views can be freed once the
    // layout is destroyed.
    target.imgHead = null;
    target.tvUserName = null;
    target.rtvUserId = null;
    target.imgIsVip = null;
    target.rlHasCourse = null;
    target.llNotHasCourse = null;
    target.tvCourseName = null;
    target.imgCourse = null;
    target.tvStudyNumber = null;

    // Removing each listener breaks the link from the view through the anonymous listener back to
    // the captured target, and then the holder itself is cleared.
    imgIsVipView.setOnClickListener(null);
    imgIsVipView = null;
    llFocusAccountView.setOnClickListener(null);
    llFocusAccountView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    rlUserinfoView.setOnClickListener(null);
    rlUserinfoView = null;
    tvMenuGoSignView.setOnClickListener(null);
    tvMenuGoSignView = null;
    tvMenuDataView.setOnClickListener(null);
    tvMenuDataView = null;
    tvMineCourseView.setOnClickListener(null);
    tvMineCourseView = null;
    rtvLookAllCourseView.setOnClickListener(null);
    rtvLookAllCourseView = null;
    tvMenuCompanyJoinView.setOnClickListener(null);
    tvMenuCompanyJoinView = null;
    tvMenuJionWechatView.setOnClickListener(null);
    tvMenuJionWechatView = null;
    tvMenuOrderView.setOnClickListener(null);
    tvMenuOrderView = null;
    tvMenuFeedbackView.setOnClickListener(null);
    tvMenuFeedbackView = null;
    tvMenuShareView.setOnClickListener(null);
    tvMenuShareView = null;
    tvMenuServiceView.setOnClickListener(null);
    tvMenuServiceView = null;
    // The setting entry is cleared last, but the order among these pairs does not matter because
    // each holder is independent.
    tvMenuSettingView.setOnClickListener(null);
    tvMenuSettingView = null;
  }
}
