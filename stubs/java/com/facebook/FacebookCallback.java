// Stand-in for the Facebook login SDK (com.facebook.android:facebook-login), which no registry
// serves: only the members this app calls.
package com.facebook;

/** Receives the outcome of a sign-in: a result, a cancellation or an error. */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
