/*
 * Wraps a list of CkSignUpSchoolBean; when none is set, getList returns a new empty ArrayList each
 * call, so items added to it are not stored.
 */
package com.dalsarix.jszgz.entity.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CkSignUpSchoolDataBean implements Serializable {

    private List<CkSignUpSchoolBean> list;



    public List<CkSignUpSchoolBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<CkSignUpSchoolBean> list) {
        this.list = list;
    }
}
