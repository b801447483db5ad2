/*
 * Shows one course's details. newInstance stores the course as a Serializable argument. initView
 * reads it back to fill the name, price, buyer count and banner, then loads the course's HTML
 * content into a Tencent WebView.
 */
package com.dalsarix.jszgz.ui.activity.course;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taltevan.common.BaseFragment;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseBean;
import com.dalsarix.jszgz.utls.CustomWebViewClient;

import util.ImageLoader;

/**
 * @Description 课程详情
 */
public class CourseDetailsFragment extends BaseFragment {
    @BindView(R.id.img_course)
    ImageView imgCourse;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.wv_course)
    WebView wvCourse;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;

    private CourseBean mIntentCourseBean;

    public static CourseDetailsFragment newInstance(CourseBean bean) {
        CourseDetailsFragment childFragment = new CourseDetailsFragment();
        Bundle bundle = new Bundle();
        // This is the same key that initView reads; a fragment created without newInstance has no
        // such argument.
        bundle.putSerializable("INTENT_OBJECT", bean);
        childFragment.setArguments(bundle);
        return childFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.course_details_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mIntentCourseBean = (CourseBean) getArguments().getSerializable("INTENT_OBJECT");
        tvCourseName.setText(mIntentCourseBean.getTitle());
        tvPrice.setText(mIntentCourseBean.getPrice());
        // Example: a buy count of 12 is displayed as 共有12人购买.
        tvBuyNum.setText("共有" + mIntentCourseBean.getBuy_num() + "人购买");
        ImageLoader.loadImage(mContext, mIntentCourseBean.getBanner(), imgCourse);
        initWebView();
    }

    private void initWebView() {
        WebSettings setting = wvCourse.getSettings();
        //不用缓存加载页面
        wvCourse.clearCache(true);
        wvCourse.setWebChromeClient(new WebChromeClient());
        setting.setLoadsImagesAutomatically(true);
        setting.setLoadWithOverviewMode(true);
        wvCourse.setInitialScale(150);
        wvCourse.setWebViewClient(new CustomWebViewClient(mContext));
        // With a null base URL the HTML is loaded as a plain data string, so relative links in the
        // course content have no page address to resolve against.
        wvCourse.loadDataWithBaseURL(null, mIntentCourseBean.getContent(), "text/html", "UTF-8", null);
    }
}
