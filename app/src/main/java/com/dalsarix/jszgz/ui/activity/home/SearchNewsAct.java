/*
 * Runs a news search with the text in the search field and shows the results in a vertical list.
 * initData connects the back button, the search button and the keyboard's search action, fills the
 * field from the "keyword" intent extra, and then searches once straight away. Each search shows
 * the loading view and sends the request. On the main thread it then either replaces the list and
 * shows the empty or success view, or shows a toast and the error view. onReload runs the same
 * search again.
 */
package com.dalsarix.jszgz.ui.activity.home;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.home.NewsBean;
import com.dalsarix.jszgz.ui.adapter.HomeNewsAdapter;
import com.dalsarix.jszgz.utls.HttpManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchNewsAct extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    private BaseQuickAdapter<NewsBean, QuickViewHolder> mAdapter;

    @Override
    public int getResViewId() {
        return R.layout.search_news_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        setLoadSirView(llLoading);
        // The back icon only closes the screen; no search result is passed back.
        imgFinish.setOnClickListener(v -> finish());
        tvSearch.setOnClickListener(v-> searchNewsData());
        // Only a non-empty extra overwrites the field, so a missing or blank keyword leaves the
        // field as the layout set it.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("keyword"))) {
            etSearch.setText(getIntent().getStringExtra("keyword"));
        }
        // Returning true consumes the search action. Any other IME action returns false, so the
        // default editor handling still runs.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchNewsData();
                return true;
            }
            return false;
        });
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with an empty list, so the list is attached before the first result
        // arrives.
        mAdapter = new HomeNewsAdapter(new ArrayList<>(),mContext, true);
        rvList.setAdapter(mAdapter);
        // Runs even when no keyword was passed, so the first request can carry an empty query.
        searchNewsData();
    }

    private void searchNewsData() {
        showLoadingView();
        // The query is trimmed before sending, for example "  math " becomes "math". A field of
        // only spaces sends "".
        addSubscribe(HttpManager.getHomeApi().searchNewsData(etSearch.getText().toString().trim())
                .compose(IoSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<NewsBean>>() {
                    @Override
                    public void onFail(String error, int errorCode, boolean isNetError) {
                        showToast(error);
                        showErrorView();
                    }

                    @Override
                    public void onSuccess(@NonNull List<NewsBean> newsBeans) {
                        // The list is submitted before the view state is chosen, so an empty
                        // result also clears rows left from an earlier search.
                        mAdapter.submitList(newsBeans);
                        if (StringUtils.isListEmpty(newsBeans)) {
                            showEmptyView();
                        } else {
                            showSuccess();
                        }
                    }
                }));
    }

    @Override
    public void onReload() {
        super.onReload();
        searchNewsData();
    }
}
