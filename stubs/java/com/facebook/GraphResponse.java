// Stand-in for the Facebook login SDK (com.facebook.android:facebook-login), which no registry
// serves: only the members this app calls.
package com.facebook;

import org.json.JSONObject;

/** What a GraphRequest answered: the JSON object handed to its callback. */
public class GraphResponse {

    private final JSONObject jsonObject;

    public GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
