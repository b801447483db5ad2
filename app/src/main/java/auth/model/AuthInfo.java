/*
 * Holds an app id, app key and signature as a mutable entity that inherits Gson JSON output. The
 * constructor takes them in that order, and each has a plain getter and setter.
 */
package auth.model;

public class AuthInfo extends BaseEntity {

    private String appId;
    private String appKey;
    private String signature;

    public AuthInfo(String id, String key, String signature) {
        this.appId = id;
        this.appKey = key;
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
