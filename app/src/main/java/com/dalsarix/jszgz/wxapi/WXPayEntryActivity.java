/*
 * Receives WeChat's payment result. The activity passes its intent to the WeChat API, which calls
 * back onResp, and it closes itself afterwards. A successful payment shows the success page, or
 * only a toast when extData is SIGN, and then posts two EventBus events. A cancel or a failure
 * shows a toast.
 */
package com.dalsarix.jszgz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.ui.activity.PaySucAct;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.SdkUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import util.ToastUtils;

/**
 * 微信支付结果回调；extData 为 COURSE、VIP 或 SIGN
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, SdkUtils.WECHAT_APP_ID, false).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result when the activity is reused.
        setIntent(intent);
        WXAPIFactory.createWXAPI(this, SdkUtils.WECHAT_APP_ID, false).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // 课程和VIP展示支付记录；报名缴费页收到501后自行关闭
                if ("SIGN".equals(((PayResp) resp).extData)) {
                    ToastUtils.show("支付成功");
                } else {
                    startActivity(new Intent(this, PaySucAct.class));
                }
                // Both events are posted for every successful payment, whatever its extData.
                EventBusUtils.sendEvent(new CustomEvent(501));
                EventBusUtils.sendEvent(new HomeEvent(11));
            } else {
                // Any error code other than a user cancel, including unknown ones, gets the
                // generic failure message.
                ToastUtils.show(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败，请重试！");
            }
        }
        // finish runs for every response, including ones that aren't payments, so this screen
        // never stays open.
        finish();
    }
}
