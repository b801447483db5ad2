/*
 * ButterKnife view binding for SelectProvinceAct. It finds the grid, the header text and the
 * submit button by id under a root view and assigns them to the activity's fields. unbind releases
 * those fields again.
 */
package com.dalsarix.jszgz.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

public class SelectProvinceAct_ViewBinding implements Unbinder {
  private SelectProvinceAct target;

  @UiThread
  public SelectProvinceAct_ViewBinding(SelectProvinceAct target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProvinceAct_ViewBinding(SelectProvinceAct target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has another view type, and the quoted field name
    // appears in the error.
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
    target.rtvLocationProvince = Utils.findRequiredViewAsType(source, R.id.rtv_location_province, "field 'rtvLocationProvince'", RTextView.class);
    target.rtvSubmit = Utils.findRequiredViewAsType(source, R.id.rtv_submit, "field 'rtvSubmit'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProvinceAct target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProvince = null;
    target.rtvLocationProvince = null;
    target.rtvSubmit = null;
  }
}
