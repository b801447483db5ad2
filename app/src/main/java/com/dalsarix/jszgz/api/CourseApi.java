/*
 * Retrofit interface for the course screens: course types and lists, a course's details and
 * videos, exam material types, creating and listing course orders, and WeChat payment of a course
 * order or a sign-up fee. Each method returns an RxJava Observable that sends the request once it
 * is subscribed to. Buying a course takes two calls: getCourseOrderInfo posts uid and courseId to
 * create the order, then wechatPayCourse posts that order's ordersn with a platform to get the pay
 * parameters.
 */
package com.dalsarix.jszgz.api;

import com.dalsarix.jszgz.entity.course.CourseBean;
import com.dalsarix.jszgz.entity.course.CourseExaminationTypeBean;
import com.dalsarix.jszgz.entity.course.CourseOrderBean;
import com.dalsarix.jszgz.entity.course.CourseTypeBean;
import com.dalsarix.jszgz.entity.course.CourseVideoBean;
import com.dalsarix.jszgz.entity.course.CreateOrderBean;
import com.dalsarix.jszgz.entity.my.WechatPayResultBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Courses, exam materials, course orders and the WeChat payment of orders. A map argument goes out
 * as a form (RetrofitFactory), leaving out null values.
 */
public interface CourseApi {

    /**
     * No parameters, so the same list comes back whatever the user.
     */
    @GET("api/course/types")
    Observable<List<CourseTypeBean>> getCourseTypeList();

    @GET("api/course/list")
    Observable<List<CourseBean>> getCourseList(@Query("type") String type);

    /**
     * uid goes along so the answer can depend on the user; a null uid is left out of the URL.
     */
    @GET("api/course/detail")
    Observable<CourseBean> getCourseDetails(@Query("courseId") String courseId, @Query("uid") String uid);

    @GET("api/course/videos")
    Observable<List<CourseVideoBean>> getCourseVideoList(@Query("courseId") String courseId, @Query("uid") String uid);

    /**
     * Key uid, only when logged in.
     */
    @POST("api/course/examinationData")
    Observable<List<CourseExaminationTypeBean>> getExaminationDataType(@Body Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/course/order")
    Observable<CreateOrderBean> getCourseOrderInfo(@Field("uid") String uid, @Field("courseId") String courseId);

    /**
     * ordersn is the order number of a course order created by getCourseOrderInfo.
     */
    @FormUrlEncoded
    @POST("api/course/pay")
    Observable<WechatPayResultBean> wechatPayCourse(@Field("uid") String uid, @Field("ordersn") String ordersn,
                                                    @Field("platform") String platform);

    /**
     * page is sent as text, so a caller holding an int page number must convert it first.
     */
    @GET("api/course/orders")
    Observable<List<CourseOrderBean>> getCourseOrderList(@Query("uid") String uid, @Query("page") String page);

    /**
     * @param type "1": the fee of an adult-exam sign-up
     */
    @FormUrlEncoded
    @POST("api/sign/pay")
    Observable<WechatPayResultBean> wechatPaySign(@Field("type") String type, @Field("uid") String uid,
                                                  @Field("orderid") String orderid, @Field("platform") String platform);
}
