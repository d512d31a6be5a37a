/*
 * Holds one joint-symptom record that Gson decodes from JSON, where each @SerializedName
 * annotation binds a snake_case key to its Java field, and Serializable lets the whole object be
 * passed between Java components. Besides summary values and one int per joint and per function,
 * it carries 15 finger points per hand and 10 toe points per foot. The four side-specific getters
 * add up those point fields, and the two combined getters call them and add the left and right
 * results. No method changes a field, so the sums reflect whatever the decoder or other code last
 * stored.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fields are public and mutable, and the class relies on the implicit no-argument constructor. Any
 * int field whose key is absent from the JSON keeps Java's default of 0 and adds nothing to the
 * sums below.
 */
public class JointSymptoms implements Serializable {

    public long id;

    /**
     * It is kept as the raw string from the JSON and is not parsed or checked here. toString wraps
     * it in single quotes, so a missing value prints as 'null'.
     */
    public String date;

    /**
     * It is taken as sent by the server, and no method here derives it from the joint fields.
     */
    @SerializedName("max_severity")
    public int maxSeverity;

    /**
     * Like maxSeverity, it is read as given and not checked against the per-joint values.
     */
    @SerializedName("sum_severity")
    public int sumSeverity;

    /**
     * This server-supplied total is separate from the finger and toe sums computed below, and
     * nothing in the class keeps the two in step.
     */
    @SerializedName("sum_joint_symptoms")
    public int sumJointSymptoms;

    /**
     * The joint fields from here through jointAnkleRight each hold one int, and none of them feeds
     * into the getters below. Hand and ankle entries here are therefore counted apart from the
     * finger and toe points.
     */
    @SerializedName("joint_cervical")
    public int jointCervical;

    @SerializedName("joint_shoulder_left")
    public int jointShoulderLeft;

    @SerializedName("joint_shoulder_right")
    public int jointShoulderRight;

    @SerializedName("joint_elbow_left")
    public int jointElbowLeft;

    @SerializedName("joint_elbow_right")
    public int jointElbowRight;

    @SerializedName("joint_lumbar")
    public int jointLumbar;

    @SerializedName("joint_hip_left")
    public int jointHipLeft;

    @SerializedName("joint_hip_right")
    public int jointHipRight;

    @SerializedName("joint_hand_left")
    public int jointHandLeft;

    @SerializedName("joint_hand_right")
    public int jointHandRight;

    @SerializedName("joint_knee_left")
    public int jointKneeLeft;

    @SerializedName("joint_knee_right")
    public int jointKneeRight;

    @SerializedName("joint_ankle_left")
    public int jointAnkleLeft;

    @SerializedName("joint_ankle_right")
    public int jointAnkleRight;

    /**
     * The function fields through functionActivities are plain ints decoded as they arrive, and no
     * method in this class reads them.
     */
    @SerializedName("function_dressing")
    public int functionDressing;

    @SerializedName("function_arising")
    public int functionArising;

    @SerializedName("function_walking")
    public int functionWalking;

    @SerializedName("function_eating")
    public int functionEating;

    @SerializedName("function_hygiene")
    public int functionHygiene;

    @SerializedName("function_reach")
    public int functionReach;

    @SerializedName("function_grip")
    public int functionGrip;

    @SerializedName("function_activities")
    public int functionActivities;

    /**
     * Left-hand finger points use the key pattern finger_N_point_M, with N from 1 to 5 and M from
     * 1 to 3, giving fifteen fields that getLeftHandFingersSymptomsCount adds. The Java names drop
     * "hand" and are capitalised differently, and renaming a field does not change the JSON key it
     * binds to.
     */
    @SerializedName("joint_hand_left_finger_1_point_1")
    public int jointLeftFinger1point1;

    @SerializedName("joint_hand_left_finger_1_point_2")
    public int jointLeftFinger1point2;

    @SerializedName("joint_hand_left_finger_1_point_3")
    public int jointLeftFinger1point3;

    @SerializedName("joint_hand_left_finger_2_point_1")
    public int jointLeftFinger2point1;

    @SerializedName("joint_hand_left_finger_2_point_2")
    public int jointLeftFinger2point2;

    @SerializedName("joint_hand_left_finger_2_point_3")
    public int jointLeftFinger2point3;

    @SerializedName("joint_hand_left_finger_3_point_1")
    public int jointLeftFinger3point1;

    @SerializedName("joint_hand_left_finger_3_point_2")
    public int jointLeftFinger3point2;

    @SerializedName("joint_hand_left_finger_3_point_3")
    public int jointLeftFinger3point3;

