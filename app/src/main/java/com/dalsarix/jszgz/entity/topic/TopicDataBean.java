/*
 * Pairs a list of TopicBean questions with a list of TopicCollectionBean entries. Both getters
 * return a fresh empty list instead of null when the field is unset.
 */
package com.dalsarix.jszgz.entity.topic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicDataBean implements Serializable {
    private List<TopicCollectionBean> collectList;
    private List<TopicBean> questionList;

    /**
     * The empty list returned for a null field is not stored, so items added to it vanish on the
     * next call. Only setCollectList changes what is kept.
     */
    public List<TopicCollectionBean> getCollectList() {
        return this.collectList == null ? new ArrayList<>() : this.collectList;
    }

    public List<TopicBean> getQuestionList() {
        return this.questionList == null ? new ArrayList<>() : this.questionList;
    }

    public void setCollectList(List<TopicCollectionBean> collectList) {
        this.collectList = collectList;
    }

    public void setQuestionList(List<TopicBean> questionList) {
        this.questionList = questionList;
    }
}
