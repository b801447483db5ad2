/*
 * Holds one course record as nullable strings: setters store values unchanged, and getters apply
 * defaults on read, so callers need no null checks.
 */
package com.dalsarix.jszgz.entity.course;

import java.io.Serializable;

import util.StringUtils;

/**
 * Serializable, so it can travel in an Intent. String getters return "" when a field is missing,
 * except buy_num and the trimmed price.
 */
public class CourseBean implements Serializable {
    /**
     * Every field, including counts, prices and flags, is kept as a raw string; nothing here
     * parses or checks it.
     */
    private String banner,
            buy_num,
            content,
            description,
            dis_price,
            id,
            isbuy,
            price,
            status,
            tid,
            title, type;

    public String getBanner() {
        return banner == null ? "" : banner;
    }

    /**
     * A missing buy_num reads as "0" rather than "", so it can be shown as a count.
     */
    public String getBuy_num() {
        return buy_num == null ? "0" : buy_num;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getDis_price() {
        return dis_price == null ? "" : dis_price;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIsbuy() {
        return isbuy == null ? "" : isbuy;
    }

    /**
     * Every ".00" is removed, so "99.00" becomes "99" while "99.50" stays unchanged. A null or
     * empty price returns "".
     */
    public String getPrice() {
        // The isEmpty check must come first, since calling contains on a null price would throw a
        // NullPointerException.
        if (!StringUtils.isEmpty(price) && price.contains(".00")) {
            return price.replace(".00", "");
        }
        // Reached when price is null, empty or has no ".00": null becomes "", while "" or "99.50"
        // come back as stored.
        return price == null ? "" : price;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getTid() {
        return tid == null ? "" : tid;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Setters accept null, so a cleared field reads back as the getter's default ("" in most
     * cases, "0" for buy_num).
     */
    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDis_price(String dis_price) {
        this.dis_price = dis_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsbuy(String isbuy) {
        this.isbuy = isbuy;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Type is kept as a raw string with no checks; getType turns a null into "".
     */
    public void setType(String type) {
        this.type = type;
    }
}
