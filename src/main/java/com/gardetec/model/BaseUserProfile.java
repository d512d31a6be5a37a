/*
 * Holds one user's profile as a flat data object that Gson reads from and writes to JSON. The
 * @SerializedName annotations map snake_case keys such as user_id or date_of_birth onto the
 * camelCase fields, and nested values such as user, doctor, tags and picture are other model types
 * that Gson handles in turn. Apart from the doctor id, each accessor only reads or replaces one
 * field. The doctor id is kept as the raw JSON string and converted to a number only when read, so
 * both setDoctorId overloads and getDoctorId depend on that string form.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No field has an initializer, so a key missing from the JSON leaves a numeric field at 0 and an
 * object field at null. A stored 0 therefore cannot be told apart from an absent key.
 */
public class BaseUserProfile extends BaseSerializable {
    /**
     * Held as a long, unlike the int ids elsewhere in this class, so ids above Integer.MAX_VALUE
     * survive a round trip.
     */
    @SerializedName("user_id")
    private long userId;
    private String locale;
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("middlename")
    private String middleName;
    private String gender;
    /**
     * Kept as a String even though getDoctorId returns Integer. Whatever text the JSON carries is
     * stored unparsed, and bad text only surfaces as an exception when getDoctorId is called.
     */
    @SerializedName("doctor_id")
    private String doctorId;
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @SerializedName("avatar_path")
    private String avatarPath;
    @SerializedName("avatar_base_url")
    private String avatarBaseUrl;
    @SerializedName("default_name")
    private String defaultName;
    @SerializedName("default_image_path")
    private String defaultImagePath;
    @SerializedName("default_image_url")
    private String defaultImageUrl;
    @SerializedName("achievements_score")
    private int achievementsScore;
    private int likes;
    private int replies;
    @SerializedName("next_appointment")
    private String nextAppointment;
    /**
     * The JSON key is device_token while the field is fcmToken, and pushType below likewise maps
     * to device_type. A search by either name alone misses the other.
     */
    @SerializedName("device_token")
    private String fcmToken;
    @SerializedName("time_zone")
    private String timezone;
    @SerializedName("replies_check_at")
    private String repliesCheckAt;
    @SerializedName("notification_time")
    private String notificationTime;
    private File picture;
    /**
     * Mapped from the key default, which is a Java keyword and cannot be a field name. The
     * annotation is the only link between this field and that key.
     */
    @SerializedName("default")
    private File defaultAvatar;
    @SerializedName("condition_id")
    private int conditionId;
    @SerializedName("visits")
    private int visits;
    @SerializedName("last_visit")
    private int lastVisit;
    private User user;
    @SerializedName("device_type")
    private String pushType;
    private List<Tag> tags;
    private DoctorProfile doctor;
    private PendingDoctorProfile pendingDoctor;
    /**
     * latitude and longitude are primitive doubles, so a profile without coordinates reads back as
     * 0.0, 0.0 rather than null.
     */
    private double latitude;
    private double longitude;
    /**
     * Not a parameter of the full constructor and has no setter here, so only deserialization
     * fills it. An instance built in code keeps it null.
     */
    @SerializedName("deletion_date")
    private String deletionDate;
    /**
     * An int rather than a boolean, with no range enforced, so whatever number the JSON holds is
     * kept as is.
     */
    @SerializedName("allow_emails")
    private int allowEmails;

    /**
     * Gson can build instances through this empty constructor and then assign fields by
     * reflection, which bypasses the setters, including both setDoctorId overloads.
     */
    public BaseUserProfile() {
    }

    /**
     * Assigns all 34 arguments by position to the fields of the same name. Many neighbouring
     * parameters share a type, so swapping two Strings or ints compiles silently. The tags list is
     * kept by reference and doctorId is stored unchecked.
     */
    public BaseUserProfile(long userId, String locale, String firstName, String lastName, String middleName, String gender, String doctorId, String dateOfBirth, String avatarPath, String avatarBaseUrl, String defaultName, String defaultImagePath, String defaultImageUrl, int achievementsScore, int likes, int replies, String nextAppointment, String fcmToken, String timezone, String repliesCheckAt, String notificationTime, File picture, File defaultAvatar, int conditionId, int visits, int lastVisit, User user, String pushType, List<Tag> tags, DoctorProfile doctor, PendingDoctorProfile pendingDoctor, double latitude, double longitude, int allowEmails) {
        this.userId = userId;
        this.locale = locale;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.gender = gender;
        this.doctorId = doctorId;
        this.dateOfBirth = dateOfBirth;
        this.avatarPath = avatarPath;
        this.avatarBaseUrl = avatarBaseUrl;
        this.defaultName = defaultName;
        this.defaultImagePath = defaultImagePath;
        this.defaultImageUrl = defaultImageUrl;
        this.achievementsScore = achievementsScore;
        this.likes = likes;
        this.replies = replies;
        this.nextAppointment = nextAppointment;
        this.fcmToken = fcmToken;
        this.timezone = timezone;
        this.repliesCheckAt = repliesCheckAt;
        this.notificationTime = notificationTime;
        this.picture = picture;
        this.defaultAvatar = defaultAvatar;
        this.conditionId = conditionId;
        this.visits = visits;
        this.lastVisit = lastVisit;
        this.user = user;
        this.pushType = pushType;
        this.tags = tags;
        this.doctor = doctor;
        this.pendingDoctor = pendingDoctor;
        this.latitude = latitude;
        this.longitude = longitude;
        this.allowEmails = allowEmails;
    }

