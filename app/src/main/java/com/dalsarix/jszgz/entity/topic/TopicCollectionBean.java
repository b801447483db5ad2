/*
 * Records one question's collection entry with courseId, questionId, an int status, uid and
 * uniacid. The constructor fills the first three; uid and uniacid stay null until set, and their
 * getters then report "".
 */
package com.dalsarix.jszgz.entity.topic;

import java.io.Serializable;

public class TopicCollectionBean implements Serializable {
    private String courseId;
    private String questionId;
    private int status;
    private String uid;
    private String uniacid;

    /**
     * There is no no-argument constructor, so every instance built in code must supply course,
     * question and status together.
     */
    public TopicCollectionBean(String courseId, String questionId, int status) {
        this.courseId = courseId;
        this.questionId = questionId;
        this.status = status;
    }

    public String getCourseId() {
        return this.courseId == null ? "" : this.courseId;
    }

    public String getQuestionId() {
        return this.questionId == null ? "" : this.questionId;
    }

    /**
     * A primitive int, so it has no null case; the value is whatever the constructor or setStatus
     * last gave it.
     */
    public int getStatus() {
        return this.status;
    }

    public String getUid() {
        return this.uid == null ? "" : this.uid;
    }

    public String getUniacid() {
        return this.uniacid == null ? "" : this.uniacid;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }
}
