/*
 * Holds seven int mood scores and lets them move between Android components through Parcel,
 * through Java serialization, or as a clone. The Parcel writer and the Parcel constructor must use
 * one shared field order. equals and hashCode both cover all seven values in that same order. The
 * setters change the object in place, and copy() gives an independent instance that can be edited
 * without touching the source.
 */
package com.telrivel.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Seven mood intensities held as ints, with no range enforced here. A new Mood has every value at
 * 0.
 */
public class Mood implements Cloneable, Parcelable, Serializable {

    private int afraid;
    private int angry;
    private int confused;
    private int energetic;
    private int happy;
    private int sad;
    private int tired;

    public Mood() {
    }

    /**
     * Argument order is sad, afraid, tired, angry, confused, happy, energetic. That is not the
     * field declaration order, but it is the order the parcel uses.
     */
    public Mood(int sad, int afraid, int tired, int angry, int confused, int happy, int energetic) {
        this.sad = sad;
        this.afraid = afraid;
        this.tired = tired;
        this.angry = angry;
        this.confused = confused;
        this.happy = happy;
        this.energetic = energetic;
    }

    /**
     * All seven values take part in equals and in hashCode, so equal moods always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        // The reference check handles comparison with itself at once; the getClass test, unlike
        // instanceof, means an instance of any subclass is never equal to a plain Mood.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Mood mood = (Mood) o;

        if (sad != mood.sad) return false;
        if (afraid != mood.afraid) return false;
        if (tired != mood.tired) return false;
        if (angry != mood.angry) return false;
        if (confused != mood.confused) return false;
        if (happy != mood.happy) return false;
        return energetic == mood.energetic;
    }

    @Override
    public String toString() {
        return "Mood{" +
                "sad=" + sad +
                ", afraid=" + afraid +
                ", tired=" + tired +
                ", angry=" + angry +
                ", confused=" + confused +
                ", happy=" + happy +
                ", energetic=" + energetic +
                '}';
    }

    @Override
    public Object clone() {
        // Mood implements Cloneable, so super.clone does not throw here and returns a
        // field-by-field copy; as every field is an int, the copy shares no state with the source.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Casts the Object from clone back to Mood; changes made to the copy through its setters leave
     * this instance untouched.
     */
    public Mood copy() {
        return (Mood) clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order follows the constructor order. Mood(Parcel) reads back in this same
        // sequence.
        dest.writeInt(this.sad);
        dest.writeInt(this.afraid);
        dest.writeInt(this.tired);
        dest.writeInt(this.angry);
        dest.writeInt(this.confused);
        dest.writeInt(this.happy);
        dest.writeInt(this.energetic);
    }

    /**
     * Must read exactly seven ints in the written order; reading afraid before sad, for instance,
     * would silently swap those two values.
     */
    protected Mood(Parcel in) {
        this.sad = in.readInt();
        this.afraid = in.readInt();
        this.tired = in.readInt();
        this.angry = in.readInt();
        this.confused = in.readInt();
        this.happy = in.readInt();
        this.energetic = in.readInt();
    }

    /**
     * Android finds this creator through the public static field named CREATOR when reading a Mood
     * from a Parcel; newArray only allocates, leaving every slot null.
     */
    public static final Creator<Mood> CREATOR = new Creator<Mood>() {
        @Override
        public Mood createFromParcel(Parcel source) {
            return new Mood(source);
        }

        @Override
        public Mood[] newArray(int size) {
            return new Mood[size];
        }
    };

    public int getAfraid() {
        return afraid;
    }

    public int getAngry() {
        return angry;
    }

    public int getConfused() {
        return confused;
    }

    public int getEnergetic() {
        return energetic;
    }

    public int getHappy() {
        return happy;
    }

    public int getSad() {
        return sad;
    }

    public int getTired() {
        return tired;
    }

    /**
     * True once any value is above 0. All zeros, or only negatives, count as no mood.
     */
    public boolean hasMood() {
        return sad > 0 || afraid > 0 || tired > 0 || angry > 0 || confused > 0 || happy > 0 || energetic > 0;
    }

    @Override
    public int hashCode() {
        // Starts from sad and folds in each later field with a multiplier of 31, in the order
        // equals checks them. Example: sad=1 and the rest 0 gives 31^6 = 887503681, and all zeros
        // gives 0. Large values wrap on int overflow, which still keeps equal moods hashing alike.
        int result = sad;
        result = 31 * result + afraid;
        result = 31 * result + tired;
        result = 31 * result + angry;
        result = 31 * result + confused;
        result = 31 * result + happy;
        result = 31 * result + energetic;
        return result;
    }

    public void setAfraid(int afraid) {
        this.afraid = afraid;
    }

    public void setAngry(int angry) {
        this.angry = angry;
    }

    public void setConfused(int confused) {
        this.confused = confused;
    }

    public void setEnergetic(int energetic) {
        this.energetic = energetic;
    }

    public void setHappy(int happy) {
        this.happy = happy;
    }

    public void setSad(int sad) {
        this.sad = sad;
    }

    public void setTired(int tired) {
        this.tired = tired;
    }

}
