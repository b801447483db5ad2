/*
 * Serializable record of one news tab, built from an id and title and given the rest through
 * setters. Getters return "" for null, so a tab made by the constructor alone reports "" for its
 * other ten fields.
 */
package com.dalsarix.jszgz.entity.home;

import java.io.Serializable;

public class NewsTabBean implements Serializable {

    private String create_time;
    private String icon_url;
    private String id;
    private String is_top;
    private String pid;
    private String province_id;
    private String sort;
    private String status;
    private String tid;
    private String title;
    private String uniacid;
    private String url;

    /**
     * No no-arg constructor is declared, so callers must supply both values, though null for
     * either reads back as "" through getId or getTitle.
     */
    public NewsTabBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getCreate_time() {
        return create_time==null?"":create_time;
    }

    /**
     * Unlike HomeServiceHallBean, there is no default image here: null gives "" and "" is returned
     * as is.
     */
    public String getIcon_url() {
        return icon_url==null?"":icon_url;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getIs_top() {
        return is_top==null?"":is_top;
    }

    public String getPid() {
        return pid==null?"":pid;
    }

    public String getProvince_id() {
        return province_id==null?"":province_id;
    }

    /**
     * sort is held as text; comparing tabs by it needs parsing, and an unset sort reads "".
     */
    public String getSort() {
        return sort==null?"":sort;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public String getTid() {
        return tid==null?"":tid;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public String getUniacid() {
        return uniacid==null?"":uniacid;
    }

    public String getUrl() {
        return url==null?"":url;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setSort(String sort) {
        this.sort = sort;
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

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
