/*
 * Shows news items as list rows with a cover image, a title, and a line holding the service name
 * and date. Tapping a row opens the item's URL in CommonalityWebAct. The constructor used decides
 * which row layout onCreateViewHolder inflates for the adapter's whole life.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.home.NewsBean;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;
import com.dalsarix.jszgz.utls.DateUtils;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import util.ImageLoader;

import java.util.List;

public class HomeNewsAdapter extends BaseQuickAdapter<NewsBean, QuickViewHolder> {
    private Context mContext;
    /**
     * When true, rows use the white layout; the two-argument constructor leaves it false.
     */
    private boolean isWhiteBg;

    public HomeNewsAdapter(List<NewsBean> mNewsBeanList, Context context) {
        super(mNewsBeanList);
        this.mContext = context;
    }

    public HomeNewsAdapter(List<NewsBean> mNewsBeanList, Context context, boolean isWhiteBg) {
        super(mNewsBeanList);
        this.mContext = context;
        this.isWhiteBg = isWhiteBg;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder basicViewHolder, int position, @Nullable NewsBean newsBean) {
        ImageView img = basicViewHolder.getView(R.id.img_news);
        ImageLoader.loadImage(mContext, newsBean.getCoverimg(), img);
        basicViewHolder.setText(R.id.tv_title, newsBean.getTitle());
        // The service title and the formatted date are joined by two spaces, so a service title
        // "X" shows as "X" followed by two spaces and then the date text.
        basicViewHolder.setText(R.id.tv_time, newsBean.getServiceTitle() + "  " + DateUtils.parseTimeToYmd(newsBean.getTime()));
        // The listener is set on every bind, so a recycled row always opens the URL of the item
        // now bound. The page title passed is fixed text, not the item's title.
        basicViewHolder.getView(R.id.rl_root_view).setOnClickListener(v ->
                mContext.startActivity(new Intent(mContext, CommonalityWebAct.class)
                        .putExtra("WEB_URL", newsBean.getUrl())
                        .putExtra("WEB_TITLE", "文章详情")));
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(isWhiteBg ? R.layout.home_news_white_item : R.layout.home_news_item, parent);
    }
}
