package com.dalsarix.jszgz.api;

import com.dalsarix.jszgz.entity.SignUpCommonBean;
import com.dalsarix.jszgz.entity.course.CourseBean;
import com.dalsarix.jszgz.entity.course.CourseExaminationBean;
import com.dalsarix.jszgz.entity.my.MembershipConfigBean;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.entity.my.UserStudyInformationBean;
import com.dalsarix.jszgz.entity.my.WechatPayResultBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The user's own data, profile, feedback, VIP and account. A map argument goes out as a form
 * (RetrofitFactory), leaving out null values.
 */
public interface PersonalApi {

    @GET("api/user/studyNumber")
    Observable<UserStudyInformationBean> getUserStudyNumber(@Query("uid") String uid);

    @GET("api/user/courses")
    Observable<List<CourseBean>> getMineCourse(@Query("uid") String uid);

    @GET("api/user/examinationData")
    Observable<List<CourseExaminationBean>> getMineExaminationData(@Query("uid") String uid);

    /**
     * Keys: uid, nickname, hierarchy and, after an upload, avatar.
     */
    @POST("api/user/update")
    Observable<UserInfo> changeUserInfo(@Body Map<String, Object> params);

    /**
     * @return the stored file's name, relative to the server
     */
    @Multipart
    @POST("api/user/upload")
    Observable<String> uploadFile(@Part MultipartBody.Part file);

    /**
     * Keys: uid, videoId, startTime, endTime, duration (seconds).
     */
    @POST("api/user/studyLog")
    Observable<String> uploadStudyLoading(@Body Map<String, String> params);

    /**
     * Keys: type ("1" problem, "2" suggestion), uid, content.
     */
    @POST("api/user/feedback")
    Observable<SignUpCommonBean> putFeedBack(@Body Map<String, Object> params);

    @GET("api/vip/plans")
    Observable<List<MembershipConfigBean>> getVipConfigInfo();

    @FormUrlEncoded
    @POST("api/vip/pay")
    Observable<WechatPayResultBean> payVip(@Field("uid") String uid, @Field("vipId") String vipId,
                                           @Field("platform") String platform);

    @FormUrlEncoded
    @POST("api/user/cancel")
    Observable<String> userCancellation(@Field("uid") String uid, @Field("tel") String tel);
}
