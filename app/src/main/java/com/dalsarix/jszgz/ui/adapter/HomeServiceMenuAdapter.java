/*
 * Lays out service-hall menus as banner pages, with each HomeServiceHallFatherBean becoming one
 * page whose menu list is drawn in a five-column grid. onCreateHolder builds the bare RecyclerView
 * for a page, and onBindView gives it a fresh inner adapter for that page's items. Tapping an item
 * routes first by its title and then by whether it has a URL. It opens a problem page, a sign-up
 * page, a news list or a web page.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.home.HomeServiceHallBean;
import com.dalsarix.jszgz.entity.home.HomeServiceHallFatherBean;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;
import com.dalsarix.jszgz.ui.activity.home.CommonProblemAct;
import com.dalsarix.jszgz.ui.activity.home.HotNewsListAct;
import com.dalsarix.jszgz.ui.activity.sign.CKSignUpAct;
import com.youth.banner.adapter.BannerAdapter;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import util.StringUtils;

import java.util.List;

public class HomeServiceMenuAdapter extends BannerAdapter<HomeServiceHallFatherBean, HomeServiceMenuAdapter.BannerViewHolder> {
    /**
     * Used both to build the grid views and to start every activity that the menu items open.
     */
    private Context mContext;

    public HomeServiceMenuAdapter(List<HomeServiceHallFatherBean> datas, Context mContext) {
        super(datas);
        this.mContext = mContext;
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeServiceHallFatherBean data, int position, int size) {
        // A new inner adapter is made on each bind, so a reused page holder never shows the items
        // of the page it held before.
        holder.recycleView.setAdapter(new BaseQuickAdapter<HomeServiceHallBean, QuickViewHolder>(data.getMenuBeanList()) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int position, @Nullable HomeServiceHallBean info) {
                baseViewHolder.setText(R.id.tv_menu, info.getTitle());
                ImageView img = baseViewHolder.getView(R.id.img_icon);
                // Icons are requested at 80 by 80 pixels, whatever the source image's own size.
                Glide.with(mContext).load(info.getIcon_url()).override(80, 80).into(img);
                baseViewHolder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Two titles are matched literally before the URL is looked at, so these
                        // items open their own screens even when they carry a URL.
                        if ("常见问题".equals(info.getTitle())) {
                            mContext.startActivity(new Intent(mContext, CommonProblemAct.class));
                        } else if ("学历提升".equals(info.getTitle())) {
                            mContext.startActivity(new Intent(mContext, CKSignUpAct.class));
                        } else {
                            // Menu items without a URL open the news list, the others open the web page
                            if (StringUtils.isEmpty(info.getUrl())) {
                                // HotNewsListAct receives the menu title and the item id under the
                                // keys "title" and "id".
                                mContext.startActivity(new Intent(mContext, HotNewsListAct.class)
                                        .putExtra("title", info.getTitle())
                                        .putExtra("id", info.getId()));
                            } else {
                                mContext.startActivity(new Intent(mContext, CommonalityWebAct.class)
                                        .putExtra("WEB_URL", info.getUrl())
                                        .putExtra("WEB_TITLE", info.getTitle()));
                            }
                        }
                    }
                });
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.home_service_menu_item, parent);
            }
        });
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code rather than inflated, and it fills the whole banner page.
        RecyclerView recycleView = new RecyclerView(mContext);
        recycleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // setPadding takes pixels, so this bottom gap takes up a different share of the screen on
        // screens of different density.
        recycleView.setPadding(0, 0, 0, 45);
        // With five columns, a page of 12 items fills two rows of five and puts the last two in a
        // third row.
        recycleView.setLayoutManager(new GridLayoutManager(mContext, 5));
        return new BannerViewHolder(recycleView);
    }

    /**
     * Keeps the grid so that onBindView can attach a new adapter without looking the view up
     * again.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycleView;

        public BannerViewHolder(@NonNull RecyclerView recycleView) {
            super(recycleView);
            this.recycleView = recycleView;
        }
    }
}
