/*
 * Declares the server's REST endpoints as a Retrofit interface, which RestClient.createService
 * turns into a working implementation. Every path is relative and is resolved against RestClient's
 * base URL, so "news" is requested as that base followed by news. Most methods return an RxJava
 * Observable that emits one parsed body and completes, or fails with HttpException on a non-2xx
 * status, which ErrorHandler turns into text. Methods typed Response<...> emit the response for
 * any status instead. Call methods send nothing until execute() or enqueue().
 */
package com.gardetec.network;

import com.telrivel.common.network.entity.request.ReportPatientPostRequest;
import com.telrivel.common.network.entity.request.ReportUserRequest;
import com.gardetec.model.AdditionalDetail;
import com.gardetec.model.Answer;
import com.gardetec.model.Answers;
import com.gardetec.model.Banner;
import com.gardetec.model.BannerType;
import com.gardetec.model.CommunityPost;
import com.gardetec.model.CommunityPostReply;
import com.gardetec.model.DoctorMessage;
import com.telrivel.common.model.DoctorMessageAnswer;
import com.gardetec.model.DoctorProfile;
import com.gardetec.model.HeadacheAura;
import com.gardetec.model.InspirationMessage;
import com.gardetec.model.Medication;
import com.gardetec.model.MedicationSet;
import com.gardetec.model.News;
import com.telrivel.common.model.Note;
import com.gardetec.model.PendingDoctorProfile;
import com.gardetec.model.Question;
import com.gardetec.model.StressLevel;
import com.gardetec.model.Term;
import com.gardetec.model.Today;
import com.gardetec.model.TopPick;
import com.gardetec.model.Trigger;
import com.gardetec.model.UpdateUserProfileRequest;
import com.gardetec.model.UserProfile;
import com.gardetec.model.WeatherStatistic;
import com.gardetec.network.enteties.AddAdditionalDetailRequest;
import com.gardetec.network.enteties.AddTriggerRequest;
import com.gardetec.network.enteties.AllStatsResponse;
import com.gardetec.network.enteties.AppVersionResponse;
import com.gardetec.network.enteties.AuthorizationResponse;
import com.telrivel.common.network.entity.AvatarsResponse;
import com.gardetec.network.enteties.CalendarDayTrackResponse;
import com.gardetec.network.enteties.CalendarHeadacheResponse;
import com.gardetec.network.enteties.CancelAccountDeletionRequest;
import com.gardetec.network.enteties.ChangePasswordRequest;
import com.gardetec.network.enteties.ChangePasswordResponse;
import com.telrivel.common.network.entity.CheckMedicationResponse;
import com.gardetec.network.enteties.CountMeddicationsForDay;
import com.gardetec.network.enteties.CreateConditionNoteRequest;
import com.gardetec.network.enteties.DeleteAccountRequest;
import com.gardetec.network.enteties.DeleteAccountResponse;
import com.telrivel.common.network.entity.DoctorMessageAnswerRequest;
import com.telrivel.common.network.entity.DoctorSearchResponse;
import com.gardetec.network.enteties.DoctorTokenResponse;
import com.gardetec.network.enteties.FeedbackRequest;
import com.gardetec.network.enteties.FeedbackResponse;
import com.gardetec.network.enteties.HeadacheForDayRequest;
import com.gardetec.network.enteties.HeadacheRequest;
import com.gardetec.network.enteties.HideResponse;
import com.gardetec.network.enteties.InsightResponse;
import com.telrivel.common.network.entity.InviteDoctorRequest;
import com.gardetec.network.enteties.LikeInspirationRequest;
import com.telrivel.common.network.entity.LikeMessageRequest;
import com.telrivel.common.network.entity.LikeNewsRequest;
import com.telrivel.common.network.entity.LikePostReplyRequest;
import com.telrivel.common.network.entity.LikePostRequest;
import com.telrivel.common.network.entity.MedicationBatchRequest;
import com.gardetec.network.enteties.MedicationsRequest;
import com.gardetec.network.enteties.MoodRequest;
import com.telrivel.common.model.NewRepliesResponse;
import com.gardetec.network.enteties.NoMigrainesResponse;
import com.gardetec.network.enteties.OauthRequest;
import com.gardetec.network.enteties.PhotoUploadResponse;
import com.gardetec.network.enteties.PostConversationRequest;
import com.gardetec.network.enteties.RegistrationRequest;
import com.gardetec.network.enteties.ReplyRequest;
import com.gardetec.network.enteties.RestorePasswordRequest;
import com.gardetec.network.enteties.StatsChart;
import com.gardetec.network.enteties.StressLevelRequest;
import com.telrivel.common.network.entity.SurveyResultRequest;
import com.gardetec.network.enteties.TagSearch;
import com.gardetec.network.enteties.TriggersRequest;
import com.gardetec.network.enteties.UpdateConditionNoteRequest;
import com.gardetec.network.enteties.UserCoordinates;
import com.gardetec.network.enteties.VerifyAccountForOperationRequest;
import com.gardetec.network.enteties.VerifyAccountForOperationResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {

    //trackers

    @GET("condition-trackers/unfinished-headache")
    Observable<HeadacheRequest> getUnfinishedHeadache();


    /**
     * Gson writes the HeadacheRequest as the JSON body and parses the reply into a new instance of
     * the same type.
     */
    @POST("condition-trackers")
    Observable<HeadacheRequest> createHeadache(@Body HeadacheRequest headacheRequest);

    /**
     * {id} is replaced by headacheId in decimal, e.g. 42 gives PUT condition-trackers/42; the body
     * carries the edited record.
     */
    @PUT("condition-trackers/{id}")
    Observable<HeadacheRequest> updateHeadache(
            @Path("id") long headacheId,
            @Body HeadacheRequest headacheRequest
    );

    /**
     * Response<Void> leaves the body unread and is emitted for error statuses too, so callers must
     * check isSuccessful() instead of relying on onError.
     */
    @DELETE("condition-trackers/{id}")
    Observable<Response<Void>> removeHeadache(@Path("id") long headacheId);

    /**
     * Both times are sent unchanged as query strings, and a null argument drops that parameter;
     * Gson reads the bare JSON true or false into the Boolean.
     */
    @GET("condition-trackers/check-time")
    Observable<Boolean> checkExistingHeadache(
            @Query("start_time") String startTime,
            @Query("end_time") String endTime
    );

    @GET("condition-trackers/no-migraines")
    Observable<NoMigrainesResponse> conditionTrackersNoMigraines();

    /**
     * Dates are plain strings here, so their format is whatever the caller builds; nothing in this
     * interface converts them.
     */
    @GET("condition-trackers/range-days")
    Observable<List<CalendarHeadacheResponse>> getCalendarHeadaches(
            @Query("from") String from,
            @Query("to") String to
    );

    /**
     * Shares the condition-trackers/day path with getHeadachesForDay, but sends no expand and
     * parses a different element type.
     */
    @GET("condition-trackers/day")
    Observable<List<CalendarDayTrackResponse>> getCalendarDayTrack(
            @Query("date") String date
    );

    @GET("statistics/all-stats")
    Observable<AllStatsResponse> getAllStats(
            @Query("from") String from,
            @Query("to") String to
    );

    @GET("statistics/charts")
    Observable<StatsChart> getReportsChartData(
            @Query("from") String from,
            @Query("to") String to
    );

    @GET("today/list")
    Observable<Today> getToday();

    @GET("condition-notes/date")
    Observable<List<Note>> getNotes(
            @Query("from") String from,
            @Query("to") String to
    );

    /**
     * Completable ignores any reply body: it completes on a 2xx status and fails with
     * HttpException otherwise.
     */
    @POST("user-profiles/report")
    Completable reportUser(@Body ReportUserRequest body);

    @POST("patient-posts/report")
    Completable reportPatientPost(@Body ReportPatientPostRequest reportPatientPostRequest);

    @POST("condition-notes")
    Observable<Note> createConditionNote(@Body CreateConditionNoteRequest body);

    /**
     * Success can only be judged from the Response status, since Void leaves the reply body
     * unread.
     */
    @PUT("condition-notes/{id}")
    Observable<Response<Void>> updateConditionNote(
            @Path("id") long id,
            @Body UpdateConditionNoteRequest body
    );

    @DELETE("condition-notes/{id}")
    Observable<Response<Void>> deleteConditionNote(@Path("id") long id);

    @GET("condition-notes/day")
    Observable<List<Note>> getNotesForToday();

    /**
     * The BannerType value goes into the query through its toString(), as the Gson converter
     * supplies no string form for query values.
     */
    @GET("today/advertisement")
    Observable<List<Banner>> getAd(@Query("type") BannerType type);

    @GET("today/insight")
    Observable<InsightResponse> getInsight();

    /**
     * A GET that asks for the item to be hidden; the id travels as a query parameter, not a path
     * segment.
     */
    @GET("news/hide")
    Observable<HideResponse> hideNews(@Query("id") long id);

    @GET("inspirations/hide")
    Observable<HideResponse> hideInspiration(@Query("id") long id);

    /**
     * No parameters and no parsed body; only the status in the Response is available.
     */
    @GET("top-pick/reset")
    Observable<Response<Void>> resetTopPicks();

    @GET("top-pick/list")
    Observable<List<TopPick>> getTopPicks();


    //news

    @GET("news")
    Observable<Response<List<News>>> getNews(
            @Query("expand") String expand,
            @Query("page") int page,
            @Query("sort") String sort
    );

    /**
     * Same parameters as getNews; page is a primitive, so it is always sent, e.g. page=1, while a
     * null expand or sort is left out of the URL.
     */
    @GET("news/my")
    Observable<Response<List<News>>> getFavoriteNews(
            @Query("expand") String expand,
            @Query("page") int page,
            @Query("sort") String sort
    );

    //inspirations

    @GET("inspirations/my")
    Observable<Response<List<InspirationMessage>>> getInspirations(@Query("page") int page);

    /**
     * {id} fills the path, e.g. 7 gives inspirations/7; the single object is parsed straight from
     * the body.
     */
    @GET("inspirations/{id}")
    Observable<InspirationMessage> getInspiration(@Path("id") long id);

    //causes

    @POST("condition-auras")
    Observable<HeadacheAura> addConditionAura(
            @Body HeadacheAura headacheAura
    );

    /**
     * The headacheId argument fills the condition-auras/{id} segment.
     */
    @DELETE("condition-auras/{id}")
    Observable<Response<Void>> removeAura(@Path("id") long headacheId);

    /**
     * The outgoing and incoming types differ: an AddAdditionalDetailRequest is sent and an
     * AdditionalDetail is parsed back.
     */
    @POST("condition-details")
    Observable<AdditionalDetail> addAdditionalDetail(
            @Body AddAdditionalDetailRequest additionalDetail
    );

    @DELETE("condition-details/{id}")
    Observable<Response<Void>> removeAdditionalDetail(
            @Path("id") long headacheId
    );

    @GET("condition-auras")
    Observable<List<HeadacheAura>> getAuras();

    @GET("condition-details")
    Observable<List<AdditionalDetail>> getAdditionalDetails();

    @POST("doctor-message-answers")
    Observable<DoctorMessageAnswer> doctorMessageAnswer(@Body DoctorMessageAnswerRequest body);

    @GET("condition-triggers")
    Observable<List<Trigger>> getTriggers();

    @POST("condition-triggers")
    Observable<Trigger> addConditionTrigger(@Body AddTriggerRequest addTriggerRequest);

    @DELETE("condition-triggers/{id}")
    Observable<Response<Void>> removeTrigger(@Path("id") long headacheId);

    //community

    @GET("patient-posts")
    Observable<List<CommunityPost>> getCommunityPosts(
            @Query("expand") String expand,
            @Query("sort") String sort
    );

    /**
     * expand is passed through unchanged; a null value omits it from the URL.
     */
    @GET("patient-posts/my-conversations")
    Observable<List<CommunityPost>> getMyConversations(@Query("expand") String expand);

    /**
     * Searches tags by name, so the reply is parsed into TagSearch items rather than
     * CommunityPost.
     */
    @GET("tags/search")
    Observable<List<TagSearch>> getPostsByTag(
            @Query("name") String name,
            @Query("expand") String expand
    );

    /**
     * The patient id is a query parameter here, unlike the path ids used by the delete calls.
     */
    @GET("patient-posts/for-patient")
    Observable<List<CommunityPost>> getPatientPosts(
            @Query("id") long id,
            @Query("expand") String expand
    );

    @POST("patient-posts")
    Observable<CommunityPost> postConversation(@Body PostConversationRequest body);

    /**
     * post_id is sent as a query parameter to the search endpoint, not as a path segment.
     */
    @GET("patient-post-replies/search")
    Observable<List<CommunityPostReply>> getPostReplies(
            @Query("post_id") long postId,
            @Query("expand") String expand
    );

    @POST("patient-post-replies")
    Observable<Response<Void>> sendReply(@Body ReplyRequest replyRequest);

    @POST("patient-post-likes")
    Observable<Response<Void>> likeCommunityPost(@Body LikePostRequest likePostRequest);

    /**
     * Liking POSTs a request body while unliking DELETEs by path id, so the pair needs different
     * inputs for the same post.
     */
    @DELETE("patient-post-likes/{post_id}")
    Observable<Response<Void>> unlikeCommunityPost(@Path("post_id") long postId);

    @POST("patient-post-reply-likes")
    Observable<Response<Void>> likeCommunityPostReply(@Body LikePostReplyRequest likePostReplyRequest);

    @DELETE("patient-post-reply-likes/{reply_id}")
    Observable<Response<Void>> unlikeCommunityPostReply(@Path("reply_id") long replyId);

    //auth

    @POST("register/sign-up")
    Observable<AuthorizationResponse> signUp(@Body RegistrationRequest body);

    /**
     * Returns the same AuthorizationResponse as signUp; with no Response wrapper, a failure
     * arrives as HttpException.
     */
    @POST("register/oauth")
    Observable<AuthorizationResponse> loginOauth(@Body OauthRequest body);

    @FormUrlEncoded
    @POST("register/login")
    Observable<Response<AuthorizationResponse>> login(
            @Field("identity") String email,
            @Field("password") String password
    );

    /**
     * Mixes a form field with a query parameter: the email goes in the encoded body while the
     * second argument is appended to the URL as app-version, not sent as a header.
     */
    @FormUrlEncoded
    @POST("register/request-token")
    Observable<Boolean> resetPassword(
            @Field("email") String body,
            @Query("app-version") String header
    );

    /**
     * The token travels in the query string while the RestorePasswordRequest is the JSON body.
     */
    @POST("register/reset-password")
    Observable<Boolean> restorePassword(
            @Query("token") String token,
            @Body RestorePasswordRequest body
    );

    //questions

    @GET("question/list-questions")
    Observable<List<Question>> getQuestions();

    /**
     * Sends the Answers wrapper and parses the reply as a list of single Answer objects.
     */
    @POST("question/add-answer")
    Observable<List<Answer>> addAnswer(@Body Answers answers);


    /**
     * Same DELETE as deleteMedication, returned as an Observable instead of a Call.
     */
    @DELETE("my-medications/{id}")
    Observable<Response<Void>> uncheckMedicationItem(@Path("id") long medicationId) ;

    /**
     * A Call sends nothing until execute() or enqueue(); enqueue callbacks run on the main thread
     * through RestClient's callback executor. A null description is left out of the form body,
     * while rating, a primitive, is always sent.
     */
    @FormUrlEncoded
    @POST("my-medications")
    Call<CheckMedicationResponse> createMedicationItem(
            @Field("medication_id") long id,
            @Field("description") String description,
            @Field("rating") int rating
    );


    /**
     * Posts to the same path as createMedicationItem with only medication_id, so description and
     * rating are absent from the form.
     */
    @FormUrlEncoded
    @POST("my-medications")
    Observable<CheckMedicationResponse> checkMedicationItem(
            @Field("medication_id") long id
    );

    /**
     * preventive goes as an int form field written in decimal; a null name, synonyms or
     * description is omitted.
     */
    @FormUrlEncoded
    @POST("medications")
    Observable<Medication> newMedicationItem(
            @Field("name") String name,
            @Field("synonyms") String synonyms,
            @Field("description") String description,
            @Field("preventive") int preventive
    );

    /**
     * The two getMedications overloads hit different paths: with expand it reads medications,
     * without it my-medications.
     */
    @GET("medications")
    Observable<List<Medication>> getMedications(@Query("expand") String expand);

    @GET("my-medications")
    Observable<List<Medication>> getMedications();

    /**
     * Gson serializes the MedicationBatchRequest as the JSON body; only the status comes back.
     */
    @POST("medication-trackers/batch")
    Observable<Response<Void>> sendUserMedications(@Body MedicationBatchRequest body);

    //headache

    @GET("condition-trackers/day")
    Observable<List<HeadacheRequest>> getHeadachesForDay(
            @Query("date") String date,
            @Query("expand") String expand
    );

    @GET("statistics/day")
    Observable<HeadacheForDayRequest> getHeadachesMoodMedicationsForDay(@Query("date") String date);

    @GET("mood-trackers/date")
    Observable<MoodRequest> getMoodByDate(@Query("date") String date);

    /**
     * Shares the mood-trackers/date path with getMoodByDate; the POST sends the whole MoodRequest
     * and parses one back.
     */
    @POST("mood-trackers/date")
    Observable<MoodRequest> setMoodByDate(@Body MoodRequest body);

    /**
     * With Call<Void>, onResponse is called for error statuses too, so the Response passed to it
     * must be checked; onFailure is for cases with no HTTP response.
     */
    @DELETE("my-medications/{id}")
    Call<Void> deleteMedication(@Path("id") long medicationId);

    /**
     * Same request as newMedicationItem, returned as a Call instead of an Observable.
     */
    @FormUrlEncoded
    @POST("medications")
    Call<Medication> createMedication(
            @Field("name") String name,
            @Field("synonyms") String synonyms,
            @Field("description") String description,
            @Field("preventive") int preventive
    );

    /**
     * The name is URL-encoded into the query, e.g. a space becomes %20.
     */
    @GET("medications/search")
    Call<List<Medication>> searchMedicationsByName(@Query("name") String name);

    /**
     * The path takes myMedicationId while the form body carries medicationId; swapping the two
     * changes which record is edited or what it points at.
     */
    @FormUrlEncoded
    @PUT("my-medications/{id}")
    Call<Medication> updateMyMedication(
            @Path("id") long myMedicationId,
            @Field("medication_id") long medicationId,
            @Field("description") String description,
            @Field("rating") int rating
    );

    @GET("doctor-codes/search")
    Observable<List<DoctorSearchResponse>> searchDoctors(@Query("q") String query);

    @POST("user/issue-token")
    Observable<VerifyAccountForOperationResponse> getTokenForAccountOperations(@Body VerifyAccountForOperationRequest verifyAccountForOperationRequest);


    @POST("survey-results")
    Observable<Response<Void>> sendSurveyResults(@Body SurveyResultRequest surveyResultRequest);

    //settings

    @HTTP(method = "DELETE", path = "user/delete", hasBody = true)
    Observable<DeleteAccountResponse> deleteAccount(@Body DeleteAccountRequest deleteAccountRequest);

    /**
     * A bare List body is serialized by Gson as a JSON array.
     */
    @POST("medication-trackers/big-batch")
    Observable<Response<Void>> sendBatchOfMedications(@Body List<MedicationSet> request);

    @GET("medication-trackers/date")
    Observable<List<MedicationSet>> getAllMedicationsTakenByDate(@Query("date")String date);

    /**
     * datetime_from and datetime_to bound the window; both strings are passed unchanged, and a
     * null one is dropped.
     */
    @GET("medication-trackers/during-headache")
    Observable<List<MedicationSet>> getAllMedicationsTakenByHeadache(
            @Query("datetime_from")String datetimeFrom,
            @Query("datetime_to")String datetimeTo);

    @GET("statistics/weather-chart")
    Observable<WeatherStatistic> getWeatherStats(
            @Query("from")String dateFrom,
            @Query("to")String dateTo);

    /**
     * Retrofit does not depend on annotation order; the token is sent as a form field.
     */
    @POST("register/verify-token")
    @FormUrlEncoded
    Observable<DoctorTokenResponse> verifyDoctorToken(@Field("token") String token);

    @GET("user-profiles/new-replies")
    Observable<NewRepliesResponse> getNewReplies();

    @GET("user-profiles/reset-new-replies")
    Observable<Response<Void>> resetReplies();

    /**
     * {id} fills the path and expand, when not null, is added as a query parameter.
     */
    @GET("user-profiles/{id}")
    Observable<UserProfile> getUserProfile(@Path("id") long id, @Query("expand") String expand);

    /**
     * A PUT on the users resource keyed by userId, parsed into ChangePasswordResponse; a non-2xx
     * status fails with HttpException.
     */
    @PUT("users/{id}")
    Observable<ChangePasswordResponse> changePassword(@Path("id") long userId, @Body ChangePasswordRequest changePasswordRequest);

    @Multipart
    @POST("photo/photo-upload?fileparam=avatar")
    Observable<PhotoUploadResponse> uploadPhoto(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part image
    );

    @POST("doctor-from-patients")
    Observable<PendingDoctorProfile> inviteDoctor(@Body InviteDoctorRequest inviteDoctorRequest);

    @GET("doctor-from-patients/my")
    Observable<PendingDoctorProfile> getPendingDoctorProfile();

    /**
     * Reuses the InviteDoctorRequest of inviteDoctor, addressed by the pending profile's id.
     */
    @PUT("doctor-from-patients/{id}")
    Observable<PendingDoctorProfile> updateInvitedDoctor(@Path("id") long id, @Body InviteDoctorRequest inviteDoctorRequest);

    @DELETE("doctor-from-patients/{pending_doctor_id}")
    Observable<Response<Void>> deleteInvitedDoctor(@Path("pending_doctor_id") long pendingDoctorId);

    /**
     * Three methods PUT user-profiles/{id}: this one, the overload below that adds expand, and
     * updateUserCoordinates, each with its own body.
     */
    @PUT("user-profiles/{id}")
    Observable<UserProfile> updateUser(@Path("id") long id, @Body UpdateUserProfileRequest body);

    /**
     * Differs from the overload above only by expand; passing null makes the two requests
     * identical.
     */
    @PUT("user-profiles/{id}")
    Observable<UserProfile> updateUser(
            @Path("id") long id,
            @Body UpdateUserProfileRequest body,
            @Query("expand") String expand
    );

    @GET("user-profiles/avatars")
    Observable<AvatarsResponse> getAvatars();

    /**
     * Sends only UserCoordinates as the body to the same profile PUT, and parses the full
     * UserProfile back.
     */
    @PUT("user-profiles/{id}")
    Observable<UserProfile> updateUserCoordinates(@Path("id") long id, @Body UserCoordinates userCoordinates);

    /**
     * POST with no body; the date goes in the query string.
     */
    @POST("mood-trackers/clear")
    Observable<Response<Void>> clearMoodByDate(@Query("date") String date);

    @POST("trigger-trackers/batch")
    Observable<Response<Void>> setTriggersByDate(@Body TriggersRequest triggersRequest);


    /**
     * Parsed into the nested TriggersRequest.Trigger type, not the model Trigger that getTriggers
     * returns.
     */
    @GET("trigger-trackers/date")
    Observable<List<TriggersRequest.Trigger>> getTriggersByDate(@Query("date") String date);

    //news
    @GET("news/read")
    Observable<Response<Void>> readNews(@Query("id") long id);

    @GET("inspirations/read")
    Observable<Response<Void>> readInspiration(@Query("id") long id);
    @GET("inspirations/read-all")
    Observable<Response<Void>> readAllInspirations();

    @GET("doctor-profiles/{id}")
    Observable<DoctorProfile> getDoctorProfile(@Path("id") long id);

    @GET("doctor-messages/my")
    Observable<List<DoctorMessage>> getDoctorMessages(@Query("expand") String expand);

    @POST("doctor-messages/read-all")
    Observable<Response<Void>> readAllDoctorMessages();

    @POST("medication-trackers/as-needed")
    Observable<Response<Void>> sendSetOfMedication(@Body MedicationsRequest medicationsRequest);

    @GET("medication-trackers/count-for-date")
    Observable<CountMeddicationsForDay> getCountMedicationsByDate(@Query("date") String date);

    /**
     * Same path and name as the single-date overload, but sends datetime_from and datetime_to
     * instead of date.
     */
    @GET("medication-trackers/count-for-date")
    Observable<CountMeddicationsForDay> getCountMedicationsByDate(
            @Query("datetime_from") String dateFrom,
            @Query("datetime_to") String dateTo);

    @GET("stress-trackers/average-for-date")
    Observable<StressLevel> getStressLevelForDate(@Query("date") String date);

    @POST("stress-trackers/add")
    Observable<StressLevel> sendStressLevel(@Body StressLevelRequest stressLevelRequest);

    /**
     * POST with no body or parameters that still parses a StressLevel from the reply.
     */
    @POST("stress-trackers/clear")
    Observable<StressLevel> clearStressLevel();

    @POST("doctor-message-likes")
    Observable<Response<Void>> likeDoctorMessage(@Body LikeMessageRequest likeMessageRequest);

    /**
     * Unliking goes by message id in the path, while liking sends a LikeMessageRequest body.
     */
    @DELETE("doctor-message-likes/{message_id}")
    Observable<Response<Void>> unlikeDoctorMessage(@Path("message_id") long messageId);

    @GET("pages/slug/terms")
    Observable<Term> terms();

    @POST("feedbacks")
    Observable<FeedbackResponse> sendFeedback(@Body FeedbackRequest feedbackRequest);

    /**
     * version fills the version query parameter and the second argument fills app.
     */
    @GET("app-version/check")
    Observable<AppVersionResponse> checkRelevanceVersion(@Query("version") String version, @Query("app") String android);

    @POST("news-likes")
    Observable<Response<Void>> likeNews(@Body LikeNewsRequest likeNewsRequest);

    @DELETE("news-likes/{id}")
    Observable<Response<Void>> unlikeNews(@Path("id") long id);

    @POST("inspiration-likes")
    Observable<Response<Void>> likeInspiration(@Body LikeInspirationRequest likeInspirationRequest);

    @DELETE("inspiration-likes/{id}")
    Observable<Response<Void>> unlikeInspiration(@Path("id") long id);

    @POST("user/cancel-deletion")
    Observable<Response<Void>> cancelDeletionAccount(@Body CancelAccountDeletionRequest cancelDeletionRequest);
}
