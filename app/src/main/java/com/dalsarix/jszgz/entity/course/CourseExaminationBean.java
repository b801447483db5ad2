/*
 * Plain holder for seventeen string fields of one exam or course item, such as prices, purchase
 * count, unlock flag, sort key and status. Every getter returns an empty string for a null field
 * and setters store values unchanged, so flags and numbers reach the caller as text that it must
 * interpret. It does not implement Serializable, unlike the order and video beans beside it, so it
 * cannot go into an Intent or Bundle as a Serializable extra.
 */
package com.dalsarix.jszgz.entity.course;

/**
 * Used as the element type of the list in CourseExaminationTypeBean.
 */
public class CourseExaminationBean {
    /**
     * Numeric-looking fields such as price, discount_price, buy_num and sort are strings, so
     * ordering by getSort with plain string comparison puts "10" before "9".
     */
    private String banner, buy_num, content, create_time, creater_id, data_id,
            description, discount_price, id, is_unlock, price,
            sort, status, tag, title, type, uniacid;

    public String getBanner() {
        return banner == null ? "" : banner;
    }

    public String getBuy_num() {
        return buy_num == null ? "" : buy_num;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getCreater_id() {
        return creater_id == null ? "" : creater_id;
    }

    public String getData_id() {
        return data_id == null ? "" : data_id;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    /**
     * Empty when no discount was set; a caller can test isEmpty() before parsing it as a number.
     */
    public String getDiscount_price() {
        return discount_price == null ? "" : discount_price;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * The unlock flag comes back as text and is empty when unset, so a test such as
     * getIs_unlock().equals("1") is false for an item that never had the field set.
     */
    public String getIs_unlock() {
        return is_unlock == null ? "" : is_unlock;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreater_id(String creater_id) {
        this.creater_id = creater_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_unlock(String is_unlock) {
        this.is_unlock = is_unlock;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }
}
