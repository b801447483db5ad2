/*
 * Holds one membership option's fields as strings (day, id, other, price, title, uniacid) and is
 * Java-serializable. Getters turn a null field into an empty string, and setters store whatever
 * they are given, null included.
 */
package com.dalsarix.jszgz.entity.my;

import java.io.Serializable;

public class MembershipConfigBean implements Serializable {
    private String day;
    private String id;
    private String other;
    private String price;
    private String title;
    private String uniacid;

    /**
     * Returns "" when the field is unset, so a caller cannot tell a missing value from an empty
     * one. Parsing the result as a number, for example Integer.parseInt(getDay()), throws
     * NumberFormatException on an unset field.
     */
    public String getDay() {
        return this.day == null ? "" : this.day;
    }

    public String getId() {
        return this.id == null ? "" : this.id;
    }

    public String getOther() {
        return this.other == null ? "" : this.other;
    }

    public String getPrice() {
        return this.price == null ? "" : this.price;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public String getUniacid() {
        return this.uniacid == null ? "" : this.uniacid;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }
}
