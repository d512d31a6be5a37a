/*
 * Displays and edits the mood levels of a tracker, with each of seven moods and a stress level
 * shown as a seek bar and a face icon. `newInstance` builds a concrete subclass and packs its
 * flags and the tracker into arguments. `onCreate` unpacks them into fields and hands the tracker
 * and its mood to the injected presenter. `onViewCreated` then sets the heading, runs the
 * presenter's setup calls and passes it the seek bars. The `MoodView` overrides below write levels
 * into the seek bars, the stress text and the icons.
 */
package com.telrivel.common.ui.mood

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentMoodBinding
import com.telrivel.common.model.Mood
import com.telrivel.common.model.Tracker
import com.telrivel.common.utils.viewBinding
import timber.log.Timber
import javax.inject.Inject

abstract class MoodFragmentAbs : BaseMvpFragment<MoodView, MoodPresenterCommon>(R.layout.fragment_mood), MoodView{

    companion object {
        private const val ARG_IS_TODAY = "arg_is_today"
        private const val ARG_IS_FROM_HOME = "arg_from_home"
        private const val ARG_IS_FROM_EDIT = "arg_from_edit"
        private const val ARG_TRACKER = "arg_tracker"

        /**
         * Creates the subclass through its public no-argument constructor by reflection. If that
         * constructor is missing or throws, the error is logged and null is returned, so callers
         * must handle a null fragment.
         */
        fun <T : MoodFragmentAbs> newInstance(
            clazz: Class<T>,
            isFromHome: Boolean = false,
            isFromEdit: Boolean = false,
            isToday: Boolean = false,
            tracker: Tracker
        ): T? {
            // Starts as null so that any failure inside the try block leaves null as the result.
            var instance: T? = null
            try {
                instance = clazz.getConstructor().newInstance()
                val args = Bundle()
                args.putBoolean(ARG_IS_TODAY, isToday)
                args.putBoolean(ARG_IS_FROM_HOME, isFromHome)
                args.putBoolean(ARG_IS_FROM_EDIT, isFromEdit)
                args.putSerializable(ARG_TRACKER, tracker)
                instance?.arguments = args
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }

            return instance
        }
    }

    /**
     * Must be injected before `onCreate` runs, because `onCreate` writes into it and reading an
     * unset lateinit throws.
     */
    @Inject
    lateinit var mPresenter: MoodPresenterCommon

    /**
     * These flags default to false and are only set from the arguments in `onCreate`.
     */
    private var isOpeningFromHome: Boolean = false
    private var isOpeningFromEdit: Boolean = false
    private var isToday: Boolean = false

