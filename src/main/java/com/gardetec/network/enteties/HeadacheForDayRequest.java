/*
 * Bundles one day's headaches, mood, medications and stress level into a single request object.
 * Gson maps the annotated fields onto headaches and mood. medications and stress have no
 * annotation, so their keys follow Gson's naming policy. The class also implements
 * java.io.Serializable and defines value equality over all four fields.
 */
package com.gardetec.network.enteties;

import com.google.gson.annotations.SerializedName;
import com.gardetec.model.MedicationSet;
import com.gardetec.model.StressLevel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object throws NotSerializableException if any non-null field holds an
 * object whose class is not Serializable.
 */
public class HeadacheForDayRequest implements Serializable {

    @SerializedName("headaches")
    private List<HeadacheRequest> headaches;
    @SerializedName("mood")
    private MoodRequest moodRequest;
    /**
     * Both unannotated fields take their JSON names from Gson's naming policy, which under the
     * default is the field name.
     */
    private List<MedicationSet> medications;
    private StressLevel stress;

    public HeadacheForDayRequest() {

    }

    /**
     * Leaves medications and stress null.
     */
    public HeadacheForDayRequest(List<HeadacheRequest> headaches, MoodRequest request) {
        this.headaches = headaches;
        this.moodRequest = request;
    }

    public HeadacheForDayRequest(List<HeadacheRequest> headaches, MoodRequest request, List<MedicationSet> medications, StressLevel stress) {
        this.headaches = headaches;
        this.moodRequest = request;
        this.medications = medications;
        this.stress = stress;
    }

    @Override
    public String toString() {
        return "HeadacheForDayRequest{" +
                "headaches=" + headaches +
                ", moodRequest=" + moodRequest +
                ", medications=" + medications +
                ", stress=" + stress +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HeadacheForDayRequest that = (HeadacheForDayRequest) o;

        if (headaches != null ? !headaches.equals(that.headaches) : that.headaches != null) return false;
        if (moodRequest != null ? !moodRequest.equals(that.moodRequest) : that.moodRequest != null) return false;
        if (medications != null ? !medications.equals(that.medications) : that.medications != null) return false;
        return stress != null ? stress.equals(that.stress) : that.stress == null;

    }

    @Override
    public int hashCode() {
        int result = headaches != null ? headaches.hashCode() : 0;
        result = 31 * result + (moodRequest != null ? moodRequest.hashCode() : 0);
        result = 31 * result + (medications != null ? medications.hashCode() : 0);
        result = 31 * result + (stress != null ? stress.hashCode() : 0);
        return result;
    }

    /**
     * The getters and setters share list references as given and return them without copying, so a
     * caller that edits a returned list edits this request.
     */
    public List<HeadacheRequest> getHeadaches() {
        return headaches;
    }

    public List<MedicationSet> getMedications() {
        return medications;
    }

    public MoodRequest getMoodRequest() {
        return moodRequest;
    }

    public StressLevel getStress() {
        return stress;
    }

    public void setHeadaches(List<HeadacheRequest> headaches) {
        this.headaches = headaches;
    }

    public void setMedications(List<MedicationSet> medications) {
        this.medications = medications;
    }

    public void setMoodRequest(MoodRequest moodRequest) {
        this.moodRequest = moodRequest;
    }

    public void setStress(StressLevel stress) {
        this.stress = stress;
    }
}
