// Stand-in for the Facebook login SDK (com.facebook.android:facebook-login), which no registry
// serves: only the members this app calls.
package com.facebook;

/**
 * A signed-in user's token: the token string, the app id it was issued for and the user id, all
 * given by whoever builds it (a test, through LoginManager.setNextResult).
 */
public final class AccessToken {

    private final String token;
    private final String applicationId;
    private final String userId;

    public AccessToken(String accessToken, String applicationId, String userId) {
        this.token = accessToken;
        this.applicationId = applicationId;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }
}