    @SerializedName("joint_hand_left_finger_4_point_1")
    public int jointLeftFinger4point1;

    @SerializedName("joint_hand_left_finger_4_point_2")
    public int jointLeftFinger4point2;

    @SerializedName("joint_hand_left_finger_4_point_3")
    public int jointLeftFinger4point3;

    @SerializedName("joint_hand_left_finger_5_point_1")
    public int jointLeftFinger5point1;

    @SerializedName("joint_hand_left_finger_5_point_2")
    public int jointLeftFinger5point2;

    @SerializedName("joint_hand_left_finger_5_point_3")
    public int jointLeftFinger5point3;

    /**
     * This block mirrors the left hand with fifteen fields summed by
     * getRightHandFingersSymptomsCount. A new point must also be added to that getter and to
     * toString, or it will be decoded but left out of both.
     */
    @SerializedName("joint_hand_right_finger_1_point_1")
    public int jointRightFinger1point1;

    @SerializedName("joint_hand_right_finger_1_point_2")
    public int jointRightFinger1point2;

    @SerializedName("joint_hand_right_finger_1_point_3")
    public int jointRightFinger1point3;

    @SerializedName("joint_hand_right_finger_2_point_1")
    public int jointRightFinger2point1;

    @SerializedName("joint_hand_right_finger_2_point_2")
    public int jointRightFinger2point2;

    @SerializedName("joint_hand_right_finger_2_point_3")
    public int jointRightFinger2point3;

    @SerializedName("joint_hand_right_finger_3_point_1")
    public int jointRightFinger3point1;

    @SerializedName("joint_hand_right_finger_3_point_2")
    public int jointRightFinger3point2;

    @SerializedName("joint_hand_right_finger_3_point_3")
    public int jointRightFinger3point3;

    @SerializedName("joint_hand_right_finger_4_point_1")
    public int jointRightFinger4point1;

    @SerializedName("joint_hand_right_finger_4_point_2")
    public int jointRightFinger4point2;

    @SerializedName("joint_hand_right_finger_4_point_3")
    public int jointRightFinger4point3;

    @SerializedName("joint_hand_right_finger_5_point_1")
    public int jointRightFinger5point1;

    @SerializedName("joint_hand_right_finger_5_point_2")
    public int jointRightFinger5point2;

    @SerializedName("joint_hand_right_finger_5_point_3")
    public int jointRightFinger5point3;

    /**
     * Each toe has two points, giving ten fields per foot. The keys name the toe (little, fourth,
     * middle, pointer, big) rather than number it, and getLeftFootSymptomsCount adds exactly these
     * ten.
     */
    @SerializedName("joint_left_little_toe_point_1")
    public int jointLeftLittleToePoint1;

    @SerializedName("joint_left_little_toe_point_2")
    public int jointLeftLittleToePoint2;

    @SerializedName("joint_left_fourth_toe_point_1")
    public int jointLeftFourthToePoint1;

    @SerializedName("joint_left_fourth_toe_point_2")
    public int jointLeftFourthToePoint2;

    @SerializedName("joint_left_middle_toe_point_1")
    public int jointLeftMiddleToePoint1;

    @SerializedName("joint_left_middle_toe_point_2")
    public int jointLeftMiddleToePoint2;

    @SerializedName("joint_left_pointer_toe_point_1")
    public int jointLeftPointerToePoint1;

    @SerializedName("joint_left_pointer_toe_point_2")
    public int jointLeftPointerToePoint2;

    @SerializedName("joint_left_big_toe_point_1")
    public int jointLeftBigToePoint1;

    @SerializedName("joint_left_big_toe_point_2")
    public int jointLeftBigToePoint2;

    /**
     * The right foot uses the same two-points-per-toe layout, and getRightFootSymptomsCount sums
     * these ten fields.
     */
    @SerializedName("joint_right_little_toe_point_1")
    public int jointRightLittleToePoint1;

    @SerializedName("joint_right_little_toe_point_2")
    public int jointRightLittleToePoint2;

    @SerializedName("joint_right_fourth_toe_point_1")
    public int jointRightFourthToePoint1;

    @SerializedName("joint_right_fourth_toe_point_2")
    public int jointRightFourthToePoint2;

    @SerializedName("joint_right_middle_toe_point_1")
    public int jointRightMiddleToePoint1;

    @SerializedName("joint_right_middle_toe_point_2")
    public int jointRightMiddleToePoint2;

    @SerializedName("joint_right_pointer_toe_point_1")
    public int jointRightPointerToePoint1;

    @SerializedName("joint_right_pointer_toe_point_2")
    public int jointRightPointerToePoint2;

