/*
 * Serializable record of one payment: its content, price, a numeric type, and the payment method
 * stored as a display label. setPayWay turns an int code into that label text.
 */
package com.dalsarix.jszgz.entity;

import java.io.Serializable;

public class PaymentRecordBean implements Serializable {
    /**
     * Values meant for payType; setPayType does not check its argument against them.
     */
    public static final int PAY_TYPE_COURSE = 0;
    public static final int PAY_TYPE_VIP = 1;
    //内容
    private String payContent;
    //价格
    private String payPrice;
    //类型（0:课程，1:续费会员）
    private int payType;
    //微信支付| 支付宝支付
    public static final int PAY_WAY_WECHATPAY = 0;
    public static final int PAY_WAY_ALIPAY = 1;
    /**
     * Holds the label text, not the code; setPayWay does the conversion.
     */
    private String payWay;

    public String getPayContent() {
        return payContent == null ? "" : payContent;
    }

    public String getPayPrice() {
        return payPrice == null ? "" : payPrice;
    }

    /**
     * Returns 0, which is PAY_TYPE_COURSE, when setPayType was never called.
     */
    public int getPayType() {
        return payType;
    }

    public String getPayWay() {
        // An unset method reads as the 微信 label, the same result as code 0.
        return payWay == null ? "微信" : payWay;
    }

    public void setPayContent(String payContent) {
        this.payContent = payContent;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayWay(int payWay) {
        // Only code 0 maps to 微信; code 1, or any other value such as 7, gives 支付宝.
        this.payWay = payWay == PAY_WAY_WECHATPAY ? "微信" : "支付宝";
    }
}
