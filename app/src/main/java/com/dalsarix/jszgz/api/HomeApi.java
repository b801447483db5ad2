package com.dalsarix.jszgz.api;

import com.dalsarix.jszgz.entity.CkServiceBean;
import com.dalsarix.jszgz.entity.SignUpSuccessBean;
import com.dalsarix.jszgz.entity.home.CkSignUpMajorBean;
import com.dalsarix.jszgz.entity.home.CkSignUpSchoolDataBean;
import com.dalsarix.jszgz.entity.home.HomeServiceHallBean;
import com.dalsarix.jszgz.entity.home.LocationBean;
import com.dalsarix.jszgz.entity.home.NewsBean;
import com.dalsarix.jszgz.entity.home.NewsTabBean;
import com.dalsarix.jszgz.entity.home.SelectProvinceBean;
import com.dalsarix.jszgz.entity.home.SelectSubjectBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Home page, news, service hall, subjects and the adult-exam sign-up. A map argument goes out as a
 * form (RetrofitFactory), leaving out null values.
 */
public interface HomeApi {

    @GET("api/home/location")
    Observable<LocationBean> getLocationInfo();

    @GET("api/home/provinces")
    Observable<List<SelectProvinceBean>> getProvinceData();

    @GET("api/home/schools")
    Observable<CkSignUpSchoolDataBean> getSchoolData(@Query("province_id") String provinceId);

    /**
     * @param arrangementId the level: "1", "2" or "3"
     */
    @GET("api/home/majors")
    Observable<List<CkSignUpMajorBean>> getMajorList(@Query("school_id") String schoolId,
                                                     @Query("arrangement_id") String arrangementId);

    @GET("api/home/groupQr")
    Observable<CkServiceBean> getGroupQr();

    /**
     * Keys: province_id, school_id, arrangement_id, major_id, name, sfz, number, mailing_address,
     * source.
     */
    @POST("api/home/signUp")
    Observable<SignUpSuccessBean> putSignData(@Body Map<String, String> params);

    /**
     * Key sid (a news tab or service menu id); without it the latest news of all tabs.
     */
    @POST("api/home/news")
    Observable<List<NewsBean>> getNewsData(@Body Map<String, Object> params);

    @GET("api/home/newsTabs")
    Observable<List<NewsTabBean>> getNewsTabData();

    @GET("api/home/serviceMenu")
    Observable<List<HomeServiceHallBean>> getServiceMenuData();

    @GET("api/home/news/search")
    Observable<List<NewsBean>> searchNewsData(@Query("keyword") String keyword);

    @GET("api/home/subjects")
    Observable<List<SelectSubjectBean>> getSelectCourseData();

    @GET("api/home/problems")
    Observable<List<NewsBean>> getHomeProblemList();
}
