/*
 * Holds one headache record and carries it between Android components as a Parcel. Scalar data
 * (ids, start and end times, duration, severity, a single Aura enum value, a happened code and a
 * createdAt string) sits beside lists of triggers, details, HeadacheAura entries and
 * HeadacheIntensity segments. The first three lists each have a separate list of ids. The record
 * also holds two notes, medications, weather and left/right flags for head regions. writeToParcel
 * and the Parcel constructor must keep the same field order, and CREATOR links them;
 * getActualNoteMessage picks the first-day note or the current note depending on the pre-finished
 * flag.
 */
package com.gardetec.model;

import com.telrivel.common.model.Note;

import android.os.Parcel;
import android.os.Parcelable;

import com.telrivel.common.model.CommonWeather;

import java.util.ArrayList;
import java.util.List;

public class Headache implements Parcelable {

    /**
     * Returns the stored list itself, so callers that add or remove triggers change this record
     * directly; a new record starts with an empty list, never null, until setTriggers replaces it.
     */
    public List<Trigger> getTriggers() {
        return triggers;
    }

    private long id;
    private long userId;
    private long startTime;
    private long endTime;
    private long duration;

    /**
     * Single enum value parceled by its ordinal; it is separate from the auras list below, which
     * holds HeadacheAura objects.
     */
    private Aura aura;
    private int severity;
    /**
     * Nothing in this class keeps an id list in step with its object list; each pair is set and
     * parceled independently.
     */
    private List<Trigger> triggers = new ArrayList<>();
    private List<Long> triggersIds = new ArrayList<>(); // todo get rid of this, refer to the upper collection

    private List<AdditionalDetail> details = new ArrayList<>();
    private List<Long> detailsIds = new ArrayList<>(); // todo get rid of this, refer to the upper collection

    private Note note;
    private List<Medication> medications = new ArrayList<>();
    private CommonWeather weather;

    /**
     * Each head-region flag is parceled as one byte, in declaration order from frontalPartLeft to
     * topTrapeziumRight.
     */
    private boolean frontalPartLeft;
    private boolean frontalPartRight;

    private boolean nose;
    private boolean maxillaLeft;
    private boolean maxillaRight;
    private boolean mandibleLeft;
    private boolean mandibleRight;

    private boolean temporalLeft;
    private boolean temporalRight;

    private boolean eyeAreaLeft;
    private boolean eyeAreaRight;

    private boolean upperNapeLeft;
    private boolean upperNapeRight;
    private boolean lowerNapeLeft;
    private boolean lowerNapeRight;
    private boolean topTrapeziumLeft;
    private boolean topTrapeziumRight;

    private List<HeadacheAura> auras = new ArrayList<>();
    private List<Long> auraIds = new ArrayList<>(); // todo get rid of this, refer to the upper collection
    /**
     * Intensity segments are Serializable rather than Parcelable, which is why they are parceled
     * with writeList and readList instead of typed lists.
     */
    private List<HeadacheIntensity> intensities = new ArrayList<>();

    /**
     * Plain int copied through the parcel as is; no method in this class reads it.
     */
    private int happened;
    /**
     * Kept as a String here, whereas HeadacheAura stores its created_at as a long.
     */
    private String createdAt;
    /**
     * Chooses which note getActualNoteMessage returns: true gives firstDayNote, false gives note.
     */
    private boolean isPreFinishedState = false;

    private Note firstDayNote;

    public Headache() {
    }

    /**
     * Example: with the flag true, a firstDayNote body "dizzy" and a note body "better", it
     * returns "dizzy"; after setPreFinishedState(false) it returns "better". It never returns
     * null.
     */
    public String getActualNoteMessage() {
        if (isPreFinishedState()) {
            return getFirstNoteMessageOrEmptyString();
        } else {
            return getCurrentNoteMessageOrEmptyString();
        }
    }

    /**
     * A null note, a null body and an empty body all collapse to "", so callers can display or
     * compare the result without null checks.
     */
    public String getCurrentNoteMessageOrEmptyString() {
        if (getNote() != null && getNote().body != null && !getNote().body.isEmpty()) {
            return getNote().body;
        } else {
            return "";
        }
    }

    /**
     * Same rule as the current-note helper, applied to firstDayNote instead of note.
     */
    public String getFirstNoteMessageOrEmptyString() {
        if (getFirstDayNote() != null && getFirstDayNote().body != null && !getFirstDayNote().body.isEmpty()) {
            return getFirstDayNote().body;
        } else {
            return "";
        }
    }

