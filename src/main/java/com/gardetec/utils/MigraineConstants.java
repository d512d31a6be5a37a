/*
 * Holds constant values shared across the app: permission names, server field values, push payload
 * keys, bottom-menu positions, HTTP status codes, comma-separated expand lists and numeric
 * thresholds. Because this is an interface, every field is implicitly public static final. Any
 * class can read the fields, or implement the interface to use them unqualified.
 */
package com.gardetec.utils;

import android.Manifest;

public interface MigraineConstants {

    String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    /**
     * Requested together as one batch, so a single granted result is true only when both coarse
     * and fine location are allowed.
     */
    String[] PERMISSIONS_LOCATION = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION };

    String GENDER_MALE = "1";
    String GENDER_FEMALE = "2";
    String GENDER_MALE_FACEBOOK = "male";
    String GENDER_FEMALE_FACEBOOK = "female";
    String OAUTH_CLIENT_FACEBOOK = "facebook";
    String IS_READ = "1";
    /**
     * IS_NOT_READ and IS_UNREAD hold the same value, so comparing against either matches the same
     * items.
     */
    String IS_NOT_READ = "0";
    String IS_UNREAD = "0";
    String IS_LIKED = "1";
    String IS_UNLIKED = "0";
    long MENSTRUATION_TRIGGER = 1620;
    String MENSTRUATION_TRIGGER_NAME = "Menstruation";

    //extra fields
    String PUSH_TYPE = "fcm";
    String PUSH_TEXT = "text";
    String PUSH_CATEGORY = "category";
    String PUSH_EXTRAS = "payloadData";
    String PUSH_APPOINTMENT_EXPIRED = "appointment_expired";
    String PUSH_APPOINTMENT_TOMORROW = "appointment_tomorrow";
    String PUSH_APPOINTMENT_WEEK = "appointment_week";
    String PUSH_DOCTOR_MESSAGE = "doctor_message";
    String PUSH_INSPIRATION = "inspiration";
    String PUSH_POST_LIKES = "post_likes";
    String PUSH_CONDITION_TRACKER = "condition_tracker";
    String PUSH_LOGIN = "login";

    String EXTRA_PUSH_EVENT = "com.gardetec.extra_push_event";

    //question types
    String QUESTION_TYPE_RATE = "rate";
    String QUESTION_TYPE_TEXT = "text";

    //daily top pick types
    String TOP_PICK_SURVEY = "survey";
    String TOP_PICK_APPOINTMENT = "appointment";
    String TOP_PICK_UPDATE_HEADACHE_TRACKER = "update_headache";
    String TOP_PICK_INSPIRATION = "inspiration";

    //bottom menu items
    int BOTTOM_MENU_HOME_ITEM = 0;
    int BOTTOM_MENU_PROFILE_ITEM = 1;
    int BOTTOM_MENU_REPORT_ITEM = 2;
    int BOTTOM_MENU_COMMUNITY_ITEM = 3;
    int BOTTOM_MENU_PROVIDER_ITEM = 4;

    //api errors
    int ERROR_CODE_200 = 200;
    int ERROR_CODE_404 = 404;
    int ERROR_CODE_400 = 400;
    int ERROR_CODE_500 = 500;
    int ERROR_CODE_413 = 413;
    int ERROR_CODE_422 = 422;

    //preventive or as needed
    String PREVENTIVE = "preventive";
    String AS_NEEDED = "as_needed";

    int START_INTENSITY_VALUE = 1;

    int HEADACHE_NAVIGATOR_ID = 4;

    //stress levels
    int STRESS_MIN_LOW_VALUE = 1;
    int STRESS_MAX_LOW_VALUE = 3;

    int STRESS_MIN_MODERATE_VALUE = 4;
    int STRESS_MAX_MODERATE_VALUE = 6;

    int STRESS_MIN_HIGH_VALUE = 7;
    int STRESS_MAX_HIGH_VALUE = 10;

    //doctor reminders notes
    int _1DAY_NOTES = 0;
    int _1WEEK_NOTES = 1;
    int _30DAYS_NOTES = 2;
    int _60DAYS_NOTES = 3;
    int _90DAYS_NOTES = 4;

    //emails notifications
    int DONT_ALLOW_EMAILS = 0;
    int ALLOW_EMAILS = 1;

    //types of messages communication with doctors
    String DR_MESSAGE_NO_DOCTOR = "no_doctor";
    String DR_MESSAGE_QUESTION = "question";
    String DR_MESSAGE_REMINDER = "reminder";
    String DR_MESSAGE_ARTICLE = "article";
    String DR_MESSAGE_INSPIRATION = "inspiration";

    //aura on and off
    int AURA_OFF = 0;
    int AURA_ON = 1;

    //yes/no
    int HAPPENED_NO = 0;
    int HAPPENED_YES = 1;

    //constants for humidity and pressure weather fields
    int HUMIDITY_HIGH = 70;
    int HUMIDITY_LOW = 40;

    int PRESSURE_HIGH = 1020;
    int PRESSURE_LOW = 1000;

    String EXPAND_USER = "user,tags,pendingDoctor,doctor";

    String NEWS_EXPAND = "isLiked, isRead";

    String MESSAGE_EXPAND = "myAnswer,isRead";

    /**
     * Each relation is listed a second time under the parent. prefix, so a headache day and its
     * parent load the same set of related data.
     */
    String HEADACHE_DAY_EXPAND = "triggers, medications, details, note, dailyStress, medicationEffectiveness, auras, parent, parent.triggers, parent.medications, parent.details, parent.note, parent.dailyStress, parent.medicationEffectiveness, parent.auras";

    String EXPAND_IMAGE = "image";
    String EXPAND_TRIGGERS = "triggers";

    String COMMUNITY_TAGS_EXPAND = "posts,posts.tags";
    String COMMUNITY_EXPAND = "patient,isLiked";
    String COMMUNITY_MY_CONVERSATIONS_EXPAND = "patient";
    String COMMUNITY_SORT = "-updated_at";

    String RESOURCES_LINK = "https://health-tracker.example/resources/";
    String SHARE_LINK = "http://health-tracker.example/share";

    int MINUTES_IN_HOUR = 60;
    int IMAGE_SIZE = 1000;

    /**
     * A size in pixels, whereas CHART_BAR_WIDTH_AMOUNT is a fraction (0.8) rather than a size.
     */
    float CHART_BAR_WIDTH_PX = 54f;  //px
    float CHART_BAR_WIDTH_AMOUNT = 0.8f;

    int DEFAULT_CONDITION_ID = 1;

    /**
     * Operation values for the account request; restoring an account is sent as "cancel".
     */
    String OPERATION_DELETE_ACCOUNT = "delete";
    String OPERATION_RESTORE_ACCOUNT = "cancel";

    /**
     * Period indexes 0 to 2, unlike the notes constants above, where 30 days is 2. The two sets
     * are not interchangeable.
     */
    int _30DAYS = 0;
    int _60DAYS = 1;
    int _90DAYS = 2;

}
