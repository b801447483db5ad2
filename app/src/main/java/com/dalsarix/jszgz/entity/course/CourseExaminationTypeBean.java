/*
 * Group of CourseExaminationBean items under an id and a title; null fields read back as empty
 * values.
 */
package com.dalsarix.jszgz.entity.course;

import java.util.ArrayList;
import java.util.List;

public class CourseExaminationTypeBean {
    private String id, title;
    private List<CourseExaminationBean> list;

    public String getId() {
        return id == null ? "" : id;
    }

    public List<CourseExaminationBean> getList() {
        // A missing list gives a new empty ArrayList on each call, so items added to that result
        // are not kept; use setList to store them.
        return list == null ? new ArrayList<>() : list;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<CourseExaminationBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
