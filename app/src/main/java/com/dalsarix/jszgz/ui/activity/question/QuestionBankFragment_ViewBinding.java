/*
 * Connects a fragment's layout to its fields and sends taps on ten views to the fragment's single
 * onClick(View). The constructor looks up every view by id in the source root. Views that the
 * fragment reads are written into its fields, and views that only take clicks are kept in private
 * fields of this class. unbind() undoes all of it in one pass and can run only once.
 */
package com.dalsarix.jszgz.ui.activity.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class QuestionBankFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between binding and unbind(). A null value means the bindings are
     * cleared, which is how a second unbind() call is detected.
     */
    private QuestionBankFragment target;

    /**
     * These references exist only so unbind() can detach the listeners. Nine of these views have
     * no field on the fragment, so this class is the only place that still reaches them.
     */
    private View rtvChangeSubcourseView;
    private View tvTureQuestionView;
    private View tvTestQuestionView;
    private View tvDayQuestionView;
    private View tvHistoryQuestionView;
    private View tvWrongQuestionView;
    private View tvCollectionQuestionView;
    private View tvChangeQuestionView;
    private View tvVipQuestionView;
    private View rtvServiceView;

    @UiThread
    public QuestionBankFragment_ViewBinding(QuestionBankFragment target, View source) {
        this.target = target;

        target.tvStudyLoading = Utils.findRequiredViewAsType(source, R.id.tv_study_loading, "field 'tvStudyLoading'", TextView.class);
        // The quoted description goes into the error that findRequiredView throws when the id is
        // missing from the layout. This view is both a fragment field and a click target, so it is
        // looked up once, cast to RTextView, and then given a listener.
        View view = Utils.findRequiredView(source, R.id.rtv_change_subcourse, "field 'rtvChangeSubcourse' and method 'onClick'");
        target.rtvChangeSubcourse = Utils.castView(view, R.id.rtv_change_subcourse, "field 'rtvChangeSubcourse'", RTextView.class);
        rtvChangeSubcourseView = view;
        // ButterKnife's DebouncingOnClickListener ignores a repeat tap that arrives before its
        // re-enable callback runs on the main thread. This keeps a double tap from running onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener uses the constructor's target parameter, so it keeps the fragment
                // reachable until unbind() removes it.
                target.onClick(p0);
            }
        });
        target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        // The local variable is reused for each click-only view. These views are checked and given
        // listeners, but they are not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_ture_question, "method 'onClick'");
        tvTureQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_test_question, "method 'onClick'");
        tvTestQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day_question, "method 'onClick'");
        tvDayQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history_question, "method 'onClick'");
        tvHistoryQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wrong_question, "method 'onClick'");
        tvWrongQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collection_question, "method 'onClick'");
        tvCollectionQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_question, "method 'onClick'");
        tvChangeQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip_question, "method 'onClick'");
        tvVipQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv_service, "method 'onClick'");
        rtvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionBankFragment target = this.target;
        // If unbind() is called a second time, this line throws instead of failing later on the
        // view references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views, so the class is already in its cleared state
        // even if a later line throws.
        this.target = null;

        // Nulling these fields stops the fragment from holding views that belong to a layout that
        // is being discarded.
        target.tvStudyLoading = null;
        target.rtvChangeSubcourse = null;
        target.tvQuestionNumber = null;
        target.rvQuestion = null;
        target.llLoading = null;

        // Each view drops its listener, and with it the listener's reference to the fragment. The
        // local reference is then cleared.
        rtvChangeSubcourseView.setOnClickListener(null);
        rtvChangeSubcourseView = null;
        tvTureQuestionView.setOnClickListener(null);
        tvTureQuestionView = null;
        tvTestQuestionView.setOnClickListener(null);
        tvTestQuestionView = null;
        tvDayQuestionView.setOnClickListener(null);
        tvDayQuestionView = null;
        tvHistoryQuestionView.setOnClickListener(null);
        tvHistoryQuestionView = null;
        tvWrongQuestionView.setOnClickListener(null);
        tvWrongQuestionView = null;
        tvCollectionQuestionView.setOnClickListener(null);
        tvCollectionQuestionView = null;
        tvChangeQuestionView.setOnClickListener(null);
        tvChangeQuestionView = null;
        tvVipQuestionView.setOnClickListener(null);
        tvVipQuestionView = null;
        rtvServiceView.setOnClickListener(null);
        rtvServiceView = null;
    }
}
