/*
 * Carries one past answer record as fifteen String fields with getters and setters and no other
 * logic. Every getter turns a null field into an empty string, while every setter stores what it
 * receives, null included, so null only ever exists inside the object. Because it is Serializable,
 * a whole instance can be put into an Intent extra or a Bundle.
 */
package com.dalsarix.jszgz.entity.topic;

import java.io.Serializable;

/**
 * @desc : 名称:历史答题记录
 */
public class TopicHistoryBean implements Serializable {
    /**
     * All values, counts and scores included, are held as text, so a caller that needs numbers
     * must parse them itself.
     */
    private String activeNum;
    private String answer;
    private String answerTime;
    private String correctAnswer;
    private String correctNum;
    private String courseId;
    private String createTime;
    private String didAnswerSet;
    private String id;
    private String paperId;
    private String paperTypeId;
    private String questionIds;
    private String score;
    private String title;
    private String totalNum;

    public String getActiveNum() {
        return activeNum == null ? "" : activeNum;
    }

    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public String getAnswerTime() {
        return answerTime == null ? "" : answerTime;
    }

    public String getCorrectAnswer() {
        return correctAnswer == null ? "" : correctAnswer;
    }

    /**
     * A missing count reads back as "", and Integer.parseInt("") throws NumberFormatException, so
     * check for empty before parsing this value, getScore or getTotalNum.
     */
    public String getCorrectNum() {
        return correctNum == null ? "" : correctNum;
    }

    public String getCourseId() {
        return courseId == null ? "" : courseId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDidAnswerSet() {
        return didAnswerSet == null ? "" : didAnswerSet;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPaperId() {
        return paperId == null ? "" : paperId;
    }

    public String getPaperTypeId() {
        return paperTypeId == null ? "" : paperTypeId;
    }

    /**
     * Returns the stored text unchanged; the bean does no splitting or parsing of it, so the
     * caller decides how to read its entries.
     */
    public String getQuestionIds() {
        return questionIds == null ? "" : questionIds;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTotalNum() {
        return totalNum == null ? "" : totalNum;
    }

    /**
     * Setters do no checks: passing null is allowed and simply makes the matching getter return
     * "".
     */
    public void setActiveNum(String activeNum) {
        this.activeNum = activeNum;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setCorrectNum(String correctNum) {
        this.correctNum = correctNum;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDidAnswerSet(String didAnswerSet) {
        this.didAnswerSet = didAnswerSet;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperTypeId(String paperTypeId) {
        this.paperTypeId = paperTypeId;
    }

    public void setQuestionIds(String questionIds) {
        this.questionIds = questionIds;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
