/*
 * Binds HomeMainAct's bottom radio group, four radio buttons, ViewPager2, join-group text view and
 * bottom menu layout to the view tree. It also sends clicks on the join-group view and the
 * question login-check view to the activity's onClick. The constructor fills the activity's fields
 * and keeps the two clickable views. unbind must run once afterwards to clear those fields and
 * detach both listeners.
 */
package com.dalsarix.jszgz.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HomeMainAct_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and uses that to reject a
     * second call.
     */
    private HomeMainAct target;
    private View viewRtvJoinGroup;
    private View viewQuestionLoginCheck;

    @UiThread
    public HomeMainAct_ViewBinding(HomeMainAct homeMainAct) {
        // The decor view is the lookup root, so every id in the activity's window is found, and
        // the content view must already be set before this runs.
        this(homeMainAct, homeMainAct.getWindow().getDecorView());
    }

    @UiThread
    public HomeMainAct_ViewBinding(final HomeMainAct target, View source) {
        this.target = target;
        // Each required lookup throws an IllegalStateException naming the quoted field when the id
        // is missing or of another type. A layout change that drops one of these ids therefore
        // fails as soon as the binding is created.
        target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
        target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
        target.rbCourse = Utils.findRequiredViewAsType(source, R.id.rb_course, "field 'rbCourse'", RadioButton.class);
        target.rbQuestion = Utils.findRequiredViewAsType(source, R.id.rb_question, "field 'rbQuestion'", RadioButton.class);
        target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        View view = Utils.findRequiredView(source, R.id.rtv_join_group, "field 'rtvJoinGroup' and method 'onClick'");
        target.rtvJoinGroup = Utils.castView(view, R.id.rtv_join_group, "field 'rtvJoinGroup'", RTextView.class);
        this.viewRtvJoinGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llBottomMenuLoginCheck = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu_login_check, "field 'llBottomMenuLoginCheck'", LinearLayout.class);
        // This view only gets a click handler and no activity field, so the binding keeps it
        // itself. Both clickable views feed the activity's single onClick, which receives the
        // clicked view.
        view = Utils.findRequiredView(source, R.id.view_question_login_check, "method 'onClick'");
        this.viewQuestionLoginCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMainAct target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rgBottom = null;
        target.rbHome = null;
        target.rbCourse = null;
        target.rbQuestion = null;
        target.rbMine = null;
        target.viewPager = null;
        target.rtvJoinGroup = null;
        target.llBottomMenuLoginCheck = null;
        // Removing the listeners stops the views from holding the anonymous listeners that
        // reference the activity.
        this.viewRtvJoinGroup.setOnClickListener(null);
        this.viewRtvJoinGroup = null;
        this.viewQuestionLoginCheck.setOnClickListener(null);
        this.viewQuestionLoginCheck = null;
    }
}
