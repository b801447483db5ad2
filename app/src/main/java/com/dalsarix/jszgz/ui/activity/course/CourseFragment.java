/*
 * Builds the course home tab: a two-column preview of exam material, a horizontal tab strip and a
 * ViewPager2 of course lists. On lazy load it sends two independent requests. The material request
 * merges every group into one list capped at four items; the type request creates one
 * CourseListFragment per type and links the tab strip and pager so that choosing either updates
 * the other. The "more" link opens the full material screen through HaoOuBaUtils.loginStart.
 */
package com.dalsarix.jszgz.ui.activity.course;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.taltevan.common.BaseFragment;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.course.CourseExaminationTypeBean;
import com.dalsarix.jszgz.entity.course.CourseTypeBean;
import com.dalsarix.jszgz.ui.adapter.CommonViewPager2Adapter;
import com.dalsarix.jszgz.ui.adapter.CourseTableAdapter;
import com.dalsarix.jszgz.ui.adapter.HomeExaminationDataAdapter;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;

import net.ApiCallback;
import net.IoSchedulers;

import util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseFragment extends BaseFragment {
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.vp_course)
    ViewPager2 vpCourse;
    @BindView(R.id.tv_more_data)
    TextView tvMoreData;
    /**
     * tabNames and fragments are index-aligned: entry i of each comes from the same course type.
     */
    private List<String> tabNames;
    private List<Fragment> fragments;

    @Override
    public int getLayoutResId() {
        return R.layout.course_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvMoreData.setOnClickListener(v -> HaoOuBaUtils.loginStart(mContext, CourseExaminationDataAct.class));
        initExaminationRv();
    }

    /**
     * 密押资料列表
     */
    private void initExaminationRv() {
        // Vertical scrolling is switched off for this two-column grid, which shows at most four
        // items.
        rvData.setLayoutManager(new GridLayoutManager(mContext,2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The two requests do not depend on each other and can finish in either order.
        getExaminationData();
        getCourseTypeList();
    }

    /**
     * 获取课程类型列表
     */
    private void getCourseTypeList() {
        addSubscribe(HttpManager.getCourseApi()
                .getCourseTypeList()
                .compose(IoSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<CourseTypeBean>>() {
                    @Override
                    public void onFail(String message, int errorCode, boolean isNetError) {
                        // Failure only shows a toast, with no error view and no retry, and the
                        // pager is left without an adapter.
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onSuccess(@NonNull List<CourseTypeBean> typeBeans) {
                        initTabAndVp(typeBeans);
                    }
                }));
    }

    private void initTabAndVp(List<CourseTypeBean> typeBeans) {
        tabNames = new ArrayList<>();
        fragments = new ArrayList<>();
        // For types A then B this gives names [A, B] and pages for the ids of A and B in that same
        // order, so tab i matches page i.
        for (CourseTypeBean type:typeBeans) {
            tabNames.add(type.getTitle());
            CourseListFragment fragment = CourseListFragment.newInstance(type.getId());
            fragments.add(fragment);
        }
        CommonViewPager2Adapter pagerAdapter = new CommonViewPager2Adapter(this,fragments);
        vpCourse.setAdapter(pagerAdapter);

        // The tab strip runs horizontally with vertical scrolling disabled.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(manager);
        CourseTableAdapter adapter = new CourseTableAdapter(tabNames);
        rvType.setAdapter(adapter);
        // Tapping tab i moves the pager to page i and highlights tab i.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            vpCourse.setCurrentItem(position);
            adapter.setSelectPostion(position);
        });
        // Keeps the highlighted tab in step when the user swipes the pager.
        vpCourse.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                adapter.setSelectPostion(position);
            }
        });
    }

    /**
     * 获取密押资料列表
     */
    private void getExaminationData() {
        // 16 is only the map's initial capacity; the uid is added just for a logged-in user.
        Map<String,Object> params = new HashMap<>(16);
        if (HaoOuBaUtils.isLogin()) {
            params.put("uid",MMKVUtils.getInstance().getUserId());
        }
        addSubscribe(HttpManager.getCourseApi()
                .getExaminationDataType(params)
                .compose(IoSchedulers.applySchedulers(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<CourseExaminationTypeBean>>() {
                    @Override
                    public void onFail(String message, int errorCode, boolean isNetError) {
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(@NonNull List<CourseExaminationTypeBean> typeBeans) {
                        // The items of every group are concatenated in the order the server
                        // returns the groups.
                        List dataList = new ArrayList<>();
                        for (int i = 0; i < typeBeans.size(); i++) {
                            List examinationBeanList = typeBeans.get(i).getList();
                            dataList.addAll(examinationBeanList);
                        }
                        // Only the first four items are kept: groups of 3 and 5 items give 8,
                        // which keeps all 3 of the first group and the first item of the second.
                        if(dataList.size() > 4){
                            dataList = dataList.subList(0,4);
                        }
                        // A new adapter is set on each response instead of updating an existing
                        // one.
                        HomeExaminationDataAdapter dataAdapter = new HomeExaminationDataAdapter(dataList);
                        rvData.setAdapter(dataAdapter);
                    }
                }));
    }
}
