/*
 * Wires SignFragment to its layout: the constructor looks up each required view by id, assigns it
 * to the fragment's fields, and gives the ten clickable views a debouncing listener that forwards
 * to SignFragment.onClick. The clickable views are kept in fields so unbind can later detach their
 * listeners. unbind undoes the constructor, clearing the fragment's view fields and the listeners,
 * and may run once per binding.
 */
package com.dalsarix.jszgz.ui.activity.sign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SignFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private SignFragment target;

    /**
     * One field per view that got a click listener, including views the fragment keeps no field
     * for; unbind needs them to remove the listeners.
     */
    private View viewRtvSelectProvince;
    private View viewRtvSelectSchool;
    private View viewRtvSelectMajor;
    private View viewRlSearchSchool;
    private View viewRlSearchMajor;
    private View viewRlSearchMoney;
    private View viewRlTakePhoto;
    private View viewRtvSubmit;
    private View viewRlServicePop;
    private View viewTvSignPrivate;

    /**
     * Touches views, so it runs on the UI thread; findRequiredView throws if the layout lacks an
     * id, so dropping one from the layout breaks binding at creation.
     */
    @UiThread
    public SignFragment_ViewBinding(final SignFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: looked up, cast into the fragment field when one exists,
        // stored, then given a listener.
        View view;
        target.imgQrOne = Utils.findRequiredViewAsType(source, R.id.img_qr_one, "field 'imgQrOne'", ImageView.class);
        target.imgQrTwo = Utils.findRequiredViewAsType(source, R.id.img_qr_two, "field 'imgQrTwo'", ImageView.class);
        target.rbLevelOne = Utils.findRequiredViewAsType(source, R.id.rb_level_one, "field 'rbLevelOne'", RadioButton
                .class);
        target.rbLevelTwo = Utils.findRequiredViewAsType(source, R.id.rb_level_two, "field 'rbLevelTwo'", RadioButton
                .class);
        // The text names both the field and the method bound to this id and appears in the error
        // if the view is missing.
        view = Utils.findRequiredView(source, R.id.rtv_select_province, "field 'rtvSelectProvince' and method " +
                "'onClick'");
        target.rtvSelectProvince = Utils.castView(view, R.id.rtv_select_province, "field 'rtvSelectProvince'", RTextView
                .class);
        viewRtvSelectProvince = view;
        // Every listener calls the same onClick, which tells views apart by id; the debouncing
        // listener ignores rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_select_school, "field 'rtvSelectSchool' and method 'onClick'");
        target.rtvSelectSchool = Utils.castView(view, R.id.rtv_select_school, "field 'rtvSelectSchool'", RTextView.class);
        viewRtvSelectSchool = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_select_major, "field 'rtvSelectMajor' and method 'onClick'");
        target.rtvSelectMajor = Utils.castView(view, R.id.rtv_select_major, "field 'rtvSelectMajor'", RTextView.class);
        viewRtvSelectMajor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Input fields get no listeners; the fragment reads them only when validating and
        // submitting.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
        target.ckPrivate = Utils.findRequiredViewAsType(source, R.id.ck_private, "field 'ckPrivate'", CheckBox.class);
        // These views get click handling only, so the stored reference here is the only one kept.
        view = Utils.findRequiredView(source, R.id.rl_search_school, "method 'onClick'");
        viewRlSearchSchool = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_major, "method 'onClick'");
        viewRlSearchMajor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_money, "method 'onClick'");
        viewRlSearchMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_take_photo, "method 'onClick'");
        viewRlTakePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_submit, "method 'onClick'");
        viewRtvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_service_pop, "method 'onClick'");
        viewRlServicePop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_private, "method 'onClick'");
        viewTvSignPrivate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Once this runs, the fragment's bound view fields are null and its code must not touch them.
     */
    @Override
    @CallSuper
    public void unbind() {
        SignFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding stops holding the fragment.
        this.target = null;

        target.imgQrOne = null;
        target.imgQrTwo = null;
        target.rbLevelOne = null;
        target.rbLevelTwo = null;
        target.rtvSelectProvince = null;
        target.rtvSelectSchool = null;
        target.rtvSelectMajor = null;
        target.etName = null;
        target.etIdCard = null;
        target.etPhone = null;
        target.etWechat = null;
        target.ckPrivate = null;

        (this.viewRtvSelectProvince).setOnClickListener(null);
        // Each stored view has its listener removed before its reference is dropped, so the views
        // no longer call into the fragment.
        this.viewRtvSelectProvince = null;
        (this.viewRtvSelectSchool).setOnClickListener(null);
        this.viewRtvSelectSchool = null;
        (this.viewRtvSelectMajor).setOnClickListener(null);
        this.viewRtvSelectMajor = null;
        (this.viewRlSearchSchool).setOnClickListener(null);
        this.viewRlSearchSchool = null;
        (this.viewRlSearchMajor).setOnClickListener(null);
        this.viewRlSearchMajor = null;
        (this.viewRlSearchMoney).setOnClickListener(null);
        this.viewRlSearchMoney = null;
        (this.viewRlTakePhoto).setOnClickListener(null);
        this.viewRlTakePhoto = null;
        (this.viewRtvSubmit).setOnClickListener(null);
        this.viewRtvSubmit = null;
        (this.viewRlServicePop).setOnClickListener(null);
        this.viewRlServicePop = null;
        (this.viewTvSignPrivate).setOnClickListener(null);
        this.viewTvSignPrivate = null;
    }
}
