/*
 * Binds LookBigPhotoAct's pager and counter text and sends clicks on the close icon to
 * onBindClick. unbind later clears both fields and removes that click listener, and it throws if
 * called a second time.
 */
package com.dalsarix.jszgz.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LookBigPhotoAct_ViewBinding implements Unbinder {
    private LookBigPhotoAct target;
    private View viewImgFinish;

    @UiThread
    public LookBigPhotoAct_ViewBinding(LookBigPhotoAct lookBigPhotoAct) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(lookBigPhotoAct, lookBigPhotoAct.getWindow().getDecorView());
    }

    @UiThread
    public LookBigPhotoAct_ViewBinding(final LookBigPhotoAct target, View source) {
        this.target = target;
        target.vpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vpPic'", ViewPager.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // The close icon has no activity field. Its view is kept here only so unbind can remove
        // the listener.
        View view = Utils.findRequiredView(source, R.id.img_finish, "method 'onBindClick'");
        this.viewImgFinish = view;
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
        LookBigPhotoAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.vpPic = null;
        target.tvNum = null;
        this.viewImgFinish.setOnClickListener(null);
        this.viewImgFinish = null;
    }
}
