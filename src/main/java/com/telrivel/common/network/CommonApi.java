/*
 * Describes each server request of the library as a Retrofit method. The annotation gives the HTTP
 * verb and the relative path, and parameters become path segments, query strings, form fields,
 * multipart parts or a JSON body. Retrofit builds the implementation. The return type decides how
 * failures reach the caller: a plain model type arrives in onNext on success and turns an error
 * status into onError, a Response wrapper hands over every reply, and a Completable only completes
 * or errors.
 */
package com.telrivel.common.network;

import com.telrivel.common.model.CommunityPost;
import com.telrivel.common.model.CommunityPostReply;
import com.telrivel.common.model.DoctorMessage;
import com.telrivel.common.model.DoctorMessageAnswer;
import com.telrivel.common.model.InspirationMessage;
import com.telrivel.common.model.Medication;
import com.telrivel.common.model.NewRepliesResponse;
import com.telrivel.common.model.News;
import com.telrivel.common.model.Note;
import com.telrivel.common.model.PendingDoctorProfile;
import com.telrivel.common.model.Question;
import com.telrivel.common.model.StressLevel;
import com.telrivel.common.model.Term;
import com.telrivel.common.model.Today;
import com.telrivel.common.model.UserCoordinates;
import com.telrivel.common.model.UserProfile;
import com.telrivel.common.network.entity.AnswersRequest;
import com.telrivel.common.network.entity.AuthorizationResponse;
import com.telrivel.common.network.entity.AvatarsResponse;
import com.telrivel.common.network.entity.CancelAccountDeletionRequest;
import com.telrivel.common.network.entity.CheckMedicationResponse;
import com.telrivel.common.network.entity.DeleteAccountRequest;
import com.telrivel.common.network.entity.DeleteAccountResponse;
import com.telrivel.common.network.entity.DoctorMessageAnswerRequest;
import com.telrivel.common.network.entity.DoctorSearchResponse;
import com.telrivel.common.network.entity.HideNewsResponse;
import com.telrivel.common.network.entity.HideResponse;
import com.telrivel.common.network.entity.InviteDoctorRequest;
import com.telrivel.common.network.entity.LikeMessageRequest;
import com.telrivel.common.network.entity.LikeNewsRequest;
import com.telrivel.common.network.entity.LikePostReplyRequest;
import com.telrivel.common.network.entity.LikePostRequest;
import com.telrivel.common.network.entity.MedicationBatchRequest;
import com.telrivel.common.network.entity.PhotoUploadResponse;
import com.telrivel.common.network.entity.RegistrationRequest;
import com.telrivel.common.network.entity.RestorePasswordRequest;
import com.telrivel.common.network.entity.StressLevelRequest;
import com.telrivel.common.network.entity.SurveyResultRequest;
import com.telrivel.common.network.entity.TagSearch;
import com.telrivel.common.network.entity.UserProfileResponse;
import com.telrivel.common.network.entity.VerifyAccountForOperationRequest;
import com.telrivel.common.network.entity.VerifyAccountForOperationResponse;
import com.telrivel.common.network.entity.request.ReportPatientPostRequest;
import com.telrivel.common.network.entity.request.ReportUserRequest;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import kotlin.Unit;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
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
import retrofit2.http.Url;

/**
 * The library's Retrofit service, on the same server routes as the app's Api. Paths are relative
 * to the base URL (which ends in api/v2/), so none starts with a slash. Response-typed methods
 * emit non-2xx replies instead of failing; callers check isSuccessful. Declared in Java so that
 * Kotlin callers may read getToday() as api.today.
 */
public interface CommonApi {

    // today

    @GET("today/list")
    Observable<Today> getToday();

    // account

    @POST("register/sign-up")
    Observable<AuthorizationResponse> signUp(@Body RegistrationRequest body);

    // sign-in, password and version routes of the auth screens (same routes as the app's Api)

    /**
     * A rejected login comes back as a response with an error status, not as an error.
     */
    @FormUrlEncoded
    @POST("register/login")
    Observable<Response<AuthorizationResponse>> login(@Field("identity") String email, @Field("password") String password);

    /**
     * An error status here ends the Observable with an error, unlike login, which hands a rejected
     * reply back as a Response.
     */
    @POST("register/oauth")
    Observable<AuthorizationResponse> loginOauth(@Body com.telrivel.common.network.entity.OauthRequest body);

    /**
     * The email goes in the form body while the app version goes in the query string; Retrofit
     * leaves a null version out of the URL.
     */
    @FormUrlEncoded
    @POST("register/request-token")
    Observable<Boolean> resetPassword(@Field("email") String email, @Query("app-version") String appVersion);

