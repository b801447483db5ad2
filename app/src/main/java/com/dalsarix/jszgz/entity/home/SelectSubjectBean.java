/*
 * Serializable tree node for subjects: each bean holds text fields and two child lists of its own
 * type, chilid and child, so nesting can go to any depth. String getters turn null into "", and
 * list getters return a new empty ArrayList when unset.
 */
package com.dalsarix.jszgz.entity.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectSubjectBean implements Serializable {

    private String countdownTime;
    private String coverimg;
    private String id;
    private String uniacid;
    private String title;
    private String pid;
    /**
     * chilid and child are separate lists with no link between them; setting one leaves the other
     * untouched, so a reader must pick which one to walk.
     */
    private List<SelectSubjectBean> chilid;
    private List<SelectSubjectBean> child;


    public String getCountdownTime() {
        return countdownTime==null?"":countdownTime;
    }

    public String getCoverimg() {
        return coverimg==null?"":coverimg;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getUniacid() {
        return uniacid==null?"":uniacid;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public String getPid() {
        return pid==null?"":pid;
    }

    public List<SelectSubjectBean> getChilid() {
        // A new list is made on each call while unset, so adding to the result does not attach
        // children; setChilid or setChild must store them.
        return chilid==null?new ArrayList<>():chilid;
    }

    public void setChilid(List<SelectSubjectBean> chilid) {
        this.chilid = chilid;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }

    public List<SelectSubjectBean> getChild() {
        return child==null?new ArrayList<>():child;
    }

    public void setChild(List<SelectSubjectBean> child) {
        this.child = child;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }


}
