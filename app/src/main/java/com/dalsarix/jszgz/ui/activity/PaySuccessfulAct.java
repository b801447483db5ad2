/*
 * Shows the result screen after a payment, filling its text and two action buttons from the
 * payment record that MMKVUtils reads from storage. The record's pay type picks both the labels
 * and the destinations. Type 0, which CourseConfirmOrderAct.savePayRecord sets for course
 * purchases, leads to more courses on the home screen or to MyCourseAct. Any other value leads to
 * MineExaminationDataAct, or back home with an event. Each destination finishes this screen, and
 * the close icon only finishes it.
 */
package com.dalsarix.jszgz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.PaymentRecordBean;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.ui.activity.personal.MyCourseAct;
import com.dalsarix.jszgz.ui.activity.mine.MineExaminationDataAct;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.MMKVUtils;

/**
 * @Description 支付成功
 */
public class PaySuccessfulAct extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rtv_btn_one)
    RTextView rtvBtnOne;
    @BindView(R.id.rtv_btn_two)
    RTextView rtvBtnTwo;

    /**
     * Read once in initData; both click lambdas check its pay type again at the moment they are
     * tapped.
     */
    private PaymentRecordBean mPayRecprdBean;
    @Override
    public int getResViewId() {
        return R.layout.pay_successful_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("付款成功");
        mPayRecprdBean = MMKVUtils.getInstance().getPayRecordBean();
        // With no stored record, the title is still set, but the content and both buttons keep
        // their layout defaults and get no click handlers.
        if (mPayRecprdBean == null) return;
        tvContent.setText(mPayRecprdBean.getPayContent());
        rtvBtnOne.setText(mPayRecprdBean.getPayType() == 0 ? "查看更多课程" : "查看我的资料包");
        rtvBtnOne.setOnClickListener(view -> {
            if (mPayRecprdBean.getPayType() == 0) {
                // CLEAR_TOP returns to an existing HomeMainAct and removes the screens above it. The
                // event code goes to the home screen afterwards.
                startActivity(new Intent(mContext, HomeMainAct.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                EventBusUtils.sendEvent(new HomeEvent(201));
                finish();
            } else {
                startActivity(new Intent(mContext, MineExaminationDataAct.class));
                finish();
            }
        });
        // Example: with pay type 0 this button is labelled to start studying and opens
        // MyCourseAct; with pay type 1 it is labelled to start doing questions and returns home
        // with HomeEvent 203.
        rtvBtnTwo.setText(mPayRecprdBean.getPayType() == 0 ? "开始学习" : "开始做题");
        rtvBtnTwo.setOnClickListener(view -> {
            if (mPayRecprdBean.getPayType() == 0) {
                startActivity(new Intent(mContext, MyCourseAct.class));
                finish();
            } else {
                startActivity(new Intent(mContext, HomeMainAct.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                EventBusUtils.sendEvent(new HomeEvent(203));
                finish();
            }
        });
    }

    @OnClick({R.id.img_finish})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            default:
        }
    }
}
