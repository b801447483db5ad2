/*
 * Shows an order-confirmation screen for one course and pays for it through WeChat. initData takes
 * the course handed over through IntentDataHelper, fills the title, banner and both price views,
 * then asks the course API for an order, which is kept in mOrderBean. Tapping buy needs that
 * order. Without it, the order request is repeated and the tap ends. With it, the app registers
 * with WeChat, asks the server for payment parameters, stores a payment record through MMKVUtils
 * and forwards the parameters to WeChat as a PayReq.
 */
package com.dalsarix.jszgz.ui.activity.course;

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
import com.dalsarix.jszgz.entity.PaymentRecordBean;
import com.dalsarix.jszgz.entity.course.CourseBean;
import com.dalsarix.jszgz.entity.course.CreateOrderBean;
import com.dalsarix.jszgz.entity.my.WechatPayResultBean;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.IntentDataHelper;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.SdkUtils;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import util.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 课程支付 view
 *
 */
public class CourseConfirmAct extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_course)
    ImageView imgCourse;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tv_course_price_two)
    TextView tvCoursePriceTwo;
    @BindView(R.id.rtv_confirm_buy)
    RTextView rtvConfirmBuy;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Created in registWechat just before each payment request, so it is set by the time onSuccess
     * calls sendReq.
     */
    private IWXAPI api;
    /**
     * Course passed in from the detail screen; its title and price also feed the saved payment
     * record.
     */
    private CourseBean mIntentCourseInfo;
    /**
     * Order returned by getCourseOrderInfo; stays null until that call succeeds, and payCourse
     * will not pay while it is null.
     */
    private CreateOrderBean.OrderBean mOrderBean;

    @Override
    public int getResViewId() {
        return R.layout.course_confirm_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("确认订单");
        tvTitleRight.setText("联系客服");
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_FF4800));
        // The course is read once and released straight after, so the caller must put it under
        // "course" before starting this activity, as CourseDetailsAct's buy button does.
        mIntentCourseInfo = (CourseBean) IntentDataHelper.getInstance().get("course");
        IntentDataHelper.getInstance().release();
        initIntentData();
    }

    /**
     * 初始化 课程
     */
    private void initIntentData() {
        // Without a course there is nothing to show or order, so the views stay empty and no order
        // request is made.
        if (mIntentCourseInfo == null) {
            showToast("证书数据异常，请退出重试");
            return;
        }
        tvCourseName.setText(mIntentCourseInfo.getTitle());
        ImageLoader.displayImage(mContext, mIntentCourseInfo.getBanner(), imgCourse);
        tvCoursePrice.setText(mIntentCourseInfo.getPrice());
        tvCoursePriceTwo.setText(mIntentCourseInfo.getPrice());
        // The order is requested as soon as the screen opens, so its number is usually ready
        // before the user taps buy.
        getOrderInfo();
    }

    /**
     * 获取订单信息
     */
    private void getOrderInfo() {
        // Order request keyed by the stored user id and the course id; the subscription is handed
        // to addSubscribe.
        addSubscribe(HttpManager.getCourseApi()
                .getCourseOrderInfo(MMKVUtils.getInstance().getUserId(), mIntentCourseInfo.getId())
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<CreateOrderBean>() {
                    @Override
                    public void onFail(String message, int code, boolean isNetError) {
                        // On failure mOrderBean keeps its earlier value, so a later buy tap starts
                        // this request again.
                        showToast("订单生成失败，请退出重试！");
                    }

                    @Override
                    public void onSuccess(@NonNull CreateOrderBean body) {
                        // Only the nested order data is kept; its order number is what payCourse
                        // sends to the payment endpoint.
                        mOrderBean = body.getOrderdata();
                    }
                }));
    }

    @OnClick({R.id.img_finish, R.id.rtv_confirm_buy, R.id.tv_title_right})
    public void onBindClick(View view) {
        // Routes the three clicks wired up in the binding class: close, pay, and contact customer
        // service over WeChat.
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.rtv_confirm_buy:
                payCourse();
                break;
            case R.id.tv_title_right:
                HaoOuBaUtils.jumpWechatService(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * 支付
     */
    private void payCourse() {
        // A tap before the order arrives restarts the order request and stops here; nothing
        // resumes the payment afterwards, so the user must tap again once the order has arrived.
        if (mOrderBean == null) {
            getOrderInfo();
            showToast("订单生成失败，重新生成中，订单编号生成后可继续支付！");
            return;
        }
        // Registering before the request means api exists when the success callback calls sendReq.
        registWechat();
        // Requests WeChat payment parameters for this order number, passing the user id and the
        // platform string "android".
        addSubscribe(HttpManager.getCourseApi()
                .wechatPayCourse(MMKVUtils.getInstance().getUserId(), mOrderBean.getOrdersn(), "android")
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<WechatPayResultBean>() {
                    @Override
                    public void onFail(String message, int code, boolean isNetError) {
                        showToast("支付失败，请退出重试！");
                    }

                    @Override
                    public void onSuccess(@NonNull WechatPayResultBean body) {
                        // 完成支付记录保存
                        savePayRecord();
                        // The record is stored as soon as payment parameters arrive, before WeChat
                        // has shown the payment. The request fields come from the server response
                        // except the fixed package value, and extData is set to "COURSE" so the
                        // payment result can be told apart by type.
                        PayReq req = new PayReq();
                        req.appId = body.getAppid();
                        req.partnerId = body.getPartnerid(); //商户的id
                        req.prepayId = body.getPrepayid();  //预支付交易会话id
                        req.nonceStr = body.getNoncestr(); //随机字符串
                        req.timeStamp = body.getTimestamp(); //时间戳
                        req.packageValue = "Sign=WXPay";
                        req.sign = body.getSign();
                        req.extData = "COURSE";
                        api.sendReq(req);
                    }
                }));
    }

    private void registWechat() {
        // A new IWXAPI is created on every pay attempt and registered under the same app id from
        // SdkUtils.
        api = WXAPIFactory.createWXAPI(this, SdkUtils.WECHAT_APP_ID, false);
        // 将该app注册到微信
        api.registerApp(SdkUtils.WECHAT_APP_ID);
    }

    /**
     * 保存支付记录
     */
    private void savePayRecord() {
        // Pay type and pay way are both 0, and the content and price are the course title and
        // price string shown on screen.
        PaymentRecordBean paymentRecordBean = new PaymentRecordBean();
        paymentRecordBean.setPayType(0);
        paymentRecordBean.setPayWay(0);
        paymentRecordBean.setPayContent(mIntentCourseInfo.getTitle());
        paymentRecordBean.setPayPrice(mIntentCourseInfo.getPrice());
        MMKVUtils.getInstance().setPayRecordBean(paymentRecordBean);
    }
}
