/*
 * Serializable holder for eight string fields that describe a service group. Each getter turns a
 * null field into an empty string, so callers never get null, while setters store values as given,
 * including null.
 */
package com.dalsarix.jszgz.entity;

import java.io.Serializable;

public class CkServiceBean implements Serializable {
    /**
     * Every value is kept as a string, including maxCount, so a caller that needs a number has to
     * parse it.
     */
    private String groupImgUrl, groupTitle, id, key, maxCount, pid, secret, uniacid;

    public String getGroupImgUrl() {
        return groupImgUrl == null ? "" : groupImgUrl;
    }

    public String getGroupTitle() {
        return groupTitle == null ? "" : groupTitle;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    /**
     * Empty when unset, so Integer.parseInt(getMaxCount()) on a fresh bean throws
     * NumberFormatException; check isEmpty() first.
     */
    public String getMaxCount() {
        return maxCount == null ? "" : maxCount;
    }

    public String getPid() {
        return pid == null ? "" : pid;
    }

    public String getSecret() {
        return secret == null ? "" : secret;
    }

    public String getUniacid() {
        return uniacid == null ? "" : uniacid;
    }

    public void setGroupImgUrl(String groupImgUrl) {
        this.groupImgUrl = groupImgUrl;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }
}
