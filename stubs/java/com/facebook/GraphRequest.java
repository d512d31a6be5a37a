// Stand-in for the Facebook login SDK (com.facebook.android:facebook-login), which no registry
// serves: only the members this app calls.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The "me" request, answered without a network from the token's own data: the profile object
 * holds "id" (the token's user id) plus any fields a test gave to setMeProfile, limited to the
 * comma-separated "fields" parameter when one is set ("id" is always kept). executeAsync calls
 * the callback at once, on the calling thread.
 */
public class GraphRequest {

    /** Receives the profile object of a "me" request. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject obj, GraphResponse response);
    }

    private static JSONObject meProfile = new JSONObject();

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken,
                                            GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /** Test hook: the profile fields (e.g. "name", "email") that later "me" requests answer. */
    public static void setMeProfile(JSONObject profile) {
        meProfile = profile != null ? profile : new JSONObject();
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters != null ? parameters : new Bundle();
    }

    public void executeAsync() {
        JSONObject profile = buildProfile();
        if (callback != null) {
            callback.onCompleted(profile, new GraphResponse(profile));
        }
    }

    private JSONObject buildProfile() {
        JSONObject profile = new JSONObject();
        try {
            String fields = parameters.getString("fields");
            List<String> wanted = null;
            if (fields != null) {
                wanted = new ArrayList<>();
                for (String field : Arrays.asList(fields.split(","))) {
                    wanted.add(field.trim());
                }
            }
            JSONObject source = meProfile;
            for (java.util.Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (wanted == null || wanted.contains(key)) {
                    profile.put(key, source.get(key));
                }
            }
            if (accessToken != null && accessToken.getUserId() != null) {
                profile.put("id", accessToken.getUserId());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return profile;
    }
}
