package com.dalsarix.jszgz.api;

import com.dalsarix.jszgz.entity.my.UserInfo;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Login by SMS code. A map argument goes out as a form (RetrofitFactory), leaving out null values.
 */
public interface LoginApi {

    /**
     * @param phone the phone number as HaoOuBaUtils.encipherPhone encodes it
     */
    @FormUrlEncoded
    @POST("api/login/sendCode")
    Observable<String> sendCode(@Field("phone") String phone);

    /**
     * Keys: phoneNumber, code, source and, when known, address.
     */
    @POST("api/login/codeLogin")
    Observable<UserInfo> codeLogin(@Body Map<String, String> params);
}
