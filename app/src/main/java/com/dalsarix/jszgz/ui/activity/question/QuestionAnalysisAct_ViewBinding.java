/*
 * Connects QuestionAnalysisAct's seven bound views and three clickable views to the activity, and
 * clears them again in unbind. The constructor looks up each view by id under the given root; if
 * one is missing, it fails with the quoted field or method name. All three taps go to the
 * activity's single onClick, which tells them apart by view id. unbind nulls the fields and
 * removes the listeners, and may be called only once.
 */
package com.dalsarix.jszgz.ui.activity.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

public class QuestionAnalysisAct_ViewBinding implements Unbinder {
  private QuestionAnalysisAct target;

  /**
   * The clickable views are kept as fields so unbind can later remove their listeners.
   */
  private View viewImgFinish;

  private View viewTvBackHome;

  private View viewTvBackQuestion;

  @UiThread
  public QuestionAnalysisAct_ViewBinding(QuestionAnalysisAct target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionAnalysisAct_ViewBinding(final QuestionAnalysisAct target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: it is looked up, stored in its own field, then given
    // a listener.
    View view;
    target.tvAccuracyRate = Utils.findRequiredViewAsType(source, R.id.tv_accuracy_rate, "field 'tvAccuracyRate'", TextView.class);
    target.tvAccuracyRateTwo = Utils.findRequiredViewAsType(source, R.id.tv_accuracy_rate_two, "field 'tvAccuracyRateTwo'", TextView.class);
    target.tvDoquestionNum = Utils.findRequiredViewAsType(source, R.id.tv_doquestion_num, "field 'tvDoquestionNum'", TextView.class);
    target.tvRightNum = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'tvRightNum'", TextView.class);
    target.tvWrongNum = Utils.findRequiredViewAsType(source, R.id.tv_wrong_num, "field 'tvWrongNum'", TextView.class);
    target.tvUnquestionNum = Utils.findRequiredViewAsType(source, R.id.tv_unquestion_num, "field 'tvUnquestionNum'", TextView.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    viewImgFinish = view;
    // Each tap is passed through a debouncing listener to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onClick'");
    viewTvBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_question, "method 'onClick'");
    viewTvBackQuestion = view;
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
    QuestionAnalysisAct target = this.target;
    // A second call throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it holds no views after unbinding.
    target.tvAccuracyRate = null;
    target.tvAccuracyRateTwo = null;
    target.tvDoquestionNum = null;
    target.tvRightNum = null;
    target.tvWrongNum = null;
    target.tvUnquestionNum = null;
    target.rvCard = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the activity.
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
    viewTvBackHome.setOnClickListener(null);
    viewTvBackHome = null;
    viewTvBackQuestion.setOnClickListener(null);
    viewTvBackQuestion = null;
  }
}
