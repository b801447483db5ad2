/*
 * Extends the shared BaseTopicAct binding to also bind tv_title_right into DoTopicErrorsAct. The
 * base constructor binds the common fields first. unbind clears this class's field, then delegates
 * to the base unbind.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseTopicAct_ViewBinding;

import androidx.annotation.UiThread;

public class DoTopicErrorsAct_ViewBinding extends BaseTopicAct_ViewBinding {
    private DoTopicErrorsAct target;

    @UiThread
    public DoTopicErrorsAct_ViewBinding(DoTopicErrorsAct target) {
        // Searches the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoTopicErrorsAct_ViewBinding(DoTopicErrorsAct target, View source) {
        // Base fields are bound before this class's own.
        super(target, source);

        this.target = target;

        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    }

    @Override
    public void unbind() {
        DoTopicErrorsAct target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitleRight = null;

        // Called last, so the base clears its own fields after this class's field is nulled.
        super.unbind();
    }
}
