/*
 * Connects CkSignUpPayAct's annotated fields to views in its layout and routes clicks on the close
 * and submit views to onBindClick through debouncing listeners. unbind reverses both steps. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set when binding happens.
 */
package com.dalsarix.jszgz.ui.activity.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CkSignUpPayAct_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind clears it, and a second unbind then throws.
     */
    private CkSignUpPayAct target;

    /**
     * Kept separately from the activity's fields so unbind can still detach the listener after
     * those fields are nulled.
     */
    private View imgFinishView;
    private View rtvSubmitView;

    @UiThread
    public CkSignUpPayAct_ViewBinding(CkSignUpPayAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CkSignUpPayAct_ViewBinding(final CkSignUpPayAct target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout. The description string names the field and
        // method in the error message.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        imgFinishView = view;
        // Suppresses extra clicks that arrive in quick succession, so a double tap on submit does
        // not start two pre-orders.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // Views with no click handler are looked up and type-checked in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_submit, "field 'rtvSubmit' and method 'onBindClick'");
        target.rtvSubmit = Utils.castView(view, R.id.rtv_submit, "field 'rtvSubmit'", RTextView.class);
        rtvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CkSignUpPayAct target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgFinish = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvPrice = null;
        target.rtvSubmit = null;

        // Listeners are removed so the views stop holding the anonymous classes, which reference
        // target.
        imgFinishView.setOnClickListener(null);
        imgFinishView = null;
        rtvSubmitView.setOnClickListener(null);
        rtvSubmitView = null;
    }
}
