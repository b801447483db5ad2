/*
 * Builds a centered confirm dialog with an optional title, an optional message and two buttons,
 * configured through chained setters before it is shown. initPopupContent looks up the views and
 * then initData copies the stored values into them. Each button runs its optional callback and
 * then closes the dialog, while the close icon only closes it.
 */
package com.dalsarix.jszgz.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalsarix.jszgz.R;

import androidx.annotation.NonNull;

import util.StringUtils;

public class CommonCenterPopup extends CenterPopupView {


    private String mContent;
    private String mTitle;
    private String mLeftText;
    private String mRightText;
    private CommonCenterPopup.OnRightButtomClick mOnRightClick;
    private CommonCenterPopup.OnLeftButtomClick mOnLeftClick;
    private TextView tvTitle;
    private ImageView imgClose;
    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;
    /**
     * Set only by setLeftGone; no setter turns the left button back on.
     */
    private boolean mLeftGone;

    public CommonCenterPopup(@NonNull Context context) {
        super(context);

    }

    private void initData() {

        // A missing title hides its view; the title is parsed as HTML so its markup is rendered,
        // while the message below is set as plain text.
        if (!StringUtils.isEmpty(mTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(Html.fromHtml(mTitle));
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(mContent)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(mContent);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        // Empty or null labels fall back to the defaults 取消 (cancel) and 确认 (confirm).
        tvLeft.setText(StringUtils.isEmpty(mLeftText) ? "取消" : mLeftText );
        tvRight.setText(StringUtils.isEmpty(mRightText) ? "确认" : mRightText);
        tvLeft.setVisibility(mLeftGone ? View.GONE : View.VISIBLE);


        // Both branches dismiss; when a callback is present it runs first, while the dialog is
        // still showing.
        tvRight.setOnClickListener(view -> {
            if(mOnRightClick!=null){
                mOnRightClick.onClick();
                dismiss();
            }else {
                dismiss();
            }

        });

        tvLeft.setOnClickListener(view -> {
            if(mOnLeftClick!=null){
                mOnLeftClick.onClick();
                dismiss();
            }else {
                dismiss();
            }
        });
        // The close icon skips both callbacks.
        imgClose.setOnClickListener(view -> dismiss());


    }

    @Override
    public int getImplLayoutId() {
        return R.layout.common_center_popup;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        tvTitle = findViewById(R.id.pop_tv_title);
        imgClose = findViewById(R.id.pop_img_close);
        tvContent = findViewById(R.id.pop_tv_content);
        tvRight = findViewById(R.id.pop_tv_right);
        tvLeft = findViewById(R.id.pop_tv_left);


        // Must follow the lookups above, because initData writes into these views.
        initData();
    }

    /**
     * Each setter stores a value and returns this, so calls can be chained before the popup is
     * shown.
     */
    public CommonCenterPopup setTitle(String title) {
        mTitle =title;
        return this;
    }

    public CommonCenterPopup setContent(String content) {
        mContent =content;
        return this;
    }

    public CommonCenterPopup setLeftText(String text) {
        mLeftText =text;
        return this;
    }
    /**
     * Like the text setters, this is read once, when the popup content is built.
     */
    public CommonCenterPopup setLeftGone() {
        mLeftGone = true;
        return this;
    }
    public CommonCenterPopup setRightText(String text) {
        mRightText =text;
        return this;
    }

    public CommonCenterPopup setRightButtomClick(CommonCenterPopup.OnRightButtomClick click) {
        mOnRightClick =click;
        return this;
    }
    public CommonCenterPopup setLeftButtomClick(CommonCenterPopup.OnLeftButtomClick click) {
        mOnLeftClick =click;
        return this;
    }

    public interface OnRightButtomClick{
        void onClick();
    }
    public interface OnLeftButtomClick{
        void onClick();
    }
}
