/*
 * Groups a question type string with a list of AnswerSheetChild entries. The constructor starts
 * the list empty, so children can be added right away.
 */
package com.dalsarix.jszgz.entity.topic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnswerSheetBean implements Serializable {
    private List<AnswerSheetChild> childData;
    private String questionType;

    public AnswerSheetBean() {
        this.childData = new ArrayList<>();
    }

    /**
     * If setChildData(null) was called, this returns a new empty list that is not stored. Items
     * added to that list are lost on the next call.
     */
    public List<AnswerSheetChild> getChildData() {
        return this.childData == null ? new ArrayList<>() : this.childData;
    }

    public String getQuestionType() {
        return this.questionType == null ? "" : this.questionType;
    }

    public void setChildData(List<AnswerSheetChild> childData) {
        this.childData = childData;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
}
