/*
 * Full-screen photo viewer. It takes a list of image strings and a start index from the launching
 * intent, builds one zoomable PhotoView per image, pages through them with a ViewPager and shows a
 * "current / total" counter. initData uses vpPic and tvNum directly, so the views must be bound
 * before it runs. Tapping any photo or the close icon ends the activity.
 */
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
import util.ImageLoader;

public class LookBigPhotoAct extends BaseActivity {
    /**
     * INTENT_PHOTOS must hold a Serializable list of image strings, and INTENT_POSITION holds the
     * zero-based page to open on.
     */
    public static final String INTENT_PHOTOS = "photos";
    public static final String INTENT_POSITION = "position";
    private PhotoPageAdapter mPageAdapter;
    private List<String> mPhotos;
    private int mSelectPosition;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.vp_pic)
    ViewPager vpPic;
    /**
     * Filled lazily by addPhotoView in photo order, so page i shows mPhotos.get(i). It stays null
     * when there are no photos.
     */
    private ArrayList<View> mViews = null;

    @Override
    public int getResViewId() {
        return R.layout.look_big_photo_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initCustomStatus(R.color.color_black);
        this.mPhotos = (List) getIntent().getSerializableExtra(INTENT_PHOTOS);
        this.mSelectPosition = getIntent().getIntExtra(INTENT_POSITION, 0);
        // When StringUtils reports the list empty, the method returns before any adapter is set,
        // leaving the pager blank and the counter at its layout text.
        if (StringUtils.isEmpty(this.mPhotos)) {
            showToast("无图片数据，请退出重试！");
            return;
        }
        for (int i = 0; i < this.mPhotos.size(); i++) {
            addPhotoView(this.mPhotos.get(i), i);
        }
        this.vpPic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based: selecting page 0 with 3 photos shows "1 / 3".
                LookBigPhotoAct.this.tvNum.setText((position + 1) + " / " + LookBigPhotoAct.this.mPhotos.size());
            }
        });
        this.mPageAdapter = new PhotoPageAdapter(this.mViews);
        this.vpPic.setAdapter(this.mPageAdapter);
        // Set before the jump because a start position of 0 fires no page-selected callback. For
        // any other position, setCurrentItem fires onPageSelected and replaces this text.
        // ViewPager clamps an out-of-range position, so a position of 5 with 3 photos opens page 2
        // and shows "3 / 3".
        this.tvNum.setText("1 / " + this.mPhotos.size());
        this.vpPic.setCurrentItem(this.mSelectPosition);
    }

    private void addPhotoView(String photo, int position) {
        if (this.mViews == null) {
            this.mViews = new ArrayList<>();
        }
        PhotoView photoView = new PhotoView(this.mContext);
        // Each photo fills the page in both directions.
        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoader.loadImage(this.mContext, photo, photoView);
        // tapping a photo closes the viewer
        photoView.setOnClickListener(view -> finish());
        this.mViews.add(photoView);
    }

    @OnClick({R.id.img_finish})
    public void onBindClick(View view) {
        finish();
    }
}
