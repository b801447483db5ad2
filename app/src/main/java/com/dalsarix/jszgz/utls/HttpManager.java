/*
 * Supplies Retrofit service proxies for each API group. Each getter takes the Retrofit from
 * RetrofitFactory and calls create, which builds a new proxy on every call.
 */
package com.dalsarix.jszgz.utls;

import com.dalsarix.jszgz.api.CourseApi;
import com.dalsarix.jszgz.api.HomeApi;
import com.dalsarix.jszgz.api.LoginApi;
import com.dalsarix.jszgz.api.PersonalApi;
import com.dalsarix.jszgz.api.TopicApi;

public class HttpManager {

    public static LoginApi getLoginApi() {
        return RetrofitFactory.getRetrofit().create(LoginApi.class);
    }




    public static HomeApi getHomeApi() {
        return RetrofitFactory.getRetrofit().create(HomeApi.class);
    }



    public static PersonalApi getPersonalApi() {
        return RetrofitFactory.getRetrofit().create(PersonalApi.class);
    }

    /**
     * Despite its name, this getter returns the TopicApi service.
     */
    public static TopicApi getQuestionApi() {
        return RetrofitFactory.getRetrofit().create(TopicApi.class);
    }

    public static CourseApi getCourseApi() {
        return RetrofitFactory.getRetrofit().create(CourseApi.class);
    }
}
