/*
 * Wires CKSignUpAct's layout into the activity. The two-argument constructor looks up every
 * required view under one root, stores thirteen of them in the activity's fields and gives eleven
 * a listener that forwards to target.onClick. unbind reverses both steps and may run only once.
 * Construction must follow setContentView, and the activity must not use its view fields after
 * unbind.
 */
package com.dalsarix.jszgz.ui.activity.sign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

/**
 * Binds the sign-up screen's views into CKSignUpAct. All eleven clickable views call the same
 * onClick, which tells them apart by view id.
 */
public class CKSignUpAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null here also marks the bindings as already cleared.
   */
  private CKSignUpAct target;

  /**
   * One reference per clickable view, kept so unbind can remove its listener. The first three are
   * the same objects the activity holds as RTextView fields.
   */
  private View rtvSelectProvinceView1, rtvSelectSchoolView2, rtvSelectMajorView3, rlSearchSchoolView4,
       rlSearchMajorView5, rlSearchMoneyView6, rlTakePhotoView7, rtvSubmitView8,
       rlServicePopView9, imgFinishView10, tvSignPrivateView11;

  @UiThread
  public CKSignUpAct_ViewBinding(CKSignUpAct target) {
    // Same as the two-argument form with the decor view as root, so call it only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is any view whose subtree contains the layout's ids. Every lookup below searches under
   * it, and a missing id throws at bind time rather than later on first use.
   */
  @UiThread
  public CKSignUpAct_ViewBinding(final CKSignUpAct target, View source) {
    this.target = target;

    // Reused as scratch for each click-target lookup in turn. Its value after one block is never
    // read by the next.
    View view;
    // Looks up and type-checks in one step. The quoted text only names the field in the exception
    // raised when the id is absent or the view has another type.
    target.imgQrOne = Utils.findRequiredViewAsType(source, R.id.img_qr_one, "field 'imgQrOne'", ImageView.class);
    target.imgQrTwo = Utils.findRequiredViewAsType(source, R.id.img_qr_two, "field 'imgQrTwo'", ImageView.class);
    target.rbLevelOne = Utils.findRequiredViewAsType(source, R.id.rb_level_one, "field 'rbLevelOne'", RadioButton.class);
    target.rbLevelTwo = Utils.findRequiredViewAsType(source, R.id.rb_level_two, "field 'rbLevelTwo'", RadioButton.class);
    // Views that are both a field and a click target are looked up once and then cast, so the
    // field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.rtv_select_province, "field 'rtvSelectProvince' and method 'onClick'");
    // castView repeats the type check on the view already found, so the field gets the typed view
    // and the listener the plain one, with no second search.
    target.rtvSelectProvince = Utils.castView(view, R.id.rtv_select_province, "field 'rtvSelectProvince'", RTextView.class);
    rtvSelectProvinceView1 = view;
    // The debouncing listener drops a tap that arrives before the main thread has finished the
    // previous one. A fast double tap on submit therefore sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. onClick switches on its id, which lets one identical listener
        // body serve all eleven views.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_select_school, "field 'rtvSelectSchool' and method 'onClick'");
    target.rtvSelectSchool = Utils.castView(view, R.id.rtv_select_school, "field 'rtvSelectSchool'", RTextView.class);
    rtvSelectSchoolView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_select_major, "field 'rtvSelectMajor' and method 'onClick'");
    target.rtvSelectMajor = Utils.castView(view, R.id.rtv_select_major, "field 'rtvSelectMajor'", RTextView.class);
    rtvSelectMajorView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Input fields get no listener. Their text is read only when submit is tapped, in
    // checkSubmitData and then submit.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.ckPrivate = Utils.findRequiredViewAsType(source, R.id.ck_private, "field 'ckPrivate'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // These views have no field in the activity. The references are kept here only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.rl_search_school, "method 'onClick'");
    // Looked up only to take a click, so the description mentions just the method.
    rlSearchSchoolView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_major, "method 'onClick'");
    rlSearchMajorView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_money, "method 'onClick'");
    rlSearchMoneyView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_take_photo, "method 'onClick'");
    rlTakePhotoView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button's listener only forwards the tap. Validation and the request happen in the
    // activity's onClick.
    view = Utils.findRequiredView(source, R.id.rtv_submit, "method 'onClick'");
    rtvSubmitView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_pop, "method 'onClick'");
    rlServicePopView9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound here too, so an unbound activity can no longer close itself through
    // it.
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    imgFinishView10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_private, "method 'onClick'");
    tvSignPrivateView11 = view;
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
    // Copied to a local so the fields below can still be cleared after this.target is nulled.
    CKSignUpAct target = this.target;
    // Bindings can be cleared once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so a call that re-enters unbind hits the exception above
    // instead of clearing twice.
    this.target = null;

    // After these lines every bound field in the activity is null. Code that runs later, such as
    // an image load for the QR views, must not expect them.
    target.imgQrOne = null;
    target.imgQrTwo = null;
    target.rbLevelOne = null;
    target.rbLevelTwo = null;
    target.rtvSelectProvince = null;
    target.rtvSelectSchool = null;
    target.rtvSelectMajor = null;
    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etWechat = null;
    target.ckPrivate = null;
    target.tvTitle = null;

    // Listeners are cleared as well as fields, because each anonymous listener holds the activity
    // and would keep it reachable through the views.
    rtvSelectProvinceView1.setOnClickListener(null);
    // Each listener is removed before its reference is dropped, because once the reference is gone
    // the listener can no longer be reached from here.
    rtvSelectProvinceView1 = null;
    rtvSelectSchoolView2.setOnClickListener(null);
    rtvSelectSchoolView2 = null;
    rtvSelectMajorView3.setOnClickListener(null);
    rtvSelectMajorView3 = null;
    rlSearchSchoolView4.setOnClickListener(null);
    rlSearchSchoolView4 = null;
    rlSearchMajorView5.setOnClickListener(null);
    rlSearchMajorView5 = null;
    rlSearchMoneyView6.setOnClickListener(null);
    rlSearchMoneyView6 = null;
    rlTakePhotoView7.setOnClickListener(null);
    rlTakePhotoView7 = null;
    rtvSubmitView8.setOnClickListener(null);
    rtvSubmitView8 = null;
    rlServicePopView9.setOnClickListener(null);
    rlServicePopView9 = null;
    imgFinishView10.setOnClickListener(null);
    imgFinishView10 = null;
    tvSignPrivateView11.setOnClickListener(null);
    tvSignPrivateView11 = null;
  }
}