    /**
     * Lists the fields up to createdAt; intensities, happened, the pre-finished flag and
     * firstDayNote do not appear in the output.
     */
    @Override
    public String toString() {
        return "Headache{" +
                "id=" + id +
                ", userId=" + userId +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", duration=" + duration +
                ", aura=" + aura +
                ", severity=" + severity +
                ", triggers=" + triggers +
                ", triggersIds=" + triggersIds +
                ", details=" + details +
                ", detailsIds=" + detailsIds +
                ", note=" + note +
                ", medications=" + medications +
                ", weather=" + weather +
                ", frontalPartLeft=" + frontalPartLeft +
                ", frontalPartRight=" + frontalPartRight +
                ", nose=" + nose +
                ", maxillaLeft=" + maxillaLeft +
                ", maxillaRight=" + maxillaRight +
                ", mandibleLeft=" + mandibleLeft +
                ", mandibleRight=" + mandibleRight +
                ", temporalLeft=" + temporalLeft +
                ", temporalRight=" + temporalRight +
                ", eyeAreaLeft=" + eyeAreaLeft +
                ", eyeAreaRight=" + eyeAreaRight +
                ", upperNapeLeft=" + upperNapeLeft +
                ", upperNapeRight=" + upperNapeRight +
                ", lowerNapeLeft=" + lowerNapeLeft +
                ", lowerNapeRight=" + lowerNapeRight +
                ", topTrapeziumLeft=" + topTrapeziumLeft +
                ", topTrapeziumRight=" + topTrapeziumRight +
                ", auras=" + auras +
                ", auraIds=" + auraIds +
                ", createdAt=" + createdAt +
                '}';
    }

    /**
     * Keeps the caller's list by reference; passing null leaves the field null, which
     * writeTypedList writes as a null marker and the Parcel constructor reads back as null.
     */
    public void setTriggers(List<Trigger> triggers) {
        this.triggers = triggers;
    }

    public List<Long> getTriggersIds() {
        return triggersIds;
    }

