/*
 * Confirms a course purchase and starts a WeChat payment for it. initData takes the course handed
 * over through IntentDataHelper under "course", releases that holder, shows the course, and asks
 * the server for an order for the current user and course; the order is kept in mOrderBean.
 * payCourse depends on that order. Without it, payCourse requests the order again and stops. With
 * it, payCourse registers the WeChat API, fetches payment parameters for the order number, saves a
 * payment record and sends a pay request to WeChat. The title-bar right text opens customer
 * service.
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

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import util.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @Description 确认订单
 */
public class CourseConfirmOrderAct extends BaseActivity {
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

    private CourseBean mIntentCourseInfo;//当前课程实体
    /**
     * Created by registWechat just before each payment request, then used in the payment callback
     * to send the request.
     */
    private IWXAPI api;
    /**
     * Null until the order request succeeds; payCourse uses it as the gate for paying and takes
     * the order number from it.
     */
    private CreateOrderBean.OrderBean mOrderBean;

    @Override
    public int getResViewId() {
        return R.layout.course_confirm_order_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("确认订单");
        tvTitleRight.setText("联系客服");
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_FF4800));
        //初始化数据
        mIntentCourseInfo = (CourseBean) IntentDataHelper.getInstance().get("course");
        //释放引用
        IntentDataHelper.getInstance().release();
        initIntentData();
    }

    @OnClick({R.id.img_finish, R.id.tv_title_right})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
                case R.id.tv_title_right:
                    HaoOuBaUtils.jumpWechatService(mContext);
                    break;
            case R.id.rtv_confirm_buy:
                payCourse();
                break;
            default:
        }
    }

    private void initIntentData() {
        if (mIntentCourseInfo == null) {
            showToast("证书数据异常，请退出重试");
            return;
        }
        tvCourseName.setText(mIntentCourseInfo.getTitle());
        ImageLoader.displayImage(mContext,  mIntentCourseInfo.getBanner(), imgCourse);
        tvCoursePrice.setText(mIntentCourseInfo.getPrice());
        tvCoursePriceTwo.setText(mIntentCourseInfo.getPrice());
        //获取订单信息
        getOrderInfo();
    }

    /*
    获取订单信息
    * */
    private void getOrderInfo() {
        // Results arrive on the main thread. On failure, mOrderBean keeps its previous value,
        // which is null on the first attempt.
        addSubscribe(HttpManager.getCourseApi().getCourseOrderInfo(MMKVUtils.getInstance().getUserId(), mIntentCourseInfo.getId())
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<CreateOrderBean>() {
                    @Override
                    public void onSuccess(@NonNull CreateOrderBean data) {
                        mOrderBean = data.getOrderdata();
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        showToast("订单生成失败，请退出重试！");
                    }
                }));
    }

    /*
    课程支付
    * */
    private void payCourse() {
        // The order request is asynchronous, so this call only starts a new attempt; the user has
        // to start payment again once it succeeds.
        if (mOrderBean == null) {
            getOrderInfo();
            showToast("订单生成失败，重新生成中，订单编号生成后可继续支付！");
            return;
        }
        //注册微信
        registWechat();
        // The platform string "android" is sent along with the user id and order number, and the
        // reply carries the fields the WeChat request needs, including its sign.
        addSubscribe(HttpManager.getCourseApi().wechatPayCourse(MMKVUtils.getInstance().getUserId(), mOrderBean.getOrdersn(), "android")
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<WechatPayResultBean>() {
                    @Override
                    public void onSuccess(@NonNull WechatPayResultBean data) {
                        // Stored before WeChat is invoked; PaySuccessfulAct reads this record back
                        // from MMKV to choose its labels and destinations.
                        savePayRecord();
                        PayReq request = new PayReq();
                        request.appId = data.getAppid();
                        request.partnerId = data.getPartnerid();
                        request.prepayId = data.getPrepayid();
                        request.nonceStr = data.getNoncestr();
                        request.timeStamp = data.getTimestamp();
                        // The fixed package value and the extData tag go with the server-supplied
                        // fields; WeChat returns extData in its pay response, so the result
                        // handler can tell this was a course payment.
                        request.packageValue = "Sign=WXPay";
                        request.sign = data.getSign();
                        request.extData = "COURSE";
                        api.sendReq(request);
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        showToast("支付失败，请退出重试！");
                    }
                }));
    }
    //注册微信
    private void registWechat() {
        // The same app id is passed to createWXAPI and to registerApp, and each payment replaces
        // any earlier API object.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false);
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
    }

    private void savePayRecord() {
        // Pay type 0 is what makes PaySuccessfulAct offer more courses and MyCourseAct; the price
        // saved is the course's display price string.
        PaymentRecordBean recprdBean = new PaymentRecordBean();
        recprdBean.setPayType(0);//课程购买
        recprdBean.setPayWay(0);//微信支付
        recprdBean.setPayContent(mIntentCourseInfo.getTitle());
        recprdBean.setPayPrice(mIntentCourseInfo.getPrice());
        MMKVUtils.getInstance().setPayRecordBean(recprdBean);
    }
}
