/*
 * Serializable record of one province choice, created with an id and province_name and completed
 * through setters. Each getter returns "" for null, so the seven fields the constructor leaves
 * unset read as "" until set.
 */
package com.dalsarix.jszgz.entity.home;

import java.io.Serializable;

public class SelectProvinceBean implements Serializable {

    private String agreement;
    private String id;
    private String initials;
    /**
     * order_index is text, so numeric sorting needs parsing; plain string comparison would put
     * "10" before "9".
     */
    private String order_index;
    /**
     * price is text, so an unset price reads "" rather than "0", and code that parses it must
     * handle "".
     */
    private String price;
    private String province_name;
    private String qr_code;
    private String status;
    private String uniacid;


    /**
     * No no-arg constructor is declared; nulls passed here come back as "" from getId and
     * getProvince_name.
     */
    public SelectProvinceBean(String id, String province_name) {
        this.id = id;
        this.province_name = province_name;
    }

    public String getAgreement() {
        return agreement==null?"":agreement;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getInitials() {
        return initials==null?"":initials;
    }

    public String getOrder_index() {
        return order_index==null?"":order_index;
    }

    public String getPrice() {
        return price==null?"":price;
    }

    public String getProvince_name() {
        return province_name==null?"":province_name;
    }

    public String getQr_code() {
        return qr_code==null?"":qr_code;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public String getUniacid() {
        return uniacid==null?"":uniacid;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setOrder_index(String order_index) {
        this.order_index = order_index;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }
}
