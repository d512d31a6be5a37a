/*
 * Shows one question at a time. The presenter calls initQuestionView, which sets the title and
 * installs a fresh three-column grid adapter over the question's non-null answers. Taps on an
 * answer go to the presenter's addAnswer, and the presenter calls notifyAdapter back to redraw.
 * Next hands control to the presenter, while Cancel and the presenter's showNextScreen both open
 * the main activity and finish the current one.
 */
package com.telrivel.common.ui.questions

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentQuestionRegistrationBinding
import com.telrivel.common.model.Answer
import com.telrivel.common.model.Question
import com.telrivel.common.model.QuestionViewType
import com.telrivel.common.ui.main.MainActivityAbs
import com.telrivel.common.ui.profile.ProfileFragmentAbs
import com.telrivel.common.utils.viewBinding

import javax.inject.Inject

import timber.log.Timber

abstract class QuestionsFragmentAbs : BaseMvpFragment<QuestionsView, QuestionsPresenter>(R.layout.fragment_question_registration), QuestionsView {

    private val binding by viewBinding { FragmentQuestionRegistrationBinding.bind(it) }

    @Inject
    lateinit var mPresenter: QuestionsPresenter
    private var mAdapter: AnswersAdapter<*>? = null

    /**
     * createPresenter returns the field-injected instance, so injection has to run before the base
     * class calls it, or the lateinit read throws.
     */
    override fun createPresenter() = mPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClickListeners()

        binding.rvAnswers.setHasFixedSize(true)

        // Loading starts on each view creation, so a recreated view fetches the question list
        // again.
        mPresenter.getQuestions()
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.question)
    }

    private fun initClickListeners() {
        binding.btnCancel.setOnClickListener {
            showNextScreen()
        }
        binding.btnNext.setOnClickListener {
            mPresenter.onNextClick()
        }
    }

    override fun initQuestionView(question: Question) {
        binding.tvTitle.setText(question.title)
        val viewType = question.viewType
        // Null entries are dropped and a missing list becomes empty, so the adapter always gets a
        // non-null list of non-null answers.
        val answers = question.answers?.filterNotNull()?.toMutableList() ?: mutableListOf()
        initRecycler(viewType, answers)
    }

    private fun initRecycler(questionType: QuestionViewType, answers: List<Answer>) {
        binding.rvAnswers.layoutManager = getLayoutManager(questionType)
        mAdapter = getAdapter(questionType, answers)
        binding.rvAnswers.adapter = mAdapter
    }

    private fun getLayoutManager(questionType: QuestionViewType): RecyclerView.LayoutManager {
        return when (questionType) {
            // Every view type gets a grid of ANSWER_GRID_COUNT, three, columns.
            QuestionViewType.GRID -> GridLayoutManager(activity, ANSWER_GRID_COUNT)
            else -> GridLayoutManager(activity, ANSWER_GRID_COUNT)
        }
    }

    private fun getAdapter(questionType: QuestionViewType, answers: List<Answer>): AnswersAdapter<*> {
        return when (questionType) {
            QuestionViewType.GRID -> {
                val adapter = AnswersGridAdapter()
                adapter.mAnswers = answers
                // The listener only forwards taps; the selection lives in the presenter and in
                // each Answer's isChecked.
                adapter.listener = object : AnswersAdapter.OnAnswerCheckedListener {
                    override fun onAnswerChecked(answer: Answer) {
                        mPresenter.addAnswer(answer)
                    }
                }
                adapter
            }
            // Other question types are answered on the same grid.
            else -> getAdapter(QuestionViewType.GRID, answers)
        }
    }

    override fun notifyAdapter() {
        // Redraws every row of the current adapter and does nothing before the first question has
        // been shown.
        mAdapter?.notifyDataSetChanged()
    }

    override fun showNextScreen() {
        showMainActivity()
    }

    private fun showMainActivity() {
        activity?.let {
            // The is_show_reg extra is added to the intent from MainActivityAbs.newIntent, and the
            // host activity is finished so the question screen is not returned to.
            startActivity(MainActivityAbs.newIntent(it, mainActivityClass).apply {
                putExtra("is_show_reg", true)
            })
            it.finish()
        }
    }

    abstract val mainActivityClass: Class<MainActivityAbs>
    abstract val profileFragmentClass: Class<ProfileFragmentAbs>

    companion object {
        const val ANSWER_GRID_COUNT = 3
        // Reflectively calls the public no-argument constructor of clazz; if it is missing or
        // throws, the error is logged and null is returned.
        fun <T : QuestionsFragmentAbs>newInstance(clazz: Class<T>): T? {
            return try {
                clazz.getConstructor().run {
                    newInstance()
                }
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
                null
            }
        }
    }

}