    @SerializedName("joint_right_big_toe_point_1")
    public int jointRightBigToePoint1;

    @SerializedName("joint_right_big_toe_point_2")
    public int jointRightBigToePoint2;

    /**
     * It delegates to the two side getters, so it covers only the thirty finger points and not
     * jointHandLeft or jointHandRight. For example, left points summing to 3 and right points
     * summing to 4 give 7.
     */
    public int getHandsFingersSymptomsCount() {
        return getLeftHandFingersSymptomsCount() + getRightHandFingersSymptomsCount();
    }

    /**
     * It adds the two ten-field foot sums and leaves out the ankle fields. A record with only
     * jointAnkleLeft set to 1 therefore returns 0.
     */
    public int getFootsSymptomsCount() {
        return getLeftFootSymptomsCount() + getRightFootSymptomsCount();
    }

    @Override
    public String toString() {
        // Every field is listed in declaration order, so logged records are long. A field added to
        // the class appears here only if it is also added by hand.
        return "JointSymptoms{" +
                "id=" + id +
                ", date='" + date + '\'' +
                ", maxSeverity=" + maxSeverity +
                ", sumSeverity=" + sumSeverity +
                ", sumJointSymptoms=" + sumJointSymptoms +
                ", jointCervical=" + jointCervical +
                ", jointShoulderLeft=" + jointShoulderLeft +
                ", jointShoulderRight=" + jointShoulderRight +
                ", jointElbowLeft=" + jointElbowLeft +
                ", jointElbowRight=" + jointElbowRight +
                ", jointLumbar=" + jointLumbar +
                ", jointHipLeft=" + jointHipLeft +
                ", jointHipRight=" + jointHipRight +
                ", jointHandLeft=" + jointHandLeft +
                ", jointHandRight=" + jointHandRight +
                ", jointKneeLeft=" + jointKneeLeft +
                ", jointKneeRight=" + jointKneeRight +
                ", jointAnkleLeft=" + jointAnkleLeft +
                ", jointAnkleRight=" + jointAnkleRight +
                ", functionDressing=" + functionDressing +
                ", functionArising=" + functionArising +
                ", functionWalking=" + functionWalking +
                ", functionEating=" + functionEating +
                ", functionHygiene=" + functionHygiene +
                ", functionReach=" + functionReach +
                ", functionGrip=" + functionGrip +
                ", functionActivities=" + functionActivities +
                ", jointLeftFinger1point1=" + jointLeftFinger1point1 +
                ", jointLeftFinger1point2=" + jointLeftFinger1point2 +
                ", jointLeftFinger1point3=" + jointLeftFinger1point3 +
                ", jointLeftFinger2point1=" + jointLeftFinger2point1 +
                ", jointLeftFinger2point2=" + jointLeftFinger2point2 +
                ", jointLeftFinger2point3=" + jointLeftFinger2point3 +
                ", jointLeftFinger3point1=" + jointLeftFinger3point1 +
                ", jointLeftFinger3point2=" + jointLeftFinger3point2 +
                ", jointLeftFinger3point3=" + jointLeftFinger3point3 +
                ", jointLeftFinger4point1=" + jointLeftFinger4point1 +
                ", jointLeftFinger4point2=" + jointLeftFinger4point2 +
                ", jointLeftFinger4point3=" + jointLeftFinger4point3 +
                ", jointLeftFinger5point1=" + jointLeftFinger5point1 +
                ", jointLeftFinger5point2=" + jointLeftFinger5point2 +
                ", jointLeftFinger5point3=" + jointLeftFinger5point3 +
                ", jointRightFinger1point1=" + jointRightFinger1point1 +
                ", jointRightFinger1point2=" + jointRightFinger1point2 +
                ", jointRightFinger1point3=" + jointRightFinger1point3 +
                ", jointRightFinger2point1=" + jointRightFinger2point1 +
                ", jointRightFinger2point2=" + jointRightFinger2point2 +
                ", jointRightFinger2point3=" + jointRightFinger2point3 +
                ", jointRightFinger3point1=" + jointRightFinger3point1 +
                ", jointRightFinger3point2=" + jointRightFinger3point2 +
                ", jointRightFinger3point3=" + jointRightFinger3point3 +
                ", jointRightFinger4point1=" + jointRightFinger4point1 +
                ", jointRightFinger4point2=" + jointRightFinger4point2 +
                ", jointRightFinger4point3=" + jointRightFinger4point3 +
                ", jointRightFinger5point1=" + jointRightFinger5point1 +
                ", jointRightFinger5point2=" + jointRightFinger5point2 +
                ", jointRightFinger5point3=" + jointRightFinger5point3 +
                ", jointLeftLittleToePoint1=" + jointLeftLittleToePoint1 +
                ", jointLeftLittleToePoint2=" + jointLeftLittleToePoint2 +
                ", jointLeftFourthToePoint1=" + jointLeftFourthToePoint1 +
                ", jointLeftFourthToePoint2=" + jointLeftFourthToePoint2 +
                ", jointLeftMiddleToePoint1=" + jointLeftMiddleToePoint1 +
                ", jointLeftMiddleToePoint2=" + jointLeftMiddleToePoint2 +
                ", jointLeftPointerToePoint1=" + jointLeftPointerToePoint1 +
                ", jointLeftPointerToePoint2=" + jointLeftPointerToePoint2 +
                ", jointLeftBigToePoint1=" + jointLeftBigToePoint1 +
                ", jointLeftBigToePoint2=" + jointLeftBigToePoint2 +
                ", jointRightLittleToePoint1=" + jointRightLittleToePoint1 +
                ", jointRightLittleToePoint2=" + jointRightLittleToePoint2 +
                ", jointRightFourthToePoint1=" + jointRightFourthToePoint1 +
                ", jointRightFourthToePoint2=" + jointRightFourthToePoint2 +
                ", jointRightMiddleToePoint1=" + jointRightMiddleToePoint1 +
                ", jointRightMiddleToePoint2=" + jointRightMiddleToePoint2 +
                ", jointRightPointerToePoint1=" + jointRightPointerToePoint1 +
                ", jointRightPointerToePoint2=" + jointRightPointerToePoint2 +
                ", jointRightBigToePoint1=" + jointRightBigToePoint1 +
                ", jointRightBigToePoint2=" + jointRightBigToePoint2 +
                '}';
    }

