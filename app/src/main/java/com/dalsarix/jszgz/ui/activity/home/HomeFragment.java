/*
 * Home screen fragment that sets up a news list, fixed search tags, a news tab bar and a paged
 * service menu once the view exists, then fills them from three separate home API calls. initView
 * builds the news list and its loading view first, because the news callback writes into
 * mNewsAdapter and switches that loading view. The selected tab id in mSeleteSid is shared state:
 * the tab adapter reads it to style each tab, a tab click overwrites it, and getNewsData reads it
 * to choose the request filter. Service menu items are cut into banner pages of up to ten, and the
 * fixed buttons all route through onClick.
 */
package com.dalsarix.jszgz.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.common.BaseFragment;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.home.HomeServiceHallBean;
import com.dalsarix.jszgz.entity.home.HomeServiceHallFatherBean;
import com.dalsarix.jszgz.entity.home.NewsBean;
import com.dalsarix.jszgz.entity.home.NewsTabBean;
import com.dalsarix.jszgz.ui.activity.course.CourseExaminationDataAct;
import com.dalsarix.jszgz.ui.activity.sign.CKSignUpAct;
import com.dalsarix.jszgz.ui.adapter.HomeNewsAdapter;
import com.dalsarix.jszgz.ui.adapter.HomeServiceMenuAdapter;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.rv_search_tag)
    RecyclerView rvSearchTag;
    @BindView(R.id.banner_menu)
    Banner bannerMenu;
    @BindView(R.id.rv_news_tab)
    RecyclerView rvNewsTab;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    private HomeNewsAdapter mNewsAdapter;
    /**
     * Id of the selected news tab; "0" matches the first tab that initNewsTab prepends and means
     * no sid filter is sent.
     */
    private String mSeleteSid="0";

    /**
     * Splits the flat menu list into banner pages in one pass: a new page opens at index 0 or when
     * the last page already holds 10 entries, otherwise the item joins the last page. Each new
     * page is given its first item through the constructor, so with 23 items, if that item sits in
     * the page's list, the page sizes come out 10, 10 and 3. An empty input yields an empty list.
     */
    private List<HomeServiceHallFatherBean> changeServiceMenuData(List<HomeServiceHallBean> datas) {
        List<HomeServiceHallFatherBean> newDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            //10个一组
            if (i == 0 || newDatas.get(newDatas.size() - 1).getMenuBeanList().size() == 10) {
                newDatas.add(new HomeServiceHallFatherBean(datas.get(i)));
            } else {
                newDatas.get(newDatas.size() - 1).getMenuBeanList().add(datas.get(i));
            }
        }
        return newDatas;
    }

    private void getNewsData() {
        HashMap<String, Object> map = new HashMap<>();
        // The default tab sends no sid at all, so its request carries an empty map.
        if(!"0".equals(mSeleteSid)){
            map.put("sid", mSeleteSid);
        }
        addSubscribe(HttpManager.getHomeApi().getNewsData(map)
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<NewsBean>>() {
                    @Override
                    public void onFail(String msg, int code, boolean show) {
                        showErrorView();
                    }

                    @Override
                    public void onSuccess(@NonNull List<NewsBean> newsBeans) {
                        // An empty result shows the empty view and returns before submitList, so
                        // the adapter is not cleared.
                        if (StringUtils.isEmpty(newsBeans)) {
                            showEmptyView();
                            return;
                        }

                        // submitList replaces the whole list rather than appending, so each tab
                        // switch shows only that tab's items.
                        mNewsAdapter.submitList(newsBeans);
                        showSuccess();
                    }
                }));
    }

    private void getNewsTab() {
        addSubscribe(HttpManager.getHomeApi().getNewsTabData()
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<NewsTabBean>>() {
                    @Override
                    public void onFail(String msg, int code, boolean show) {

                    }

                    @Override
                    public void onSuccess(@NonNull List<NewsTabBean> newsTabBeans) {
                        // The tab bar is built only when this call succeeds.
                        initNewsTab(newsTabBeans);
                    }
                }));
    }

    private void getServiceMenu() {
        addSubscribe(HttpManager.getHomeApi().getServiceMenuData()
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<HomeServiceHallBean>>() {
                    @Override
                    public void onFail(String msg, int code, boolean show) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(@NonNull List<HomeServiceHallBean> homeServiceHallBeans) {
                        // Pages are built before the banner adapter is created, so the banner only
                        // receives grouped data.
                        initServiceMenu(changeServiceMenuData(homeServiceHallBeans));
                    }
                }));
    }

    private void initNewsRv() {
        // Registers llLoading as the area that showErrorView, showEmptyView and showSuccess
        // switch, so this must run before any getNewsData callback arrives.
        setLoadSirView(llLoading);
        rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; getNewsData fills it later through submitList.
        mNewsAdapter = new HomeNewsAdapter(new ArrayList<>(), mContext);
        rvNews.setAdapter(mNewsAdapter);
    }

    private void initSearchTag() {
        List<String> strings = new ArrayList<>();
        strings.add("考试时间");
        strings.add("报考流程");
        strings.add("笔试报名");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSearchTag.setLayoutManager(linearLayoutManager);
        // Each fixed tag opens the news search with the tag text as the "keyword" extra, going
        // through HaoOuBaUtils.loginStart rather than a direct startActivity.
        rvSearchTag.setAdapter(new BaseQuickAdapter<String, QuickViewHolder>(strings) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String data) {
                TextView rtvTag = holder.getView(R.id.rtv_tag);
                rtvTag.setText(data);
                rtvTag.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, SearchNewsAct.class);
                    intent.putExtra("keyword",data);
                    HaoOuBaUtils.loginStart(mContext,intent);
                });
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.home_search_tag_item, parent);
            }
        });
    }

    private void initServiceMenu(List<HomeServiceHallFatherBean> datas) {
        // A fresh adapter is set on each call, so a repeated load replaces all pages and the
        // indicator.
        bannerMenu.setAdapter(new HomeServiceMenuAdapter(datas, mContext));
        bannerMenu.setIndicator(new RectangleIndicator(mContext));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_fragment;
    }

    public void initNewsTab(List<NewsTabBean> tabs) {
        // Builds a new list with the id "0" tab first and the server tabs after it in their order;
        // the passed list itself is not changed.
        List<NewsTabBean> newsTabBeans = new ArrayList<>();
        newsTabBeans.add(new NewsTabBean("0","最新推荐"));
        newsTabBeans.addAll(tabs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvNewsTab.setLayoutManager(linearLayoutManager);
        rvNewsTab.setAdapter(new BaseQuickAdapter<NewsTabBean, QuickViewHolder>(newsTabBeans) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, @SuppressLint("RecyclerView") int position, @Nullable NewsTabBean data) {
                TextView tvTitle = holder.getView(R.id.tv_title);
                ImageView imgLine = holder.getView(R.id.img_line);
                tvTitle.setText(data.getTitle());
                // Styling depends only on whether this tab's id equals mSeleteSid, and both
                // branches set every attribute, so a recycled holder never keeps a previous tab's
                // look.
                if(mSeleteSid.equals(data.getId())){
                    tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.text_color_16192c));
                    tvTitle.setTextSize(16);
                    tvTitle.getPaint().setFakeBoldText(true);
                    imgLine.setVisibility(View.VISIBLE);
                }else{
                    tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
                    tvTitle.setTextSize(14);
                    tvTitle.getPaint().setFakeBoldText(false);
                    imgLine.setVisibility(View.INVISIBLE);
                }
                tvTitle.setOnClickListener(view -> {
                    // Order matters: store the id, rebind every tab so the old one loses its
                    // highlight, then reload news, which reads mSeleteSid for its filter. Tapping
                    // the already selected tab reloads too.
                    mSeleteSid = data.getId();
                    notifyDataSetChanged();
                    getNewsData();
                });
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.home_news_tab_item, parent);
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter and loading view must exist before any request is fired; the three requests
        // run independently and may finish in any order.
        initNewsRv();
        initSearchTag();
        getServiceMenu();
        getNewsTab();
        getNewsData();
    }

    @OnClick({R.id.rtv_go_service, R.id.rtv_search, R.id.tv_look_more, R.id.ll_get_information,
            R.id.rl_sign, R.id.rl_focus, R.id.rl_service_one, R.id.rl_service_two, R.id.rl_service_three, R.id.rl_service_four})
    public void onClick(View view) {
        switch (view.getId()) {
            // The go-service button and the first service tile fall through to the same handler.
            case R.id.rtv_go_service:
            case R.id.rl_service_one:
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            case R.id.rtv_search:
                startActivity(new Intent(mContext, SearchNewsAct.class));
                break;
            case R.id.tv_look_more:
                break;
            case R.id.ll_get_information:
                // This item and the search tags go through loginStart, while the search button and
                // sign-up open their screens directly.
                HaoOuBaUtils.loginStart(mContext, CourseExaminationDataAct.class);
                break;
            case R.id.rl_sign:
                startActivity(new Intent(mContext, CKSignUpAct.class));
                break;
            case R.id.rl_focus:
                // The focus tile passes only a page path, while the last three service tiles also
                // pass an id before the path.
                HaoOuBaUtils.jumpWechatMiniProgram(mContext,
                        "pages/webView/index?url=https://mp.weixin.qq.com/s/N8zW1RzcvIYpqmHtNvr3nA");
                break;
            case R.id.rl_service_two:
                HaoOuBaUtils.jumpWechatMiniProgram(mContext,  "MINI_PROGRAM_ID_PLACEHOLDER_2","packageResultQuery/pages/ntce_his/NTCE_Result_His_Self");
                break;
            case R.id.rl_service_three:
                HaoOuBaUtils.jumpWechatMiniProgram(mContext,  "MINI_PROGRAM_ID_PLACEHOLDER_2","/page/home/webview/webview?src=https%3A%2F%2Fmp.elong.com%2Ftenthousandaura%2F%3Factivitycode%3D16043dbc-a907-48ed-bbc3-a36410dbcebc%26of%3D5000135&isRefresh=refresh");
                break;
            case R.id.rl_service_four:
                HaoOuBaUtils.jumpWechatMiniProgram(mContext,  "MINI_PROGRAM_ID_PLACEHOLDER_1","/pages/home/Home?mid=csfn116nq9ahwutccs");
                break;
        }
    }
}
