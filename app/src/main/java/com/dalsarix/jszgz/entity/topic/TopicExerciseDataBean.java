/*
 * Holds a chapter list of TopicExerciseBean items together with two int counts, as a Serializable
 * value whose list getter never returns null.
 */
package com.dalsarix.jszgz.entity.topic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 名称:章节列表实体类
 */
public class TopicExerciseDataBean implements Serializable {
    private List<TopicExerciseBean> chapter_list;
    private int question_count;
    private int record_count;

    /**
     * A null list yields a fresh empty ArrayList on each call, so items added to that returned
     * list are not kept in this bean; store a list through setChapter_list instead.
     */
    public List<TopicExerciseBean> getChapter_list() {
        return chapter_list == null ? new ArrayList<>() : chapter_list;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public int getRecord_count() {
        return record_count;
    }

    public void setChapter_list(List<TopicExerciseBean> chapter_list) {
        this.chapter_list = chapter_list;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public void setRecord_count(int record_count) {
        this.record_count = record_count;
    }
}
