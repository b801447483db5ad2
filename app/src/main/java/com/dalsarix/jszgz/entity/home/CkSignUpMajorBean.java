/*
 * Serializable holder of a major's id and major_name strings, whose getters return "" in place of
 * null so callers never receive null text.
 */
package com.dalsarix.jszgz.entity.home;

import java.io.Serializable;

public class CkSignUpMajorBean implements Serializable {


    private String id;
    private String major_name;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getMajor_name() {
        return major_name == null ? "" : major_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }
}
