/*
 * Reads the current user's profile from ObjectBox by the id stored in preferences.
 */
package com.telrivel.common.db

import com.telrivel.common.model.UserProfile
import com.telrivel.common.utils.SharedPrefersUtils
import io.objectbox.BoxStore
import io.reactivex.Observable
import timber.log.Timber

class UserDao(boxStore: BoxStore, private val prefs: SharedPrefersUtils) : BaseDao(boxStore) {

    override fun getCurrentUser(): UserProfile? {
        val userId = prefs.getUserId()
        // A negative id means no user; zero still reaches the box lookup.
        if (userId < 0)
            return null

        val userProfileBox = boxStore.boxFor(UserProfile::class.java)
        val userProfile = userProfileBox.get(userId)
        Timber.d("Founded user $userProfile")
         return userProfile
    }

    /**
     * Emits the profile once, or completes without items when there is none.
     */
    fun getCurrentUserObservable(): Observable<UserProfile> =
            getCurrentUser()?.let { Observable.just(it) } ?: Observable.empty()
}
