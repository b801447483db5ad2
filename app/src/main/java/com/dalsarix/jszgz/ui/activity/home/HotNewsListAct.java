/*
 * Full-screen news list for one section: the section id and screen title come from the launching
 * intent's "id" and "title" extras, and the list is loaded with that id as sid. Refresh and
 * load-more are both turned off, so the single getListData call in initView is the only load, and
 * results go through the base class's dataSuccess and dataFailure.
 */
package com.dalsarix.jszgz.ui.activity.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity;
import com.dalsarix.jszgz.entity.home.NewsBean;
import com.dalsarix.jszgz.ui.adapter.HomeNewsAdapter;
import com.dalsarix.jszgz.utls.HttpManager;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotNewsListAct extends BaseListActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created on first request and reused afterwards, so repeated calls return the same
        // adapter.
        if (mAdapter == null) {
            mAdapter = new HomeNewsAdapter(new ArrayList<>(), mContext,true);
        }
        return mAdapter;
    }

    @Override
    public boolean isNeedRefresh() {
        return false;
    }

    @Override
    public boolean isNeedLoadMore() {
        return false;
    }

    @Override
    public void getListData() {
        HashMap<String, Object> map = new HashMap<>();
        // A missing "id" extra puts a null sid into the map.
        map.put("sid", getIntent().getStringExtra("id"));
        addSubscribe(HttpManager.getHomeApi().getNewsData(map)
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<NewsBean>>() {
                    @Override
                    public void onFail(String msg, int code, boolean show) {
                        // Failure details are passed on to the base list screen unchanged.
                        dataFailure(msg, code, show);
                    }

                    @Override
                    public void onSuccess(@NonNull List<NewsBean> newsBeans) {
                        dataSuccess(newsBeans);
                    }
                }));
    }

    @Override
    public int getResViewId() {
        return R.layout.base_list_act;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing "title" extra leaves the title text empty.
        tvTitle.setText(getIntent().getStringExtra("title"));
        imgFinish.setOnClickListener(view ->
                finish()
        );
        getListData();
    }
}
