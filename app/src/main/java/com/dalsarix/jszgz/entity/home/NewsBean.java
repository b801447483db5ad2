/*
 * Serializable record of one news item's fifteen text fields, filled by setters and read by
 * getters. Every getter returns "" in place of null, and setters store values unchanged, so ""
 * from a getter cannot tell an unset field from one set to "".
 */
package com.dalsarix.jszgz.entity.home;

import java.io.Serializable;

public class NewsBean implements Serializable {

    private String content;
    private String coverimg;
    private String ftitle;
    /**
     * is_top is a string flag; when unset it reads "", so comparing it against any non-empty value
     * treats unset items as not matching.
     */
    private String is_top;
    /**
     * orderIndex and time are held as text, so any ordering or date handling needs the caller to
     * parse them, and an unset value reads "" rather than a number.
     */
    private String orderIndex;
    private String serviceTitle;
    private String sid;
    private String status;
    private String tid;
    private String time;
    private String title;
    private String type;
    private String uniacid;
    private String url;
    private String wid;

    /**
     * Never returns null, like every getter here, so chained calls such as getContent().length()
     * do not throw.
     */
    public String getContent() {
        return content==null?"":content;
    }

    public String getCoverimg() {
        return coverimg==null?"":coverimg;
    }

    public String getFtitle() {
        return ftitle==null?"":ftitle;
    }

    public String getIs_top() {
        return is_top==null?"":is_top;
    }

    public String getOrderIndex() {
        return orderIndex==null?"":orderIndex;
    }

    public String getServiceTitle() {
        return serviceTitle==null?"":serviceTitle;
    }

    public String getSid() {
        return sid==null?"":sid;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public String getTid() {
        return tid==null?"":tid;
    }

    public String getTime() {
        return time==null?"":time;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public String getType() {
        return type==null?"":type;
    }

    public String getUniacid() {
        return uniacid==null?"":uniacid;
    }

    public String getUrl() {
        return url==null?"":url;
    }

    public String getWid() {
        return wid==null?"":wid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public void setOrderIndex(String orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTime(String time) {
        this.time = time;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }
}
