// Stand-in for the Facebook login SDK (com.facebook.android:facebook-login), which no registry
// serves: only the members this app calls.
package com.facebook.login;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Signs in without Facebook: logInWithReadPermissions hands the result a test set with
 * setNextResult to the callback registered for the given CallbackManager (onSuccess), once; with
 * no result set the sign-in counts as cancelled (onCancel). Delivery happens at once, on the
 * calling thread.
 */
public class LoginManager {

    private static LoginManager instance;

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks =
            new WeakHashMap<>();
    private LoginResult nextResult;

    private LoginManager() {}

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Test hook: the outcome of the next logInWithReadPermissions; null means cancelled. */
    public synchronized void setNextResult(LoginResult result) {
        nextResult = result;
    }

    public synchronized void registerCallback(CallbackManager callbackManager,
                                              FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void logInWithReadPermissions(Fragment fragment, CallbackManager callbackManager,
                                         Collection<String> permissions) {
        FacebookCallback<LoginResult> callback;
        LoginResult result;
        synchronized (this) {
            callback = callbacks.get(callbackManager);
            result = nextResult;
            nextResult = null;
        }
        if (callback == null) {
            return;
        }
        if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onCancel();
        }
    }

    /** No session is kept between sign-ins, so there is nothing to clear. */
    public void logOut() {}
}