    public void setTriggersIds(List<Long> triggersIds) {
        this.triggersIds = triggersIds;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Aura getAura() {
        return aura;
    }

    public void setAura(Aura aura) {
        this.aura = aura;
    }

    public int getSeverity() {
        return severity;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    public List<AdditionalDetail> getDetails() {
        return details;
    }

    public void setDetails(List<AdditionalDetail> details) {
        this.details = details;
    }

    public List<Long> getDetailsIds() {
        return detailsIds;
    }

    public void setDetailsIds(List<Long> detailsIds) {
        this.detailsIds = detailsIds;
    }

    public Note getNote() {
        return note;
    }

    public void setNote(Note note) {
        this.note = note;
    }

    public List<Medication> getMedications() {
        return medications;
    }

    public void setMedications(List<Medication> medications) {
        this.medications = medications;
    }

    public CommonWeather getWeather() {
        return weather;
    }

    public void setWeather(CommonWeather weather) {
        this.weather = weather;
    }

    public boolean isFrontalPartLeft() {
        return frontalPartLeft;
    }

    public void setFrontalPartLeft(boolean frontalPartLeft) {
        this.frontalPartLeft = frontalPartLeft;
    }

    public boolean isFrontalPartRight() {
        return frontalPartRight;
    }

    public void setFrontalPartRight(boolean frontalPartRight) {
        this.frontalPartRight = frontalPartRight;
    }

    public boolean isNose() {
        return nose;
    }

    public void setNose(boolean nose) {
        this.nose = nose;
    }

    public boolean isMaxillaLeft() {
        return maxillaLeft;
    }

    public void setMaxillaLeft(boolean maxillaLeft) {
        this.maxillaLeft = maxillaLeft;
    }

    public boolean isMaxillaRight() {
        return maxillaRight;
    }

    public void setMaxillaRight(boolean maxillaRight) {
        this.maxillaRight = maxillaRight;
    }

    public boolean isMandibleLeft() {
        return mandibleLeft;
    }

    public void setMandibleLeft(boolean mandibleLeft) {
        this.mandibleLeft = mandibleLeft;
    }

    public boolean isMandibleRight() {
        return mandibleRight;
    }

    public void setMandibleRight(boolean mandibleRight) {
        this.mandibleRight = mandibleRight;
    }

    public boolean isTemporalLeft() {
        return temporalLeft;
    }

    public void setTemporalLeft(boolean temporalLeft) {
        this.temporalLeft = temporalLeft;
    }

    public boolean isTemporalRight() {
        return temporalRight;
    }

    public void setTemporalRight(boolean temporalRight) {
        this.temporalRight = temporalRight;
    }

    public boolean isEyeAreaLeft() {
        return eyeAreaLeft;
    }

    public void setEyeAreaLeft(boolean eyeAreaLeft) {
        this.eyeAreaLeft = eyeAreaLeft;
    }

    public boolean isEyeAreaRight() {
        return eyeAreaRight;
    }

    public void setEyeAreaRight(boolean eyeAreaRight) {
        this.eyeAreaRight = eyeAreaRight;
    }

    public boolean isUpperNapeLeft() {
        return upperNapeLeft;
    }

    public void setUpperNapeLeft(boolean upperNapeLeft) {
        this.upperNapeLeft = upperNapeLeft;
    }

    public boolean isUpperNapeRight() {
        return upperNapeRight;
    }

    public void setUpperNapeRight(boolean upperNapeRight) {
        this.upperNapeRight = upperNapeRight;
    }

    public boolean isLowerNapeLeft() {
        return lowerNapeLeft;
    }

    public void setLowerNapeLeft(boolean lowerNapeLeft) {
        this.lowerNapeLeft = lowerNapeLeft;
    }

    public boolean isLowerNapeRight() {
        return lowerNapeRight;
    }

    public void setLowerNapeRight(boolean lowerNapeRight) {
        this.lowerNapeRight = lowerNapeRight;
    }

    public boolean isTopTrapeziumLeft() {
        return topTrapeziumLeft;
    }

    public void setTopTrapeziumLeft(boolean topTrapeziumLeft) {
        this.topTrapeziumLeft = topTrapeziumLeft;
    }

    public boolean isTopTrapeziumRight() {
        return topTrapeziumRight;
    }

    public void setTopTrapeziumRight(boolean topTrapeziumRight) {
        this.topTrapeziumRight = topTrapeziumRight;
    }

    public List<Long> getAuraIds() {
        return auraIds;
    }

    public void setAuraIds(List<Long> auraIds) {
        this.auraIds = auraIds;
    }

    public List<HeadacheAura> getAuras() {
        return auras;
    }

    public void setAuras(List<HeadacheAura> auras) {
        this.auras = auras;
    }

    public List<HeadacheIntensity> getIntensities() {
        return intensities;
    }

    public void setIntensities(List<HeadacheIntensity> intensities) {
        this.intensities = intensities;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getHappened() {
        return happened;
    }

    public void setHappened(final int happened) {
        this.happened = happened;
    }

    public boolean isPreFinishedState() {
        return isPreFinishedState;
    }

    public void setPreFinishedState(boolean preFinishedState) {
        isPreFinishedState = preFinishedState;
    }

    public Note getFirstDayNote() {
        return firstDayNote;
    }

    public void setFirstDayNote(Note firstDayNote) {
        this.firstDayNote = firstDayNote;
    }

    /**
     * Every value goes out in one fixed sequence that the Parcel constructor reads back by
     * position. Parcel stores no field names, so adding, removing or reordering a write without
     * the same change there shifts every later read onto the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.userId);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.duration);
        // The enum is sent as its ordinal, with -1 standing for no aura.
        dest.writeInt(this.aura == null ? -1 : this.aura.ordinal());
        dest.writeInt(this.severity);
        // writeTypedList writes each Trigger through its own writeToParcel without class names, so
        // reading needs Trigger.CREATOR; the Long id lists use writeList, which tags each element
        // with its type.
        dest.writeTypedList(this.triggers);
        dest.writeList(this.triggersIds);
        dest.writeTypedList(this.details);
        dest.writeList(this.detailsIds);
        // writeParcelable writes the class name before the object, or a null marker, which is why
        // the matching reads pass a class loader.
        dest.writeParcelable(this.note, flags);
        dest.writeTypedList(this.medications);
        dest.writeParcelable(this.weather, flags);
        // Each boolean is written as a byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.frontalPartLeft ? (byte) 1 : (byte) 0);
        dest.writeByte(this.frontalPartRight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.nose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.maxillaLeft ? (byte) 1 : (byte) 0);
        dest.writeByte(this.maxillaRight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mandibleLeft ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mandibleRight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.temporalLeft ? (byte) 1 : (byte) 0);
        dest.writeByte(this.temporalRight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.eyeAreaLeft ? (byte) 1 : (byte) 0);
        dest.writeByte(this.eyeAreaRight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.upperNapeLeft ? (byte) 1 : (byte) 0);
        dest.writeByte(this.upperNapeRight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lowerNapeLeft ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lowerNapeRight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.topTrapeziumLeft ? (byte) 1 : (byte) 0);
        dest.writeByte(this.topTrapeziumRight ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.auras);
        dest.writeList(this.auraIds);
        // HeadacheIntensity is Serializable, so writeList sends each element through Java
        // serialization.
        dest.writeList(this.intensities);
        dest.writeInt(this.happened);
        dest.writeString(this.createdAt);
        dest.writeByte(this.isPreFinishedState ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.firstDayNote, flags);
    }

    /**
     * Mirrors writeToParcel step for step; each read consumes bytes in order, so every line must
     * match the write at the same position.
     */
    protected Headache(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readLong();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.duration = in.readLong();
        int tmpAura = in.readInt();
        // Example: a stored 2 yields Aura.values()[2], the third declared constant, and -1 yields
        // null; the mapping relies on Aura having the same declaration order when writing and
        // reading.
        this.aura = tmpAura == -1 ? null : Aura.values()[tmpAura];
        this.severity = in.readInt();
        this.triggers = in.createTypedArrayList(Trigger.CREATOR);
        // readList fills a list the caller supplies rather than returning one, so an empty list is
        // created before each such call.
        this.triggersIds = new ArrayList<Long>();
        in.readList(this.triggersIds, Long.class.getClassLoader());
        this.details = in.createTypedArrayList(AdditionalDetail.CREATOR);
        this.detailsIds = new ArrayList<Long>();
        in.readList(this.detailsIds, Long.class.getClassLoader());
        this.note = in.readParcelable(Note.class.getClassLoader());
        this.medications = in.createTypedArrayList(Medication.CREATOR);
        this.weather = in.readParcelable(CommonWeather.class.getClassLoader());
        this.frontalPartLeft = in.readByte() != 0;
        this.frontalPartRight = in.readByte() != 0;
        this.nose = in.readByte() != 0;
        this.maxillaLeft = in.readByte() != 0;
        this.maxillaRight = in.readByte() != 0;
        this.mandibleLeft = in.readByte() != 0;
        this.mandibleRight = in.readByte() != 0;
        this.temporalLeft = in.readByte() != 0;
        this.temporalRight = in.readByte() != 0;
        this.eyeAreaLeft = in.readByte() != 0;
        this.eyeAreaRight = in.readByte() != 0;
        this.upperNapeLeft = in.readByte() != 0;
        this.upperNapeRight = in.readByte() != 0;
        this.lowerNapeLeft = in.readByte() != 0;
        this.lowerNapeRight = in.readByte() != 0;
        this.topTrapeziumLeft = in.readByte() != 0;
        this.topTrapeziumRight = in.readByte() != 0;
        this.auras = in.createTypedArrayList(HeadacheAura.CREATOR);
        this.auraIds = new ArrayList<Long>();
        in.readList(this.auraIds, Long.class.getClassLoader());
        this.intensities = new ArrayList<HeadacheIntensity>();
        in.readList(this.intensities, HeadacheIntensity.class.getClassLoader());
        this.happened = in.readInt();
        this.createdAt = in.readString();
        this.isPreFinishedState = in.readByte() != 0;
        // written last in writeToParcel, so read last
        this.firstDayNote = in.readParcelable(Note.class.getClassLoader());
    }

    /**
     * Returns the same static CREATOR instance as the field below.
     */
    public static Parcelable.Creator<Headache> getCREATOR() {
        return CREATOR;
    }

    /**
     * Zero means the parceled content carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild Headache objects from a Parcel;
     * createFromParcel delegates to the protected constructor and newArray gives a typed array of
     * nulls.
     */
    public static final Parcelable.Creator<Headache> CREATOR = new Parcelable.Creator<Headache>() {
        @Override
        public Headache createFromParcel(Parcel source) {
            return new Headache(source);
        }

        @Override
        public Headache[] newArray(int size) {
            return new Headache[size];
        }
    };
}
