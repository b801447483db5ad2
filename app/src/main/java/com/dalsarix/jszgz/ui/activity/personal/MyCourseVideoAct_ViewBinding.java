/*
 * Fills the five view fields of MyCourseVideoAct by id from a root view, including the VideoView
 * player, the video list and the loading container. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup throws when the id is missing or the view has
 * another type, so the layout must hold all five. unbind nulls the fields and the stored target.
 * It can run only once; a later call throws IllegalStateException.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import xyz.doikki.videoplayer.player.VideoView;

public class MyCourseVideoAct_ViewBinding implements Unbinder {
    private MyCourseVideoAct target;

    @UiThread
    public MyCourseVideoAct_ViewBinding(MyCourseVideoAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCourseVideoAct_ViewBinding(MyCourseVideoAct target, View source) {
        this.target = target;

        // Fields are written directly from this class, so they must stay non-private in the
        // activity.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoPlayer'", VideoView.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyCourseVideoAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
        target.rvVideo = null;
        target.llLoading = null;
        target.tvTitle = null;
        target.imgFinish = null;
    }
}
