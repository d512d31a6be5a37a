/*
 * Keeps small pieces of app and user state in the app's default SharedPreferences, each under its
 * own fixed key, through static getter and setter pairs that all go through
 * getDefaultSharedPreferences. Model objects (the user profile, a pending headache, the medication
 * list) are stored as Gson JSON strings and parsed back on read. Flags, counters and timestamps
 * use the typed preference calls. Each getter supplies its own default for an unset key, so a
 * value that was never written reads as that default. invalidateUserLocalData resets only the
 * account-bound subset of keys and leaves the rest in place.
 */
package com.gardetec.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gardetec.model.Coordinates;
import com.gardetec.model.Headache;
import com.gardetec.model.Medication;
import com.gardetec.model.NewsSorting;
import com.gardetec.model.UserProfile;

import java.util.List;

/**
 * Tool for manipulation shared data in Shared storage.
 */
public class SharedPrefersUtils {

    /**
     * A single Gson instance serves every JSON write and read in this class.
     */
    private static final Gson mGson = new Gson();

    /**
     * These strings, not the constant names, are the identifiers on disk; changing one leaves
     * values already stored under the old string unreadable by the accessors below.
     */
    private static final String PREF_USER_ID = "pref_user_id";

    private static final String PREF_ACCESS_TOKEN = "pref_access_token";
    private static final String PREF_USER_PROFILE = "pref_user_profile";
    private static final String PREF_PHOTO_URI = "pref_photo_uri";
    private static final String PREF_SHOW_PERSONALIZE = "pref_show_personalize";
    private static final String PREF_FCM_TOKEN = "pref_fcm_token";
    private static final String PREF_SHOW_RATE = "pref_show_rate";
    private static final String PREF_END_RATE_DATE = "pref_end_rate_date";
    private static final String PREF_MEDICATIONS = "pref_medications";
    private static final String PREF_HEADACHE_FOR_SUBMIT = "pref_headache_for_submit";
    private static final String PREF_CURRENT_NEWS_SORTING = "pref_current_news_sorting";
    private static final String PREF_INSIGHTS_SHOWING_COUNT = "pref_insights_showing_count";
    private static final String PREF_INSIGHTS_BANNER_FREQUENCY = "pref_insights_banner_frequency";
    private static final String PREF_FIRST_RATE_START = "pref_first_rate_start";
    private static final String PREF_LOCATION_LAT = "pref_location_lat";
    private static final String PREF_LOCATION_LNG = "pref_location_lng";
    private static final String PREF_LAST_NOTIFICATION_TIME = "pref_last_notification_time";
    private static final String PREF_LAST_STRESS_LEVEL = "pref_last_stress_level";
    private static final String PREF_LAST_STRESS_LEVEL_MILLIS = "pref_last_stress_millis";
    private static final String PREF_HIDE_POPUP = "pref_hide_popup";
    private static final String PREF_FACEBOOK_AVATAR_URL = "pref_facebook_avatar_url";
    /**
     * The stored key is "pref_is_showing", which differs from the constant's name; only
     * isTutorialShowing and setIsTutorialShowing use it.
     */
    private static final String PREF_IS_TUTORIAL_SHOWING = "pref_is_showing";
    private static final String PREF_IS_FIRST_COMMUNITY_SHOWING = "pref_is_first_community_showing";
    private static final String PREF_ADD_MEDICATIONS_TIME = "pref_add_medications_time";
    private static final String PREF_UNFINISHED_HEADACHE_DATE_TIME_FROM = "pref_unfinished_headache_date_time_from";
    private static final String PREF_IS_FIRST_LAUNCH_AFTER_UPDATE = "pref_is_first_launch_after_update";
    private static final String PREF_DOWNLOADED_FILE_REF = "pref_downloaded_file_ref";
    /**
     * These three keys carry no "pref_" prefix, unlike the rest.
     */
    private static final String PREF_IS_SHOW_LOCATION_DENIED_ALERT = "is_show_location_denied_alert";
    private static final String PREF_IS_SHOW_NOTIFICATION_DENIED_ALERT = "is_show_notification_denied_alert";
    private static final String PREF_CAN_SHOW_OBJECTIONABLE_CONTENT = "can_show_objectionable_content";


    public static void setUserId(Context context, long userId) {
        getDefaultSharedPreferences(context).edit().putLong(PREF_USER_ID, userId).apply();
    }

    public static void resetUserId(Context context) {
        // The id is a long, so the value -1 marks "no user" instead of removing the key.
        getDefaultSharedPreferences(context).edit().putLong(PREF_USER_ID, -1L).apply();
    }

    public static void setAccessToken(Context context, String accessToken) {
        getDefaultSharedPreferences(context).edit().putString(PREF_ACCESS_TOKEN, accessToken).apply();
    }

