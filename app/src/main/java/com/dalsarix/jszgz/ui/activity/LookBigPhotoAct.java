package com.dalsarix.jszgz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.photoview.PhotoView;
import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ui.adapter.PhotoPageAdapter;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;
import l8.ImageLoader;

/**
 * Full-screen pager over photo strings passed in the intent, opened at a given index, with a
 * one-based "n / total" counter.
 */
public class LookBigPhotoAct extends BaseActivity {
    public static final String INTENT_PHOTOS = "photos";
    public static final String INTENT_POSITION = "position";
    private PhotoPageAdapter mPageAdapter;
    private List<String> mPhotos;
    private int mSelectPosition;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.vp_pic)
    ViewPager vpPic;
    private ArrayList<View> mViews = null;

    @Override // com.taltevan.common.BaseActivity
    public int getResViewId() {
        return R.layout.look_big_photo_act;
    }

    @Override // com.taltevan.common.BaseActivity
    public void initData(Bundle savedInstanceState) {
        initCustomStatus(2131034152);
        // These literal keys must stay equal to INTENT_PHOTOS and INTENT_POSITION, which callers
        // may use.
        this.mPhotos = (List) getIntent().getSerializableExtra("photos");
        int intExtra = getIntent().getIntExtra("position", 0);
        this.mSelectPosition = intExtra;
        // On a null or empty list only a toast shows. The pager gets no adapter and the counter is
        // never set.
        if (StringUtils.isEmpty(this.mPhotos)) {
            showToast("无图片数据，请退出重试！");
            return;
        }
        // Every page view is built before the adapter is created, because the adapter receives
        // mViews itself.
        for (int i = 0; i < this.mPhotos.size(); i++) {
            addPhotoView(this.mPhotos.get(i), i);
        }
        this.vpPic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int state) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int position) {
                // The counter is one-based: selecting position 2 of 5 shows "3 / 5".
                LookBigPhotoAct.this.tvNum.setText((position + 1) + " / " + LookBigPhotoAct.this.mPhotos.size());
            }
        });
        this.mPageAdapter = new PhotoPageAdapter(this.mViews);
        this.vpPic.setAdapter(this.mPageAdapter);
        // The page listener is registered before setCurrentItem below, so a jump to a non-zero
        // start index can replace this starting text.
        this.tvNum.setText("1 / " + this.mPhotos.size());
        this.vpPic.setCurrentItem(this.mSelectPosition);
    }

    private void addPhotoView(String str, int i) {
        if (this.mViews == null) {
            this.mViews = new ArrayList<>();
        }
        PhotoView photoView = new PhotoView(this.mContext);
        // -1 is MATCH_PARENT, so each photo fills the page in both directions.
        photoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ImageLoader.loadImage(this.mContext, str, photoView);
        // tapping a photo closes the viewer
        photoView.setOnClickListener(view -> finish());
        this.mViews.add(photoView);
    }

    @OnClick({R.id.img_finish})
    public void onBindClick(View view) {
        finish();
    }
}