    /**
     * Converts the stored text on every call. Null or "" gives null, and "42" gives 42. Text
     * Integer.valueOf cannot parse, such as " 42", "4.2" or a number beyond the int range, throws
     * NumberFormatException. Assigning the result to an int throws NullPointerException when no id
     * is set.
     */
    public Integer getDoctorId() {
        if(doctorId == null || doctorId.isEmpty()) return null;
        return Integer.valueOf(doctorId);
    }

    /**
     * Stores the decimal text of the number, so 7 becomes "7" and -3 becomes "-3", and getDoctorId
     * returns the same value. A 0 is stored as "0" and reads back as 0, not null.
     */
    public void setDoctorId(int doctorId) {
        this.doctorId = String.valueOf(doctorId);
    }

    /**
     * Prints every field except deletionDate. Quoted String fields show a null as 'null', nested
     * objects and the tags list print through their own toString, and doctorId appears as the raw
     * stored text.
     */
    @Override
    public String toString() {
        return "BaseUserProfile{" +
                "userId=" + userId +
                ", locale='" + locale + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", gender='" + gender + '\'' +
                ", doctorId='" + doctorId + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", avatarPath='" + avatarPath + '\'' +
                ", avatarBaseUrl='" + avatarBaseUrl + '\'' +
                ", defaultName='" + defaultName + '\'' +
                ", defaultImagePath='" + defaultImagePath + '\'' +
                ", defaultImageUrl='" + defaultImageUrl + '\'' +
                ", achievementsScore=" + achievementsScore +
                ", likes=" + likes +
                ", replies=" + replies +
                ", nextAppointment='" + nextAppointment + '\'' +
                ", fcmToken='" + fcmToken + '\'' +
                ", timezone='" + timezone + '\'' +
                ", repliesCheckAt='" + repliesCheckAt + '\'' +
                ", notificationTime='" + notificationTime + '\'' +
                ", picture=" + picture +
                ", defaultAvatar=" + defaultAvatar +
                ", conditionId=" + conditionId +
                ", visits=" + visits +
                ", lastVisit=" + lastVisit +
                ", user=" + user +
                ", pushType='" + pushType + '\'' +
                ", tags=" + tags +
                ", doctor=" + doctor +
                ", pendingDoctor=" + pendingDoctor +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", allowEmails=" + allowEmails +
                '}';
    }

    public int getAchievementsScore() {
        return achievementsScore;
    }

    public int getAllowEmails() {
        return allowEmails;
    }

    public String getAvatarBaseUrl() {
        return avatarBaseUrl;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public int getConditionId() {
        return conditionId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public File getDefaultAvatar() {
        return defaultAvatar;
    }

    public String getDefaultImagePath() {
        return defaultImagePath;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public String getDeletionDate() {
        return deletionDate;
    }

    public DoctorProfile getDoctor() {
        return doctor;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public int getLastVisit() {
        return lastVisit;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLikes() {
        return likes;
    }

    public String getLocale() {
        return locale;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getNextAppointment() {
        return nextAppointment;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    public PendingDoctorProfile getPendingDoctor() {
        return pendingDoctor;
    }

    public File getPicture() {
        return picture;
    }

    public String getPushType() {
        return pushType;
    }

    public int getReplies() {
        return replies;
    }

    public String getRepliesCheckAt() {
        return repliesCheckAt;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this profile. It is
     * null when the JSON had no tags key.
     */
    public List<Tag> getTags() {
        return tags;
    }

    public String getTimezone() {
        return timezone;
    }

    public User getUser() {
        return user;
    }

    public long getUserId() {
        return userId;
    }

    public int getVisits() {
        return visits;
    }

    public void setAchievementsScore(int achievementsScore) {
        this.achievementsScore = achievementsScore;
    }

    public void setAllowEmails(int allowEmails) {
        this.allowEmails = allowEmails;
    }

    public void setAvatarBaseUrl(String avatarBaseUrl) {
        this.avatarBaseUrl = avatarBaseUrl;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public void setConditionId(int conditionId) {
        this.conditionId = conditionId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDefaultAvatar(File defaultAvatar) {
        this.defaultAvatar = defaultAvatar;
    }

    public void setDefaultImagePath(String defaultImagePath) {
        this.defaultImagePath = defaultImagePath;
    }

    public void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public void setDoctor(DoctorProfile doctor) {
        this.doctor = doctor;
    }

    /**
     * Stores the text unchecked, so unlike the int overload it accepts null, "" or non-numeric
     * text. getDoctorId returns null for the first two and throws for the last.
     */
    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastVisit(int lastVisit) {
        this.lastVisit = lastVisit;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setNextAppointment(String nextAppointment) {
        this.nextAppointment = nextAppointment;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    public void setPendingDoctor(PendingDoctorProfile pendingDoctor) {
        this.pendingDoctor = pendingDoctor;
    }

    public void setPicture(File picture) {
        this.picture = picture;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public void setRepliesCheckAt(String repliesCheckAt) {
        this.repliesCheckAt = repliesCheckAt;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getTags.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVisits(int visits) {
        this.visits = visits;
    }
}
