/*
 * Shows the common-questions list on top of BaseListActivity, using the base_list_act layout from
 * getResViewId. initView sets up the back button and title, then calls getListData. getListData
 * fetches the list on the IO scheduler, switches to the main thread and passes the result to the
 * base class. getAdapter supplies the adapter that turns each NewsBean into a problem_item row.
 */
package com.dalsarix.jszgz.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.base.BaseListActivity;
import com.dalsarix.jszgz.entity.home.NewsBean;
import com.dalsarix.jszgz.utls.HttpManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.ApiCallback;
import net.IoSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Screen listing common questions. Paging is off, so one request with no arguments returns the
 * whole list.
 */
public class CommonProblemAct extends BaseListActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is built once and cached in mAdapter, so every later call returns the same
        // instance.
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<NewsBean, QuickViewHolder>() {

                @Override
                public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable NewsBean bean) {
                    // Each row shows four NewsBean fields in four views: title, ftitle, service
                    // title and time. setText returns the holder, which lets the calls chain.
                    holder.setText(R.id.tv_title, bean.getTitle())
                            .setText(R.id.tv_content, bean.getFtitle())
                            .setText(R.id.rtv_tag, bean.getServiceTitle())
                            .setText(R.id.tv_time, bean.getTime());
                }

                @NonNull
                @Override
                public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                    // Every row uses the same problem_item layout, so viewType is ignored.
                    return new QuickViewHolder(R.layout.problem_item, parent);
                }
            };
        }
        return mAdapter;
    }

    @Override
    public boolean isNeedLoadMore() {
        return false;
    }

    @Override
    public void getListData() {
        // Both outcomes go unchanged to the base class's dataFailure and dataSuccess.
        addSubscribe(HttpManager.getHomeApi().getHomeProblemList()
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<NewsBean>>() {
                    @Override
                    public void onFail(String msg, int code, boolean show) {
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
        // HotNewsListAct uses this layout too, so the title text is set in code rather than in the
        // layout.
        return R.layout.base_list_act;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        imgFinish.setOnClickListener(view -> finish());
        // The title is a fixed Chinese string, not a string resource.
        tvTitle.setText("常见问题");
        // Nothing else in this class calls getListData, so this call makes the first request.
        getListData();
    }
}
