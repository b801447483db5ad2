/*
 * Connects TopicFragment to its inflated view tree. The constructor fills the fragment's five view
 * fields and attaches ten debouncing click listeners, each forwarding to target.onClick, and
 * unbind reverses all of it. There is no base binding here, so the class implements Unbinder
 * itself and always takes an explicit root view. Each clickable view is also kept in a field of
 * this class so that unbind can detach its listener later.
 */
package com.dalsarix.jszgz.ui.activity.topic;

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

public class TopicFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private TopicFragment target;

    /**
     * These views are held only so that unbind can remove their listeners. Their field order
     * differs from the binding order, which has no effect.
     */
    private View viewTureQuestion;
    private View viewRtvChangeSubcourse;
    private View viewTestQuestion;
    private View viewDayQuestion;
    private View viewHistoryQuestion;
    private View viewWrongQuestion;
    private View viewCollectionQuestion;
    private View viewChangeQuestion;
    private View viewVipQuestion;
    private View viewRtvService;

    @UiThread
    public TopicFragment_ViewBinding(TopicFragment target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw at once when an id is missing from
        // source, naming the quoted field or method. A layout that drops one of these ids
        // therefore fails here, not on first use.
        target.tvStudyLoading = Utils.findRequiredViewAsType(source, R.id.tv_study_loading, "field 'tvStudyLoading'", TextView.class);
        // rtv_change_subcourse is both a field and a click target. It is looked up once as a View,
        // cast to RTextView for the field, and the same instance gets the listener.
        View viewRtvChangeSubcourse = Utils.findRequiredView(source, R.id.rtv_change_subcourse, "field 'rtvChangeSubcourse' and method 'onClick'");
        target.rtvChangeSubcourse = Utils.castView(viewRtvChangeSubcourse, R.id.rtv_change_subcourse, "field 'rtvChangeSubcourse'", RTextView.class);
        this.viewRtvChangeSubcourse = viewRtvChangeSubcourse;
        // DebouncingOnClickListener filters out repeated clicks before doClick runs, and doClick
        // then forwards to the fragment's switch.
        viewRtvChangeSubcourse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These three are plain fields with no listener, so unbind only has to null them.
        target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        // From here on, each button is looked up only for its click, which the failure text
        // describes as "method 'onClick'".
        View viewTureQuestion = Utils.findRequiredView(source, R.id.tv_ture_question, "method 'onClick'");
        this.viewTureQuestion = viewTureQuestion;
        viewTureQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View viewTestQuestion = Utils.findRequiredView(source, R.id.tv_test_question, "method 'onClick'");
        this.viewTestQuestion = viewTestQuestion;
        viewTestQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View viewDayQuestion = Utils.findRequiredView(source, R.id.tv_day_question, "method 'onClick'");
        this.viewDayQuestion = viewDayQuestion;
        viewDayQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The history, wrong and collection buttons below follow the same pattern and differ only
        // in id and field.
        View viewHistoryQuestion = Utils.findRequiredView(source, R.id.tv_history_question, "method 'onClick'");
        this.viewHistoryQuestion = viewHistoryQuestion;
        viewHistoryQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View viewWrongQuestion = Utils.findRequiredView(source, R.id.tv_wrong_question, "method 'onClick'");
        this.viewWrongQuestion = viewWrongQuestion;
        viewWrongQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View viewCollectionQuestion = Utils.findRequiredView(source, R.id.tv_collection_question, "method 'onClick'");
        this.viewCollectionQuestion = viewCollectionQuestion;
        viewCollectionQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View viewChangeQuestion = Utils.findRequiredView(source, R.id.tv_change_question, "method 'onClick'");
        this.viewChangeQuestion = viewChangeQuestion;
        viewChangeQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The VIP button is bound like the others, and its action is chosen in
        // TopicFragment.onClick.
        View viewVipQuestion = Utils.findRequiredView(source, R.id.tv_vip_question, "method 'onClick'");
        this.viewVipQuestion = viewVipQuestion;
        viewVipQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View viewRtvService = Utils.findRequiredView(source, R.id.rtv_service, "method 'onClick'");
        this.viewRtvService = viewRtvService;
        viewRtvService.setOnClickListener(new DebouncingOnClickListener() {
            // All ten listeners call the same target.onClick, whose switch on the view id picks
            // the action.
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicFragment target = this.target;
        if (target == null) {
            // A second unbind throws here, because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the guard above trips on any later call even if
        // a step below throws.
        this.target = null;

        // Nulling the fragment's fields stops it from holding views of a view tree that is gone.
        target.tvStudyLoading = null;
        target.rtvChangeSubcourse = null;
        target.tvQuestionNumber = null;
        target.rvQuestion = null;
        target.llLoading = null;

        // Each doClick captures the fragment, so every listener is removed before its view
        // reference is dropped; the order follows the constructor's binding order.
        this.viewRtvChangeSubcourse.setOnClickListener(null);
        this.viewRtvChangeSubcourse = null;
        this.viewTureQuestion.setOnClickListener(null);
        this.viewTureQuestion = null;
        this.viewTestQuestion.setOnClickListener(null);
        this.viewTestQuestion = null;
        this.viewDayQuestion.setOnClickListener(null);
        this.viewDayQuestion = null;
        this.viewHistoryQuestion.setOnClickListener(null);
        this.viewHistoryQuestion = null;
        this.viewWrongQuestion.setOnClickListener(null);
        this.viewWrongQuestion = null;
        this.viewCollectionQuestion.setOnClickListener(null);
        this.viewCollectionQuestion = null;
        this.viewChangeQuestion.setOnClickListener(null);
        this.viewChangeQuestion = null;
        this.viewVipQuestion.setOnClickListener(null);
        this.viewVipQuestion = null;
        // This is the last listener, and after it the binding holds no reference to the fragment
        // or its views.
        this.viewRtvService.setOnClickListener(null);
        this.viewRtvService = null;
    }
}
