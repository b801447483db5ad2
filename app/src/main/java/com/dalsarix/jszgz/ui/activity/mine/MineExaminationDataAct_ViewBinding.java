/*
 * Binds MineExaminationDataAct's four view fields by id from the decor view or a supplied root,
 * failing at once if any id is missing or has the wrong type. unbind nulls each field and the
 * stored target, and a second call throws.
 */
package com.dalsarix.jszgz.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

/**
 * 我的资料
 */

public class MineExaminationDataAct_ViewBinding implements Unbinder {
  private MineExaminationDataAct target;

  @UiThread
  public MineExaminationDataAct_ViewBinding(MineExaminationDataAct target) {
    // The decor view serves as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineExaminationDataAct_ViewBinding(MineExaminationDataAct target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineExaminationDataAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvTitle = null;
    target.imgFinish = null;
    target.llLoading = null;
  }
}
