// Stand-in for the Facebook login SDK (com.facebook.android:facebook-login), which no registry
// serves: only the members this app calls.
package com.facebook;

/**
 * A handle that LoginManager.registerCallback ties a callback to; logInWithReadPermissions
 * delivers its outcome to the callback registered for the handle it is given.
 */
public interface CallbackManager {

    class Factory {
        private Factory() {}

        public static CallbackManager create() {
            return new CallbackManager() {};
        }
    }
}
