/*
 * Builds a survey screen whose question rows are created in code, not in the layout, and reports
 * each answer through Rx streams. Arguments read in onCreate give the TopPickData that is handed
 * to the presenter once the view exists. The overridden SurveyView callbacks fill the doctor name
 * and add rating or free-text rows to llQuestionsContainer. Each row gets an Observable<Boolean>
 * that stores the trimmed answer via putQuestion and emits whether an answer is present; these are
 * passed to the presenter through addObservable. Subclasses supply the home fragment class, and
 * instances come from the reflective newInstance factory.
 */
package com.telrivel.common.ui.survey

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat

import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentQuickSurveyBinding
import com.telrivel.common.model.DoctorProfile
import com.telrivel.common.model.PendingDoctorProfile
import com.telrivel.common.model.QuickSurveyQuestion
import com.telrivel.common.model.TopPickData
import com.telrivel.common.ui.home.HomeFragmentAbs
import com.telrivel.common.utils.viewBinding
import com.jakewharton.rxbinding2.widget.RxRatingBar
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

abstract class SurveyFragmentAbs: BaseMvpFragment<SurveyView, SurveyPresenter>(R.layout.fragment_quick_survey), SurveyView {

    /**
     * Injected presenter that createPresenter returns, so injection has to happen before the base
     * class asks for the presenter, or the lateinit access throws.
     */
    @Inject
    lateinit var mPresenter: SurveyPresenter

    private val binding by viewBinding(FragmentQuickSurveyBinding::bind)

    /**
     * Stays null when the fragment has no arguments or the key is absent, and null is then passed
     * to configureQuestionsView as is.
     */
    private var mTopPickData: TopPickData? = null

    override fun createPresenter(): SurveyPresenter {
        return mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so mTopPickData and the
        // presenter reference survive.
        retainInstance = true
        mTopPickData = arguments?.getParcelable<TopPickData>(ARG_TOP_PICK_DATA)
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.quick_survey_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls come after super.onViewCreated because the view callbacks they may trigger
        // write into binding, which is only valid while the view exists.
        mPresenter.loadUserProfile()
        mPresenter.configureQuestionsView(mTopPickData)

        binding.btnSubmit.setOnClickListener { v -> mPresenter.onSubmitClicked() }
    }

    override fun returnToHomeScreen() {
        // If mBackstack is null the safe call skips the replace and the screen stays where it is.
        mAppActivity.mBackstack?.replace(HomeFragmentAbs.newInstance(getHomeFragmentClass()))
    }

    override fun initPendingDoctorView(pendingDoctor: PendingDoctorProfile) {
        // An empty or null name leaves whatever text tvDoctorName already shows.
        if (pendingDoctor.name?.isNotEmpty() == true) {
            binding.tvDoctorName.text = pendingDoctor.name
        }
    }

    override fun initDoctorProfileView(doctor: DoctorProfile) {
        // Joins the names with a space, so firstName "Ana" and no lastName gives "Ana " and both
        // null give an empty string, which is then formatted into R.string.dr.
        val buff = StringBuilder()
        if (doctor.firstName != null) {
            buff.append(doctor.firstName).append(" ")
        }
        if (doctor.lastName != null) {
            buff.append(doctor.lastName)
        }

        binding.tvDoctorName.text = String.format(getString(R.string.dr), buff)
    }

