/*
 * Receives Firebase Cloud Messaging callbacks. A new registration token is stored in shared
 * preferences, and a data message with a non-null "category" becomes a PushEvent posted on the
 * default EventBus. Only "inspiration" messages that carry "payloadData" have that JSON parsed
 * into NotificationExtras. Other messages post null extras, and a missing "text" becomes an empty
 * string.
 */
package com.gardetec.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrivel.common.model.NotificationExtras;
import com.gardetec.model.event.PushEvent;
import com.gardetec.utils.SharedPrefersUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class HMFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        Timber.d("Firebase token: %s", s);
        saveRegistration(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Timber.d("FCM data: %s", data);

        // An empty data map, as in a notification-only message, posts no event.
        if (data.size() > 0) {
            handlePushData(data);
        }
    }

    private void saveRegistration(String token) {
        SharedPrefersUtils.setFcmToken(this, token);
    }

    private void handlePushData(Map<String, String> data) {
        // containsKey alone would let through a key mapped to null, and category.equals below
        // needs a non-null value.
        if (data.containsKey("category") && data.get("category") != null) {
            String category = data.get("category");
            String text = data.containsKey("text") ? data.get("text") : "";

            String payloadData = null;
            NotificationExtras notificationExtras = null;
            if (category.equals("inspiration") && data.containsKey("payloadData")) {
                payloadData = data.get("payloadData");

                Gson gson = new GsonBuilder().create();
                notificationExtras = gson.fromJson(payloadData, NotificationExtras.class);
            }
            EventBus.getDefault().post(new PushEvent(text, category, notificationExtras));
        }
    }
}
