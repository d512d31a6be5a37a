/*
 * Turns a request failure into text: an HttpException's error body is parsed as ApiError for its
 * message, while other throwables, or any read or parse failure, give "Error".
 */
package com.gardetec.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrivel.common.network.entity.ApiError;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import timber.log.Timber;

public class ErrorHandler {

    public static String consumeThrowable(final Throwable throwable) {
        final String defaultErrorText = "Error";
        if (throwable instanceof HttpException) {
            String errorText = null;
            Gson gson = new GsonBuilder().create();
            ResponseBody body = ((HttpException) throwable).response().errorBody();
            try {
                // An empty error body makes fromJson return null, so getMessage throws and the
                // catch returns "Error".
                errorText = gson.fromJson(body.string(), ApiError.class).getMessage();
            } catch (Exception e) {
                Timber.e(e, "Cant parse error json\t%s", e.getLocalizedMessage());
                return defaultErrorText;
            }
            return errorText;
        }
        return defaultErrorText;
    }
}
