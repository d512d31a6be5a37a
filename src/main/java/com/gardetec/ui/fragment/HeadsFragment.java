/*
 * Lets the user mark pain locations on a head diagram of seventeen tappable spots, each shown with
 * a red dot when selected or a white dot when not. The selections live in a working Headache
 * created in onCreate. When a Headache arrives in the arguments, its flags are copied into the
 * working one and painted onto the views once the layout is bound. Each tap flips one flag and its
 * icon together. The next button writes the working flags back into the incoming Headache, stores
 * it through SharedPrefersUtils, and then either moves on to TriggersFragment or, when editing,
 * returns to the previous screen.
 */
package com.gardetec.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardetec.R;
import com.gardetec.model.Headache;
import com.gardetec.utils.SharedPrefersUtils;

/**
 * Relies on the inherited mActivity for the screen title and for the fragment back stack that the
 * cancel and next buttons push to and pop.
 */
public class HeadsFragment extends BaseFragment {

    @BindView(R.id.iv_frontal_part_left)
    ImageView mIvFrontalPartLeft;
    @BindView(R.id.iv_temporal_left)
    ImageView mIvFrontalTemporalLeft;
    @BindView(R.id.iv_eye_area_left)
    ImageView mIvFrontalEyeAreaLeft;
    @BindView(R.id.iv_maxilla_left)
    ImageView mIvFrontalMaxillaLeft;
    @BindView(R.id.iv_mandible_left)
    ImageView mIvFrontalMandibleLeft;
    @BindView(R.id.iv_nose)
    ImageView mIvNose;


    @BindView(R.id.iv_frontal_part_right)
    ImageView mIvFrontalPartRight;
    @BindView(R.id.iv_temporal_right)
    ImageView mIvFrontalTemporalRight;
    @BindView(R.id.iv_eye_area_right)
    ImageView mIvFrontalEyeAreaRight;
    @BindView(R.id.iv_maxilla_right)
    ImageView mIvFrontalMaxillaRight;
    @BindView(R.id.iv_mandible_right)
    ImageView mIvFrontalMandibleRight;


    /**
     * The nape and trapezium spots take part in copying, painting and toggling exactly as the face
     * spots do.
     */
    @BindView(R.id.iv_upper_nape_right)
    ImageView mIvUpperNapeRight;
    @BindView(R.id.iv_lower_nape_right)
    ImageView mIvLowerNapeRight;
    @BindView(R.id.iv_top_trapezium_right)
    ImageView mIvTopTrapeziumRight;


    @BindView(R.id.iv_upper_nape_left)
    ImageView mIvUpperNapeLeft;
    @BindView(R.id.iv_lower_nape_left)
    ImageView mIvLowerNapeLeft;
    @BindView(R.id.iv_top_trapezium_left)
    ImageView mIvTopTrapeziumLeft;
    /**
     * Its text changes to Done only in edit mode, because in that mode it returns to the previous
     * screen instead of advancing.
     */
    @BindView(R.id.btn_next)
    Button mBtnNextDone;

    /**
     * Icon for an unselected spot; it is applied only when a tap clears a flag, never during the
     * initial painting.
     */
    @BindDrawable(R.drawable.white_dot)
    Drawable mWhiteDot;
    /**
     * Icon for a selected spot, used both when painting the incoming flags and when a tap sets a
     * flag.
     */
    @BindDrawable(R.drawable.icon_point_large)
    Drawable mRedDot;

    /**
     * Working copy that the taps toggle. It is recreated in every onCreate and refilled from
     * mHeadacheResponse in onCreateView when one was passed.
     */
    private Headache mHeadache;
    /**
     * Headache received through the arguments. When the next button is pressed, this object is
     * overwritten with the current selections, stored and handed on.
     */
    private Headache mHeadacheResponse;

    /**
     * Kept so onDestroyView can release the views that were bound in onCreateView.
     */
    private Unbinder mUnbinder;

    /**
     * When true, the button reads Done and next pops the back stack instead of pushing
     * TriggersFragment.
     */
    private boolean isEdit;

    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String HEADACHE_ARGS = "headache_args";
    private static final String IS_EDIT_ARGS = "is_edit_args";
    /**
     * Only read from the arguments and passed on to TriggersFragment; this fragment does nothing
     * else with it.
     */
    private boolean isHeadacheStartedNow;
    private static final String START_NOW_ARGS = "start_now_args";
    private static final String FROM_CALENDAR_ARGS = "from_calendar_args";
    /**
     * Like isHeadacheStartedNow, this flag is only forwarded to TriggersFragment.
     */
    private boolean isFromCalendar;

