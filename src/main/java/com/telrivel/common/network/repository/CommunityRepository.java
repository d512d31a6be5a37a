package com.telrivel.common.network.repository;

import com.telrivel.common.model.CommunityPost;
import com.telrivel.common.model.UserProfile;
import com.telrivel.common.network.entity.LikePostRequest;
import com.telrivel.common.network.entity.TagSearch;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.Response;

/**
 * The community's data: posts, likes and reports from the server, the current user and the
 * community settings kept on the device. Declared in Java so that Kotlin callers may read the
 * getters as properties.
 */
public interface CommunityRepository {

    Completable reportUserById(long userId);

    Completable reportPatientPostById(int postId, String cause);

    Observable<List<CommunityPost>> getCommunityPosts();

    Observable<List<CommunityPost>> getMyConversations();

    Observable<List<TagSearch>> getPostsByTag(String tagName, String expand);

    Observable<Response<Void>> likeCommunityPost(LikePostRequest request);

    Observable<Response<Void>> unlikeCommunityPost(long postId);

    /**
     * Null when nobody is signed in.
     */
    UserProfile getCurrentUser();

    Observable<Response<Void>> resetReplies();

    boolean getCanShowObjectionableContent();

    void setCanShowObjectionableContent(boolean canShowObjectionable);

    boolean isFirstCommunityShowing();

    void setWelcomeDialogAlreadyShown();
}
