/*
 * Gson-mapped summary holding a StressLevel, top picks, small banners, a large-banner frequency,
 * doctor and inspiration flags, and message and headache counts. Fields with @SerializedName read
 * those JSON keys. The other fields read keys equal to their Java names, unless the Gson instance
 * sets a naming policy. Getters return the stored lists themselves, and setters replace them
 * without copying.
 */
package com.gardetec.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Today {

    /**
     * Nested object under the stress key, parsed as a StressLevel; it is null when the key is
     * absent.
     */
    @SerializedName("stress")
    private StressLevel stressLevel;
    private List<TopPick> topPicks;
    /**
     * Missing keys leave these fields at false and 0.
     */
    private boolean hasDoctorMessage;
    private int communityMessagesCount;
    private int headacheCount;
    /**
     * List of Banner objects from the banner_small array; it is null when the key is absent.
     */
    @SerializedName("banner_small")
    private List<Banner> banners;
    /**
     * Read from large_banner_frequency; it is 0 when the key is absent.
     */
    @SerializedName("large_banner_frequency")
    private int bannerLargeFrequency;
    @SerializedName("unread_inspiration")
    private boolean hasUnreadInspiration;

    @Override
    public String toString() {
        return "Today{" +
                "stressLevel=" + stressLevel +
                ", topPicks=" + topPicks +
                ", hasDoctorMessage=" + hasDoctorMessage +
                ", communityMessagesCount=" + communityMessagesCount +
                ", headacheCount=" + headacheCount +
                ", banners=" + banners +
                ", bannerLargeFrequency=" + bannerLargeFrequency +
                ", hasUnreadInspiration=" + hasUnreadInspiration +
                '}';
    }

    public int getBannerLargeFrequency() {
        return bannerLargeFrequency;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public int getCommunityMessagesCount() {
        return communityMessagesCount;
    }

    public int getHeadacheCount() {
        return headacheCount;
    }

    public StressLevel getStressLevel() {
        return stressLevel;
    }

    public List<TopPick> getTopPicks() {
        return topPicks;
    }

    /**
     * hasDoctorMessage() and isHasDoctorMessage() return the same field, so callers may use either
     * one.
     */
    public boolean hasDoctorMessage() {
        return hasDoctorMessage;
    }

    public boolean hasUnreadInspiration() {
        return hasUnreadInspiration;
    }

    public boolean isHasDoctorMessage() {
        return hasDoctorMessage;
    }

    public void setBannerLargeFrequency(int bannerLargeFrequency) {
        this.bannerLargeFrequency = bannerLargeFrequency;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setCommunityMessagesCount(int communityMessagesCount) {
        this.communityMessagesCount = communityMessagesCount;
    }

    public void setHasDoctorMessage(boolean hasDoctorMessage) {
        this.hasDoctorMessage = hasDoctorMessage;
    }

    public void setHasUnreadInspiration(boolean hasUnreadInspiration) {
        this.hasUnreadInspiration = hasUnreadInspiration;
    }

    public void setHeadacheCount(int headacheCount) {
        this.headacheCount = headacheCount;
    }

    public void setStressLevel(StressLevel stressLevel) {
        this.stressLevel = stressLevel;
    }

    public void setTopPicks(List<TopPick> topPicks) {
        this.topPicks = topPicks;
    }
}
