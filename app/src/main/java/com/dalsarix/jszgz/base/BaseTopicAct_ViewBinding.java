/*
 * Connects BaseTopicAct's view fields to layout views by id and sends clicks on the finish,
 * collect, hand-in and answer sheet views to its onClick. The constructor looks up each required
 * view, casts it to the field's type and attaches a debouncing click listener, keeping each
 * clicked view so unbind can detach it. unbind nulls every field and listener and may run only
 * once per binding.
 */
package com.dalsarix.jszgz.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;

public class BaseTopicAct_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks that the bindings are already gone.
     */
    private BaseTopicAct target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View viewImgFinish;
    private View viewLlCollectionView;
    private View viewTvHandPaper;
    private View viewTvAnswerSheet;

    @UiThread
    public BaseTopicAct_ViewBinding(BaseTopicAct target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseTopicAct_ViewBinding(final BaseTopicAct target, View source) {
        this.target = target;

        View view;
        // ButterKnife throws when the id is missing or the view has another type, naming the field
        // from this string in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        viewImgFinish = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_gruop_title, "field 'tvGroupTitle'", TextView.class);
        target.tvPagerNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'tvPagerNumber'", TextView.class);
        target.tvPagerNumberAll = Utils.findRequiredViewAsType(source, R.id.tv_page_number_all, "field 'tvPagerNumberAll'", TextView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        target.vpGroupsViewPager = Utils.findRequiredViewAsType(source, R.id.vp_groupsViewPager, "field 'vpGroupsViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_collectionView, "field 'llCollectionView' and method 'onClick'");
        target.llCollectionView = Utils.castView(view, R.id.ll_collectionView, "field 'llCollectionView'", LinearLayout.class);
        viewLlCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCollectionText = Utils.findRequiredViewAsType(source, R.id.tv_colltxt, "field 'tvCollectionText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_hand_paper, "field 'tvHandPaper' and method 'onClick'");
        target.tvHandPaper = Utils.castView(view, R.id.tv_hand_paper, "field 'tvHandPaper'", TextView.class);
        viewTvHandPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The answer sheet view gets only a click binding, no field.
        view = Utils.findRequiredView(source, R.id.tv_answerSheet, "method 'onClick'");
        viewTvAnswerSheet = view;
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
        BaseTopicAct target = this.target;
        // A second unbind throws here instead of failing later on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgFinish = null;
        target.tvGroupTitle = null;
        target.tvPagerNumber = null;
        target.tvPagerNumberAll = null;
        target.ivCollection = null;
        target.vpGroupsViewPager = null;
        target.llCollectionView = null;
        target.tvCollectionText = null;
        target.tvHandPaper = null;

        // Removing the listeners stops the views from holding callbacks that reference the
        // activity.
        viewImgFinish.setOnClickListener(null);
        viewImgFinish = null;
        viewLlCollectionView.setOnClickListener(null);
        viewLlCollectionView = null;
        viewTvHandPaper.setOnClickListener(null);
        viewTvHandPaper = null;
        viewTvAnswerSheet.setOnClickListener(null);
        viewTvAnswerSheet = null;
    }
}
