/*
 * Shows the payment-success screen from the payment record stored through MMKVUtils. The record's
 * pay type picks both button labels and where each button leads. Pay type 0 labels them for
 * viewing more courses and starting to learn. Any other value labels them for the user's material
 * package and starting questions. Each navigation finishes this screen afterwards.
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
import com.dalsarix.jszgz.ui.activity.personal.MyExaminationDataAct;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.MMKVUtils;

public class PaySucAct extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    /**
     * Read once in initData. It is null when nothing is stored, and then neither button gets a
     * listener.
     */
    private PaymentRecordBean mPayRecprdBean;
    @BindView(R.id.rtv_btn_one)
    RTextView rtvBtnOne;
    @BindView(R.id.rtv_btn_two)
    RTextView rtvBtnTwo;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getResViewId() {
        return R.layout.pay_suc_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        this.tvTitle.setText("付款成功");
        this.mPayRecprdBean = MMKVUtils.getInstance().getPayRecordBean();
        // Returning here leaves both buttons without the click handlers set below. That is why
        // onBtnOneClick and onBtnTwoClick only run with a non-null record.
        if (this.mPayRecprdBean == null) {
            return;
        }
        this.tvContent.setText(this.mPayRecprdBean.getPayContent());
        this.rtvBtnOne.setText(this.mPayRecprdBean.getPayType() == 0 ? "查看更多课程" : "查看我的资料包");
        this.rtvBtnOne.setOnClickListener(view -> onBtnOneClick(view));
        this.rtvBtnTwo.setText(this.mPayRecprdBean.getPayType() == 0 ? "开始学习" : "开始做题");
        this.rtvBtnTwo.setOnClickListener(view -> onBtnTwoClick(view));
    }

    private void onBtnOneClick(View view) {
        if (this.mPayRecprdBean.getPayType() == 0) {
            // CLEAR_TOP reuses an existing HomeMainAct and closes the screens above it. HomeEvent
            // 201 is sent after that start.
            startActivity(new Intent(this.mContext, HomeMainAct.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            EventBusUtils.sendEvent(new HomeEvent(201));
            finish();
            return;
        }
        // Any pay type other than 0 opens the user's examination material list instead.
        startActivity(new Intent(this.mContext, MyExaminationDataAct.class));
        finish();
    }

    private void onBtnTwoClick(View view) {
        if (this.mPayRecprdBean.getPayType() == 0) {
            // For type 0, button two opens the user's course list.
            startActivity(new Intent(this.mContext, MyCourseAct.class));
            finish();
            return;
        }
        // Non-zero types return to HomeMainAct the same way button one does for type 0, but send
        // HomeEvent 203 instead of 201.
        startActivity(new Intent(this.mContext, HomeMainAct.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        EventBusUtils.sendEvent(new HomeEvent(203));
        finish();
    }

    @OnClick({R.id.img_finish})
    public void onBindClick(View view) {
        // Only the close icon is bound to this handler.
        if (view.getId() == R.id.img_finish) {
            finish();
        }
    }
}
