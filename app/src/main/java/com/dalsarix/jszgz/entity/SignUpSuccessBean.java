/*
 * Serializable result holding creation time, name, order id and cost as strings; every getter
 * returns an empty string in place of null, so display code can use the values directly.
 */
package com.dalsarix.jszgz.entity;

import java.io.Serializable;

public class SignUpSuccessBean implements Serializable {
    private String create_time, name, orderid, pay_cost;

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getOrderid() {
        return orderid == null ? "" : orderid;
    }

    /**
     * The cost stays text, and an unset value gives an empty string rather than "0".
     */
    public String getPay_cost() {
        return pay_cost == null ? "" : pay_cost;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPay_cost(String pay_cost) {
        this.pay_cost = pay_cost;
    }
}
