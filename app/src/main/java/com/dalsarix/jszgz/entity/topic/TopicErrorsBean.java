/*
 * Holds a question group's fields (countdownTime, coverimg, id, nums, pid, title, uniacid) as
 * strings in a serializable object. Each getter returns "" for an unset field, and each setter
 * stores its argument unchanged.
 */
package com.dalsarix.jszgz.entity.topic;

import java.io.Serializable;

public class TopicErrorsBean implements Serializable {
    private String countdownTime;
    private String coverimg;
    private String id;
    private String nums;
    private String pid;
    private String title;
    private String uniacid;

    /**
     * Kept as a string. Numeric use needs parsing, and an unset value arrives as "", which
     * Integer.parseInt rejects.
     */
    public String getCountdownTime() {
        return this.countdownTime == null ? "" : this.countdownTime;
    }

    public String getCoverimg() {
        return this.coverimg == null ? "" : this.coverimg;
    }

    public String getId() {
        return this.id == null ? "" : this.id;
    }

    /**
     * A count held as text; an unset value reads as "" rather than "0", so check for empty before
     * parsing.
     */
    public String getNums() {
        return this.nums == null ? "" : this.nums;
    }

    public String getPid() {
        return this.pid == null ? "" : this.pid;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public String getUniacid() {
        return this.uniacid == null ? "" : this.uniacid;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }
}
