/*
 * Base for request providers. It builds the Api service once per instance and keeps the last
 * tracked call with its action code, so subclasses can cancel that call or skip new work.
 */
package com.gardetec.network.medication;

import com.gardetec.network.Api;
import com.gardetec.network.RestClient;

import retrofit2.Call;

public class ApiProvider {

    public static final int ACTION_SEARCH = 537;
    public static final int ACTION_SENDING_TO_SERVER = 134;

    protected Api api;
    protected int action;
    protected Call currentRequest;

    public ApiProvider() {
        this.api = RestClient.createService(Api.class);
    }


}
