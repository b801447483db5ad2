/*
 * Serializable item with an int type, id, name and optional notice text. Getters turn null strings
 * into empty strings.
 */
package com.dalsarix.jszgz.entity;

import java.io.Serializable;

public class SignUpCommonBean implements Serializable {
    private int type;
    private String id;
    private String name;
    private String agreement;//报考须知

    /**
     * Leaves agreement null, which getAgreement returns as an empty string; use the four-argument
     * form or setAgreement to attach notice text.
     */
    public SignUpCommonBean(int type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    public SignUpCommonBean(int type, String id, String name, String agreement) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.agreement = agreement;
    }

    /**
     * Returned exactly as given to the constructor or setType; no mapping is applied here.
     */
    public int getType() {
        return type;
    }

    public String getAgreement() {
        return agreement == null ? "" : agreement;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