    /**
     * Factory for callers outside the calendar flow; it delegates with isFromCalendar set to
     * false.
     */
    public static HeadsFragment newInstance(Headache headache, boolean isEdit, boolean isHeadacheStartedNow) {
        return newInstance(headache, isEdit, isHeadacheStartedNow, false);
    }

    /**
     * Puts every input into the arguments bundle rather than into fields, so onCreate can read the
     * inputs back from the bundle whenever the framework recreates the fragment.
     */
    public static HeadsFragment newInstance(Headache headache, boolean isEdit, boolean isHeadacheStartedNow, boolean isFromCalendar) {
        HeadsFragment fragment = new HeadsFragment();
        Bundle args = new Bundle();
        args.putParcelable(HEADACHE_ARGS, headache);
        args.putBoolean(IS_EDIT_ARGS, isEdit);
        args.putBoolean(START_NOW_ARGS, isHeadacheStartedNow);
        args.putBoolean(FROM_CALENDAR_ARGS, isFromCalendar);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The working Headache is created before the arguments are read, so mHeadache is non-null
        // even when no headache was passed.
        mHeadache = new Headache();


        // With no arguments, mHeadacheResponse stays null and all three boolean fields keep their
        // default of false.
        if (getArguments() != null) {
            mHeadacheResponse = getArguments().getParcelable(HEADACHE_ARGS);
            isEdit = getArguments().getBoolean(IS_EDIT_ARGS);
            // The explicit false default matches what getBoolean returns for a missing key on the
            // neighbouring lines, so each flag reads false when its key is absent.
            isHeadacheStartedNow = getArguments().getBoolean(START_NOW_ARGS, false);
            isFromCalendar = getArguments().getBoolean(FROM_CALENDAR_ARGS);

        } else {
            isEdit = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reapplied on every resume, not only when the fragment is first created.
        mActivity.setTitle(R.string.heads_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_heads, container, false);
        // Binding must come before mBtnNextDone or any spot view is touched, because those fields
        // are null until then.
        mUnbinder = ButterKnife.bind(this, view);
        if (isEdit){
            mBtnNextDone.setText(R.string.done);
        }

        // Copy first, then paint: mHeadache takes the incoming flags so later taps toggle from the
        // saved state, and then the views are coloured to match. When no headache was passed,
        // nothing is painted and the spots keep the icons given by the layout.
        if ( mHeadacheResponse != null ){
            initializeHeadachePoints();
            initializePoints();

        }
        return view;
    }

    /**
     * Copies all seventeen flags from the incoming headache into the working one. Because
     * onCreateView calls this each time the view is built, taps made on an earlier view of the
     * same fragment instance are replaced by whatever mHeadacheResponse holds at that moment.
     */
    private void initializeHeadachePoints() {
        mHeadache.setFrontalPartLeft(mHeadacheResponse.isFrontalPartLeft());
        mHeadache.setTemporalLeft(mHeadacheResponse.isTemporalLeft());
        mHeadache.setEyeAreaLeft(mHeadacheResponse.isEyeAreaLeft());
        mHeadache.setMaxillaLeft(mHeadacheResponse.isMaxillaLeft());
        mHeadache.setMandibleLeft(mHeadacheResponse.isMandibleLeft());
        mHeadache.setNose(mHeadacheResponse.isNose());

        mHeadache.setFrontalPartRight(mHeadacheResponse.isFrontalPartRight());
        mHeadache.setTemporalRight(mHeadacheResponse.isTemporalRight());
        mHeadache.setEyeAreaRight(mHeadacheResponse.isEyeAreaRight());
        mHeadache.setMaxillaRight(mHeadacheResponse.isMaxillaRight());
        mHeadache.setMandibleRight(mHeadacheResponse.isMandibleRight());

        mHeadache.setUpperNapeRight(mHeadacheResponse.isUpperNapeRight());
        mHeadache.setLowerNapeRight(mHeadacheResponse.isLowerNapeRight());
        mHeadache.setTopTrapeziumRight(mHeadacheResponse.isTopTrapeziumRight());

        mHeadache.setUpperNapeLeft(mHeadacheResponse.isUpperNapeLeft());
        mHeadache.setLowerNapeLeft(mHeadacheResponse.isLowerNapeLeft());
        mHeadache.setTopTrapeziumLeft(mHeadacheResponse.isTopTrapeziumLeft());
    }

    /**
     * Paints only the selected spots red. Spots whose flag is false are left untouched, so they
     * show whatever drawable the freshly inflated layout gave them. The flags are read from
     * mHeadacheResponse, which here holds the same values just copied into mHeadache.
     */
    private void initializePoints() {

        if (mHeadacheResponse.isFrontalPartLeft()) {
            changeIcon(mIvFrontalPartLeft, mRedDot);
        }
        if (mHeadacheResponse.isTemporalLeft()) {
            changeIcon(mIvFrontalTemporalLeft, mRedDot);
        }
        if (mHeadacheResponse.isEyeAreaLeft()) {
            changeIcon(mIvFrontalEyeAreaLeft, mRedDot);
        }
        if (mHeadacheResponse.isMaxillaLeft()) {
            changeIcon(mIvFrontalMaxillaLeft, mRedDot);
        }
        if (mHeadacheResponse.isMandibleLeft()) {
            changeIcon(mIvFrontalMandibleLeft, mRedDot);
        }
        if (mHeadacheResponse.isNose()) {
            changeIcon(mIvNose, mRedDot);
        }

        if (mHeadacheResponse.isFrontalPartRight()) {
            changeIcon(mIvFrontalPartRight, mRedDot);
        }
        if (mHeadacheResponse.isTemporalRight()) {
            changeIcon(mIvFrontalTemporalRight, mRedDot);
        }
        if (mHeadacheResponse.isEyeAreaRight()) {
            changeIcon(mIvFrontalEyeAreaRight, mRedDot);
        }
        if (mHeadacheResponse.isMaxillaRight()) {
            changeIcon(mIvFrontalMaxillaRight, mRedDot);
        }
        if (mHeadacheResponse.isMandibleRight()) {
            changeIcon(mIvFrontalMandibleRight, mRedDot);
        }
        if (mHeadacheResponse.isUpperNapeRight()) {
            changeIcon(mIvUpperNapeRight, mRedDot);
        }
        if (mHeadacheResponse.isLowerNapeRight()) {
            changeIcon(mIvLowerNapeRight, mRedDot);
        }
        if (mHeadacheResponse.isTopTrapeziumRight()) {
            changeIcon(mIvTopTrapeziumRight, mRedDot);
        }

        if (mHeadacheResponse.isUpperNapeLeft()) {
            changeIcon(mIvUpperNapeLeft, mRedDot);
        }
        if (mHeadacheResponse.isLowerNapeLeft()) {
            changeIcon(mIvLowerNapeLeft, mRedDot);
        }
        if (mHeadacheResponse.isTopTrapeziumLeft()) {
            changeIcon(mIvTopTrapeziumLeft, mRedDot);
        }

    }

    /**
     * The single place where a spot's icon is swapped; the caller chooses between mRedDot and
     * mWhiteDot.
     */
    private void changeIcon(ImageView imageView, Drawable iconPoint) {
        imageView.setImageDrawable(iconPoint);
    }

    /**
     * Every tap handler follows the same pattern: read the working flag, then set the icon and the
     * flag to the opposite state together, so the two never disagree. For example, tapping this
     * spot while its flag is false shows mRedDot and stores true; tapping again shows mWhiteDot
     * and stores false.
     */
    @OnClick(R.id.iv_frontal_part_left)
    public void onClickFrontalPartLeft() {
        if (!mHeadache.isFrontalPartLeft()) {
            changeIcon(mIvFrontalPartLeft, mRedDot);
            mHeadache.setFrontalPartLeft(true);
        } else {
            changeIcon(mIvFrontalPartLeft, mWhiteDot);
            mHeadache.setFrontalPartLeft(false);
        }
    }

    @OnClick(R.id.iv_temporal_left)
    public void onClickFrontalTemporalLeft() {
        if (!mHeadache.isTemporalLeft()) {
            changeIcon(mIvFrontalTemporalLeft, mRedDot);
            mHeadache.setTemporalLeft(true);
        } else {
            changeIcon(mIvFrontalTemporalLeft, mWhiteDot);
            mHeadache.setTemporalLeft(false);
        }
    }

    @OnClick(R.id.iv_eye_area_left)
    public void onClickFrontalEyeAreaLeft() {
        if (!mHeadache.isEyeAreaLeft()) {
            changeIcon(mIvFrontalEyeAreaLeft, mRedDot);
            mHeadache.setEyeAreaLeft(true);
        } else {
            changeIcon(mIvFrontalEyeAreaLeft, mWhiteDot);
            mHeadache.setEyeAreaLeft(false);
        }
    }

    @OnClick(R.id.iv_maxilla_left)
    public void onClickFrontalMaxillaLeft() {
        if (!mHeadache.isMaxillaLeft()) {
            changeIcon(mIvFrontalMaxillaLeft, mRedDot);
            mHeadache.setMaxillaLeft(true);
        } else {
            changeIcon(mIvFrontalMaxillaLeft, mWhiteDot);
            mHeadache.setMaxillaLeft(false);
        }
    }

    @OnClick(R.id.iv_mandible_left)
    public void onClickFrontalMandibleLeft() {
        if (!mHeadache.isMandibleLeft()) {
            changeIcon(mIvFrontalMandibleLeft, mRedDot);
            mHeadache.setMandibleLeft(true);
        } else {
            changeIcon(mIvFrontalMandibleLeft, mWhiteDot);
            mHeadache.setMandibleLeft(false);
        }
    }

    /**
     * The nose has a single spot with no left or right counterpart, unlike the other face areas.
     */
    @OnClick(R.id.iv_nose)
    public void onClickNose() {
        if (!mHeadache.isNose()) {
            changeIcon(mIvNose, mRedDot);
            mHeadache.setNose(true);
        } else {
            changeIcon(mIvNose, mWhiteDot);
            mHeadache.setNose(false);
        }
    }

    @OnClick(R.id.iv_frontal_part_right)
    public void onClickFrontalPartRight() {
        if (!mHeadache.isFrontalPartRight()) {
            changeIcon(mIvFrontalPartRight, mRedDot);
            mHeadache.setFrontalPartRight(true);
        } else {
            changeIcon(mIvFrontalPartRight, mWhiteDot);
            mHeadache.setFrontalPartRight(false);
        }
    }

    @OnClick(R.id.iv_temporal_right)
    public void onClickFrontalTemporalRight() {
        if (!mHeadache.isTemporalRight()) {
            changeIcon(mIvFrontalTemporalRight, mRedDot);
            mHeadache.setTemporalRight(true);
        } else {
            changeIcon(mIvFrontalTemporalRight, mWhiteDot);
            mHeadache.setTemporalRight(false);
        }
    }

    @OnClick(R.id.iv_eye_area_right)
    public void onClickFrontalEyeAreaRight() {
        if (!mHeadache.isEyeAreaRight()) {
            changeIcon(mIvFrontalEyeAreaRight, mRedDot);
            mHeadache.setEyeAreaRight(true);
        } else {
            changeIcon(mIvFrontalEyeAreaRight, mWhiteDot);
            mHeadache.setEyeAreaRight(false);
        }
    }

    @OnClick(R.id.iv_maxilla_right)
    public void onClickFrontalMaxillaRight() {
        if (!mHeadache.isMaxillaRight()) {
            changeIcon(mIvFrontalMaxillaRight, mRedDot);
            mHeadache.setMaxillaRight(true);
        } else {
            changeIcon(mIvFrontalMaxillaRight, mWhiteDot);
            mHeadache.setMaxillaRight(false);
        }
    }

    @OnClick(R.id.iv_mandible_right)
    public void onClickFrontalMandibleRight() {
        if (!mHeadache.isMandibleRight()) {
            changeIcon(mIvFrontalMandibleRight, mRedDot);
            mHeadache.setMandibleRight(true);
        } else {
            changeIcon(mIvFrontalMandibleRight, mWhiteDot);
            mHeadache.setMandibleRight(false);
        }
    }

    /**
     * Each nape and trapezium handler changes only its own flag, so selecting a spot on one side
     * leaves the matching spot on the other side unchanged.
     */
    @OnClick(R.id.iv_upper_nape_left)
    public void onClickUpperNapeLeft() {
        if (!mHeadache.isUpperNapeLeft()) {
            changeIcon(mIvUpperNapeLeft, mRedDot);
            mHeadache.setUpperNapeLeft(true);
        } else {
            changeIcon(mIvUpperNapeLeft, mWhiteDot);
            mHeadache.setUpperNapeLeft(false);
        }
    }

    @OnClick(R.id.iv_lower_nape_left)
    public void onClickLowerNapeLeft() {
        if (!mHeadache.isLowerNapeLeft()) {
            changeIcon(mIvLowerNapeLeft, mRedDot);
            mHeadache.setLowerNapeLeft(true);
        } else {
            changeIcon(mIvLowerNapeLeft, mWhiteDot);
            mHeadache.setLowerNapeLeft(false);
        }
    }

    @OnClick(R.id.iv_top_trapezium_left)
    public void onClickTopTrapeziumLeft() {
        if (!mHeadache.isTopTrapeziumLeft()) {
            changeIcon(mIvTopTrapeziumLeft, mRedDot);
            mHeadache.setTopTrapeziumLeft(true);
        } else {
            changeIcon(mIvTopTrapeziumLeft, mWhiteDot);
            mHeadache.setTopTrapeziumLeft(false);
        }
    }

    @OnClick(R.id.iv_upper_nape_right)
    public void onClickUpperNapeRight() {
        if (!mHeadache.isUpperNapeRight()) {
            changeIcon(mIvUpperNapeRight, mRedDot);
            mHeadache.setUpperNapeRight(true);
        } else {
            changeIcon(mIvUpperNapeRight, mWhiteDot);
            mHeadache.setUpperNapeRight(false);
        }
    }

    @OnClick(R.id.iv_lower_nape_right)
    public void onClickLowerNapeRight() {
        if (!mHeadache.isLowerNapeRight()) {
            changeIcon(mIvLowerNapeRight, mRedDot);
            mHeadache.setLowerNapeRight(true);
        } else {
            changeIcon(mIvLowerNapeRight, mWhiteDot);
            mHeadache.setLowerNapeRight(false);
        }
    }

    @OnClick(R.id.iv_top_trapezium_right)
    public void onClickTopTrapeziumRight() {
        if (!mHeadache.isTopTrapeziumRight()) {
            changeIcon(mIvTopTrapeziumRight, mRedDot);
            mHeadache.setTopTrapeziumRight(true);
        } else {
            changeIcon(mIvTopTrapeziumRight, mWhiteDot);
            mHeadache.setTopTrapeziumRight(false);
        }
    }

    /**
     * Cancel pops without calling initializeHeadachePointsResponse or storing anything, so the
     * taps made on this screen are not written to the incoming headache.
     */
    @OnClick(R.id.btn_cancel)
    public void onClickCancel() {
        mActivity.getFragmentBackStack().pop();
    }

    /**
     * Mirror of initializeHeadachePoints in the opposite direction. It copies every working flag
     * into the incoming headache and overwrites its earlier values, so the object stored and
     * handed on carries exactly the current selections.
     */
    private void initializeHeadachePointsResponse() {
        mHeadacheResponse.setFrontalPartLeft(mHeadache.isFrontalPartLeft());
        mHeadacheResponse.setTemporalLeft(mHeadache.isTemporalLeft());
        mHeadacheResponse.setEyeAreaLeft(mHeadache.isEyeAreaLeft());
        mHeadacheResponse.setMaxillaLeft(mHeadache.isMaxillaLeft());
        mHeadacheResponse.setMandibleLeft(mHeadache.isMandibleLeft());
        mHeadacheResponse.setNose(mHeadache.isNose());

        mHeadacheResponse.setFrontalPartRight(mHeadache.isFrontalPartRight());
        mHeadacheResponse.setTemporalRight(mHeadache.isTemporalRight());
        mHeadacheResponse.setEyeAreaRight(mHeadache.isEyeAreaRight());
        mHeadacheResponse.setMaxillaRight(mHeadache.isMaxillaRight());
        mHeadacheResponse.setMandibleRight(mHeadache.isMandibleRight());

        mHeadacheResponse.setUpperNapeRight(mHeadache.isUpperNapeRight());
        mHeadacheResponse.setLowerNapeRight(mHeadache.isLowerNapeRight());
        mHeadacheResponse.setTopTrapeziumRight(mHeadache.isTopTrapeziumRight());

        mHeadacheResponse.setUpperNapeLeft(mHeadache.isUpperNapeLeft());
        mHeadacheResponse.setLowerNapeLeft(mHeadache.isLowerNapeLeft());
        mHeadacheResponse.setTopTrapeziumLeft(mHeadache.isTopTrapeziumLeft());
    }

    @OnClick(R.id.btn_next)
    public void onClickNext() {
        // The flags are copied back before storing, so the saved and forwarded headache reflects
        // the latest taps; storing first would save the previous selections.
        initializeHeadachePointsResponse();
        SharedPrefersUtils.setHeadacheForSubmit(mActivity, mHeadacheResponse);
        // New entries continue to TriggersFragment with the same headache and the two forwarded
        // flags, while edits go back to the screen that opened this one.
        if (!isEdit) {
            mActivity.getFragmentBackStack().push(TriggersFragment.newInstance(mHeadacheResponse, isHeadacheStartedNow, isFromCalendar));
        } else {
            mActivity.getFragmentBackStack().pop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. onCreateView binds again whenever the view is rebuilt, while
        // mHeadache stays in the fragment and is refilled at that point.
        mUnbinder.unbind();
    }
}
