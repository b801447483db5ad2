/*
 * Keeps the app's small persistent state in MMKV's default store. Objects go in as Gson JSON
 * strings under fixed keys and come back through getObject, while the two switches are stored as
 * plain booleans. One lazily created instance serves all callers, and MMKV itself must be
 * initialized before the first read or write.
 */
package com.dalsarix.jszgz.utls;

import com.dalsarix.jszgz.entity.PaymentRecordBean;
import com.dalsarix.jszgz.entity.home.LocationBean;
import com.dalsarix.jszgz.entity.home.SelectProvinceBean;
import com.dalsarix.jszgz.entity.home.SelectSubjectBean;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * @desc : 名称:本地存储 — the logged-in user, the privacy agreement, the chosen province and subject,
 * the located province, the last payment and the recommendation switch.
 */
public class MMKVUtils {

    private static final String MMKV_USER_INFO = "MMKV_USER_INFO";
    private static final String MMKV_AGREE_PRIVATE = "MMKV_AGREE_PRIVATE";
    private static final String MMKV_LOCATION_PROVINCE = "MMKV_LOCATION_PROVINCE";
    private static final String MMKV_SELECT_PROVINCE = "MMKV_SELECT_PROVINCE";
    private static final String MMKV_SELECT_SUB_COURSE = "MMKV_SELECT_SUB_COURSE";
    private static final String MMKV_PAY_RECORD = "MMKV_PAY_RECORD";
    private static final String MMKV_CHECKED_RECOMMEND = "MMKV_CHECKED_RECOMMEND";

    /**
     * Created on the first getInstance call; getInstance is synchronized, so two threads can't
     * create two instances.
     */
    private static MMKVUtils instance;
    private final Gson gson = new Gson();

    public static synchronized MMKVUtils getInstance() {
        if (instance == null) {
            instance = new MMKVUtils();
        }
        return instance;
    }

    /**
     * Fetched on every call rather than cached, so this class holds no MMKV state of its own.
     */
    private MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    private <T> T getObject(String key, Class<T> type) {
        String json = mmkv().decodeString(key);
        // An absent key gives null without calling Gson. A stored value is parsed back into the
        // requested type, so a key written as one class must be read as the same or a compatible
        // one.
        return json == null ? null : gson.fromJson(json, type);
    }

    private void setObject(String key, Object value) {
        // Gson writes a null value as the text "null", which getObject later reads back as null.
        mmkv().encode(key, gson.toJson(value));
    }

    public void remove(String key) {
        mmkv().removeValueForKey(key);
    }

    public boolean isAgreePrivate() {
        // Defaults to false, so the privacy dialog counts as not agreed until agreePrivateDialog
        // has run.
        return mmkv().decodeBool(MMKV_AGREE_PRIVATE, false);
    }

    public void agreePrivateDialog() {
        mmkv().encode(MMKV_AGREE_PRIVATE, true);
    }

    /** 未登录时为null */
    public UserInfo getUserInfo() {
        return getObject(MMKV_USER_INFO, UserInfo.class);
    }

    public void setUserInfo(UserInfo userInfo) {
        setObject(MMKV_USER_INFO, userInfo);
    }

    /** 未登录时为"" */
    public String getUserId() {
        UserInfo userInfo = getUserInfo();
        // A missing user and a user without an id both give "", so callers can send the result
        // without a null check.
        return userInfo == null || userInfo.getId() == null ? "" : userInfo.getId();
    }

    public LocationBean getLocationProvince() {
        return getObject(MMKV_LOCATION_PROVINCE, LocationBean.class);
    }

    public void setLocationProvince(LocationBean locationBean) {
        setObject(MMKV_LOCATION_PROVINCE, locationBean);
    }

    public SelectProvinceBean getSelectProvince() {
        return getObject(MMKV_SELECT_PROVINCE, SelectProvinceBean.class);
    }

    public void setSelectProvince(SelectProvinceBean provinceBean) {
        setObject(MMKV_SELECT_PROVINCE, provinceBean);
    }

    /** 未选择科目时为null */
    public SelectSubjectBean getSelectSubCourse() {
        return getObject(MMKV_SELECT_SUB_COURSE, SelectSubjectBean.class);
    }

    public void setSelectSubCourse(SelectSubjectBean subjectBean) {
        setObject(MMKV_SELECT_SUB_COURSE, subjectBean);
    }

    public PaymentRecordBean getPayRecordBean() {
        return getObject(MMKV_PAY_RECORD, PaymentRecordBean.class);
    }

    public void setPayRecordBean(PaymentRecordBean recordBean) {
        setObject(MMKV_PAY_RECORD, recordBean);
    }

    public boolean isCheckedRecommend() {
        // Defaults to true, so recommendation is on until setCheckedRecommend(false) is stored.
        return mmkv().decodeBool(MMKV_CHECKED_RECOMMEND, true);
    }

    public void setCheckedRecommend(boolean checked) {
        mmkv().encode(MMKV_CHECKED_RECOMMEND, checked);
    }
}
