/*
 * Connects QuestionRecordListAct's tab views, title and back button, and sends their taps to the
 * activity's onClick(View). The base class binds its own views first. This class then looks up
 * four views: three tabs that are both fields and click targets, a title that is a field only, and
 * a finish button that only takes clicks. unbind() clears this class's part and then calls the
 * base unbind().
 */
package com.dalsarix.jszgz.ui.activity.question;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity_ViewBinding;

import androidx.annotation.UiThread;

public class QuestionRecordListAct_ViewBinding extends BaseListActivity_ViewBinding {
    private QuestionRecordListAct target;

    private View rtvChapterView;
    private View rtvTestView;
    private View rtvHistoryView;
    private View imgFinishView;

    @UiThread
    public QuestionRecordListAct_ViewBinding(QuestionRecordListAct target) {
        // With no root given, lookups start from the window's decor view, so the activity's
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionRecordListAct_ViewBinding(QuestionRecordListAct target, View source) {
        // The base binding runs first, so the views the list base class needs are in place before
        // the tab views are bound.
        super(target, source);

        this.target = target;

        // If the view is missing, the description text appears in the exception from
        // findRequiredView.
        View view = Utils.findRequiredView(source, R.id.rtv_chapter, "field 'rtvChapter' and method 'onClick'");
        target.rtvChapter = Utils.castView(view, R.id.rtv_chapter, "field 'rtvChapter'", RTextView.class);
        rtvChapterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_test, "field 'rtvTest' and method 'onClick'");
        target.rtvTest = Utils.castView(view, R.id.rtv_test, "field 'rtvTest'", RTextView.class);
        rtvTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_history, "field 'rtvHistory' and method 'onClick'");
        target.rtvHistory = Utils.castView(view, R.id.rtv_history, "field 'rtvHistory'", RTextView.class);
        rtvHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title only gets its text set in initView, so no listener is attached to it.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The back button has no field on the activity, and this class's imgFinishView is the only
        // reference to it.
        view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
        imgFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QuestionRecordListAct target = this.target;
        // A second unbind() throws here, before the base unbind() is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rtvChapter = null;
        target.rtvTest = null;
        target.rtvHistory = null;
        target.tvTitle = null;

        // Removing the listeners drops their references to the activity, which were captured from
        // the constructor's target parameter.
        rtvChapterView.setOnClickListener(null);
        rtvChapterView = null;
        rtvTestView.setOnClickListener(null);
        rtvTestView = null;
        rtvHistoryView.setOnClickListener(null);
        rtvHistoryView = null;
        imgFinishView.setOnClickListener(null);
        imgFinishView = null;

        // The base class clears its own views last, after this class has finished with its own.
        super.unbind();
    }
}
