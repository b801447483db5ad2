/*
 * Collects the string fields of one question-submission record: answers, counts, rate, score and
 * ids. The fields are serializable and set and read through plain accessors. Four count getters
 * (correctNum, do_question_num, unquestion_num, wrong_num) fall back to "0" when unset. Every
 * other getter falls back to "", so the two groups behave differently when parsed.
 */
package com.dalsarix.jszgz.entity.topic;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set changes the serialized form's
 * computed identifier and breaks reading of earlier serialized instances.
 */
public class SubmitQuetionBean implements Serializable {
    private String answer;
    private String answerTime;
    private String correctAnswer;
    private String correctNum;
    private String correct_rate;
    private String courseId;
    private String didAnswerSet;
    private String do_question_num;
    private String numm;
    private String paperId;
    private String paperTypeId;
    private String questionIds;
    private String right_num;
    private String score;
    private String uid;
    private String uniacid;
    private String unquestion_num;
    private String wrong_num;

    public String getAnswer() {
        return this.answer == null ? "" : this.answer;
    }

    public String getAnswerTime() {
        return this.answerTime == null ? "" : this.answerTime;
    }

    public String getCorrectAnswer() {
        return this.correctAnswer == null ? "" : this.correctAnswer;
    }

    /**
     * Defaults to "0" rather than "", so Integer.parseInt(getCorrectNum()) yields 0 on an unset
     * record instead of throwing.
     */
    public String getCorrectNum() {
        return this.correctNum == null ? "0" : this.correctNum;
    }

    public String getCorrect_rate() {
        return this.correct_rate == null ? "" : this.correct_rate;
    }

    public String getCourseId() {
        return this.courseId == null ? "" : this.courseId;
    }

    public String getDidAnswerSet() {
        return this.didAnswerSet == null ? "" : this.didAnswerSet;
    }

    /**
     * Same "0" default as getCorrectNum, so this count is safe to parse even when it was never
     * set.
     */
    public String getDo_question_num() {
        return this.do_question_num == null ? "0" : this.do_question_num;
    }

    public String getNumm() {
        return this.numm == null ? "" : this.numm;
    }

    public String getPaperId() {
        return this.paperId == null ? "" : this.paperId;
    }

    public String getPaperTypeId() {
        return this.paperTypeId == null ? "" : this.paperTypeId;
    }

    public String getQuestionIds() {
        return this.questionIds == null ? "" : this.questionIds;
    }

    /**
     * Unlike wrong_num, this falls back to "". An unset record gives parseInt(getWrong_num()) = 0
     * but makes parseInt(getRight_num()) throw NumberFormatException.
     */
    public String getRight_num() {
        return this.right_num == null ? "" : this.right_num;
    }

    /**
     * Falls back to "". Score and correct_rate are not defaulted to "0", so numeric use needs an
     * empty check.
     */
    public String getScore() {
        return this.score == null ? "" : this.score;
    }

    public String getUid() {
        return this.uid == null ? "" : this.uid;
    }

    public String getUniacid() {
        return this.uniacid == null ? "" : this.uniacid;
    }

    /**
     * Defaults to "0" like the other count getters; an unset value parses as zero.
     */
    public String getUnquestion_num() {
        return this.unquestion_num == null ? "0" : this.unquestion_num;
    }

    /**
     * Defaults to "0", matching correctNum, do_question_num and unquestion_num.
     */
    public String getWrong_num() {
        return this.wrong_num == null ? "0" : this.wrong_num;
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

    /**
     * Setters store the raw value. Setting null restores the getter's default: "0" for the four
     * counts, "" for the rest.
     */
    public void setCorrectNum(String correctNum) {
        this.correctNum = correctNum;
    }

    public void setCorrect_rate(String correct_rate) {
        this.correct_rate = correct_rate;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setDidAnswerSet(String didAnswerSet) {
        this.didAnswerSet = didAnswerSet;
    }

    public void setDo_question_num(String do_question_num) {
        this.do_question_num = do_question_num;
    }

    public void setNumm(String numm) {
        this.numm = numm;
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

    public void setRight_num(String right_num) {
        this.right_num = right_num;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }

    public void setUnquestion_num(String unquestion_num) {
        this.unquestion_num = unquestion_num;
    }

    public void setWrong_num(String wrong_num) {
        this.wrong_num = wrong_num;
    }
}
