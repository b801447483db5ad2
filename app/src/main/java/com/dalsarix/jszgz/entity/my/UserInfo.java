/*
 * Holds a user's profile and account fields as plain strings in a Java-serializable object. The
 * class has no logic besides accessors: each getter maps a null field to "", and each setter
 * stores its argument unchanged, null included. Values therefore go in through the setters or
 * serialization and come out through getters that never return null.
 */
package com.dalsarix.jszgz.entity.my;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's shape.
 * Adding, removing or retyping any of these fields makes data serialized before the change
 * unreadable.
 */
public class UserInfo implements Serializable {
    private String address;
    private String avatar;
    private String birthday;
    /**
     * Every field is a String, including ones that look numeric or boolean, such as credit,
     * is_vip, login_times and vip_time. Any numeric or flag meaning is left to the callers that
     * read them.
     */
    private String credit;
    private String education;
    private String gender;
    private String headerimg;
    private String hierarchy;
    private String id;
    private String is_vip;
    private String lastCourse;
    private String last_submit;
    private String login_times;
    private String name;
    private String nickname;
    private String openid;
    private String password;
    private String sfz;
    private String source;
    private String status;
    private String tel;
    private String time;
    private String uid;
    private String uniacid;
    private String username;
    private String vip_time;
    private String xaddress;

    /**
     * All 27 getters follow the same rule: a null field comes back as "", never null. String
     * operations on the result are therefore null-free, but absent and empty values look the same.
     */
    public String getAddress() {
        return this.address == null ? "" : this.address;
    }

    public String getAvatar() {
        return this.avatar == null ? "" : this.avatar;
    }

    public String getBirthday() {
        return this.birthday == null ? "" : this.birthday;
    }

    public String getCredit() {
        return this.credit == null ? "" : this.credit;
    }

    public String getEducation() {
        return this.education == null ? "" : this.education;
    }

    public String getGender() {
        return this.gender == null ? "" : this.gender;
    }

    public String getHeaderimg() {
        return this.headerimg == null ? "" : this.headerimg;
    }

    public String getHierarchy() {
        return this.hierarchy == null ? "" : this.hierarchy;
    }

    public String getId() {
        return this.id == null ? "" : this.id;
    }

    /**
     * Returns the raw string with no interpretation. A caller that needs a yes/no answer must
     * compare the text itself, and an unset value reads as "".
     */
    public String getIs_vip() {
        return this.is_vip == null ? "" : this.is_vip;
    }

    public String getLastCourse() {
        return this.lastCourse == null ? "" : this.lastCourse;
    }

    public String getLast_submit() {
        return this.last_submit == null ? "" : this.last_submit;
    }

    /**
     * Parsing this result with Integer.parseInt fails on an unset field, because "" is not a
     * number. Callers that parse it have to check for empty first.
     */
    public String getLogin_times() {
        return this.login_times == null ? "" : this.login_times;
    }

    public String getName() {
        return this.name == null ? "" : this.name;
    }

    public String getNickname() {
        return this.nickname == null ? "" : this.nickname;
    }

    public String getOpenid() {
        return this.openid == null ? "" : this.openid;
    }

    /**
     * Same null-to-empty rule as the other getters. The stored value is returned exactly as it was
     * set, with no transformation.
     */
    public String getPassword() {
        return this.password == null ? "" : this.password;
    }

    public String getSfz() {
        return this.sfz == null ? "" : this.sfz;
    }

    public String getSource() {
        return this.source == null ? "" : this.source;
    }

    public String getStatus() {
        return this.status == null ? "" : this.status;
    }

    public String getTel() {
        return this.tel == null ? "" : this.tel;
    }

    public String getTime() {
        return this.time == null ? "" : this.time;
    }

    public String getUid() {
        return this.uid == null ? "" : this.uid;
    }

    public String getUniacid() {
        return this.uniacid == null ? "" : this.uniacid;
    }

    public String getUsername() {
        return this.username == null ? "" : this.username;
    }

    public String getVip_time() {
        return this.vip_time == null ? "" : this.vip_time;
    }

    public String getXaddress() {
        return this.xaddress == null ? "" : this.xaddress;
    }

    /**
     * Setters do no validation or trimming. Passing null clears the field, and the matching getter
     * then reports "".
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * The only field named in camel case here beside the underscore-style ones. Accessor names
     * mirror each field name exactly, so renaming a field means renaming its getter and setter
     * too.
     */
    public void setLastCourse(String lastCourse) {
        this.lastCourse = lastCourse;
    }

    public void setLast_submit(String last_submit) {
        this.last_submit = last_submit;
    }

    public void setLogin_times(String login_times) {
        this.login_times = login_times;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVip_time(String vip_time) {
        this.vip_time = vip_time;
    }

    public void setXaddress(String xaddress) {
        this.xaddress = xaddress;
    }
}
