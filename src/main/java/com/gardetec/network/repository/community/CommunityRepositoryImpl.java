/*
 * Implements CommunityRepository by building a fresh Retrofit Api service on every call. Each
 * returned stream runs on the IO scheduler and delivers on the Android main thread. List reads
 * pass the Api's Observables through as they are. Like, unlike and reset return raw responses, so
 * they go through completed to turn a non-2xx status into an error. The two report calls already
 * return Completables and skip that check.
 */
package com.gardetec.network.repository.community;

import com.telrivel.common.network.entity.request.ReportPatientPostRequest;
import com.telrivel.common.network.entity.request.ReportUserRequest;
import com.telrivel.common.network.entity.LikePostRequest;
import com.gardetec.model.CommunityPost;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.network.enteties.TagSearch;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

public class CommunityRepositoryImpl implements CommunityRepository{
    @Override
    public Observable<List<CommunityPost>> getCommunityPosts() {
        return RestClient.createService(Api.class)
                .getCommunityPosts("patient,isLiked", "-updated_at")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable likePost(long id, long patientId) {
        LikePostRequest request = new LikePostRequest();
        request.postId = id;
        request.patientId = patientId;
        return completed(RestClient.createService(Api.class).likeCommunityPost(request));
    }

    @Override
    public Completable unlikePost(long id) {
        // Sends only the post id, while likePost also sends the patient id in its request object.
        return completed(RestClient.createService(Api.class).unlikeCommunityPost(id));
    }

    @Override
    public Completable reportUserById(long id) {
        return RestClient.createService(Api.class)
                .reportUser(new ReportUserRequest(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable reportPatientPostById(int id, String reason) {
        // The int id widens to long without loss; for example, 42 becomes 42L.
        return RestClient.createService(Api.class)
                .reportPatientPost(new ReportPatientPostRequest((long) id, reason))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable resetReplies() {
        return completed(RestClient.createService(Api.class).resetReplies());
    }

    /** Completes on a 2xx answer; any other answer is an HttpException. */
    private static Completable completed(Observable<Response<Void>> call) {
        // Example: a 200 answer completes, while a 404 answer errors with an HttpException
        // wrapping that response, so a subscriber can read its code. The response body is never
        // read.
        return call.flatMapCompletable(response -> response.isSuccessful()
                        ? Completable.complete() : Completable.error(new HttpException(response)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CommunityPost>> getMyConversations() {
        // Passes only "patient" as its string argument, where getCommunityPosts passes
        // "patient,isLiked".
        return RestClient.createService(Api.class)
                .getMyConversations("patient")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns TagSearch entries, each holding its own post list, rather than bare posts.
     */
    @Override
    public Observable<List<TagSearch>> getPostByTag(String tagName) {
        return RestClient.createService(Api.class)
                .getPostsByTag(tagName, "posts,posts.tags")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
