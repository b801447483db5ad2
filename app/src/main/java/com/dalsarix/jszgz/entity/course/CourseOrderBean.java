/*
 * Serializable order entry with twelve string fields, including the serial number, two prices,
 * payment type, two status fields and a transaction id. Getters turn null into an empty string,
 * except getPayPrice, which falls back to "0" so that an unset pay price still parses as a number.
 */
package com.dalsarix.jszgz.entity.course;

import java.io.Serializable;

/**
 * 订单列表
 */
public class CourseOrderBean implements Serializable {
    /**
     * state and status are separate fields, and neither is derived from the other here.
     */
    private String banner, createtime, goodsId, id, ordersn, payPrice, paytype,
            price, state, status, title, transaction_id;

    public String getBanner() {
        return banner == null ? "" : banner;
    }

    public String getCreatetime() {
        return createtime == null ? "" : createtime;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getOrdersn() {
        return ordersn == null ? "" : ordersn;
    }

    public String getPayPrice() {
        // An unset pay price reads as "0", so Double.parseDouble(getPayPrice()) gives 0.0, while
        // getPrice on an unset field returns "" and the same parse would throw
        // NumberFormatException.
        return payPrice == null ? "0" : payPrice;
    }

    /**
     * Payment type as raw text; no code-to-label conversion happens here, unlike
     * PaymentRecordBean.setPayWay.
     */
    public String getPaytype() {
        return paytype == null ? "" : paytype;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTransaction_id() {
        return transaction_id == null ? "" : transaction_id;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }
}
