/*
 * Binds MineFragment's views from a root view. Eight views are looked up and assigned to the
 * fragment's fields. Fourteen views get a debounced click listener that forwards to
 * target.onClick. The constructor must run before the fragment touches those fields, and unbind
 * reverses both steps by nulling the fields and detaching every listener. The binding keeps its
 * own reference to each clickable view because most of them have no field on the fragment, so
 * unbind could not reach them otherwise.
 */
package com.dalsarix.jszgz.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MineFragment target;

  /**
   * Each of these view fields holds one clickable view so that unbind can clear its listener. Only
   * the img_is_vip view is also stored on the fragment.
   */
  private View viewImgIsVip;

  private View viewLlFocusAccount;

  private View viewRlUserinfo;

  private View viewTvMenuGoSign;

  private View viewTvMenuData;

  private View viewLlCourse;

  private View viewTvMenuCompanyJoin;

  private View viewTvMenuJionWechat;

  private View viewLlMineOrder;

  private View viewTvMenuVip;

  private View viewTvMenuFeedback;

  private View viewTvMenuShare;

  private View viewTvMenuService;

  private View viewTvMenuSetting;

  /**
   * Looks up every view under source by id. If an id is missing, or a typed lookup finds the wrong
   * class, the ButterKnife Utils call throws, and the quoted field or method text appears in the
   * message. A layout change therefore fails here, not as a later null.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Each value is copied into its own field before the
    // variable is overwritten.
    View view;
    // The fragment only reads or writes these seven views, so they are cast and stored without a
    // listener.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rtvUserId = Utils.findRequiredViewAsType(source, R.id.rtv_user_id, "field 'rtvUserId'", RTextView.class);
    target.tvQuetionDay = Utils.findRequiredViewAsType(source, R.id.tv_quetion_day, "field 'tvQuetionDay'", TextView.class);
    target.tvDoQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_do_question_number, "field 'tvDoQuestionNumber'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    // img_is_vip is both a field and a click target. It is fetched untyped once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_is_vip, "field 'imgIsVip' and method 'onClick'");
    target.imgIsVip = Utils.castView(view, R.id.img_is_vip, "field 'imgIsVip'", ImageView.class);
    viewImgIsVip = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled it,
    // so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining thirteen click targets have no fragment field. The same onClick receives all
    // fourteen views, so it has to tell them apart by the clicked view, for example by its id.
    view = Utils.findRequiredView(source, R.id.ll_focus_account, "method 'onClick'");
    viewLlFocusAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userinfo, "method 'onClick'");
    viewRlUserinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_go_sign, "method 'onClick'");
    viewTvMenuGoSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_data, "method 'onClick'");
    viewTvMenuData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course, "method 'onClick'");
    viewLlCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_company_join, "method 'onClick'");
    viewTvMenuCompanyJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_jion_wechat, "method 'onClick'");
    viewTvMenuJionWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_order, "method 'onClick'");
    viewLlMineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_vip, "method 'onClick'");
    viewTvMenuVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_feedback, "method 'onClick'");
    viewTvMenuFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_share, "method 'onClick'");
    viewTvMenuShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_service, "method 'onClick'");
    viewTvMenuService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last click target. Any clickable view added here also needs a field above and a
    // matching clear in unbind, or its listener will outlive the binding.
    view = Utils.findRequiredView(source, R.id.tv_menu_setting, "method 'onClick'");
    viewTvMenuSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the binding and can run only once. A second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and cleared before the views are touched. The fields below are
    // then nulled through the local, while the binding itself no longer references the fragment.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the eight fragment fields, so fragment code that reads them after unbind sees null.
    target.imgHead = null;
    target.tvUserName = null;
    target.rtvUserId = null;
    target.tvQuetionDay = null;
    target.tvDoQuestionNumber = null;
    target.tvOrderNumber = null;
    target.tvCourseNum = null;
    target.imgIsVip = null;

    // Each listener is removed before its reference is dropped. The anonymous listener classes
    // capture target, so a view that stays alive would otherwise keep the fragment reachable.
    viewImgIsVip.setOnClickListener(null);
    viewImgIsVip = null;
    viewLlFocusAccount.setOnClickListener(null);
    viewLlFocusAccount = null;
    viewRlUserinfo.setOnClickListener(null);
    viewRlUserinfo = null;
    viewTvMenuGoSign.setOnClickListener(null);
    viewTvMenuGoSign = null;
    viewTvMenuData.setOnClickListener(null);
    viewTvMenuData = null;
    viewLlCourse.setOnClickListener(null);
    viewLlCourse = null;
    viewTvMenuCompanyJoin.setOnClickListener(null);
    viewTvMenuCompanyJoin = null;
    viewTvMenuJionWechat.setOnClickListener(null);
    viewTvMenuJionWechat = null;
    viewLlMineOrder.setOnClickListener(null);
    viewLlMineOrder = null;
    viewTvMenuVip.setOnClickListener(null);
    viewTvMenuVip = null;
    viewTvMenuFeedback.setOnClickListener(null);
    viewTvMenuFeedback = null;
    viewTvMenuShare.setOnClickListener(null);
    viewTvMenuShare = null;
    viewTvMenuService.setOnClickListener(null);
    viewTvMenuService = null;
    viewTvMenuSetting.setOnClickListener(null);
    viewTvMenuSetting = null;
  }
}
