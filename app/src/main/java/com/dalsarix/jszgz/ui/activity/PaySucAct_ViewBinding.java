/*
 * Looks up PaySucAct's close icon, title, icon, content text and two action buttons, and sends
 * close-icon clicks to onBindClick. The two buttons only get fields here; the activity attaches
 * their click handlers itself once a payment record is found. unbind clears every field, removes
 * the close-icon listener and refuses a second call.
 */
package com.dalsarix.jszgz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PaySucAct_ViewBinding implements Unbinder {
    private PaySucAct target;
    private View viewImgFinish;

    @UiThread
    public PaySucAct_ViewBinding(PaySucAct paySucAct) {
        // Looks up ids from the decor view, so the content view must already be set.
        this(paySucAct, paySucAct.getWindow().getDecorView());
    }

    @UiThread
    public PaySucAct_ViewBinding(final PaySucAct target, View source) {
        this.target = target;
        // The close icon is both a field and a click target. It is found once as a plain View,
        // then cast for the field, and the same view is kept so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onBindClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        this.viewImgFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rtvBtnOne = Utils.findRequiredViewAsType(source, R.id.rtv_btn_one, "field 'rtvBtnOne'", RTextView.class);
        target.rtvBtnTwo = Utils.findRequiredViewAsType(source, R.id.rtv_btn_two, "field 'rtvBtnTwo'", RTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySucAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgFinish = null;
        target.tvTitle = null;
        target.imgIcon = null;
        target.tvContent = null;
        target.rtvBtnOne = null;
        target.rtvBtnTwo = null;
        this.viewImgFinish.setOnClickListener(null);
        this.viewImgFinish = null;
    }
}