    /**
     * Unlike the profile routes below, this PUT goes to users/{id}, with request and response
     * types from another package.
     */
    @PUT("users/{id}")
    Observable<com.gardetec.network.enteties.ChangePasswordResponse> changePassword(
            @Path("id") long userId, @Body com.gardetec.network.enteties.ChangePasswordRequest body);

    /**
     * The FeedbackRequest is sent as JSON; an error status ends the Observable with an error.
     */
    @POST("feedbacks")
    Observable<com.telrivel.common.network.entity.FeedbackResponse> sendFeedback(
            @Body com.telrivel.common.network.entity.FeedbackRequest body);

    /**
     * Both values are sent as query parameters of a GET, so the request has no body.
     */
    @GET("app-version/check")
    Observable<com.telrivel.common.network.entity.AppVersionResponse> checkRelevanceVersion(
            @Query("version") String version, @Query("app") String app);

    /**
     * The token travels in the query string and the RestorePasswordRequest in the JSON body.
     */
    @POST("register/reset-password")
    Observable<Boolean> restorePassword(@Query("token") String token, @Body RestorePasswordRequest body);

    /**
     * Posts the verification request and parses the reply as VerifyAccountForOperationResponse; a
     * non-2xx status ends the stream with an error.
     */
    @POST("user/issue-token")
    Observable<VerifyAccountForOperationResponse> getTokenForAccountOperations(
            @Body VerifyAccountForOperationRequest request);

    @HTTP(method = "DELETE", path = "user/delete", hasBody = true)
    Observable<DeleteAccountResponse> deleteAccount(@Body DeleteAccountRequest request);

    /**
     * Unit has nothing to read, so callers learn the outcome only from the status of the wrapped
     * Response.
     */
    @POST("user/cancel-deletion")
    Observable<Response<Unit>> cancelDeletionAccount(@Body CancelAccountDeletionRequest request);

    // user profile

    @GET("user-profiles/{id}")
    Observable<UserProfileResponse> getUserProfile(@Path("id") long id, @Query("expand") String expand);

    /**
     * Three methods PUT to user-profiles/{id}: the whole profile, the email only and the
     * coordinates only.
     */
    @PUT("user-profiles/{id}")
    Observable<UserProfileResponse> updateUser(@Path("id") long id, @Body UserProfileResponse body);

    /**
     * An overload of updateUser: Java picks it when the argument is a UserCoordinates, and the
     * reply is parsed as UserProfile, not UserProfileResponse.
     */
    @PUT("user-profiles/{id}")
    Observable<UserProfile> updateUser(@Path("id") long id, @Body UserCoordinates body);

    /**
     * The request and the reply share the nested UserEmailResponse type.
     */
    @PUT("user-profiles/{id}")
    Observable<UserProfileResponse.UserEmailResponse> updateEmail(
            @Path("id") long id, @Body UserProfileResponse.UserEmailResponse body);

    /**
     * fileparam=avatar is fixed in the path; the image part carries its own form name.
     */
    @Multipart
    @POST("photo/photo-upload?fileparam=avatar")
    Observable<PhotoUploadResponse> uploadPhoto(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part image);

    @GET("user-profiles/avatars")
    Observable<AvatarsResponse> getAvatars();

    @GET("user-profiles/new-replies")
    Observable<NewRepliesResponse> getNewReplies();

    /**
     * Void discards the body, so the status of the Response is the only result.
     */
    @GET("user-profiles/reset-new-replies")
    Observable<Response<Void>> resetReplies();

    /**
     * Completable signals onComplete for a 2xx status and onError otherwise; no body is read.
     */
    @POST("user-profiles/report")
    Completable reportUser(@Body ReportUserRequest body);

    // medications

    @GET("medications")
    Observable<List<Medication>> getMedications(@Query("expand") String expand);

    /**
     * Form-encoded, so the id is sent as medication_id=<id> in the body, not in the path; the
     * reply is parsed as CheckMedicationResponse.
     */
    @FormUrlEncoded
    @POST("my-medications")
    Observable<CheckMedicationResponse> checkMedicationItem(@Field("medication_id") long id);

    /**
     * The id goes into the path, for example my-medications/42; deleteMedication sends the
     * identical request.
     */
    @DELETE("my-medications/{id}")
    Observable<Response<Void>> uncheckMedicationItem(@Path("id") long medicationId);

