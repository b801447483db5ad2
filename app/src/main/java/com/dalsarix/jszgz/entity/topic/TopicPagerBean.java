/*
 * Carries one paper's details as fifteen String fields with matching getters and setters and no
 * further logic. Each getter maps a null field to an empty string, so readers never see null,
 * though the setters store null unchanged. The class is Serializable, so the whole object can be
 * passed between screens inside an Intent or Bundle.
 */
package com.dalsarix.jszgz.entity.topic;

import java.io.Serializable;

/**
 * @desc : 名称:试卷详情实体类
 */
public class TopicPagerBean implements Serializable {
    /**
     * Counts and per-type values are stored as text rather than numbers; an absent one reads back
     * as "", which Integer.parseInt rejects with NumberFormatException, so callers should test for
     * empty before converting.
     */
    private String answer_time;
    private String courseId;
    private String id;
    private String judge_value;
    private String makeTotal;
    private String many_value;
    private String orderId;
    private String questionCount;
    private String question_json;
    private String question_type;
    private String single_value;
    private String state;
    private String title;
    private String type;
    private String uniacid;

    public String getAnswer_time() {
        return answer_time == null ? "" : answer_time;
    }

    public String getCourseId() {
        return courseId == null ? "" : courseId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getJudge_value() {
        return judge_value == null ? "" : judge_value;
    }

    public String getMakeTotal() {
        return makeTotal == null ? "" : makeTotal;
    }

    public String getMany_value() {
        return many_value == null ? "" : many_value;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getQuestionCount() {
        return questionCount == null ? "" : questionCount;
    }

    /**
     * The question data is kept as one unparsed String; any structure inside it is decoded by the
     * caller, and an absent value arrives as "" rather than null.
     */
    public String getQuestion_json() {
        return question_json == null ? "" : question_json;
    }

    public String getQuestion_type() {
        return question_type == null ? "" : question_type;
    }

    public String getSingle_value() {
        return single_value == null ? "" : single_value;
    }

    public String getState() {
        return state == null ? "" : state;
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

    /**
     * Setters accept any value, null included, without validation; only the getters apply the
     * empty-string default.
     */
    public void setAnswer_time(String answer_time) {
        this.answer_time = answer_time;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJudge_value(String judge_value) {
        this.judge_value = judge_value;
    }

    public void setMakeTotal(String makeTotal) {
        this.makeTotal = makeTotal;
    }

    public void setMany_value(String many_value) {
        this.many_value = many_value;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public void setQuestion_json(String question_json) {
        this.question_json = question_json;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public void setSingle_value(String single_value) {
        this.single_value = single_value;
    }

    public void setState(String state) {
        this.state = state;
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
