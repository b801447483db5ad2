/*
 * Represents one question: option texts A to F, an answer K, the question type, solution, ids and
 * the user's answer. Most getters turn null into "". A few derive values instead: getK rewrites
 * the stored answer into a letter, getQuestionTypeStr maps the type code to a label, getSolution
 * substitutes placeholder text, and hasAnalyseData tests isAnalyse.
 */
package com.dalsarix.jszgz.entity.topic;

import android.text.TextUtils;

import java.io.Serializable;

import util.StringUtils;

/**
 * No serialVersionUID is declared; altering fields changes the computed identifier that Java
 * serialization checks when reading.
 */
public class TopicBean implements Serializable {
    private String A;
    private String B;
    private String C;
    private String D;
    private String E;
    private String F;
    private String K;
    private String id;
    private String isAnalyse;
    private String orderId;
    private String pqId;
    private String pqState;
    private String questionType;
    private String solution;
    private String state;
    private String title;
    private String tp;
    private String uniacid;
    private String userAnswer;
    private String courseId;
    private String pTitle;

    /**
     * The option getters return "" for an unset option, so a question with fewer options reports
     * empty strings for the rest.
     */
    public String getA() {
        return this.A == null ? "" : this.A;
    }

    public String getB() {
        return this.B == null ? "" : this.B;
    }

    public String getC() {
        return this.C == null ? "" : this.C;
    }

    public String getCourseId() {
        return this.courseId == null ? "" : this.courseId;
    }

    public String getD() {
        return this.D == null ? "" : this.D;
    }

    public String getE() {
        return this.E == null ? "" : this.E;
    }

    public String getF() {
        return this.F == null ? "" : this.F;
    }

    public String getId() {
        return this.id == null ? "" : this.id;
    }

    /**
     * Unlike the other getters, this does not default null to "". An unset K is returned as null,
     * and an empty K is returned unchanged.
     */
    public String getK() {
        if (!TextUtils.isEmpty(this.K)) {
            // "对" and "正确" map to "A", and "错" and "错误" map to "B". The result is written back
            // into the field, so later calls and serialization see the letter. Any other text,
            // such as "AC", is returned as stored.
            if ("对".equals(this.K)) {
                this.K = "A";
            } else if ("错".equals(this.K)) {
                this.K = "B";
            } else if ("正确".equals(this.K)) {
                this.K = "A";
            } else if ("错误".equals(this.K)) {
                this.K = "B";
            }
        }
        return this.K;
    }

    public String getOrderId() {
        return this.orderId == null ? "" : this.orderId;
    }

    public String getPqId() {
        return this.pqId == null ? "" : this.pqId;
    }

    public String getPqState() {
        return this.pqState == null ? "" : this.pqState;
    }

    public String getQuestionType() {
        return this.questionType == null ? "" : this.questionType;
    }

    /**
     * Maps questionType "1" to the single-choice label, "2" to multiple-choice, "3" to true/false
     * and "4" to short-answer. Any other value, such as "10", gives "".
     */
    public String getQuestionTypeStr() {
        // Emptiness is judged by util's StringUtils.isEmpty; an empty result returns "" before any
        // hashing.
        if (StringUtils.isEmpty(this.questionType)) {
            return "";
        }
        // 65535 is the char value no case below assigns, so a type that matches none of the cases
        // reaches the final return and yields "".
        char c = 65535;
        // A one-character string's hashCode equals its char code, so "1" hashes to 49 and "4" to
        // 52. Each equals check rules out a longer string that happens to share that hash.
        switch (this.questionType.hashCode()) {
            case 49:
                if (this.questionType.equals("1")) {
                    c = 0;
                    break;
                }
                break;
            case 50:
                if (this.questionType.equals("2")) {
                    c = 1;
                    break;
                }
                break;
            case 51:
                if (this.questionType.equals("3")) {
                    c = 2;
                    break;
                }
                break;
            case 52:
                if (this.questionType.equals("4")) {
                    c = 3;
                    break;
                }
                break;
        }
        // Example: questionType "3" hashes to 51, which sets c to 2 and selects the true/false
        // label.
        if (c == 0) {
            return "单选题";
        }
        if (c == 1) {
            return "多选题";
        }
        if (c == 2) {
            return "判断题";
        }
        return c == 3 ? "简答题" : "";
    }

    /**
     * Both null and "" yield the fixed placeholder text. Only a non-empty solution is returned as
     * stored.
     */
    public String getSolution() {
        return (this.solution == null || this.solution.equals("")) ? "暂无解析" : this.solution;
    }

    /**
     * True only when isAnalyse is exactly "1"; null or any other value gives false. isAnalyse has
     * no getter, so this is its only reader.
     */
    public boolean hasAnalyseData() {
        return "1".equals(this.isAnalyse);
    }

    public String getState() {
        return this.state == null ? "" : this.state;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public String getTp() {
        return this.tp == null ? "" : this.tp;
    }

    public String getUniacid() {
        return this.uniacid == null ? "" : this.uniacid;
    }

    public String getUserAnswer() {
        return this.userAnswer == null ? "" : this.userAnswer;
    }

    public String getpTitle() {
        return this.pTitle == null ? "" : this.pTitle;
    }

    public void setA(String optionA) {
        this.A = optionA;
    }

    public void setB(String optionB) {
        this.B = optionB;
    }

    public void setC(String optionC) {
        this.C = optionC;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setD(String optionD) {
        this.D = optionD;
    }

    public void setE(String optionE) {
        this.E = optionE;
    }

    public void setF(String optionF) {
        this.F = optionF;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAnalyse(String isAnalyse) {
        this.isAnalyse = isAnalyse;
    }

    /**
     * Stores the value raw. Normalisation to "A" or "B" happens only when getK is called.
     */
    public void setK(String judgeAnswer) {
        this.K = judgeAnswer;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPqId(String pqId) {
        this.pqId = pqId;
    }

    public void setPqState(String pqState) {
        this.pqState = pqState;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setpTitle(String pTitle) {
        this.pTitle = pTitle;
    }
}
