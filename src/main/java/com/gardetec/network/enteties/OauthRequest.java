/*
 * Gson request body naming an OAuth client and the user's id at that client.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;

public class OauthRequest {

    @SerializedName("oauth_client")
    public String oauthClient;
    @SerializedName("oauth_client_user_id")
    public String oauthUserId;
}
