/*
 * Binds TopicAnswerFragment's four view fields from a root view and clears them again. The
 * constructor looks up each view by id and casts it to the field's type, failing with a message
 * that names the field when a view is missing. unbind may run once, after which the fragment no
 * longer references these views.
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

public class TopicAnswerFragment_ViewBinding implements Unbinder {
  private TopicAnswerFragment target;

  @UiThread
  public TopicAnswerFragment_ViewBinding(TopicAnswerFragment target, View source) {
    this.target = target;

    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.xrtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.xrt_question_title, "field 'xrtQuestionTitle'", XRichText.class);
    target.llTeacherAnswer = Utils.findRequiredViewAsType(source, R.id.ll_teacher_answer, "field 'llTeacherAnswer'", LinearLayout.class);
    target.xrtQuestionAnalysis = Utils.findRequiredViewAsType(source, R.id.xrt_question_analysis, "field 'xrtQuestionAnalysis'", XRichText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicAnswerFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionType = null;
    target.xrtQuestionTitle = null;
    target.llTeacherAnswer = null;
    target.xrtQuestionAnalysis = null;
  }
}
