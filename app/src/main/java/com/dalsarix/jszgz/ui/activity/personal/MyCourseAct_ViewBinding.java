/*
 * Binds four views of a MyCourseAct (back icon, title, course list and loading container) into its
 * fields and clears them again. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any given root. Utils.findRequiredViewAsType throws when
 * an id is missing or the view has another type, so the layout must hold all four. unbind nulls
 * the fields and the stored target, so a second call throws IllegalStateException.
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

public class MyCourseAct_ViewBinding implements Unbinder {
    private MyCourseAct target;

    @UiThread
    public MyCourseAct_ViewBinding(MyCourseAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCourseAct_ViewBinding(MyCourseAct target, View source) {
        this.target = target;

        target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyCourseAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFinish = null;
        target.tvTitle = null;
        target.rvCourse = null;
        target.llLoading = null;
    }
}
