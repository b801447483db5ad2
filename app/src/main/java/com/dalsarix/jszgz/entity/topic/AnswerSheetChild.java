/*
 * Holds two ints, do_question_type and page, for one answer-sheet entry. Both default to 0 until
 * their setters are called.
 */
package com.dalsarix.jszgz.entity.topic;

import java.io.Serializable;

public class AnswerSheetChild implements Serializable {
    private int do_question_type;
    private int page;

    public int getDo_question_type() {
        return this.do_question_type;
    }

    public int getPage() {
        return this.page;
    }

    public void setDo_question_type(int do_question_type) {
        this.do_question_type = do_question_type;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
