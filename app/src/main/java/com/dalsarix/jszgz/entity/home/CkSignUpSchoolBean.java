/*
 * Serializable record of one school's text fields plus an optional nested CkSignUpSchoolBean,
 * filled through setters and read through getters. String getters replace null with a default: "0"
 * for college_num and junior_num, "" for the rest. getSecendSchoolBean has no fallback and returns
 * null when unset.
 */
package com.dalsarix.jszgz.entity.home;

import java.io.Serializable;

public class CkSignUpSchoolBean implements Serializable {


    /**
     * A missing value is read back as "0" rather than "", like junior_num below.
     */
    private String college_num;
    private String description;
    private String grade;
    private String id;
    private String junior_num;
    private String logo_link;

    private String pid;
    private String school_name;
    /**
     * Same type as the enclosing class, so beans can chain; unlike the string fields it has no
     * null fallback, so callers must check getSecendSchoolBean for null.
     */
    private CkSignUpSchoolBean secendSchoolBean;
    private String status;

    public String getCollege_num() {
        // Returns "0" when unset, e.g. a bean with only school_name set reports college_num "0"
        // and junior_num "0".
        return college_num == null ? "0" : college_num;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getJunior_num() {
        // Same "0" fallback as getCollege_num.
        return junior_num == null ? "0" : junior_num;
    }

    public String getLogo_link() {
        return logo_link == null ? "" : logo_link;
    }

    public String getPid() {
        return pid == null ? "" : pid;
    }

    public String getSchool_name() {
        return school_name == null ? "" : school_name;
    }

    public CkSignUpSchoolBean getSecendSchoolBean() {
        return secendSchoolBean;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setCollege_num(String college_num) {
        this.college_num = college_num;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJunior_num(String junior_num) {
        this.junior_num = junior_num;
    }

    public void setLogo_link(String logo_link) {
        this.logo_link = logo_link;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setSecendSchoolBean(CkSignUpSchoolBean secendSchoolBean) {
        this.secendSchoolBean = secendSchoolBean;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