    /**
     * It adds the raw values rather than counting nonzero fields, so a point holding 2 adds 2. For
     * example, little-toe points of 1 and 0 plus a big-toe point of 2 give 3. The int addition
     * wraps silently if the total passes Integer.MAX_VALUE.
     */
    public int getLeftFootSymptomsCount() {
        return (jointLeftLittleToePoint1 +
                jointLeftLittleToePoint2 +
                jointLeftFourthToePoint1 +
                jointLeftFourthToePoint2 +
                jointLeftMiddleToePoint1 +
                jointLeftMiddleToePoint2 +
                jointLeftPointerToePoint1 +
                jointLeftPointerToePoint2 +
                jointLeftBigToePoint1 +
                jointLeftBigToePoint2
        );
    }

    /**
     * It sums all fifteen left finger points the same way. With every point at 1 the result is 15,
     * and with none set it is 0.
     */
    public int getLeftHandFingersSymptomsCount() {
        return (jointLeftFinger1point1 +
                jointLeftFinger1point2 +
                jointLeftFinger1point3 +
                jointLeftFinger2point1 +
                jointLeftFinger2point2 +
                jointLeftFinger2point3 +
                jointLeftFinger3point1 +
                jointLeftFinger3point2 +
                jointLeftFinger3point3 +
                jointLeftFinger4point1 +
                jointLeftFinger4point2 +
                jointLeftFinger4point3 +
                jointLeftFinger5point1 +
                jointLeftFinger5point2 +
                jointLeftFinger5point3
        );
    }

    /**
     * This is the right-foot counterpart of getLeftFootSymptomsCount and adds the ten right toe
     * fields by value.
     */
    public int getRightFootSymptomsCount() {
        return (jointRightLittleToePoint1 +
                jointRightLittleToePoint2 +
                jointRightFourthToePoint1 +
                jointRightFourthToePoint2 +
                jointRightMiddleToePoint1 +
                jointRightMiddleToePoint2 +
                jointRightPointerToePoint1 +
                jointRightPointerToePoint2 +
                jointRightBigToePoint1 +
                jointRightBigToePoint2
        );
    }

    /**
     * This is the right-hand counterpart over fifteen fields, and getHandsFingersSymptomsCount
     * adds it to the left-hand sum.
     */
    public int getRightHandFingersSymptomsCount() {
        return (jointRightFinger1point1 +
                jointRightFinger1point2 +
                jointRightFinger1point3 +
                jointRightFinger2point1 +
                jointRightFinger2point2 +
                jointRightFinger2point3 +
                jointRightFinger3point1 +
                jointRightFinger3point2 +
                jointRightFinger3point3 +
                jointRightFinger4point1 +
                jointRightFinger4point2 +
                jointRightFinger4point3 +
                jointRightFinger5point1 +
                jointRightFinger5point2 +
                jointRightFinger5point3
        );
    }

}
