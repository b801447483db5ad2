/*
 * Holds a question group's string fields (countdownTime, coverimg, id, pid, questionCount,
 * recordCount, title, uniacid) for serialization and display. It has the same null-to-empty
 * getters as the sibling beans; it has questionCount and recordCount where TopicErrorsBean has
 * nums.
 */
package com.dalsarix.jszgz.entity.topic;

import java.io.Serializable;

public class TopicExerciseBean implements Serializable {
    private String countdownTime;
    private String coverimg;
    private String id;
    private String pid;
    private String questionCount;
    private String recordCount;
    private String title;
    private String uniacid;

    public String getCountdownTime() {
        return this.countdownTime == null ? "" : this.countdownTime;
    }

    public String getCoverimg() {
        return this.coverimg == null ? "" : this.coverimg;
    }

    public String getId() {
        return this.id == null ? "" : this.id;
    }

    public String getPid() {
        return this.pid == null ? "" : this.pid;
    }

    /**
     * Both count getters return "" when unset. Computing, for example, remaining = questionCount
     * minus recordCount needs an empty check on each value before parsing.
     */
    public String getQuestionCount() {
        return this.questionCount == null ? "" : this.questionCount;
    }

    /**
     * Returned as stored text with no numeric validation, so a non-numeric value passes through
     * unchanged.
     */
    public String getRecordCount() {
        return this.recordCount == null ? "" : this.recordCount;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public String getUniacid() {
        return this.uniacid == null ? "" : this.uniacid;
    }

    /**
     * Setters do not validate. Storing null makes the getter report "" again.
     */
    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public void setRecordCount(String recordCount) {
        this.recordCount = recordCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }
}
