/*
 * Binds the back icon and title of MyCourseOrderAct after the base list bindings, which the
 * constructor sets up first through BaseListActivity_ViewBinding. unbind clears these two fields
 * and then calls super.unbind, so the base fields are released as well. The stored target is
 * nulled first, so a second unbind throws IllegalStateException.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity_ViewBinding;

import androidx.annotation.UiThread;

public class MyCourseOrderAct_ViewBinding extends BaseListActivity_ViewBinding {
    private MyCourseOrderAct target;

    @UiThread
    public MyCourseOrderAct_ViewBinding(MyCourseOrderAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCourseOrderAct_ViewBinding(MyCourseOrderAct target, View source) {
        super(target, source);
        this.target = target;

        target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCourseOrderAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFinish = null;
        target.tvTitle = null;

        // Runs last, after this subclass has cleared its own fields.
        super.unbind();
    }
}
