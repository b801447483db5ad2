/*
 * Binds TopicCollectionListAct's title view and back-button click to the views under a given root,
 * and undoes both in unbind. The base binding runs first through super. Then tvTitle is looked up
 * as a TextView, and img_finish gets a debouncing listener that forwards to target.onClick.
 */
package com.dalsarix.jszgz.ui.activity.topic;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity_ViewBinding;

import androidx.annotation.UiThread;

public class TopicCollectionListAct_ViewBinding extends BaseListActivity_ViewBinding {

    private TopicCollectionListAct target;

    private View viewImgFinish;

    @UiThread
    public TopicCollectionListAct_ViewBinding(TopicCollectionListAct target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        TopicCollectionListAct target = this.target;
        if (target == null) {
            // A second unbind fails here, because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;

        // The listener is removed before the reference is dropped, since it captures the activity.
        this.viewImgFinish.setOnClickListener(null);
        this.viewImgFinish = null;

        // The base binding's views are released last.
        super.unbind();
    }

    @UiThread
    public TopicCollectionListAct_ViewBinding(TopicCollectionListAct target, View source) {
        super(target, source);

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View viewImgFinish = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
        this.viewImgFinish = viewImgFinish;
        viewImgFinish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }
}
