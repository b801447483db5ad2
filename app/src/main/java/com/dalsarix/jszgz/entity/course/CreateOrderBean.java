/*
 * Serializable wrapper around the order data received after an order is submitted. The nested
 * OrderBean holds goods id, serial number, payment type, price, title and user id as strings, and
 * its getters turn null into an empty string. The outer getter, by contrast, returns the nested
 * object as it is.
 */
package com.dalsarix.jszgz.entity.course;

import java.io.Serializable;

/**
 * 提交订单后获取到的值
 */
public class CreateOrderBean implements Serializable {
    private OrderBean orderdata;

    /**
     * Returns null when no order data was set, so callers must check it before reading fields.
     */
    public OrderBean getOrderdata() {
        return orderdata;
    }

    public void setOrderdata(OrderBean orderdata) {
        this.orderdata = orderdata;
    }

    /**
     * A static nested class, so it can be created without an outer instance; it implements
     * Serializable itself because serializing the outer object also writes this field.
     */
    public static class OrderBean implements Serializable {
        private String goodsId,
                ordersn,
                paytype,
                price,
                title,
                uid;

        public String getGoodsId() {
            return goodsId == null ? "" : goodsId;
        }

        public String getOrdersn() {
            return ordersn == null ? "" : ordersn;
        }

        public String getPaytype() {
            return paytype == null ? "" : paytype;
        }

        /**
         * The price is text and empty when unset, unlike CourseOrderBean.getPayPrice, which falls
         * back to "0".
         */
        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
