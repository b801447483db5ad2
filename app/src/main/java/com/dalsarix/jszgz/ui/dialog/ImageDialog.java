/*
 * Shows a list of image URLs as a full-screen, swipeable, zoomable gallery with a "current/total"
 * counter and a close button. The constructor inflates the layout, builds one PhotoView per URL,
 * and hands the list to PhotoPageAdapter. It then wraps the layout in an inner full-screen
 * PopupWindow. ImageDialog itself extends PopupWindow, but dismiss and showAsDropDown act on that
 * inner window.
 */
package com.dalsarix.jszgz.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.photoview.PhotoView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ui.adapter.PhotoPageAdapter;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

import util.ImageLoader;

public class ImageDialog extends PopupWindow {
    private Activity mcontext;
    private PhotoView img;
    private PopupWindow dialog;
    private TextView photo_num, photo_page, photo_close;
    private ViewPager pager;
    public List<String> photos;
    /**
     * Created lazily by initListViews. It stays null when the photo list is empty.
     */
    private ArrayList<View> listViews = null;
    public int max;
    private PhotoPageAdapter adapter;
    // 翻页时更新当前页码
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            photo_page.setText((position + 1) + "");
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    public ImageDialog(Activity context, List<String> photos) {
        this.mcontext = context;
        this.photos = photos;
        LayoutInflater inflater = LayoutInflater.from(mcontext);
        View view = inflater.inflate(R.layout.picimg_activity, null);
        photo_num = view.findViewById(R.id.photo_num);
        photo_page = view.findViewById(R.id.photo_thispage);
        pager = view.findViewById(R.id.viewpager);
        photo_close = view.findViewById(R.id.photo_close);

        initData();
        initDialog(view);
    }

    private void initData() {
        // 图片列表非空时才初始化页面
        if (!StringUtils.isEmptyList(photos)) {
            for (int i = 0; i < photos.size(); i++) {
                initListViews(photos.get(i), i);
            }
            pager.setOnPageChangeListener(pageChangeListener);
            adapter = new PhotoPageAdapter(listViews);
            pager.setAdapter(adapter);
            photo_num.setText("/" + photos.size());
            photo_page.setText("1");
        }
    }

    /**
     * 通过dialog的实现加载对话框提示界面
     *
     * @param view
     */
    private void initDialog(View view) {
        // The inner window is what actually appears. Its dismiss listener calls dismiss, which
        // checks isShowing, so closing does not loop back into another dismiss.
        dialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setAnimationStyle(R.style.Imagedialog);
        dialog.setBackgroundDrawable(new ColorDrawable(mcontext.getResources().getColor(R.color.transparent)));
        dialog.setOnDismissListener(() -> dismiss());
        photo_close.setOnClickListener(v -> dismiss());
    }

    /**
     * 为图片创建可缩放的PhotoView并加载
     *
     * @param url
     */
    private void initListViews(String url, int position) {
        if (listViews == null)
            listViews = new ArrayList<>();
        // Every page gets its own PhotoView sized to fill the pager. The img field only ends up
        // holding the last one created.
        img = new PhotoView(mcontext);
        img.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoader.load(mcontext, url, img);
        listViews.add(img);
    }

    @Override
    public void dismiss() {
        // The null and isShowing guard makes this safe to call from the close button, the inner
        // dismiss listener, or when nothing is shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows the inner window centered over the parent's window. Outside touch plus the background
     * drawable set in initDialog lets a tap outside close it.
     */
    @Override
    public void showAsDropDown(View parent) {
        dialog.setOutsideTouchable(true);
        dialog.setFocusable(true);
        dialog.setTouchable(true);
        dialog.showAtLocation(parent, Gravity.CENTER, 0, 0);
        dialog.update();
        super.showAsDropDown(parent);
    }
}