    /**
     * The same DELETE as uncheckMedicationItem.
     */
    @DELETE("my-medications/{id}")
    Observable<Response<Void>> deleteMedication(@Path("id") long medicationId);

    /**
     * One POST carries the whole MedicationBatchRequest; only the status of the reply is returned.
     */
    @POST("medication-trackers/batch")
    Observable<Response<Void>> sendUserMedications(@Body MedicationBatchRequest body);

    /**
     * A new medication of the user's own; preventive is sent as 1 or 0.
     */
    @FormUrlEncoded
    @POST("medications")
    Observable<Medication> newMedicationItem(
            @Field("name") String name,
            @Field("synonyms") String synonyms,
            @Field("description") String description,
            @Field("preventive") int preventive);

    // stress

    @GET("stress-trackers/average-for-date")
    Observable<StressLevel> getAverageStressByDate(@Query("date") String date);

    @POST("stress-trackers/add")
    Observable<StressLevel> sendStressLevel(@Body StressLevelRequest request);

    /**
     * Posts with no body at all, yet the reply is still parsed as a StressLevel.
     */
    @POST("stress-trackers/clear")
    Observable<StressLevel> clearStressLevel();

    // notes

    @GET("condition-notes/date")
    Observable<List<Note>> getNotes(@Query("from") String from, @Query("to") String to);

    /**
     * Deletes by id in the path, unlike deleteNoteByUrl, which takes a full url and a body.
     */
    @DELETE("condition-notes/{id}")
    Observable<Response<Void>> deleteNote(@Path("id") long id);

    /**
     * A note of a pain point is deleted at the url its screen names, with the note as the body.
     */
    @HTTP(method = "DELETE", hasBody = true)
    Observable<Response<Void>> deleteNoteByUrl(@Body Note note, @Url String url);

    /**
     * The note's patient_id, body and date are sent.
     */
    @POST("condition-notes")
    Observable<Note> createConditionNote(@Body Note note);

    /**
     * A note is updated at the url its screen names, with the note (its id and new body) as the body.
     */
    @HTTP(method = "PUT", hasBody = true)
    Observable<Response<Void>> updateNoteByUrl(@Body Note note, @Url String url);

    // questions, survey, terms

    @GET("question/list-questions")
    Observable<List<Question>> getQuestions();

    /**
     * All answers go in one AnswersRequest body; the reply body is discarded.
     */
    @POST("question/add-answer")
    Observable<Response<Void>> sendAnswer(@Body AnswersRequest answers);

    /**
     * Survey results go as one JSON body; the Response reports only the status.
     */
    @POST("survey-results")
    Observable<Response<Void>> sendSurveyResults(@Body SurveyResultRequest request);

    /**
     * The slug is fixed in the path, so this only ever fetches the terms page.
     */
    @GET("pages/slug/terms")
    Observable<Term> terms();

    // community

    @GET("patient-posts")
    Observable<List<CommunityPost>> getCommunityPosts(@Query("expand") String expand, @Query("sort") String sort);

    @GET("patient-posts/my-conversations")
    Observable<List<CommunityPost>> getMyConversations(@Query("expand") String expand);

    /**
     * Searches tags by name and returns TagSearch items, not posts directly; expand is passed
     * through as given.
     */
    @GET("tags/search")
    Observable<List<TagSearch>> getPostsByTag(@Query("name") String name, @Query("expand") String expand);

    /**
     * The patient id is a query parameter here, not a path segment.
     */
    @GET("patient-posts/for-patient")
    Observable<List<CommunityPost>> getPatientPosts(@Query("id") long id, @Query("expand") String expand);

    @GET("patient-post-replies/search")
    Observable<List<CommunityPostReply>> getPostReplies(@Query("post_id") long postId, @Query("expand") String expand);

    /**
     * Liking sends the post inside a request body, while unliking names it in the path; both
     * return only a status.
     */
    @POST("patient-post-likes")
    Observable<Response<Void>> likeCommunityPost(@Body LikePostRequest request);

    @DELETE("patient-post-likes/{post_id}")
    Observable<Response<Void>> unlikeCommunityPost(@Path("post_id") long postId);

    /**
     * Replies follow the same pattern as posts: a body to like and a path id to unlike.
     */
    @POST("patient-post-reply-likes")
    Observable<Response<Void>> likeCommunityPostReply(@Body LikePostReplyRequest request);

    @DELETE("patient-post-reply-likes/{reply_id}")
    Observable<Response<Void>> unlikeCommunityPostReply(@Path("reply_id") long replyId);

    @POST("patient-posts/report")
    Completable reportPatientPost(@Body ReportPatientPostRequest request);

