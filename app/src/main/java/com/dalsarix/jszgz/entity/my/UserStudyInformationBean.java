/*
 * Carries four counters about a user's study activity (answers_count, item_count, login_times,
 * order_num) as strings in a serializable object. Getters return "" for unset values.
 */
package com.dalsarix.jszgz.entity.my;

import java.io.Serializable;

public class UserStudyInformationBean implements Serializable {
    private String answers_count;
    private String item_count;
    private String login_times;
    private String order_num;

    /**
     * An unset counter comes back as "", not "0". Callers doing arithmetic must treat "" before
     * parsing, or Integer.parseInt throws.
     */
    public String getAnswers_count() {
        return this.answers_count == null ? "" : this.answers_count;
    }

    public String getItem_count() {
        return this.item_count == null ? "" : this.item_count;
    }

    public String getLogin_times() {
        return this.login_times == null ? "" : this.login_times;
    }

    public String getOrder_num() {
        return this.order_num == null ? "" : this.order_num;
    }

    public void setAnswers_count(String answers_count) {
        this.answers_count = answers_count;
    }

    public void setItem_count(String item_count) {
        this.item_count = item_count;
    }

    public void setLogin_times(String login_times) {
        this.login_times = login_times;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }
}
