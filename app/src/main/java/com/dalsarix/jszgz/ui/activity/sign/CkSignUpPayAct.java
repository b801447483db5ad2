/*
 * Shows a sign-up payment screen: it reads a SignUpSuccessBean from the intent, displays its name
 * and price, and on submit asks the server to pre-order a WeChat payment for that order id. The
 * returned fields are copied into a PayReq and handed to the WeChat SDK. The screen listens for
 * CustomEvent on EventBus and closes itself when type 501 arrives. initData must run before a
 * submit, because the request takes its order id from mSuccessBean.
 */
package com.dalsarix.jszgz.ui.activity.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.ruffian.library.RTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.SignUpSuccessBean;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.my.WechatPayResultBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.SdkUtils;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CkSignUpPayAct extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rtv_submit)
    RTextView rtvSubmit;

    /**
     * Set in initData from the "INTENT_OBJECT" extra. Both the displayed text and the pre-order
     * request read it.
     */
    private SignUpSuccessBean mSuccessBean;
    /**
     * Recreated and re-registered on every submit by registWechat. The success callback sends the
     * PayReq through it.
     */
    private IWXAPI api;

    private void registWechat() {
        api = WXAPIFactory.createWXAPI(this, SdkUtils.WECHAT_APP_ID, false);
        // 将该app注册到微信
        api.registerApp(SdkUtils.WECHAT_APP_ID);
    }

    // 微信：预下单
    private void wechatPaySign() {
        // Runs before the request is built, so api is already set when onSuccess calls sendReq.
        registWechat();
        // Sends "1", the stored user id, the order id and the platform string "android". The
        // response is checked with code 200 and delivered on the main thread, where the toast and
        // sendReq run.
        addSubscribe(HttpManager.getCourseApi().wechatPaySign("1", MMKVUtils.getInstance().getUserId(), mSuccessBean.getOrderid(), "android")
                .compose(IoSchedulers.handleResultCode(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<WechatPayResultBean>() {
                    @Override
                    public void onFail(String strMsg, int errorCode, boolean isNetError) {
                        // Network and server failures get the same message. The screen stays open,
                        // so the user can tap submit again.
                        showToast("支付失败，请退出重试！");
                    }

                    @Override
                    public void onSuccess(@NonNull WechatPayResultBean wechatPayResultBean) {
                        //调起微信支付
                        PayReq request = new PayReq();
                        request.appId = wechatPayResultBean.getAppid();
                        request.partnerId = wechatPayResultBean.getPartnerid();
                        request.prepayId = wechatPayResultBean.getPrepayid();
                        request.nonceStr = wechatPayResultBean.getNoncestr();
                        request.timeStamp = wechatPayResultBean.getTimestamp();
                        // This is the fixed package value the WeChat SDK uses for app payment. The
                        // other fields are copied from the server response unchanged.
                        request.packageValue = "Sign=WXPay";
                        request.sign = wechatPayResultBean.getSign();
                        // The SDK carries extData back in the payment response, so the result can
                        // be matched to this request.
                        request.extData = "SIGN";
                        // This only launches the WeChat client. Completion is not observed here;
                        // the screen closes only when the 501 event arrives.
                        api.sendReq(request);
                    }
                }));
    }

    // 微信支付回调
    @Override
    public boolean isRegisterEventBus() {
        // event() receives CustomEvent only while this activity is registered with EventBus, and
        // returning true asks for that registration.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CustomEvent customEvent) {
        // Delivered on the main thread. Only type 501 closes the screen; other types are ignored.
        if (customEvent.getEventType()==501){
            finish();
        }
    }

    @Override
    public int getResViewId() {
        return R.layout.ck_sign_pay_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("报名缴费");
        // The caller must put a SignUpSuccessBean under "INTENT_OBJECT". The next line
        // dereferences it at once.
        mSuccessBean = (SignUpSuccessBean) getIntent().getSerializableExtra("INTENT_OBJECT");
        tvPrice.setText(mSuccessBean.getPay_cost());
        tvName.setText(mSuccessBean.getName());
    }

    /**
     * A close tap finishes without paying. Each submit tap issues a new pre-order request and
     * creates a new api.
     */
    @OnClick({R.id.img_finish, R.id.rtv_submit})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.rtv_submit:
                wechatPaySign();
                break;
        }
    }
}