    override fun createPresenter(): MoodPresenterCommon {
        return mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments at all, each flag falls back to false.
        isOpeningFromHome = arguments?.getBoolean(ARG_IS_FROM_HOME) ?: false
        isOpeningFromEdit = arguments?.getBoolean(ARG_IS_FROM_EDIT) ?: false
        isToday = arguments?.getBoolean(ARG_IS_TODAY) ?: false
        // The cast is to a nullable `Tracker`, so a missing argument gives a null tracker instead
        // of an exception, and the mood then becomes null as well.
        mPresenter.mTracker = arguments?.getSerializable(ARG_TRACKER) as Tracker?
        mPresenter.mMood = mPresenter.mTracker?.getMood()

    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.mood)
    }

    /**
     * The binding is valid only between view creation and view destruction, so it is only touched
     * from view callbacks and click handlers.
     */
    private val binding by viewBinding(FragmentMoodBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            // The past-tense heading is chosen only when the screen is opened neither from home
            // nor for today. For example, opening from edit for an earlier day shows
            // `how_did_you_feel`.
            if (!isOpeningFromHome && !isToday) {
                tvHowDidYouFeel.setText(R.string.how_did_you_feel)
            } else {
                tvHowDidYouFeel.setText(R.string.how_do_you_feel)
            }
            mPresenter.checkStress()
            mPresenter.copyMoods()
            mPresenter.initSymptomView()

            // The stress bar goes first, followed by the seven mood bars in this fixed order.
            mPresenter.initObservable(
                seekStress,
                seekHappy,
                seekSad,
                seekAngry,
                seekAfraid,
                seekTired,
                seekConfused,
                seekEnergetic
            )
            initClickListener()
            // The stress controls are hidden whenever the screen is opened from edit.
            groupStress.visibility = if (isOpeningFromEdit) View.GONE else View.VISIBLE
        }
    }


    private fun initClickListener() {
        binding.apply {
            btnDone.setOnClickListener {
                mPresenter.onDoneClicked()
            }
            btnCancel.setOnClickListener {
                // Pops the app back stack when one exists, and otherwise falls back to the
                // activity's back press.
                mAppActivity.mBackstack?.pop() ?: activity?.onBackPressed()
            }
            btnDone.setOnClickListener {
                mPresenter.onDoneClicked()
            }
            llClearStress.setOnClickListener {
                mPresenter.clearStress()
            }
        }
    }

    /**
     * A null mood sets every bar to 0 and shows the level-0 icon and background for each mood.
     */
    override fun initSymptomsView(mood: Mood?) {
        binding.apply {
            seekSad.progress = mood?.getSad() ?: 0
            changeSadIcon(mood?.getSad() ?: 0)
            seekAfraid.progress = mood?.getAfraid() ?: 0
            changeAfraidIcon(mood?.getAfraid() ?: 0)
            seekTired.progress = mood?.getTired() ?: 0
            changeTiredIcon(mood?.getTired() ?: 0)
            seekAngry.progress = mood?.getAngry() ?: 0
            changeAngryIcon(mood?.getAngry() ?: 0)
            seekConfused.progress = mood?.getConfused() ?: 0
            changeConfusedIcon(mood?.getConfused() ?: 0)
            seekHappy.progress = mood?.getHappy() ?: 0
            changeHappyIcon(mood?.getHappy() ?: 0)
            seekEnergetic.progress = mood?.getEnergetic() ?: 0
            changeEnergeticIcon(mood?.getEnergetic() ?: 0)
        }
    }

    /**
     * Values outside 0..10 are ignored, so a stress of 12 leaves both the bar and the text
     * unchanged.
     */
    override fun updateStressTextViewAndSeekProgress(stress: Int) {
        binding.apply {
            if (stress in 0..10) {
                seekStress.progress = stress
                tvAverageStress.text = stress.toString()
            }
        }

    }

    /**
     * Unlike the method above, only the text changes here, which leaves the seek bar where it is.
     */
    override fun displayStressLevel(value: Int) {
        binding.apply {
            if (value in 0..10) {
                tvAverageStress.text = value.toString()
            }
        }
    }

    override fun changeScreen() {
        // Takes the same path as cancel, but the cast needs the fragment to be attached to an
        // activity when there is no back stack.
        mAppActivity.mBackstack?.pop() ?: (activity as Activity).onBackPressed()
    }

    /**
     * Does nothing on this screen.
     */
    override fun nextScreen() {}

    /**
     * Every change*Icon method uses the same three tiers: 0–3 shows the anxious face, 4–7 the
     * middle face and 8 or more the third face. For example, level 5 gives `face_happy_2` with
     * background `face_bg_5`.
     */
    override fun changeHappyIcon(level: Int) {
        binding.ivHappyMin.setImageResource(if (anxiousIcon(level)) R.drawable.anxious else if (middleIcon(level)) R.drawable.face_happy_2 else R.drawable.happy)
        binding.ivHappyMax.setBackgroundResource(getBackgroundByMoodLevel(level))
    }

    override fun changeSadIcon(level: Int) {
        binding.ivSadMin.setImageResource(if (anxiousIcon(level)) R.drawable.anxious else if (middleIcon(level)) R.drawable.face_sad_2 else R.drawable.sad)
        binding.ivSadMax.setBackgroundResource(getBackgroundByMoodLevel(level))
    }

    override fun changeAngryIcon(level: Int) {
        binding.ivAngryMin.setImageResource(if (anxiousIcon(level)) R.drawable.anxious else if (middleIcon(level)) R.drawable.face_angry_2 else R.drawable.angry)
        binding.ivAngryMax.setBackgroundResource(getBackgroundByMoodLevel(level))
    }

    override fun changeAfraidIcon(level: Int) {
        binding.ivAfraidMin.setImageResource(
            if (anxiousIcon(level)) R.drawable.anxious else if (middleIcon(
                    level
                )
            ) R.drawable.face_afraid_2 else R.drawable.face_afraid_3
        )
        binding.ivAfraidMax.setBackgroundResource(getBackgroundByMoodLevel(level))
    }

    override fun changeTiredIcon(level: Int) {
        binding.ivTiredMin.setImageResource(
            if (anxiousIcon(level)) R.drawable.anxious else if (middleIcon(
                    level
                )
            ) R.drawable.face_tired_2 else R.drawable.face_tired_3
        )
        binding.ivTiredMax.setBackgroundResource(getBackgroundByMoodLevel(level))
    }

    override fun changeConfusedIcon(level: Int) {
        binding.ivConfusedMin.setImageResource(
            if (anxiousIcon(level)) R.drawable.anxious else if (middleIcon(
                    level
                )
            ) R.drawable.face_confused_2 else R.drawable.face_confused_3
        )
        binding.ivConfusedMax.setBackgroundResource(getBackgroundByMoodLevel(level))
    }

    override fun changeEnergeticIcon(level: Int) {
        binding.ivEnergeticMin.setImageResource(
            if (anxiousIcon(level)) R.drawable.anxious else if (middleIcon(
                    level
                )
            ) R.drawable.face_energetic_2 else R.drawable.face_energetic_3
        )
        binding.ivEnergeticMax.setBackgroundResource(
            getBackgroundByMoodLevel(
                level
            )
        )
    }

    /**
     * Level 0 returns resource id 0, which clears the background. Levels 1–9 map to their own
     * drawable, and any other value, including negatives or values above 10, gets `face_bg_10`.
     */
    private fun getBackgroundByMoodLevel(level: Int): Int {
        return when (level) {
            0 -> 0
            1 -> R.drawable.face_bg_1
            2 -> R.drawable.face_bg_2
            3 -> R.drawable.face_bg_3
            4 -> R.drawable.face_bg_4
            5 -> R.drawable.face_bg_5
            6 -> R.drawable.face_bg_6
            7 -> R.drawable.face_bg_7
            8 -> R.drawable.face_bg_8
            9 -> R.drawable.face_bg_9
            else -> R.drawable.face_bg_10
        }
    }


    /**
     * Negative levels fail both this check and `middleIcon`, so they fall through to the third
     * icon.
     */
    private fun anxiousIcon(level: Int): Boolean {
        return level in 0 until 4
    }

    private fun middleIcon(level: Int): Boolean {
        return level in 4 until 8
    }
}
