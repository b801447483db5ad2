/*
 * Home shell with four fragment pages in a ViewPager2 whose swiping is turned off, so every page
 * change goes through a bottom radio button being checked. Each button maps to a fixed index:
 * rb_home 0, rb_course 1, rb_question 2, rb_mine 3; the RadioGroup listener moves the pager and
 * shows the join-group button only on pages 0 and 1. The starting tab comes from the "position"
 * Intent extra, and HomeEvent codes received over EventBus can later switch tabs or refresh the
 * login bar.
 */
package com.dalsarix.jszgz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.ui.activity.course.CourseFragment;
import com.dalsarix.jszgz.ui.activity.home.HomeFragment;
import com.dalsarix.jszgz.ui.activity.personal.MyFragment;
import com.dalsarix.jszgz.ui.activity.topic.TopicFragment;
import com.dalsarix.jszgz.ui.adapter.CommonViewPager2Adapter;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.ShanYanLoginUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * @desc : 名称:首页
 */
public class HomeMainAct extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.ll_bottom_menu_login_check)
    LinearLayout llBottomMenuLoginCheck;
    @BindView(R.id.rtv_join_group)
    RTextView rtvJoinGroup;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_course)
    RadioButton rbCourse;
    @BindView(R.id.rb_question)
    RadioButton rbQuestion;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_bottom)
    RadioGroup rgBottom;

    /**
     * Tab index to select at start, read from the "position" extra; values 0 to 3 pick a tab and
     * any other value leaves the first page showing.
     */
    private int defalutPosition;

    private void changeHoverButtonVisible(int position) {
        // Pages 0 and 1 show the floating join-group button; pages 2 and 3 hide it.
        if (position == 0 || position == 1) {
            rtvJoinGroup.setVisibility(View.VISIBLE);
        } else {
            rtvJoinGroup.setVisibility(View.GONE);
        }
    }

    private void initBottomMenu() {
        // Checked before the listener is attached, so this first check moves nothing; the pager
        // already starts on page 0.
        rbHome.setChecked(true);
        rgBottom.setOnCheckedChangeListener((group, checkedId) -> {
            // Each case moves the pager without a scroll animation and then updates the hover
            // button for the same index; for example, checking rb_mine shows page 3 and hides the
            // button.
            switch (checkedId) {
                case R.id.rb_course:
                    //课程
                    viewPager.setCurrentItem(1, false);
                    changeHoverButtonVisible(1);
                    break;
                case R.id.rb_home:
                    //首页
                    viewPager.setCurrentItem(0, false);
                    changeHoverButtonVisible(0);
                    break;
                case R.id.rb_mine:
                    //我的
                    viewPager.setCurrentItem(3, false);
                    changeHoverButtonVisible(3);
                    break;
                case R.id.rb_question:
                    //答题
                    viewPager.setCurrentItem(2, false);
                    changeHoverButtonVisible(2);
                    break;
                default:
                    break;
            }
        });
        // Runs after the listener is set, so checking a non-home tab fires it: position 2 checks
        // rbQuestion, the listener calls setCurrentItem(2, false) and hides the button. With
        // position 0, rbHome is already checked, no change fires, and the hover button keeps its
        // layout visibility.
        setBottomMenuCheck();
    }

    /**
     * 初始化ViewPager和Menu
     */
    private void initViewPagerAndMenu() {
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new CourseFragment());
        mFragmentList.add(new TopicFragment());
        mFragmentList.add(new MyFragment());
        CommonViewPager2Adapter mPagerAdapter = new CommonViewPager2Adapter(this, mFragmentList);
        viewPager.setAdapter(mPagerAdapter);
        // Swiping is off so the visible page cannot drift away from the checked radio button.
        viewPager.setUserInputEnabled(false);
        // A limit equal to the page count, 4 here, keeps all four pages created beside the visible
        // one.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        initBottomMenu();
    }

    //设置底部菜单的默认选中页面
    private void setBottomMenuCheck() {
        switch (defalutPosition) {
            case 0:
                //首页
                rbHome.setChecked(true);
                break;
            case 1:
                //课程
                rbCourse.setChecked(true);
                break;
            case 2:
                //答题
                rbQuestion.setChecked(true);
                break;
            case 3:
                //我的
                rbMine.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * 进入首页后的登陆校验
     */
    private void startBottomMenuLoginCheck() {
        // The login bar shows only while HaoOuBaUtils.isLogin() returns false; event code 10
        // reruns this check.
        llBottomMenuLoginCheck.setVisibility(HaoOuBaUtils.isLogin() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getResViewId() {
        return R.layout.home_main_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTransparencyStatus();
        //闪验预取号
        ShanYanLoginUtil.getInstance().shanYanPrefetchNumber();
        //保存用户位置信息
        HaoOuBaUtils.saveUserLocationInfo();
        // Read before initViewPagerAndMenu, which uses it through setBottomMenuCheck.
        defalutPosition = getIntent().getIntExtra("position", 0);
        startBottomMenuLoginCheck();
        initViewPagerAndMenu();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @OnClick({R.id.view_question_login_check, R.id.rtv_join_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_join_group:
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            case R.id.view_question_login_check:
                // The question tab is checked here only when isLogin(mContext) returns true;
                // otherwise this click changes no tab.
                if (HaoOuBaUtils.isLogin(mContext)) {
                    rbQuestion.setChecked(true);
                }
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEvent event) {
        // Codes 200, 201, 203 and 204 check the home, course, question and mine buttons, and the
        // RadioGroup listener then moves the pager; unknown codes do nothing.
        switch (event.getEventType()) {
            case 200:
                //首页底部TAB
                rbHome.setChecked(true);
                break;
            case 201:
                //课程底部TAB
                rbCourse.setChecked(true);
                break;
            case 203:
                //答题底部TAB
                rbQuestion.setChecked(true);
                break;
            case 204:
                //我的底部TAB
                rbMine.setChecked(true);
                break;
            case 10:
                //底部按钮
                startBottomMenuLoginCheck();
                // After the login bar is refreshed, the same code is sent on as a CustomEvent(10)
                // for subscribers of that event type.
                EventBusUtils.sendEvent(new CustomEvent(10));
                break;
            default:
                break;
        }
    }
}
