/*
 * Lets the user buy a VIP plan and pay for it through WeChat. On start it fetches the plan
 * configs, accepts them only if there are exactly three, fills three price/day tiles and
 * highlights the first. Tapping a tile stores its index in mSelectPosition and moves the
 * highlight. The open button needs the agreement checkbox toggled on. After that, payVip registers
 * the WeChat API, asks the server for a prepay order for the selected plan, saves a local payment
 * record and hands the signed PayReq to WeChat. mVipConfigBeans stays null until a valid config
 * arrives, and both payVip and setVipTypeSelect check it first.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.ruffian.library.RTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.PaymentRecordBean;
import com.dalsarix.jszgz.entity.my.MembershipConfigBean;
import com.dalsarix.jszgz.entity.my.WechatPayResultBean;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.SdkUtils;

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MembershipAct extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.img_private)
    ImageView imgPrivate;
    @BindView(R.id.tv_vip_service)
    TextView tvVipService;
    @BindView(R.id.ll_read_service)
    LinearLayout llReadService;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.rl_type_one)
    RelativeLayout rlTypeOne;
    @BindView(R.id.rl_type_two)
    RelativeLayout rlTypeTwo;
    @BindView(R.id.rl_type_three)
    RelativeLayout rlTypeThree;
    @BindView(R.id.rtv_price_one)
    RTextView rtvPriceOne;
    @BindView(R.id.rtv_price_two)
    RTextView rtvPriceTwo;
    @BindView(R.id.rtv_price_three)
    RTextView rtvPriceThree;
    @BindView(R.id.tv_text_one)
    TextView tvTextOne;
    @BindView(R.id.tv_text_two)
    TextView tvTextTwo;
    @BindView(R.id.tv_text_three)
    TextView tvTextThree;

    /**
     * Toggled by the agreement row. It starts false, so the user must tap the row once before
     * payVip can be reached.
     */
    private boolean isAgreeVipService = false;

    /**
     * Created anew by registWechat on every pay attempt. The success callback then sends the
     * request through it.
     */
    private IWXAPI api;
    /**
     * Index 0 to 2 into mVipConfigBeans, matching tiles one to three. It defaults to 0, the first
     * tile.
     */
    private int mSelectPosition;
    /**
     * Set only when the server returned exactly three plans; otherwise it stays null.
     */
    private List<MembershipConfigBean> mVipConfigBeans;

    @Override
    public int getResViewId() {
        return R.layout.membership_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTransparencyStatus();
        getVipConfigInfo();
    }

    private void getVipConfigInfo() {
        addSubscribe(HttpManager.getPersonalApi().getVipConfigInfo().compose(IoSchedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback<List<MembershipConfigBean>>() {
            @Override
            public void onFail(String msg, int code, boolean isNetWorkError) {
                showToast("Vip价格配置获取失败，请退出重试！");
            }

            @Override
            public void onSuccess(@NonNull List<MembershipConfigBean> membershipConfigBeans) {
                // Any count other than three is ignored, which leaves the tiles blank and
                // mVipConfigBeans null. Example: a list of 2 plans returns here, and a later pay
                // tap shows the config-failure toast.
                if (StringUtils.isEmptyList(membershipConfigBeans) || membershipConfigBeans.size() != 3) return;
                mVipConfigBeans = membershipConfigBeans;
                // The list is assigned before this call so that setVipTypeSelect can fill the
                // bottom price from it.
                setVipTypeSelect(rlTypeOne);
                rtvPriceOne.setText(membershipConfigBeans.get(0).getPrice());
                rtvPriceTwo.setText(membershipConfigBeans.get(1).getPrice());
                rtvPriceThree.setText(membershipConfigBeans.get(2).getPrice());
                tvTextOne.setText(membershipConfigBeans.get(0).getDay());
                tvTextTwo.setText(membershipConfigBeans.get(1).getDay());
                tvTextThree.setText(membershipConfigBeans.get(2).getDay());
            }
        }));
    }

    @OnClick({R.id.img_finish, R.id.tv_vip_service, R.id.ll_read_service, R.id.rl_type_one,
            R.id.rl_type_two, R.id.rl_type_three, R.id.rl_open_vip})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tv_vip_service:
                startActivity(new Intent(mContext, CommonalityWebAct.class)
                        .putExtra("WEB_TITLE", "VIP学习卡服务协议")
                        .putExtra("WEB_URL", "https://docs.example/vipAgreement.html"));
                break;
            case R.id.ll_read_service:
                // Each tap flips the agreement flag and swaps the checkbox icon to match.
                isAgreeVipService = !isAgreeVipService;
                imgPrivate.setImageResource(isAgreeVipService ? R.mipmap.ic_rb_check : R.mipmap.ic_rb_uncheck);
                break;
            case R.id.rl_type_one:
                // The index is set before setVipTypeSelect, because that method reads it to update
                // the bottom price.
                mSelectPosition = 0;
                setVipTypeSelect(rlTypeOne);
                break;
            case R.id.rl_type_two:
                mSelectPosition = 1;
                setVipTypeSelect(rlTypeTwo);
                break;
            case R.id.rl_type_three:
                mSelectPosition = 2;
                setVipTypeSelect(rlTypeThree);
                break;
            case R.id.rl_open_vip:
                if (!isAgreeVipService) {
                    showToast("请阅读并同意《VIP学习卡服务协议》！");
                    return;
                }
                payVip();
                break;
        }
    }

    private void payVip() {
        if (mVipConfigBeans == null) {
            showToast("VIP信息获取失败，请退出重试！");
            return;
        }
        // The API object must exist before the order request completes, because onSuccess sends
        // the PayReq through it.
        registWechat();
        // Sends the user id, the selected plan's id and the platform tag. The response carries the
        // signed order fields that are copied into the PayReq below.
        addSubscribe(HttpManager.getPersonalApi().payVip(MMKVUtils.getInstance().getUserId(), mVipConfigBeans.get(mSelectPosition).getId(), "android").compose(IoSchedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback<WechatPayResultBean>() {
            @Override
            public void onFail(String msg, int code, boolean isNetWorkError) {
                showToast("支付失败，请退出重试！");
            }

            @Override
            public void onSuccess(@NonNull WechatPayResultBean vipWechatPayResultBean) {
                // The local record is written as soon as the order is created, before WeChat
                // reports any payment result.
                savePayRecord();
                PayReq request = new PayReq();
                request.appId = vipWechatPayResultBean.getAppid();
                request.partnerId = vipWechatPayResultBean.getPartnerid();
                request.prepayId = vipWechatPayResultBean.getPrepayid();
                request.nonceStr = vipWechatPayResultBean.getNoncestr();
                request.timeStamp = vipWechatPayResultBean.getTimestamp();
                // Fixed package value that WeChat's app payment expects together with the server's
                // signature.
                request.packageValue = "Sign=WXPay";
                request.sign = vipWechatPayResultBean.getSign();
                // extData comes back with the WeChat SDK's payment response, so the result can be
                // matched to this purchase.
                request.extData = "VIP";
                api.sendReq(request);
            }
        }));
    }

    private void registWechat() {
        api = WXAPIFactory.createWXAPI(this, SdkUtils.WECHAT_APP_ID, false);
        api.registerApp(SdkUtils.WECHAT_APP_ID);
    }

    private void savePayRecord() {
        PaymentRecordBean paymentRecordBean = new PaymentRecordBean();
        paymentRecordBean.setPayType(1);
        paymentRecordBean.setPayWay(0);
        // The content string puts the plan's day count before a fixed suffix. Example: a plan
        // whose getDay() is "30" gives content that starts with "30".
        paymentRecordBean.setPayContent(mVipConfigBeans.get(mSelectPosition).getDay() + "天的成考VIP会员");
        paymentRecordBean.setPayPrice(mVipConfigBeans.get(mSelectPosition).getPrice());
        MMKVUtils.getInstance().setPayRecordBean(paymentRecordBean);
    }

    /**
     * Clears all three tiles and then selects the given one, so exactly one stays highlighted. The
     * bottom price changes only after the config has loaded.
     */
    private void setVipTypeSelect(RelativeLayout relativeLayout) {
        rlTypeOne.setSelected(false);
        rlTypeTwo.setSelected(false);
        rlTypeThree.setSelected(false);
        relativeLayout.setSelected(true);
        if (mVipConfigBeans != null) {
            tvVipPrice.setText(mVipConfigBeans.get(mSelectPosition).getPrice());
        }
    }
}
