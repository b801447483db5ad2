/*
 * Looks up the back image, title label and WebView under a root view and stores them in the
 * matching CommonalityWebAct fields. unbind nulls those fields and throws if called a second time.
 * The one-argument constructor uses the activity window's decor view as the root.
 */
package com.dalsarix.jszgz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CommonalityWebAct_ViewBinding implements Unbinder {
  private CommonalityWebAct target;

  @UiThread
  public CommonalityWebAct_ViewBinding(CommonalityWebAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonalityWebAct_ViewBinding(CommonalityWebAct target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or the view has another type, so the
    // layout must hold all three views with these types.
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'mImgBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonalityWebAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mWebView = null;
  }
}
