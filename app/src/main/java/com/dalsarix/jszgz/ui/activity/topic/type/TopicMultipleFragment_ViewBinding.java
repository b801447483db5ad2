/*
 * Binds TopicMultipleFragment's eight view fields by id under a root view, with the submit control
 * typed as an RTextView, and nulls them all on unbind. Each lookup casts the found view to the
 * field's type. It fails with a message naming the field when the view is missing.
 */
package com.dalsarix.jszgz.ui.activity.topic.type;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.widget.rictextview.XRichText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class TopicMultipleFragment_ViewBinding implements Unbinder {
  private TopicMultipleFragment target;

  @UiThread
  public TopicMultipleFragment_ViewBinding(TopicMultipleFragment target, View source) {
    this.target = target;

    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.xrtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.xrt_question_title, "field 'xrtQuestionTitle'", XRichText.class);
    target.llRadioBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_radioBtnLayout, "field 'llRadioBtnLayout'", LinearLayout.class);
    target.llTeacherAnswer = Utils.findRequiredViewAsType(source, R.id.ll_teacher_answer, "field 'llTeacherAnswer'", LinearLayout.class);
    target.tvQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_question_answer, "field 'tvQuestionAnswer'", TextView.class);
    target.xrtQuestionAnalysis = Utils.findRequiredViewAsType(source, R.id.xrt_question_analysis, "field 'xrtQuestionAnalysis'", XRichText.class);
    // initView uses this field unguarded to set the submit listener, so the lookup must succeed.
    target.rtvMultipleSubmit = Utils.findRequiredViewAsType(source, R.id.rtv_multiple_submit, "field 'rtvMultipleSubmit'", RTextView.class);
    target.tvMineQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_mine_question_answer, "field 'tvMineQuestionAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicMultipleFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionType = null;
    target.xrtQuestionTitle = null;
    target.llRadioBtnLayout = null;
    target.llTeacherAnswer = null;
    target.tvQuestionAnswer = null;
    target.xrtQuestionAnalysis = null;
    target.rtvMultipleSubmit = null;
    target.tvMineQuestionAnswer = null;
  }
}
