/*
 * Shows a course's name, price, purchase count, banner and HTML description. newInstance stores
 * the course in the fragment arguments under "INTENT_OBJECT", and initView reads it back, fills
 * the text and image views, and then loads the description into the WebView.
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
 * 商品信息
 *
 */
public class CourseDetailsDescFragment extends BaseFragment {

    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.wv_course)
    WebView wvCourse;
    @BindView(R.id.img_course)
    ImageView imgCourse;

    private CourseBean mIntentCourseBean;

    public static CourseDetailsDescFragment newInstance(CourseBean courseBean) {
        CourseDetailsDescFragment fragment = new CourseDetailsDescFragment();
        Bundle bundle = new Bundle();
        // Keeping the course in the arguments lets it be restored with the fragment instead of
        // living only in a field.
        bundle.putSerializable("INTENT_OBJECT", courseBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.course_details_desc_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 初始化页面数据
        mIntentCourseBean = (CourseBean) getArguments().getSerializable("INTENT_OBJECT");
        // Assumes the arguments hold a course, which is only guaranteed when the fragment was
        // built by newInstance.
        tvCourseName.setText(mIntentCourseBean.getTitle());
        tvPrice.setText(mIntentCourseBean.getPrice());
        // The count is joined into the sentence as given; for example, a count of 12 gives
        // "共有12人购买".
        tvBuyNum.setText("共有" + mIntentCourseBean.getBuy_num() + "人购买");
        ImageLoader.loadImage(mContext, mIntentCourseBean.getBanner(), imgCourse);
        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = wvCourse.getSettings();
        // The cache, including disk files because of the true argument, is cleared each time the
        // view is set up.
        wvCourse.clearCache(true);
        wvCourse.setWebChromeClient(new WebChromeClient());
        // 图片自适应
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        // The value is a percentage, so 150 starts the content at 1.5 times its size.
        wvCourse.setInitialScale(150); //设置初始缩放比率
        wvCourse.setWebViewClient(new CustomWebViewClient(mContext));
        // The HTML comes straight from the course content with no base URL, so relative links in
        // it have nothing to resolve against.
        wvCourse.loadDataWithBaseURL(null, mIntentCourseBean.getContent(), "text/html", "UTF-8", null);
    }
}