    override fun addRate(question: com.telrivel.common.model.QuickSurveyQuestion) {
        // One row per rating question, with the label on the start side and the stars on the end
        // side, separated from the next row by a base6dp bottom margin.
        val listContainer = RelativeLayout(activity)
        val containerParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        containerParams.setMargins(0, 0, 0, resources.getDimension(R.dimen.base6dp).toInt())
        listContainer.layoutParams = containerParams

        val ratingBar = RatingBar(activity, null, android.R.attr.ratingBarStyleSmall)
        // A generated id is needed so the label's LEFT_OF rule can point at this bar.
        ratingBar.id = View.generateViewId()
        val ratingParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        ratingParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        ratingParams.addRule(RelativeLayout.CENTER_VERTICAL)
        ratingBar.layoutParams = ratingParams
        ratingBar.numStars = 5
        // Five stars with step 1 limit ratings to whole values from 0 to 5.
        ratingBar.stepSize = 1f
        ratingBar.setIsIndicator(false)
        DrawableCompat.setTint(ratingBar.progressDrawable, resources.getColor(R.color.dark_blue_text))
        listContainer.addView(ratingBar)

        val labelTextView = TextView(activity)
        val textLabelParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        textLabelParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        textLabelParams.addRule(RelativeLayout.CENTER_VERTICAL)
        // Stops the label at the bar's start edge, so a long question wraps instead of running
        // under the stars.
        textLabelParams.addRule(RelativeLayout.LEFT_OF, ratingBar.id)
        labelTextView.layoutParams = textLabelParams
        labelTextView.setPadding(0, 0, resources.getDimension(R.dimen.base10dp).toInt(), 0)
        if (question.question != null) {
            labelTextView.text = question.question
        }
        labelTextView.isAllCaps = true
        // The dimension is cut to whole pixels before it is applied as a pixel size.
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.base8sp).toInt().toFloat())
        // Context.getColor exists from API 23. Older devices, or a null activity, fall back to
        // Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            labelTextView.setTextColor(activity?.getColor(R.color.white)
                    ?: resources.getColor(R.color.white))
        } else {
            labelTextView.setTextColor(resources.getColor(R.color.white))
        }
        listContainer.addView(labelTextView)

        binding.llQuestionsContainer.addView(listContainer)

        // Emits whether a rating has been given
        val observable : Observable<Boolean> = RxRatingBar.ratingChanges(ratingBar)
            .map { it.toString() }
            .map { it.trim() }
            .doOnError { error -> Timber.e(error) }
            .doOnNext{
                // Stores the rating as text, so 4 stars is saved as "4.0". The later maps turn
                // "4.0" into true and "0.0" into false.
                mPresenter.putQuestion(question.question, it)
            }
            .map { it.toFloat() }
            .map { it > 0f }
            .observeOn(Schedulers.computation())


        // Nothing is subscribed here: answers reach putQuestion only once the presenter
        // subscribes. RxBinding also emits the current rating on subscribe, so an untouched bar
        // reports false.
        mPresenter.addObservable(observable)
    }

    /**
     * Adds a free-text question as two siblings, a label and a six-line input, straight into the
     * container, which is why LinearLayout params are used.
     */
    override fun addQuestion(question: com.telrivel.common.model.QuickSurveyQuestion) {
        val questionView = TextView(activity)
        val questionParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        questionParams.setMargins(0, 0, 0, resources.getDimension(R.dimen.base6dp).toInt())
        questionView.layoutParams = questionParams

        if (question.question != null) {
            questionView.text = question.question
        }
        questionView.isAllCaps = true
        questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.base8sp).toInt().toFloat())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            questionView.setTextColor(activity?.getColor(R.color.white)
                    ?: resources.getColor(R.color.white))
        } else {
            questionView.setTextColor(resources.getColor(R.color.white))
        }

        binding.llQuestionsContainer.addView(questionView)

        val answerView = EditText(activity)
        val answerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        answerParams.setMargins(0, 0, 0, resources.getDimension(R.dimen.base6dp).toInt())
        answerView.layoutParams = answerParams
        answerView.gravity = Gravity.START
        answerView.setPadding(resources.getDimension(R.dimen.base6dp).toInt(),
                resources.getDimension(R.dimen.base6dp).toInt(),
                resources.getDimension(R.dimen.base6dp).toInt(),
                resources.getDimension(R.dimen.base6dp).toInt()
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With a null activity the border drawable comes from the deprecated
            // Resources.getDrawable instead.
            answerView.background = activity?.getDrawable(R.drawable.shape_quick_survey_border) ?: resources.getDrawable(R.drawable.shape_quick_survey_border)
            answerView.setTextColor(activity?.getColor(R.color.white)
                    ?: resources.getColor(R.color.white))
        } else {
            answerView.background = resources.getDrawable(R.drawable.shape_quick_survey_border)
            answerView.setTextColor(resources.getColor(R.color.white))
        }

        answerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.base8sp).toInt().toFloat())
        // Fixes the input height at six lines whatever the amount of text.
        answerView.setLines(6)
        binding.llQuestionsContainer.addView(answerView)

        // Emits on every edit. The answer is trimmed before it is stored, so "  " is saved as ""
        // and counts as unanswered (false).
        val observable : Observable<Boolean> = RxTextView.textChanges(answerView).map{it.toString()}
                .map { it.trim() }
                .doOnError { error -> Timber.e(error) }
                .doOnNext{
                    mPresenter.putQuestion(question.question, it)
                }
                .map{!TextUtils.isEmpty(it)}
                .observeOn(Schedulers.computation())

        mPresenter.addObservable(observable)
    }

    /**
     * Tells returnToHomeScreen which home fragment subclass to create.
     */
    abstract fun getHomeFragmentClass(): Class<com.telrivel.common.ui.home.HomeFragmentAbs>

    companion object {
        // Shared key between newInstance, which writes the data, and onCreate, which reads it
        // back.
        protected const val ARG_TOP_PICK_DATA = "top_pick_data"

        // Needs a public no-argument constructor on clazz. Any exception during creation is logged
        // and null is returned, so callers must handle a missing fragment. A null topPickData is
        // still stored under the key.
        fun <T : SurveyFragmentAbs>newInstance(clazz: Class<T>,
                                             topPickData: TopPickData?): T? {
            var fragment: T? = null
            try {
                val constructor = clazz?.getConstructor()
                fragment = constructor?.newInstance()
                val args = Bundle()
                args.putParcelable(ARG_TOP_PICK_DATA, topPickData)
                fragment?.arguments = args
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return fragment
        }
    }

}
