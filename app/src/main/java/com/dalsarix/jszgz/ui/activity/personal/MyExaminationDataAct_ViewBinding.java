/*
 * Binds the list, title, back icon and loading container of MyExaminationDataAct into its fields,
 * and clears them in unbind. The one-argument constructor searches the activity window's decor
 * view. Each lookup throws when its id is missing or the view has a different type. Because the
 * target is nulled first, a second unbind throws IllegalStateException instead of clearing the
 * fields again.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class MyExaminationDataAct_ViewBinding implements Unbinder {
    private MyExaminationDataAct target;

    @UiThread
    public MyExaminationDataAct_ViewBinding(MyExaminationDataAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyExaminationDataAct_ViewBinding(MyExaminationDataAct target, View source) {
        this.target = target;

        // Fields are assigned directly, so the activity must not declare them private.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyExaminationDataAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.tvTitle = null;
        target.imgFinish = null;
        target.llLoading = null;
    }
}
