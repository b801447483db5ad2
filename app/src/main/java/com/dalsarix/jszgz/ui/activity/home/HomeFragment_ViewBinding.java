/*
 * Wires HomeFragment to its layout: the constructor looks up the five views the fragment keeps as
 * fields and attaches a click listener to each of ten buttons, all forwarding to
 * HomeFragment.onClick, which tells them apart by view id. Each clicked view is also kept in its
 * own field so unbind can detach exactly those listeners. The caller supplies the root view, since
 * a fragment has no window to search; bindings hold from construction until unbind, and a second
 * unbind throws.
 */
package com.dalsarix.jszgz.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarix.jszgz.R;
import com.youth.banner.Banner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held only so unbind can remove the listener from each view; there is one field per bound click
   * target.
   */
  private View rtvGoServiceView;
  private View rtvSearchView;
  private View tvLookMoreView;
  private View llGetInformationView;
  private View rlSignView;
  private View rlFocusView;
  private View rlServiceOneView;
  private View rlServiceTwoView;
  private View rlServiceThreeView;
  private View rlServiceFourView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws here, naming the
    // field in the message.
    target.rvSearchTag = Utils.findRequiredViewAsType(source, R.id.rv_search_tag, "field 'rvSearchTag'", RecyclerView.class);
    target.bannerMenu = Utils.findRequiredViewAsType(source, R.id.banner_menu, "field 'bannerMenu'", Banner.class);
    target.rvNewsTab = Utils.findRequiredViewAsType(source, R.id.rv_news_tab, "field 'rvNewsTab'", RecyclerView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // One local reused for each of the ten click targets in turn; each is stored in its field
    // before its listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_go_service, "method 'onClick'");
    rtvGoServiceView = view;
    // The debouncing wrapper drops further clicks until its reset, posted to the main thread, has
    // run, so a fast double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the switch in onClick can read its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_search, "method 'onClick'");
    rtvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_more, "method 'onClick'");
    tvLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_information, "method 'onClick'");
    llGetInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign, "method 'onClick'");
    rlSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_focus, "method 'onClick'");
    rlFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_one, "method 'onClick'");
    rlServiceOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_two, "method 'onClick'");
    rlServiceTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_three, "method 'onClick'");
    rlServiceThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_four, "method 'onClick'");
    rlServiceFourView = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    // The field views are nulled so the fragment holds no references to the old view tree.
    target.rvSearchTag = null;
    target.bannerMenu = null;
    target.rvNewsTab = null;
    target.rvNews = null;
    target.llLoading = null;

    // Listeners are removed from the stored views before the references are dropped; this relies
    // on all ten fields being set, which the constructor ensures.
    rtvGoServiceView.setOnClickListener(null);
    rtvGoServiceView = null;
    rtvSearchView.setOnClickListener(null);
    rtvSearchView = null;
    tvLookMoreView.setOnClickListener(null);
    tvLookMoreView = null;
    llGetInformationView.setOnClickListener(null);
    llGetInformationView = null;
    rlSignView.setOnClickListener(null);
    rlSignView = null;
    rlFocusView.setOnClickListener(null);
    rlFocusView = null;
    rlServiceOneView.setOnClickListener(null);
    rlServiceOneView = null;
    rlServiceTwoView.setOnClickListener(null);
    rlServiceTwoView = null;
    rlServiceThreeView.setOnClickListener(null);
    rlServiceThreeView = null;
    rlServiceFourView.setOnClickListener(null);
    rlServiceFourView = null;
  }
}
