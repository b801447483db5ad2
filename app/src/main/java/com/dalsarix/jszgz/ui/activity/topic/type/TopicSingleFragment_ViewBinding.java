/*
 * Connects TopicSingleFragment's view fields to the views in its inflated layout and releases them
 * again. The constructor looks each field up by id in source via Utils.findRequiredViewAsType,
 * which fails when a view is absent or of the wrong type. unbind clears every field and then the
 * target reference.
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

public class TopicSingleFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already released.
   */
  private TopicSingleFragment target;

  @UiThread
  public TopicSingleFragment_ViewBinding(TopicSingleFragment target, View source) {
    this.target = target;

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
    TopicSingleFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment object itself lives on.
    target.tvQuestionType = null;
    target.xrtQuestionTitle = null;
    target.llRadioBtnLayout = null;
    target.llTeacherAnswer = null;
    target.tvQuestionAnswer = null;
    target.xrtQuestionAnalysis = null;
    target.tvMineQuestionAnswer = null;
  }
}
