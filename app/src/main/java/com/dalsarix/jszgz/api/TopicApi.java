package com.dalsarix.jszgz.api;

import com.dalsarix.jszgz.entity.topic.SubmitQuetionBean;
import com.dalsarix.jszgz.entity.topic.TopicCollectionBean;
import com.dalsarix.jszgz.entity.topic.TopicDataBean;
import com.dalsarix.jszgz.entity.topic.TopicErrorsBean;
import com.dalsarix.jszgz.entity.topic.TopicExerciseDataBean;
import com.dalsarix.jszgz.entity.topic.TopicHistoryBean;
import com.dalsarix.jszgz.entity.topic.TopicPagerBean;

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
 * The question bank: chapters, practice, wrong and collected questions, papers and records. A map
 * argument goes out as a form (RetrofitFactory), leaving out null values, so a uid of a logged-out
 * user is simply not sent.
 */
public interface TopicApi {

    @GET("api/topic/progress")
    Observable<TopicExerciseDataBean> getQuestionProgress(@Query("uid") String uid, @Query("courseId") String courseId);

    /**
     * Keys: uid, chapterId, courseId.
     */
    @POST("api/topic/chapter/questions")
    Observable<TopicDataBean> getQuestionData(@Body Map<String, String> params);

    /**
     * Keys: uid, chapterId, courseId, answerTime and the '|'-joined didAnswerSet, correctAnswer,
     * answerList, questionIds, typeList.
     */
    @POST("api/topic/chapter/submit")
    Observable<SubmitQuetionBean> submitQuestionData(@Body Map<String, String> params);

    /**
     * Keys: uid, questionId, courseId. Collects the question, or uncollects it.
     */
    @POST("api/topic/collect")
    Observable<TopicCollectionBean> collectionQuestionData(@Body Map<String, String> params);

    @GET("api/topic/collections")
    Observable<List<TopicErrorsBean>> getCollectionQuestionList(@Query("uid") String uid, @Query("courseId") String courseId);

    @GET("api/topic/collections/questions")
    Observable<TopicDataBean> getCollectionQuestionDataList(@Query("uid") String uid, @Query("id") String id);

    @GET("api/topic/wrongs")
    Observable<List<TopicErrorsBean>> getWrongQuestionList(@Query("uid") String uid, @Query("courseId") String courseId);

    @GET("api/topic/wrongs/questions")
    Observable<TopicDataBean> getWrongQuestionDataList(@Query("uid") String uid, @Query("id") String id);

    /**
     * The keys of submitQuestionData without chapterId.
     */
    @POST("api/topic/wrongs/submit")
    Observable<SubmitQuetionBean> submitErrorQuestionData(@Body Map<String, String> params);

    @FormUrlEncoded
    @POST("api/topic/wrongs/clear")
    Observable<List<String>> clearWrongQuestionList(@Field("uid") String uid, @Field("courseId") String courseId);

    /**
     * @param type "1" mock exams, "2" past papers
     */
    @GET("api/topic/papers")
    Observable<List<TopicPagerBean>> getQuestionPagerList(@Query("type") String type, @Query("courseId") String courseId);

    /**
     * Keys: uid, courseId, type ("1" mock exams, "2" past papers, "3" chapter practice).
     */
    @POST("api/topic/records")
    Observable<List<TopicHistoryBean>> getHistoryDoQuestionList(@Body Map<String, Object> params);

    /**
     * Keys: uid, courseId, type, recordId.
     */
    @POST("api/topic/records/questions")
    Observable<TopicDataBean> getRecordQuestionList(@Body Map<String, String> params);
}
