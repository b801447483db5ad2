/*
 * Builds an auth page inside a fragment. inflatePage inflates a shared container layout, nests the
 * subclass's layout inside it, sets the container as the activity's content, and then sets up the
 * title bar. The title bar is set up from a config that the subclass fills in, after which
 * onLayoutReady runs. Clicks on the left button close the page unless interceptLeftClick returns
 * true; the right button goes to onRightClick and any other view goes to onOtherClick. Any failure
 * while inflating is reported through the listener with a page-catch error code, and the page is
 * then closed.
 */
package authpage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.auth.ExceptionUtil;

import app.prefs.AppInfoProvider;
import app.prefs.AuthPageHandler;
import app.core.auth.entity.exception.AuthException;
import app.core.auth.constants.ErrorCodes;

import onekey.auth.OneKeyController;
import jd.AppContext;
import od.BaseFragment;
import ud.PreVerifyCache;
import yd.EventReporter;
import yd.Logger;

public abstract class AuthBasePage extends BaseFragment implements View.OnClickListener {

    public AuthPageHandler handler;

    /** 视图相关 **/
    public ViewGroup container;
    public ViewGroup contentView;
    public RelativeLayout titleBar;
    public ImageView leftButton;
    public TextView titleView;
    public ImageView rightButton;

    /**
     * Layout resource for the page body; a value of 0 or below skips the body, so the container
     * holds only its own children.
     */
    public abstract int getLayoutId();
    /**
     * Receives a fresh config that still holds its defaults, before the title bar views are looked
     * up; change its fields to change the title bar.
     */
    public abstract void configTitleBar(TitleBarConfig config);
    /**
     * Runs last in inflatePage, after the content view is set and the title bar is wired, so
     * subclass views can be looked up here.
     */
    public abstract void onLayoutReady();
    /**
     * Returning true stops a left-button click from closing the page.
     */
    public boolean interceptLeftClick() {
        return false;
    }

    @Override
    public void inflatePage() {
        try {
            // When the fragment has no context, the app-wide context is used instead so inflation
            // can go on; if neither exists, nothing is built.
            Context ctx = getPageContext();/** 兼容fragment detach problem **/
            if (null == ctx) {
                Logger.log("getContext is null,maybe fragment detach from activity");
                ctx = AppContext.getContext();
                if (null == ctx) {
                    return;
                }
            }
            LayoutInflater inflater = LayoutInflater.from(ctx);
            // The container layout is found by resource name at runtime, so a layout with that
            // name must exist in the app resources.
            container = (ViewGroup) inflater.inflate(AppInfoProvider.getLayoutResId(ctx, "yjyz_container"), null);

            int layoutId = getLayoutId();
            if (layoutId > 0) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                contentView = (ViewGroup) inflater.inflate(layoutId, null);
                container.addView(contentView, params);
            }
            // Without an activity there is nowhere to show the page, so the title bar setup and
            // onLayoutReady are skipped as well.
            if (activity == null) return;
            // A view can have only one parent, so detaching the container first keeps
            // setContentView from throwing if it is already attached.
            if (container.getParent() != null) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
            activity.setContentView(container);

            initTitleBar(ctx);
            onLayoutReady();
        } catch (Throwable t) {
            // The stack trace text becomes the cause of an AuthException, so the report carries
            // the failure together with the cached pre-verify data.
            String msg = ExceptionUtil.getStackTraceString(t);
            AuthException yjyzException = new AuthException(ErrorCodes.C_AUTHPAGE_CATCH, new Throwable(msg));
            EventReporter autoTrackEvent = OneKeyController.getInstance().getListener();
            if(null != autoTrackEvent){
                autoTrackEvent.report("authPageOpend",yjyzException, PreVerifyCache.cache.get());
            }
            closePage();
        }
    }

    public final void initTitleBar(Context ctx) {
        TitleBarConfig config = new TitleBarConfig();
        configTitleBar(config);

        // These views are looked up by resource name, so the container layout must define all four
        // names or the casts and listener calls below fail.
        titleBar = (RelativeLayout) findViewByName("yjyz_title_bar_container");
        leftButton = (ImageView) findViewByName("yjyz_title_bar_left");
        leftButton.setOnClickListener(this);

        rightButton = (ImageView)findViewByName("yjyz_title_bar_right");
        rightButton.setOnClickListener(this);

        titleView = (TextView) findViewByName("yjyz_title_bar_center");

        //左侧按钮显示控制
        if(config.showLeft){
            leftButton.setVisibility(View.VISIBLE);
        }else{
            leftButton.setVisibility(View.GONE);
        }

        //右侧按钮显示控制
        if(config.showRight){
            rightButton.setVisibility(View.VISIBLE);
        }else{
            // The hidden right button uses INVISIBLE, not GONE like the left one, so it keeps its
            // slot in the layout.
            rightButton.setVisibility(View.INVISIBLE);
        }

        //titlebar 中的title 处理
        if(!TextUtils.isEmpty(config.titleText)){
            //资源文件中的配置名称
            int txtId = AppInfoProvider.getStringResId(ctx, config.titleText);
            // titleText is a string resource name, not display text; if no resource has that name,
            // the title from the layout stays as it is.
            if (txtId > 0) {
                titleView.setText(txtId);
            }
        }
    }

    public void onRightClick(){

    }

    public void onOtherClick(View v){
        //其他view的点击事件处理
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id, so any other view that uses this page as its listener ends up
        // in onOtherClick.
        if(v.getId() == leftButton.getId()){
            if(!interceptLeftClick()) {
                closePage();
            }
        }else if(v.getId() == rightButton.getId()){
            onRightClick();
        }else{
            onOtherClick(v);
        }
    }

    public class TitleBarConfig{
        public boolean showLeft = true;//default is true
        public boolean showRight = false;//default is false
        public String titleText;

    }
}
