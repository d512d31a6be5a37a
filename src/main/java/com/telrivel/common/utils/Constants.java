/*
 * Holds shared constant values in an interface, so every field is implicitly public static final.
 * The values cover runtime permission names, expand and sort query strings, push and message type
 * tags, string flags for read and liked states, HTTP status codes, thresholds for pressure,
 * humidity and image size, and indices for menu items and time ranges.
 */
package com.telrivel.common.utils;

import android.Manifest;

public interface Constants {
    /**
     * Coarse and fine location permissions are grouped in one array for places that take a
     * String[] of permissions.
     */
    String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    String PERMISSION_NOTIFICATION = Manifest.permission.POST_NOTIFICATIONS;
    String DR_MESSAGE_NO_DOCTOR = "no_doctor";
    /**
     * This constant is a whole literal message, so it equals only text with exactly this wording
     * and casing.
     */
    String DATA_VALIDATION_FAILED = "HTTP 422 Data Validation Failed.";
    int IMAGE_SIZE = 1000;
    int IMAGE_FB_SIZE = 2000;
    /**
     * The pressure pair bounds the range 1000 to 1020, and the humidity pair below bounds 40 to
     * 70.
     */
    int PRESSURE_HIGH = 1020;
    int PRESSURE_LOW = 1000;
    int HUMIDITY_HIGH = 70;
    int HUMIDITY_LOW = 40;
    String EXPAND_MEDICATIONS = "isMine";
    String QUESTION_TYPE_TEXT = "text";
    String QUESTION_TYPE_RATE = "rate";
    String EXPAND_TRIGGERS = "triggers";
    /**
     * Holds several relation names as one comma-separated value rather than an array.
     */
    String EXPAND_USER = "user,tags,pendingDoctor,doctor";
    String EXPAND_IMAGE = "image";
    String PUSH_TYPE = "fcm";
    String PUSH_TEXT = "text";
    String PUSH_POST_LIKES = "post_likes";
    String PUSH_DOCTOR_MESSAGE = "doctor_message";
    String PUSH_CONDITION_TRACKER = "condition_tracker";
    String PUSH_APPOINTMENT_TOMORROW = "appointment_tomorrow";
    String PUSH_APPOINTMENT_WEEK = "appointment_week";
    String PUSH_APPOINTMENT_EXPIRED = "appointment_expired";
    String PUSH_INSPIRATION = "inspiration";
    String PUSH_LOGIN = "login";
    String PUSH_CATEGORY = "category";
    String PUSH_EXTRAS = "payloadData";
    String NEWS_EXPAND = "isLiked, isRead";
    String MESSAGE_EXPAND = "myAnswer,isRead";
    /**
     * The read, liked and gender flags are strings ("1"/"0", and "1"/"2" for gender), not ints, so
     * compare them with equals.
     */
    String IS_READ = "1";
    String IS_UNREAD = "0";
    String IS_LIKED = "1";
    String IS_UNLIKED = "0";
    String IS_NOT_READ = "0";
    String OAUTH_CLIENT_FACEBOOK = "facebook";
    String GENDER_MALE = "1";
    String GENDER_FEMALE = "2";
    String GENDER_MALE_FACEBOOK = "male";
    String GENDER_FEMALE_FACEBOOK = "female";
    String TOP_PICK_SURVEY = "survey";
    /**
     * TOP_PICK_INSPIRATION, PUSH_INSPIRATION and DR_MESSAGE_INSPIRATION all hold "inspiration", so
     * the string alone does not tell which group a value came from.
     */
    String TOP_PICK_INSPIRATION = "inspiration";
    String TOP_PICK_APPOINTMENT = "appointment";
    String TOP_PICK_CUSTOM = "custom_top_pick";
    String TOP_PICK_UPDATE_HEADACHE_TRACKER = "update_headache";
    int DEFAULT_BANNER_FREQUENCY = 4;
    String CHANGE_STRESS_FROM_SUBMIT_HEADACHE_SCREEN = "Change_stress_lvl_Submit_headache_screen";
    /**
     * PREVENTIVE and AS_NEEDED are 1 and 0, and HAPPENED_YES and HAPPENED_NO below follow the same
     * 1/0 pattern.
     */
    int PREVENTIVE = 1;
    int AS_NEEDED = 0;
    String COMMUNITY_EXPAND = "patient,isLiked";
    String COMMUNITY_SORT = "-updated_at";
    String COMMUNITY_MY_CONVERSATIONS_EXPAND = "patient";
    int DEFAULT_CONDITION_ID = 1;
    int ERROR_CODE_200 = 200;
    int ERROR_CODE_500 = 500;
    int ERROR_CODE_400 = 400;
    int ERROR_CODE_404 = 404;
    int ERROR_CODE_422 = 422;
    int ERROR_CODE_413 = 413;
    int HAPPENED_YES = 1;
    int HAPPENED_NO = 0;
    String JOINTS_OF_RIGHT_HAND = "Joints of right hand";
    String JOINTS_OF_LEFT_HAND = "Joints of left hand";
    String OPERATION_DELETE_ACCOUNT = "delete";
    String OPERATION_RESTORE_ACCOUNT = "cancel";
    /**
     * The range indices overlap: _1DAY_NOTES and _30DAYS are both 0, and _1WEEK_NOTES and _60DAYS
     * are both 1. The _NOTES set (0 to 4) and the plain set (0 to 2) number separate choices and
     * cannot be told apart by value.
     */
    int _1DAY_NOTES = 0;
    int _1WEEK_NOTES = 1;
    int _30DAYS = 0;
    int _60DAYS = 1;
    int _90DAYS = 2;
    int _30DAYS_NOTES = 2;
    int _60DAYS_NOTES = 3;
    int _90DAYS_NOTES = 4;
    String COMMUNITY_TAGS_EXPAND = "posts, posts.tags";
    int NEXT_APPOINTMENT_DAY = 1;
    /**
     * Bottom menu positions run 0 to 4 without gaps.
     */
    int BOTTOM_MENU_HOME_ITEM = 0;
    int BOTTOM_MENU_PROFILE_ITEM = 1;
    int BOTTOM_MENU_REPORT_ITEM = 2;
    int BOTTOM_MENU_COMMUNITY_ITEM = 3;
    int BOTTOM_MENU_PROVIDER_ITEM = 4;
    String DR_MESSAGE_QUESTION = "question";
    String DR_MESSAGE_INSPIRATION = "inspiration";
    String DR_MESSAGE_REMINDER = "reminder";
    String DR_MESSAGE_ARTICLE = "article";
    String DR_MESSAGE_INITIAL = "initial";
    int MINUTES_IN_HOUR = 60;
    @Hardcode
    long HEADACHE_NAVIGATOR_ID = 4L;
}
