/*
 * Connects LoginAct's layout to its fields and its click handler, and later removes those
 * connections. The constructor looks up each required view by id, casts it where the field has a
 * type, and attaches a DebouncingOnClickListener that forwards to LoginAct.onClick. Each view that
 * gets a listener is also kept in a private field so unbind can detach it. unbind nulls the
 * target's fields and the listeners, and can run only once per instance.
 */
package com.dalsarix.jszgz.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

public class LoginAct_ViewBinding implements Unbinder {
  private LoginAct target;

  /**
   * Kept only so unbind can remove the listener; etPhone and imgPrivate get no listener and so
   * have no matching field here.
   */
  private View viewCvSendCode;

  private View viewLlPrivate;

  private View viewImgBack;

  private View viewTvUser;

  private View viewTvPrivate;

  @UiThread
  public LoginAct_ViewBinding(LoginAct target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // One lookup serves both the field and the click handler, and the description string names
    // both so that a missing view reports which bindings needed it.
    view = Utils.findRequiredView(source, R.id.cv_send_code, "field 'cvSendCode' and method 'onClick'");
    target.cvSendCode = Utils.castView(view, R.id.cv_send_code, "field 'cvSendCode'", CardView.class);
    viewCvSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgPrivate = Utils.findRequiredViewAsType(source, R.id.img_private, "field 'imgPrivate'", ImageView.class);
    // ll_private has no field in LoginAct, only a click route, so the view is stored here and
    // never assigned to the target.
    view = Utils.findRequiredView(source, R.id.ll_private, "method 'onClick'");
    viewLlPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onClick'");
    viewTvUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onClick'");
    viewTvPrivate = view;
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
    LoginAct target = this.target;
    // A second call throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.cvSendCode = null;
    target.imgPrivate = null;

    // Detaching each listener drops the inner class that captured the activity, so the views no
    // longer hold a reference to it.
    viewCvSendCode.setOnClickListener(null);
    viewCvSendCode = null;
    viewLlPrivate.setOnClickListener(null);
    viewLlPrivate = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvUser.setOnClickListener(null);
    viewTvUser = null;
    viewTvPrivate.setOnClickListener(null);
    viewTvPrivate = null;
  }
}