    public static String getAccessToken(Context context) {
        // Returns "" both when no token was ever set and after resetAccessToken, so callers test
        // for emptiness rather than null.
        return getDefaultSharedPreferences(context).getString(PREF_ACCESS_TOKEN, "");
    }

    public static void resetAccessToken(Context context) {
        // Under the SharedPreferences contract, putString with null removes the key, so a later
        // getAccessToken falls back to "".
        getDefaultSharedPreferences(context).edit().putString(PREF_ACCESS_TOKEN, null).apply();
    }

    public static void setShowPersonalize(Context context, Boolean showPersonalize) {
        saveBoolean(context, PREF_SHOW_PERSONALIZE, showPersonalize);
    }

    public static boolean getShowPersonalize(Context context) {
        return getBoolean(context, PREF_SHOW_PERSONALIZE, false);
    }

    /**
     * Serialises the whole profile to JSON and writes it with commit, which blocks the calling
     * thread until the write reaches disk, unlike the apply calls that write in the background.
     */
    public static void setUserProfile(Context context, UserProfile user) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences(context).edit();
        editor.putString(PREF_USER_PROFILE, mGson.toJson(user));
        editor.commit();
    }

    public static UserProfile getUserProfile(Context context) {
        // With nothing stored the string is null, and Gson returns null for a null input, so
        // callers must null-check the profile.
        String userJson = getDefaultSharedPreferences(context).getString(PREF_USER_PROFILE, null);
        return mGson.fromJson(userJson, UserProfile.class);
    }

    public static void setIsFirstCommunityShowing(Context context, Boolean isShowing) {
        saveBoolean(context, PREF_IS_FIRST_COMMUNITY_SHOWING, isShowing);
    }

    /**
     * Like isTutorialShowing, this flag reads true until a value is written, so a fresh install
     * reports true.
     */
    public static boolean isFirstCommunityShowing(Context context) {
        return getBoolean(context, PREF_IS_FIRST_COMMUNITY_SHOWING, true);
    }

    public static void setIsTutorialShowing(Context context, Boolean isShowing) {
        saveBoolean(context, PREF_IS_TUTORIAL_SHOWING, isShowing);
    }

    public static boolean isTutorialShowing(Context context) {
        return getBoolean(context, PREF_IS_TUTORIAL_SHOWING, true);
    }

    public static String getFcmToken(Context context) {
        // Defaults to null rather than "", unlike getAccessToken.
        return getDefaultSharedPreferences(context).getString(PREF_FCM_TOKEN, null);
    }

    public static void setFcmToken(Context context, String token) {
        getDefaultSharedPreferences(context).edit().putString(PREF_FCM_TOKEN, token).apply();
    }

    public static Uri getPhotoUri(Context context) {
        // An unset or cleared value parses to an empty Uri whose toString() is "", never to null.
        return Uri.parse(getDefaultSharedPreferences(context).getString(PREF_PHOTO_URI, ""));
    }

    public static void setPhotoUri(Context context, Uri uri) {
        // uri must be non-null, since toString() is called on it.
        getDefaultSharedPreferences(context).edit().putString(PREF_PHOTO_URI, uri.toString()).commit();
    }

    public static void clearPhotoUri(Context context) {
        // Stores "" instead of removing the key, so getPhotoUri gives the same empty Uri as on a
        // fresh install.
        getDefaultSharedPreferences(context).edit().putString(PREF_PHOTO_URI, "").commit();
    }

    public static long getEndRateDate(Context context) {
        // -1 means no end date has been stored.
        return getDefaultSharedPreferences(context).getLong(PREF_END_RATE_DATE, -1);
    }

    public static void setEndRateDate(Context context, long date) {
        getDefaultSharedPreferences(context).edit().putLong(PREF_END_RATE_DATE, date).apply();
    }

    public static boolean getShowRate(Context context) {
        return getBoolean(context, PREF_SHOW_RATE, true);
    }

    public static void setShowRate(Context context, boolean show) {
        saveBoolean(context, PREF_SHOW_RATE, show);
    }

    public static boolean isHideSeverityPopup(Context context) {
        return getBoolean(context, PREF_HIDE_POPUP, false);
    }

    public static void setHideSeverityPopup(Context context, boolean hide) {
        saveBoolean(context, PREF_HIDE_POPUP, hide);
    }

    public static void setHeadacheForSubmit(Context context, Headache headache) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences(context).edit();
        editor.putString(PREF_HEADACHE_FOR_SUBMIT, mGson.toJson(headache));
        editor.commit();
    }

    /**
     * Returns null when no headache is pending, including after clearHeadacheForSubmit.
     */
    public static Headache getHeadacheForSubmit(Context context) {
        String userJson = getDefaultSharedPreferences(context).getString(PREF_HEADACHE_FOR_SUBMIT, null);
        return mGson.fromJson(userJson, Headache.class);
    }

    public static void clearHeadacheForSubmit(Context context) {
        // Passing null makes Gson write the JSON literal "null", which getHeadacheForSubmit parses
        // back to null; the key itself stays present.
        setHeadacheForSubmit(context, null);
    }

    public static void setMedications(Context context, List<Medication> medications) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences(context).edit();
        editor.putString(PREF_MEDICATIONS, mGson.toJson(medications));
        editor.commit();
    }

    public static List<Medication> getMedications(Context context) {
        String medications = getDefaultSharedPreferences(context).getString(PREF_MEDICATIONS, null);
        // The TypeToken carries the generic List<Medication> type, which a class literal cannot
        // express because of erasure; with List.class alone Gson would build maps instead of
        // Medication objects. Returns null when no list is stored.
        return mGson.fromJson(medications, new TypeToken<List<Medication>>() {}.getType());
    }

    public static String getCurrentNewsSorting(Context context) {
        // Falls back to the name string of the DATES entry, so the stored value is a sorting name
        // string, not the enum.
        return getDefaultSharedPreferences(context).getString(PREF_CURRENT_NEWS_SORTING, NewsSorting.DATES.getName());
    }

    public static void setCurrentNewsSorting(Context context, String sorting) {
        getDefaultSharedPreferences(context).edit().putString(PREF_CURRENT_NEWS_SORTING, sorting).apply();
    }

    public static int getInsightsShowingCount(Context context) {
        return getDefaultSharedPreferences(context).getInt(PREF_INSIGHTS_SHOWING_COUNT, 0);
    }

    public static void setInsightsShowingCount(Context context, int showing) {
        getDefaultSharedPreferences(context).edit().putInt(PREF_INSIGHTS_SHOWING_COUNT, showing).apply();
    }

    public static int getInsightsBannerFrequency(Context context) {
        // Falls back to 4 when no frequency has been saved.
        return getDefaultSharedPreferences(context).getInt(PREF_INSIGHTS_BANNER_FREQUENCY, 4);
    }

    public static void setInsightsBannerFrequency(Context context, int count) {
        getDefaultSharedPreferences(context).edit().putInt(PREF_INSIGHTS_BANNER_FREQUENCY, count).apply();
    }

    public static boolean getIsFirstRateStart(Context context) {
        return getBoolean(context, PREF_FIRST_RATE_START, true);
    }

    public static void setIsFirstRateStart(Context context, boolean isFirstLaunch) {
        saveBoolean(context, PREF_FIRST_RATE_START, isFirstLaunch);
    }

    public static Coordinates getCoordinates(Context context) {
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        String lat = sharedPreferences.getString(PREF_LOCATION_LAT, null);
        String lng = sharedPreferences.getString(PREF_LOCATION_LNG, null);
        // Coordinates are returned only when both halves are non-empty; one missing string gives
        // null. Values are the decimal strings from setCoordinates, e.g. a latitude of 48.8566 is
        // stored and returned as "48.8566".
        return (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng))
                ? new Coordinates(lat, lng) : null;
    }

    public static void setCoordinates(Context context, Location location) {
        // Both values go through one editor and one apply, so they are written together; location
        // must be non-null.
        getDefaultSharedPreferences(context).edit()
                .putString(PREF_LOCATION_LAT, String.valueOf(location.getLatitude()))
                .putString(PREF_LOCATION_LNG, String.valueOf(location.getLongitude()))
                .apply();
    }

    public static void setLastNotificationTime(Context context, long date) {
        getDefaultSharedPreferences(context).edit().putLong(PREF_LAST_NOTIFICATION_TIME, date).apply();
    }

    public static long getLastNotificationTime(Context context) {
        // -1 means no notification time has been recorded.
        return getDefaultSharedPreferences(context).getLong(PREF_LAST_NOTIFICATION_TIME, -1);
    }

    public static void setLastStressLevel(Context context, int level) {
        getDefaultSharedPreferences(context).edit().putInt(PREF_LAST_STRESS_LEVEL, level).apply();
    }

    public static int getLastStressLevel(Context context) {
        return getDefaultSharedPreferences(context).getInt(PREF_LAST_STRESS_LEVEL, 0);
    }

    public static void resetLastStressLevel(Context context) {
        // Zero equals the getter's default, so a reset level and a level never set read the same.
        setLastStressLevel(context, 0);
    }

    public static void setLastStressLevelMillis(Context context, long date) {
        getDefaultSharedPreferences(context).edit().putLong(PREF_LAST_STRESS_LEVEL_MILLIS, date).apply();
    }

    public static long getLastStressLevelMillis(Context context) {
        return getDefaultSharedPreferences(context).getLong(PREF_LAST_STRESS_LEVEL_MILLIS, 0);
    }

    public static String getFBAvatar(Context context) {
        return getDefaultSharedPreferences(context).getString(PREF_FACEBOOK_AVATAR_URL, null);
    }

    public static void setFBAvatar(Context context, String avatar) {
        getDefaultSharedPreferences(context).edit().putString(PREF_FACEBOOK_AVATAR_URL, avatar).apply();
    }

    public static void setAddMedicationTime(Context context, long time) {
        getDefaultSharedPreferences(context).edit().putLong(PREF_ADD_MEDICATIONS_TIME, time).apply();
    }

    public static long getAddMedicationTime(Context context) {
        return getDefaultSharedPreferences(context).getLong(PREF_ADD_MEDICATIONS_TIME, 0);
    }

    public static void setDateTimeFromUnfinishedHeadache(Context context, long time) {
        getDefaultSharedPreferences(context).edit().putLong(PREF_UNFINISHED_HEADACHE_DATE_TIME_FROM, time).apply();
    }

    public static void removeDateTimeFromUnfinishedHeadache(Context context) {
        // Writing 0 matches the getter's default, so a removed value cannot be told apart from one
        // never set; the key itself remains.
        setDateTimeFromUnfinishedHeadache(context, 0);
    }

    public static long getDateTimeFromUnfinishedHeadache(Context context) {
        return getDefaultSharedPreferences(context).getLong(PREF_UNFINISHED_HEADACHE_DATE_TIME_FROM, 0);
    }

    /**
     * Reads true until clearFirstLaunchingAfterUpdate writes false; nothing in this class sets it
     * back to true.
     */
    public static boolean isFirstLaunchingAfterUpdate(Context context) {
        return getBoolean(context, PREF_IS_FIRST_LAUNCH_AFTER_UPDATE, true);
    }

    public static void clearFirstLaunchingAfterUpdate(Context context) {
        saveBoolean(context, PREF_IS_FIRST_LAUNCH_AFTER_UPDATE, false);
    }

    public static void setIsShowLocationDeniedAlert(Context context, boolean isShow) {
        saveBoolean(context, PREF_IS_SHOW_LOCATION_DENIED_ALERT, isShow);
    }

    public static boolean getIsShowLocationDeniedAlert(Context context) {
        return getBoolean(context, PREF_IS_SHOW_LOCATION_DENIED_ALERT, true);
    }

    public static void setIsShowNotificationDeniedAlert(Context context, boolean isShow) {
        saveBoolean(context, PREF_IS_SHOW_NOTIFICATION_DENIED_ALERT, isShow);
    }

    /**
     * Defaults to true, the same value invalidateUserLocalData writes back.
     */
    public static boolean getIsShowNotificationDeniedAlert(Context context) {
        return getBoolean(context, PREF_IS_SHOW_NOTIFICATION_DENIED_ALERT, true);
    }

    private static void saveString(Context context, String key, String value) {
        getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    private static String getString(Context context, String key, String defValue) {
        return getDefaultSharedPreferences(context).getString(key, defValue);
    }

    /**
     * Common write path for the boolean flags; apply updates the in-memory map at once, so later
     * reads see the value, and it persists to disk asynchronously.
     */
    private static void saveBoolean(Context context, String key, boolean value) {
        getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    private static boolean getBoolean(Context context, String key, boolean defValue) {
        return getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void setCanShowObjectionableContent(Context context, boolean canShow) {
        getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(PREF_CAN_SHOW_OBJECTIONABLE_CONTENT, canShow)
                .apply();
    }

    public static boolean getCanShowObjectionableContent(Context context) {
        // Defaults to false, the same value resetObjectionableFilterState writes.
        return getDefaultSharedPreferences(context)
                .getBoolean(PREF_CAN_SHOW_OBJECTIONABLE_CONTENT, false);
    }

    private static SharedPreferences getDefaultSharedPreferences(Context context){
        // Every accessor gets its preferences through this call, so all keys share the one default
        // preferences file for the context's package.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Resets the account-bound state: objectionable content back to false, user id to -1, access
     * token removed, stress level to 0 and the notification-denied alert turned back on. Profile,
     * FCM token, medications, photo URI and the other keys are left untouched. Each step uses its
     * own editor and apply, so these are five separate asynchronous writes.
     */
    public static void invalidateUserLocalData(Context context) {
        resetObjectionableFilterState(context);
        resetUserId(context);
        resetAccessToken(context);
        resetLastStressLevel(context);
        setIsShowNotificationDeniedAlert(context, true);
    }

    public static void resetObjectionableFilterState(Context context) {
        // Same key and value as setCanShowObjectionableContent(context, false).
        getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(PREF_CAN_SHOW_OBJECTIONABLE_CONTENT, false)
                .apply();
    }
}
