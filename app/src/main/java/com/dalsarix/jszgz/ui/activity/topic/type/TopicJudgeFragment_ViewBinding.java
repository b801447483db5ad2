/*
 * Binds TopicJudgeFragment's seven view fields to views found by id under a root view, and nulls
 * them again on unbind. These include the option row, the user-answer text and the answer panel.
 * Each lookup casts the view to the field's type and fails with a message naming the field when
 * the view is absent.
 */
package com.dalsarix.jszgz.ui.activity.topic.type;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.widget.rictextview.XRichText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class TopicJudgeFragment_ViewBinding implements Unbinder {
  private TopicJudgeFragment target;

  @UiThread
  public TopicJudgeFragment_ViewBinding(TopicJudgeFragment target, View source) {
    this.target = target;

    // Lookups run in field order, so a missing id stops binding at that field.
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.xrtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.xrt_question_title, "field 'xrtQuestionTitle'", XRichText.class);
    target.llRadioBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_radioBtnLayout, "field 'llRadioBtnLayout'", LinearLayout.class);
    target.llTeacherAnswer = Utils.findRequiredViewAsType(source, R.id.ll_teacher_answer, "field 'llTeacherAnswer'", LinearLayout.class);
    target.tvQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_question_answer, "field 'tvQuestionAnswer'", TextView.class);
    target.xrtQuestionAnalysis = Utils.findRequiredViewAsType(source, R.id.xrt_question_analysis, "field 'xrtQuestionAnalysis'", XRichText.class);
    target.tvMineQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.tv_mine_question_answer, "field 'tvMineQuestionAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicJudgeFragment target = this.target;
    // unbind is one-shot: target is cleared before the fields, so a repeat call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionType = null;
    target.xrtQuestionTitle = null;
    target.llRadioBtnLayout = null;
    target.llTeacherAnswer = null;
    target.tvQuestionAnswer = null;
    target.xrtQuestionAnalysis = null;
    target.tvMineQuestionAnswer = null;
  }
}
