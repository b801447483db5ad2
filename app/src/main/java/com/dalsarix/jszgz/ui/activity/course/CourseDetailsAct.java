/*
 * Shows one course's details in two tabs and opens the order screen for it. initData reads the
 * course from the intent extra "INTENT_OBJECT", sets the title, then fetches the full course for
 * the current user; the tabs are built only after that request finishes. On success, the fetched
 * course and its isbuy flag drive the tabs. On failure, the intent's course is used and the flag
 * is false. The buy button passes the intent's course to CourseConfirmAct through
 * IntentDataHelper.
 */
package com.dalsarix.jszgz.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.taltevan.common.BaseActivity;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseBean;
import com.dalsarix.jszgz.ui.adapter.CommonViewPager2Adapter;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.IntentDataHelper;
import com.dalsarix.jszgz.utls.MMKVUtils;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情 view
 *
 */
public class CourseDetailsAct extends BaseActivity {

    @BindView(R.id.tab_course)
    TabLayout tabCourse;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rtv_buy)
    RTextView rtvBuy;
    @BindView(R.id.vp_course)
    ViewPager2 vpCourse;

    /**
     * Course from the intent; its id drives the detail request, and it is what the buy button
     * hands on, not the fetched copy.
     */
    private CourseBean mIntentCourseInfo;
    private List<String> tabNames;
    private List<Fragment> fragments;

    @Override
    public int getResViewId() {
        return R.layout.course_details_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        mIntentCourseInfo = (CourseBean) getIntent().getSerializableExtra("INTENT_OBJECT");
        initView();
        getCourseData();
    }

    /**
     * 获取课程详情
     */
    private void getCourseData() {
        // The request dereferences mIntentCourseInfo, so the intent must carry the course extra.
        addSubscribe(HttpManager.getCourseApi()
                .getCourseDetails(mIntentCourseInfo.getId(), MMKVUtils.getInstance().getUserId())
                .compose(IoSchedulers.io(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<CourseBean>() {
                    @Override
                    public void onFail(String message, int code, boolean isNetError) {
                        showToast(message);
                        // Failure still builds the tabs, from the intent's course and with
                        // purchase off, so the pager is not left without pages.
                        initTabAndVp(mIntentCourseInfo, false);
                    }

                    @Override
                    public void onSuccess(@NonNull CourseBean body) {
                        // Only an isbuy value equal to the string "1" counts as bought; any other
                        // value, including null, gives false.
                        initTabAndVp(body, "1".equals(body.getIsbuy()));
                    }
                })
        );
    }

    /**
     * 初始化 TabLayout 和fragment
     */
    private void initTabAndVp(CourseBean courseBean, boolean isBuy) {
        // Both lists are rebuilt on each call and paired by index: position 0 is the description
        // fragment, and position 1 is CourseDetailsVideoFragment, which gets the course id and the
        // purchase flag.
        tabNames = new ArrayList<>();
        fragments = new ArrayList<>();
        tabNames.add("详情");
        tabNames.add("目录");
        fragments.add(CourseDetailsDescFragment.newInstance(courseBean));
        fragments.add(CourseDetailsVideoFragment.newInstance(courseBean.getId(), isBuy));
        CommonViewPager2Adapter adapter = new CommonViewPager2Adapter(this, fragments);
        vpCourse.setAdapter(adapter);
        // The mediator labels each tab from tabNames at the same position, so the names must stay
        // in the same order as the fragments.
        new TabLayoutMediator(tabCourse, vpCourse, (tab, position) -> tab.setText(tabNames.get(position))).attach();
    }

    private void initView() {
        tvTitle.setText("课程详情");
    }

    @OnClick({R.id.img_finish, R.id.rtv_buy, R.id.tv_service})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.rtv_buy:
                // 立即购买
                IntentDataHelper.getInstance().put("course",mIntentCourseInfo);
                startActivity(new Intent(mContext, CourseConfirmAct.class));
                break;
            case R.id.tv_service:
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            default:
                break;
        }
    }
}
