/*
 * Connects a headache row's views and drawables to the fields of
 * HeadachesForDayAdapter.ViewHolder, and later detaches them. The constructor looks up each id
 * under the given row view, casts the view to the field's type and stores it on the holder. Two
 * list fields gather the point images and point groups, and four drawables are loaded through the
 * row's context. unbind clears the view references and the stored holder, so it can run only once
 * per binding; a second call throws. The holder's five plain view fields are found by its own
 * constructor, not here.
 */
package com.gardetec.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardetec.R;
import com.gardetec.view.linechart.LineView;

/**
 * As an Unbinder it is the kind of object ButterKnife.bind hands back. The holder's constructor
 * discards that return value, so nothing in this code calls unbind.
 */
public class HeadachesForDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private HeadachesForDayAdapter.ViewHolder target;

  public HeadachesForDayAdapter$ViewHolder_ViewBinding(HeadachesForDayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException, quoting the field
    // description string, when the id is absent from the row layout or the view found is not of
    // the requested class. A layout change that drops or retypes any of these ids therefore fails
    // when the holder is created, not later when a row is bound.
    target.llAura = Utils.findRequiredViewAsType(source, R.id.ll_aura, "field 'llAura'", LinearLayout.class);
    target.tvAura = Utils.findRequiredViewAsType(source, R.id.tv_aura, "field 'tvAura'", TextView.class);
    target.mIvHeadFront = Utils.findRequiredViewAsType(source, R.id.iv_front_head, "field 'mIvHeadFront'", ImageView.class);
    target.mIvHeadBack = Utils.findRequiredViewAsType(source, R.id.iv_back_head, "field 'mIvHeadBack'", ImageView.class);
    target.mIvFrontalPartLeft = Utils.findRequiredViewAsType(source, R.id.iv_frontal_part_left, "field 'mIvFrontalPartLeft'", ImageView.class);
    target.mIvFrontalTemporalLeft = Utils.findRequiredViewAsType(source, R.id.iv_temporal_left, "field 'mIvFrontalTemporalLeft'", ImageView.class);
    target.mIvFrontalEyeAreaLeft = Utils.findRequiredViewAsType(source, R.id.iv_eye_area_left, "field 'mIvFrontalEyeAreaLeft'", ImageView.class);
    target.mIvFrontalMaxillaLeft = Utils.findRequiredViewAsType(source, R.id.iv_maxilla_left, "field 'mIvFrontalMaxillaLeft'", ImageView.class);
    target.mIvFrontalMandibleLeft = Utils.findRequiredViewAsType(source, R.id.iv_mandible_left, "field 'mIvFrontalMandibleLeft'", ImageView.class);
    target.mIvNose = Utils.findRequiredViewAsType(source, R.id.iv_nose, "field 'mIvNose'", ImageView.class);
    target.mIvFrontalPartRight = Utils.findRequiredViewAsType(source, R.id.iv_frontal_part_right, "field 'mIvFrontalPartRight'", ImageView.class);
    target.mIvFrontalTemporalRight = Utils.findRequiredViewAsType(source, R.id.iv_temporal_right, "field 'mIvFrontalTemporalRight'", ImageView.class);
    target.mIvFrontalEyeAreaRight = Utils.findRequiredViewAsType(source, R.id.iv_eye_area_right, "field 'mIvFrontalEyeAreaRight'", ImageView.class);
    target.mIvFrontalMaxillaRight = Utils.findRequiredViewAsType(source, R.id.iv_maxilla_right, "field 'mIvFrontalMaxillaRight'", ImageView.class);
    target.mIvFrontalMandibleRight = Utils.findRequiredViewAsType(source, R.id.iv_mandible_right, "field 'mIvFrontalMandibleRight'", ImageView.class);
    target.mIvUpperNapeLeft = Utils.findRequiredViewAsType(source, R.id.iv_upper_nape_left, "field 'mIvUpperNapeLeft'", ImageView.class);
    target.mIvLowerNapeLeft = Utils.findRequiredViewAsType(source, R.id.iv_lower_nape_left, "field 'mIvLowerNapeLeft'", ImageView.class);
    target.mIvTopTrapeziumLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_trapezium_left, "field 'mIvTopTrapeziumLeft'", ImageView.class);
    target.mIvUpperNapeRight = Utils.findRequiredViewAsType(source, R.id.iv_upper_nape_right, "field 'mIvUpperNapeRight'", ImageView.class);
    target.mIvLowerNapeRight = Utils.findRequiredViewAsType(source, R.id.iv_lower_nape_right, "field 'mIvLowerNapeRight'", ImageView.class);
    target.mIvTopTrapeziumRight = Utils.findRequiredViewAsType(source, R.id.iv_top_trapezium_right, "field 'mIvTopTrapeziumRight'", ImageView.class);
    // LineView is checked by its raw class only, because its HeadacheIntensity type argument
    // cannot be verified at run time.
    target.mIntensityLineView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'mIntensityLineView'", LineView.class);
    target.mIntensityView = Utils.findRequiredViewAsType(source, R.id.cl_intensity_view, "field 'mIntensityView'", ConstraintLayout.class);
    target.mTvGreenIntensityValue = Utils.findRequiredViewAsType(source, R.id.tv_green_intensity_value, "field 'mTvGreenIntensityValue'", TextView.class);
    target.mTvYellowIntensityValue = Utils.findRequiredViewAsType(source, R.id.tv_yellow_intensity_value, "field 'mTvYellowIntensityValue'", TextView.class);
    target.mTvPinkIntensityValue = Utils.findRequiredViewAsType(source, R.id.tv_pink_intensity_value, "field 'mTvPinkIntensityValue'", TextView.class);
    target.mTvMoodValue = Utils.findRequiredViewAsType(source, R.id.tv_value_mood, "field 'mTvMoodValue'", TextView.class);
    target.mIvMoodIcon = Utils.findRequiredViewAsType(source, R.id.iv_mood_icon, "field 'mIvMoodIcon'", ImageView.class);
    target.mStressValue = Utils.findRequiredViewAsType(source, R.id.tv_value_stress_level, "field 'mStressValue'", TextView.class);
    target.mDescriptionOfMood = Utils.findRequiredViewAsType(source, R.id.tv_description_of_mood, "field 'mDescriptionOfMood'", TextView.class);
    // Only the view is bound here; the adapter sets its layout manager and nested adapter on every
    // bind.
    target.mRvMedications = Utils.findRequiredViewAsType(source, R.id.rv_medications, "field 'mRvMedications'", RecyclerView.class);
    target.mGroupMedicatonsYouTook = Utils.findRequiredViewAsType(source, R.id.group_medications_you_took, "field 'mGroupMedicatonsYouTook'", Group.class);
    target.mTvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'mTvNow'", TextView.class);
    target.mTvDescriptionOfStress = Utils.findRequiredViewAsType(source, R.id.tv_description_of_stress, "field 'mTvDescriptionOfStress'", TextView.class);
    // The same 17 point images already held in the single fields are looked up again and
    // collected, paired left and right rather than in the order above. Each required lookup throws
    // instead of returning null, so listFilteringNull leaves all 17 in the list. The holder's
    // constructor walks this list to size every point.
    target.mPoints = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_frontal_part_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_frontal_part_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_temporal_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_temporal_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_eye_area_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_eye_area_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_nose, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_maxilla_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_maxilla_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_mandible_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_mandible_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_upper_nape_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_upper_nape_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_lower_nape_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_lower_nape_right, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_top_trapezium_left, "field 'mPoints'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_top_trapezium_right, "field 'mPoints'", ImageView.class));
    // The two point groups, front head first and back head second; as with mPoints, both are
    // present once this line completes.
    target.mPointsGroup = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.group_head_front_points, "field 'mPointsGroup'", Group.class), Utils.findRequiredViewAsType(source, R.id.group_back_head_points, "field 'mPointsGroup'", Group.class));

    // The drawables come from the row view's context and are assigned before this constructor
    // returns. The holder's constructor depends on that, because it puts mHeadFront and mHeadBack
    // into the head images right after binding. The adapter shows mRedDot on each marked point.
    Context context = source.getContext();
    target.mHeadFront = ContextCompat.getDrawable(context, R.drawable.head_calendar_front);
    target.mHeadBack = ContextCompat.getDrawable(context, R.drawable.head_calendar_back);
    target.mRedDot = ContextCompat.getDrawable(context, R.drawable.icon_point_large);
    target.mWhiteDot = ContextCompat.getDrawable(context, R.drawable.white_dot);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before anything is cleared, so a second unbind
    // finds null and throws at the check instead of clearing again.
    HeadachesForDayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields and the two view lists are cleared; the four drawable fields keep their
    // values.
    target.llAura = null;
    target.tvAura = null;
    target.mIvHeadFront = null;
    target.mIvHeadBack = null;
    target.mIvFrontalPartLeft = null;
    target.mIvFrontalTemporalLeft = null;
    target.mIvFrontalEyeAreaLeft = null;
    target.mIvFrontalMaxillaLeft = null;
    target.mIvFrontalMandibleLeft = null;
    target.mIvNose = null;
    target.mIvFrontalPartRight = null;
    target.mIvFrontalTemporalRight = null;
    target.mIvFrontalEyeAreaRight = null;
    target.mIvFrontalMaxillaRight = null;
    target.mIvFrontalMandibleRight = null;
    target.mIvUpperNapeLeft = null;
    target.mIvLowerNapeLeft = null;
    target.mIvTopTrapeziumLeft = null;
    target.mIvUpperNapeRight = null;
    target.mIvLowerNapeRight = null;
    target.mIvTopTrapeziumRight = null;
    target.mIntensityLineView = null;
    target.mIntensityView = null;
    target.mTvGreenIntensityValue = null;
    target.mTvYellowIntensityValue = null;
    target.mTvPinkIntensityValue = null;
    target.mTvMoodValue = null;
    target.mIvMoodIcon = null;
    target.mStressValue = null;
    target.mDescriptionOfMood = null;
    target.mRvMedications = null;
    target.mGroupMedicatonsYouTook = null;
    target.mTvNow = null;
    target.mTvDescriptionOfStress = null;
    target.mPoints = null;
    target.mPointsGroup = null;
  }
}
