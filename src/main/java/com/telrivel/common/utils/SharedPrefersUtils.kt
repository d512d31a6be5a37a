package com.telrivel.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.net.Uri
import android.preference.PreferenceManager
import android.text.TextUtils
import com.telrivel.common.model.Coordinates
import com.telrivel.common.model.NewsSorting

/**
 * Entries are split across two stores: almost every value lives in the default shared preferences,
 * but the objectionable-content flag lives in the private PREF_APP file. Code that reads or clears
 * one store never touches the other.
 */
class SharedPrefersUtils(
    /** app context */
    val context: Context
) {

    /**
     * This re-fetches the private file on every access. Only the objectionable-content flag is
     * read or written through it.
     */
    private val pref: SharedPreferences
        get() = context.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)

    companion object {

        /** entry for a prefersFile */
        private const val PREF_APP = "m_prefaces"

        /** entry for user token */
        private const val PREF_ACCESS_TOKEN = "pref_access_token"

        /** entry for an user id */
        private const val PREF_USER_ID = "pref_user_id"

        /** entry for showing users profile */
        private const val PREF_SHOW_PERSONALIZE = "pref_show_personalize"

        /** entry for showing is first community showing */
        private const val PREF_IS_FIRST_COMMUNITY_SHOWING = "pref_is_first_community_showing"

        /** entry for fcm token */
        private const val PREF_FCM_TOKEN = "pref_fcm_token"

        /** entry for user avatar uri */
        private const val PREF_PHOTO_URI = "pref_photo_uri"

        /** entry for user avatar path */
        private const val PREF_PHOTO_PATH = "pref_photo_path"

        /** entry for rate end date */
        private const val PREF_END_RATE_DATE = "pref_end_rate_date"

        /** entry for user login count for rate */
        private const val PREF_COUNT_LOGIN = "pref_count_login"

        /** entry to control showing rate */
        private const val PREF_SHOW_RATE = "pref_show_rate"

        /** Key used for storing current sorting option for news list. */
        private const val PREF_CURRENT_NEWS_SORTING = "pref_current_news_sorting"

        /** Key used for storing insights (banners) showing count. */
        private const val PREF_INSIGHTS_SHOWING_COUNT = "pref_insights_showing_count"

        /** Key used for storing insights banner frequency (a period to show banner upon). */
        private const val PREF_INSIGHTS_BANNER_FREQUENCY = "pref_insights_banner_frequency"

        /** entry for first rate start state */
        private const val PREF_FIRST_RATE_START = "pref_first_rate_start"

        /** entry for location latitude */
        private const val PREF_LOCATION_LAT = "pref_location_lat"

        /** entry for location longitude */
        private const val PREF_LOCATION_LNG = "pref_location_lng"

        /** entry for last time showed this alert notification */
        private const val PREF_LAST_NOTIFICATION_TIME = "pref_last_notification_time"

        /** entry for last stress level showed */
        private const val PREF_LAST_STRESS_LEVEL = "pref_last_stress_level"

        /** entry for last stress level millis */
        private const val PREF_LAST_STRESS_LEVEL_MILLIS = "pref_last_stress_millis"

        /** entry to control showing onboard */
        private const val PREF_IS_TUTORIAL_SHOWING = "pref_is_showing"

        /** entry to control location denied alert */
        private const val PREF_IS_SHOW_LOCATION_DENIED_ALERT = "pref_is_location_denied_alert"

        /** entry to control notification denied alert */
        private const val PREF_IS_SHOW_NOTIFICATION_DENIED_ALERT = "pref_is_show_notification_denied_alert"

        /** entry for can show objectionable content state */
        private const val PREF_CAN_SHOW_OBJECTIONABLE_CONTENT = "can_show_objectionable_content"
    }

    /**
     * Checks user is authorized. The access token is empty in other case.
     */
    fun isAuthorazied(): Boolean {
        // Authorization depends only on the token being non-empty. After resetAccessToken removes
        // the key, the getter falls back to "" and this returns false.
        return getAccessToken().isNotEmpty()
    }

    /**
     * Saves user id to preferences
     *
     * @param userId
     */
    fun setUserId(userId: Long) =
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(PREF_USER_ID, userId).apply()

    /**
     * Returns user id from preferences
     */
    fun getUserId(): Long = PreferenceManager.getDefaultSharedPreferences(context).getLong(PREF_USER_ID, -1)

    /**
     * Resets user id to preferences
     */
    fun resetUserId() =
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(PREF_USER_ID, -1).apply()

    /**
     * Saves user auth token to preferences
     *
     * @param token
     */
    fun setAccessToken(token: String) =
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(PREF_ACCESS_TOKEN, token).apply()


    /**
     * Returns user auth token from preferences
     */
    fun getAccessToken(): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_ACCESS_TOKEN, "") ?: ""

    /**
     * reset user access token
     */
    fun resetAccessToken() {
        // Passing null to putString removes the entry rather than storing null. getAccessToken
        // then returns its "" default.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_ACCESS_TOKEN, null).apply()
    }

    /**
     * Set show personalize and save to preferences
     *
     * @param showPersonalize
     */
    fun setShowPersonalize(showPersonalize: Boolean?) {
        // The Boolean? parameter must not be null when called. The `!!` below throws
        // NullPointerException before anything is written.
        val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putBoolean(PREF_SHOW_PERSONALIZE, showPersonalize!!).apply()
    }

    /**
     * Return whether to show personalize
     */
    fun getShowPersonalize(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_SHOW_PERSONALIZE, false)
    }

    /**
     * Set first community showing state
     *
     * @param isFirst
     */
    fun setIsFirstCommunityShowing(isFirst: Boolean?) {
        // The argument must be non-null, or `!!` throws and nothing is stored.
        val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putBoolean(PREF_IS_FIRST_COMMUNITY_SHOWING, isFirst!!).apply()
    }

    /**
     * return first community showing state, true by default
     */
    fun isFirstCommunityShowing(): Boolean {
        // Defaults to true, so the first read before any write reports a first showing.
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(PREF_IS_FIRST_COMMUNITY_SHOWING, true)
    }

    /**
     * Returns null until a token has been stored once.
     */
    fun getFcmToken(): String? = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_FCM_TOKEN, null)

    fun setFcmToken(token: String) =
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(PREF_FCM_TOKEN, token).apply()

    /**
     * When the value was never set or was cleared, this parses "" into an empty Uri. It never
     * returns null.
     */
    fun getPhotoUri(): Uri = Uri.parse(
        PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PREF_PHOTO_URI, "")
    )

    /**
     * Unlike most setters here, this uses commit(), which writes to disk synchronously on the
     * calling thread. Its boolean result is ignored.
     */
    fun setPhotoUri(uri: Uri) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(PREF_PHOTO_URI, uri.toString())
            .commit()
    }

    fun setPhotoPath(path: String) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(PREF_PHOTO_PATH, path)
            .commit()
    }

    fun getPhotoPath(): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PREF_PHOTO_PATH, "") ?: ""
    }

    /**
     * Clearing stores "" instead of removing the key. getPhotoUri and getPhotoPath treat "" the
     * same as "never set".
     */
    fun clearPhotoUri() {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(PREF_PHOTO_URI, "")
            .commit()
    }

    fun clearPhotoPath() {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(PREF_PHOTO_PATH, "")
            .commit()
    }

    /**
     * -1 means no end date has been stored.
     */
    fun getEndRateDate(): Long = PreferenceManager.getDefaultSharedPreferences(context)
        .getLong(PREF_END_RATE_DATE, -1)

    fun setEndRateDate(millis: Long) =
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong(PREF_END_RATE_DATE, millis).apply()


    fun setCountLoginForRate(count: Int) =
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt(PREF_COUNT_LOGIN, count).apply()

    /**
     * -1 means never stored, which keeps it distinct from a real count of 0.
     */
    fun getCountLoginForRate(): Int = PreferenceManager.getDefaultSharedPreferences(context)
        .getInt(PREF_COUNT_LOGIN, -1)

    /**
     * Defaults to true, so the rate prompt is allowed until explicitly turned off.
     */
    fun getShowRate(): Boolean = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREF_SHOW_RATE, true)

    fun setShowRate(showRate: Boolean) =
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(PREF_SHOW_RATE, showRate).apply()

    /**
     * The stored value is a raw string and is not checked against NewsSorting. Absent values fall
     * back to DATES.
     */
    fun getCurrentNewsSorting(): String =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PREF_CURRENT_NEWS_SORTING, NewsSorting.DATES.value) ?: NewsSorting.DATES.value

    fun setCurrentNewsSorting(sorting: String) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(PREF_CURRENT_NEWS_SORTING, sorting)
            .apply()
    }

    fun getInsightsShowingCount(): Int =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getInt(PREF_INSIGHTS_SHOWING_COUNT, 0)

    fun setInsightsShowingCount(count: Int) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putInt(PREF_INSIGHTS_SHOWING_COUNT, count)
            .apply()
    }

    /**
     * The default period is 4 when no frequency has been stored.
     */
    fun getInsightsBannerFrequency(): Int =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getInt(PREF_INSIGHTS_BANNER_FREQUENCY, 4)

    fun setInsightsBannerFrequency(count: Int) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putInt(PREF_INSIGHTS_BANNER_FREQUENCY, count)
            .apply()
    }

    fun getIsFirstRateStart(): Boolean = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(PREF_FIRST_RATE_START, true)

    fun setIsFirstRateStart(isFirstStart: Boolean) =
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(PREF_FIRST_RATE_START, isFirstStart).apply()

    /**
     * Returns a value only when both parts are present and non-empty. TextUtils.isEmpty covers
     * both null and "", so the `!!` below cannot throw.
     */
    fun getCoordinates(): Coordinates? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val lat = preferences.getString(PREF_LOCATION_LAT, null)
        val lng = preferences.getString(PREF_LOCATION_LNG, null)

        return if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            Coordinates(lat!!, lng!!)
        } else {
            null
        }
    }

    /**
     * Degrees are stored as Double strings, for example latitude 52.52 becomes "52.52", because
     * SharedPreferences has no double type. Both keys go through one editor and one apply, so they
     * are saved together.
     */
    fun setCoordinates(location: Location) =
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(PREF_LOCATION_LAT, "${location.latitude}")
            .putString(PREF_LOCATION_LNG, "${location.longitude}").apply()

    fun setLastNotificationTime(millis: Long) =
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong(PREF_LAST_NOTIFICATION_TIME, millis).apply()

    /**
     * -1 means no notification time has been recorded.
     */
    fun getLastNotificationTime(): Long =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getLong(PREF_LAST_NOTIFICATION_TIME, -1)

    fun setLastStressLevel(stress: Int) =
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt(PREF_LAST_STRESS_LEVEL, stress).apply()

    fun getLastStressLevel(): Int =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getInt(PREF_LAST_STRESS_LEVEL, 0)

    /**
     * Resetting writes 0, which equals the default for an unset level. A reset level therefore
     * reads the same as one never stored.
     */
    fun resetLastStressLevel() = setLastStressLevel(0)

    fun setLastStressLevelMillis(millis: Long) =
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong(PREF_LAST_STRESS_LEVEL_MILLIS, millis).apply()

    /**
     * Unlike the other timestamps here, this one defaults to 0 rather than -1.
     */
    fun getLastStressLevelMillis(): Long =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getLong(PREF_LAST_STRESS_LEVEL_MILLIS, 0)

    /**
     * Set is tutorial showing state
     *
     * @param isShowing tutorial showing state after showing
     */
    fun setIsTutorialShowing(isShowing: Boolean?) {
        // The argument must be non-null; `!!` throws otherwise.
        val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putBoolean(PREF_IS_TUTORIAL_SHOWING, isShowing!!).apply()
    }

    /**
     * return tutorial showing state, true by default
     */
    fun isTutorialShowing(): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(PREF_IS_TUTORIAL_SHOWING, true)

    /**
     * Set alert already showing state
     *
     * @param isShowLocationDeniedAlert alert showing stat
     */
    fun setIsShowLocationDeniedAlert(isShowLocationDeniedAlert: Boolean) {
        // Defaults to true on read, so the alert counts as needed until false is written.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(PREF_IS_SHOW_LOCATION_DENIED_ALERT, isShowLocationDeniedAlert)
            .apply()
    }

    /**
     * Return is need show location denied alert
     */
    fun getIsShowLocationDeniedAlert(): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(PREF_IS_SHOW_LOCATION_DENIED_ALERT, true)

    /**
     * Set alert already showing state
     *
     * @param isShowNotificationDeniedAlert alert showing stat
     */
    fun setIsShowNotificationDeniedAlert(isShowNotificationDeniedAlert: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(PREF_IS_SHOW_NOTIFICATION_DENIED_ALERT, isShowNotificationDeniedAlert)
            .apply()
    }

    /**
     * Return is need show notification denied alert
     */
    fun getIsShowNotificationDeniedAlert(): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(PREF_IS_SHOW_NOTIFICATION_DENIED_ALERT, true)

    /**
     * Sets whether user is allowed to see news with objectionable content or not
     *
     * @param canShow indicates filter state
     */
    fun setCanShowObjectionableContent(canShow: Boolean) {
        // This writes to the private PREF_APP file, not the default preferences used by the other
        // setters.
        pref.edit().putBoolean(PREF_CAN_SHOW_OBJECTIONABLE_CONTENT, canShow).apply()
    }

    /**
     * Returns whether the user is allowed to see news with objectionable content or not
     */
    fun getCanShowObjectionableContent(): Boolean = pref.getBoolean(PREF_CAN_SHOW_OBJECTIONABLE_CONTENT, false)

    /**
     * logout
     */
    fun invalidateUserLocalData() {
        // Each reset is a separate apply, so together they are not atomic. The FCM token, photo,
        // coordinates, rate state and location-denied alert are kept. The notification-denied
        // alert is set back to true, its default, so it can show again.
        resetObjectionableFilterState()
        resetUserId()
        resetAccessToken()
        resetLastStressLevel()
        setIsShowNotificationDeniedAlert(true)
    }

    /** Resets objectionable filter state. */
    private fun resetObjectionableFilterState() {
        // Writes false, which matches the getter's default, so the result is the same as a fresh
        // install.
        pref.edit().putBoolean(PREF_CAN_SHOW_OBJECTIONABLE_CONTENT, false).apply()
    }

    /*
     * The same preferences as properties, for Kotlin callers that use property syntax. The JVM
     * names differ from the functions above, which Java callers keep using.
     */
    val isAuthorazied: Boolean @JvmName("isAuthoraziedValue") get() = isAuthorazied()
    var userId: Long
        @JvmName("getUserIdValue") get() = getUserId()
        @JvmName("setUserIdValue") set(value) { setUserId(value) }
    var accessToken: String
        @JvmName("getAccessTokenValue") get() = getAccessToken()
        @JvmName("setAccessTokenValue") set(value) { setAccessToken(value) }
    var showPersonalize: Boolean
        @JvmName("getShowPersonalizeValue") get() = getShowPersonalize()
        @JvmName("setShowPersonalizeValue") set(value) { setShowPersonalize(value) }
    var photoUri: Uri
        @JvmName("getPhotoUriValue") get() = getPhotoUri()
        @JvmName("setPhotoUriValue") set(value) { setPhotoUri(value) }
    var currentNewsSorting: String
        @JvmName("getCurrentNewsSortingValue") get() = getCurrentNewsSorting()
        @JvmName("setCurrentNewsSortingValue") set(value) { setCurrentNewsSorting(value) }
    var insightsShowingCount: Int
        @JvmName("getInsightsShowingCountValue") get() = getInsightsShowingCount()
        @JvmName("setInsightsShowingCountValue") set(value) { setInsightsShowingCount(value) }
    var insightsBannerFrequency: Int
        @JvmName("getInsightsBannerFrequencyValue") get() = getInsightsBannerFrequency()
        @JvmName("setInsightsBannerFrequencyValue") set(value) { setInsightsBannerFrequency(value) }
    var lastNotificationTime: Long
        @JvmName("getLastNotificationTimeValue") get() = getLastNotificationTime()
        @JvmName("setLastNotificationTimeValue") set(value) { setLastNotificationTime(value) }
    var lastStressLevel: Int
        @JvmName("getLastStressLevelValue") get() = getLastStressLevel()
        @JvmName("setLastStressLevelValue") set(value) { setLastStressLevel(value) }
    var lastStressLevelMillis: Long
        @JvmName("getLastStressLevelMillisValue") get() = getLastStressLevelMillis()
        @JvmName("setLastStressLevelMillisValue") set(value) { setLastStressLevelMillis(value) }
    var canShowObjectionableContent: Boolean
        @JvmName("getCanShowObjectionableContentValue") get() = getCanShowObjectionableContent()
        @JvmName("setCanShowObjectionableContentValue") set(value) { setCanShowObjectionableContent(value) }
}