    // new posts and replies of the community screens (same routes as the app's Api)

    @POST("patient-posts")
    Observable<CommunityPost> postConversation(
            @Body com.telrivel.common.network.entity.PostConversationRequest body);

    /**
     * The reply body type comes from another package; only the status of the reply is returned.
     */
    @POST("patient-post-replies")
    Observable<Response<Void>> sendReply(@Body com.gardetec.network.enteties.ReplyRequest body);

    // doctors and their messages

    @GET("doctor-messages/my")
    Observable<List<DoctorMessage>> getDoctorMessages(@Query("expand") String expand);

    /**
     * A like goes in a body and is removed through the message id in the path; both return a bare
     * status.
     */
    @POST("doctor-message-likes")
    Observable<Response<Void>> likeDoctorMessage(@Body LikeMessageRequest request);

    @DELETE("doctor-message-likes/{message_id}")
    Observable<Response<Void>> unlikeDoctorMessage(@Path("message_id") long messageId);

    /**
     * The answer is posted as JSON and the reply is parsed as a DoctorMessageAnswer.
     */
    @POST("doctor-message-answers")
    Observable<DoctorMessageAnswer> doctorMessageAnswer(@Body DoctorMessageAnswerRequest request);

    /**
     * A POST with no body; only the status comes back.
     */
    @POST("doctor-messages/read-all")
    Observable<Response<Void>> readAllDoctorMessages();

    /**
     * The search text is sent as q, for example doctor-codes/search?q=card; Retrofit leaves a null
     * query out of the URL.
     */
    @GET("doctor-codes/search")
    Observable<List<DoctorSearchResponse>> searchDoctors(@Query("q") String query);

    /**
     * Inviting and updating share InviteDoctorRequest, and both parse the reply as a
     * PendingDoctorProfile.
     */
    @POST("doctor-from-patients")
    Observable<PendingDoctorProfile> inviteDoctor(@Body InviteDoctorRequest request);

    @PUT("doctor-from-patients/{id}")
    Observable<PendingDoctorProfile> updateInvitedDoctor(@Path("id") long id, @Body InviteDoctorRequest request);

    @DELETE("doctor-from-patients/{pending_doctor_id}")
    Observable<Response<Void>> deleteInvitedDoctor(@Path("pending_doctor_id") long pendingDoctorId);

    // news

    @GET("news")
    Observable<Response<List<News>>> getNews(
            @Query("expand") String expand,
            @Query("page") int page,
            @Query("sort") String sort);

    /**
     * Takes the same expand, page and sort as getNews. page is an int, so it is always sent, and a
     * NewsSorting value such as -likes_count fits sort.
     */
    @GET("news/my")
    Observable<Response<List<News>>> getFavoriteNews(
            @Query("expand") String expand,
            @Query("page") int page,
            @Query("sort") String sort);

    /**
     * Liking uses a body; unliking names the news id in the path.
     */
    @POST("news-likes")
    Observable<Response<Void>> likeNews(@Body LikeNewsRequest request);

    @DELETE("news-likes/{id}")
    Observable<Response<Void>> unlikeNews(@Path("id") long id);

    /**
     * A GET that carries the news id as a query parameter; the Response tells only the status.
     */
    @GET("news/read")
    Observable<Response<Void>> readNews(@Query("id") long id);

    /**
     * Hiding is requested with a GET that carries the item id as a query parameter.
     */
    @GET("news/hide")
    Observable<HideNewsResponse> hideNews(@Query("id") long id);

    // inspirations

    /**
     * The page count comes in the X-Pagination-Page-Count header.
     */
    @GET("inspirations/my")
    Observable<Response<List<InspirationMessage>>> getInspirations(@Query("page") int page);

    /**
     * Fetches one inspiration by its id in the path; an error status ends the stream with an
     * error.
     */
    @GET("inspirations/{id}")
    Observable<InspirationMessage> getInspiration(@Path("id") long id);

    /**
     * Unlikes by the id in the path, with only the status returned.
     */
    @DELETE("inspiration-likes/{id}")
    Observable<Response<Void>> unlikeInspiration(@Path("id") long id);

    /**
     * A GET with no body, whose Response only reports the status.
     */
    @GET("inspirations/read-all")
    Observable<Response<Void>> readAllInspirations();

    /**
     * Hides with a GET carrying the id as a query parameter, like hideNews, but parses the reply
     * as HideResponse.
     */
    @GET("inspirations/hide")
    Observable<HideResponse> hideInspiration(@Query("id") long id);
}
