/*
 * Wires MembershipAct to its layout by looking up each annotated field by id in the root view and
 * casting it to the declared type. The seven clickable views get debouncing listeners, and each
 * one calls onBindClick, which switches on the view id. A clickable view that is also a field is
 * found once and then cast, so the field and the listener share the same view; rl_open_vip gets a
 * listener but no field. The one-argument constructor binds against the window's decor view, so
 * the content view must be set first. unbind undoes all of this, once.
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

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

public class MembershipAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private MembershipAct target;

  /**
   * Each of these view fields is kept only so that unbind can detach its listener, which still
   * works after the activity's fields have been cleared.
   */
  private View imgFinishView;

  private View tvVipServiceView;

  private View llReadServiceView;

  private View rlTypeOneView;

  private View rlTypeTwoView;

  private View rlTypeThreeView;

  private View rlOpenVipView;

  @UiThread
  public MembershipAct_ViewBinding(MembershipAct target) {
    // The decor view is the root of the whole window, so every id below must be somewhere in the
    // layout set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipAct_ViewBinding(final MembershipAct target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing id lists
    // every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
    // castView throws if the view with this id is not an ImageView. Changing the widget type in
    // the layout therefore needs a matching field type in MembershipAct.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // A view that has no click handler is found and cast in a single step.
    target.imgPrivate = Utils.findRequiredViewAsType(source, R.id.img_private, "field 'imgPrivate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_service, "field 'tvVipService' and method 'onBindClick'");
    target.tvVipService = Utils.castView(view, R.id.tv_vip_service, "field 'tvVipService'", TextView.class);
    tvVipServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_read_service, "field 'llReadService' and method 'onBindClick'");
    target.llReadService = Utils.castView(view, R.id.ll_read_service, "field 'llReadService'", LinearLayout.class);
    llReadServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type_one, "field 'rlTypeOne' and method 'onBindClick'");
    target.rlTypeOne = Utils.castView(view, R.id.rl_type_one, "field 'rlTypeOne'", RelativeLayout.class);
    rlTypeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type_two, "field 'rlTypeTwo' and method 'onBindClick'");
    target.rlTypeTwo = Utils.castView(view, R.id.rl_type_two, "field 'rlTypeTwo'", RelativeLayout.class);
    rlTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type_three, "field 'rlTypeThree' and method 'onBindClick'");
    target.rlTypeThree = Utils.castView(view, R.id.rl_type_three, "field 'rlTypeThree'", RelativeLayout.class);
    rlTypeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // These six views are filled later from the plan config. The price views must be RTextView and
    // the day views TextView, or the cast fails.
    target.rtvPriceOne = Utils.findRequiredViewAsType(source, R.id.rtv_price_one, "field 'rtvPriceOne'", RTextView.class);
    target.rtvPriceTwo = Utils.findRequiredViewAsType(source, R.id.rtv_price_two, "field 'rtvPriceTwo'", RTextView.class);
    target.rtvPriceThree = Utils.findRequiredViewAsType(source, R.id.rtv_price_three, "field 'rtvPriceThree'", RTextView.class);
    target.tvTextOne = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'tvTextOne'", TextView.class);
    target.tvTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_text_two, "field 'tvTextTwo'", TextView.class);
    target.tvTextThree = Utils.findRequiredViewAsType(source, R.id.tv_text_three, "field 'tvTextThree'", TextView.class);
    // The open button has no field, so only the local reference and its listener are kept.
    view = Utils.findRequiredView(source, R.id.rl_open_vip, "method 'onBindClick'");
    rlOpenVipView = view;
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
    MembershipAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, any call on them from the activity would throw
    // NullPointerException. Callbacks that arrive after unbind must not touch the views.
    target.imgFinish = null;
    target.imgPrivate = null;
    target.tvVipService = null;
    target.llReadService = null;
    target.tvVipPrice = null;
    target.rlTypeOne = null;
    target.rlTypeTwo = null;
    target.rlTypeThree = null;
    target.rtvPriceOne = null;
    target.rtvPriceTwo = null;
    target.rtvPriceThree = null;
    target.tvTextOne = null;
    target.tvTextTwo = null;
    target.tvTextThree = null;

    // Removing each listener stops the views from holding a reference back to the activity through
    // onBindClick.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    tvVipServiceView.setOnClickListener(null);
    tvVipServiceView = null;
    llReadServiceView.setOnClickListener(null);
    llReadServiceView = null;
    rlTypeOneView.setOnClickListener(null);
    rlTypeOneView = null;
    rlTypeTwoView.setOnClickListener(null);
    rlTypeTwoView = null;
    rlTypeThreeView.setOnClickListener(null);
    rlTypeThreeView = null;
    rlOpenVipView.setOnClickListener(null);
    rlOpenVipView = null;
  }
}
