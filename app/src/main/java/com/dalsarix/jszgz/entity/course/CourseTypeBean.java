package com.dalsarix.jszgz.entity.course;

import java.io.Serializable;

/**
 * One course type tab. Each getter turns a missing field into "" rather than null.
 */
public class CourseTypeBean implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return this.id == null ? "" : this.id;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
