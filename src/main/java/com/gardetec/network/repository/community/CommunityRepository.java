/*
 * Declares the community operations. Posts, posts by tag and the user's conversations come back as
 * list streams, while liking, unliking, reporting and reply resets return Completables that only
 * signal success or failure.
 */
package com.gardetec.network.repository.community;

import com.gardetec.model.CommunityPost;
import com.gardetec.network.enteties.TagSearch;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface CommunityRepository {
    Observable<List<CommunityPost>> getCommunityPosts();
    Observable<List<TagSearch>> getPostByTag(String tagName);
    Observable<List<CommunityPost>> getMyConversations();
    Completable likePost(long id, long patientId);
    Completable unlikePost(long id);
    Completable reportUserById(long id);
    Completable reportPatientPostById(int id, String reason);
    Completable resetReplies();
}
