/*
 * Connects TopicRecordListAct to its layout, on top of what BaseListActivity_ViewBinding binds. It
 * finds the three tab buttons, the title and the back image, stores the tab buttons and the title
 * in the activity's fields, and points the tab buttons and back image at the single onClick method
 * through debouncing listeners. The clicked view is passed through, and onClick tells the four
 * apart by view id. unbind reverses every step and can run only once.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity_ViewBinding;

import androidx.annotation.UiThread;

public class TopicRecordListAct_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private TopicRecordListAct target;

  /**
   * Kept apart from the activity fields so that unbind can still remove the listener after those
   * fields are set to null.
   */
  private View viewRtvChapter;

  private View viewRtvTest;

  private View viewRtvHistory;

  private View viewImgFinish;

  @UiThread
  public TopicRecordListAct_ViewBinding(TopicRecordListAct target) {
    // Looks up all views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicRecordListAct_ViewBinding(final TopicRecordListAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rtv_chapter, "field 'rtvChapter' and method 'onClick'");
    // The view found once is both cast to RTextView for the field and given the click listener.
    target.rtvChapter = Utils.castView(view, R.id.rtv_chapter, "field 'rtvChapter'", RTextView.class);
    viewRtvChapter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_test, "field 'rtvTest' and method 'onClick'");
    target.rtvTest = Utils.castView(view, R.id.rtv_test, "field 'rtvTest'", RTextView.class);
    viewRtvTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_history, "field 'rtvHistory' and method 'onClick'");
    target.rtvHistory = Utils.castView(view, R.id.rtv_history, "field 'rtvHistory'", RTextView.class);
    viewRtvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    viewImgFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TopicRecordListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clean-up makes a repeated unbind throw above instead of touching
    // released views.
    this.target = null;

    target.rtvChapter = null;
    target.rtvTest = null;
    target.rtvHistory = null;
    target.tvTitle = null;

    viewRtvChapter.setOnClickListener(null);
    viewRtvChapter = null;
    viewRtvTest.setOnClickListener(null);
    viewRtvTest = null;
    viewRtvHistory.setOnClickListener(null);
    viewRtvHistory = null;
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;

    super.unbind();
  }
}
