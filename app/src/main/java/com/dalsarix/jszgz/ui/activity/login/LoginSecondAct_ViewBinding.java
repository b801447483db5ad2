/*
 * Binds LoginSecondAct's five view fields and routes clicks on cv_login, tv_code_msg and img_back
 * to its onClick through debounced listeners. Those three views are also kept here, so that unbind
 * can detach their listeners after it nulls the target's fields. unbind clears target first, so a
 * second call throws.
 */
package com.dalsarix.jszgz.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

public class LoginSecondAct_ViewBinding implements Unbinder {
  private LoginSecondAct target;

  private View viewCvLogin;

  private View viewTvCodeMsg;

  private View viewImgBack;

  @UiThread
  public LoginSecondAct_ViewBinding(LoginSecondAct target) {
    // Uses the decor view as the default root, so the lookups succeed only once the content view
    // is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSecondAct_ViewBinding(final LoginSecondAct target, View source) {
    this.target = target;

    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // cv_login, tv_code_msg and img_back each act as both a field and a click source, so one
    // lookup feeds both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.cv_login, "field 'cvLogin' and method 'onClick'");
    target.cvLogin = Utils.castView(view, R.id.cv_login, "field 'cvLogin'", CardView.class);
    viewCvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_send_msg is a field only and gets no listener, so it has no matching view field to clear
    // in unbind.
    target.tvSendMsg = Utils.findRequiredViewAsType(source, R.id.tv_send_msg, "field 'tvSendMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code_msg, "field 'tvCodeMsg' and method 'onClick'");
    target.tvCodeMsg = Utils.castView(view, R.id.tv_code_msg, "field 'tvCodeMsg'", TextView.class);
    viewTvCodeMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // This debounced route to onClick can be replaced by the lambda that
    // LoginSecondAct.setListener puts on the same view.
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
    LoginSecondAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.cvLogin = null;
    target.tvSendMsg = null;
    target.tvCodeMsg = null;
    target.imgBack = null;

    // Removing each listener drops the inner class that captured the activity, so after unbind the
    // views no longer hold a reference to it.
    viewCvLogin.setOnClickListener(null);
    viewCvLogin = null;
    viewTvCodeMsg.setOnClickListener(null);
    viewTvCodeMsg = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
