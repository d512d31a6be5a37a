/*
 * Drives the questionnaire. getQuestions loads the list, the head of mQuestions is the current
 * question, and each successful send drops that head and shows the next until none remain, when
 * the view is told to move on. Taps build the selection in mAnswers, one answer or many depending
 * on the question's multiply flag, and keep each Answer's isChecked in step so the adapter can
 * draw it. Responses are observed on the main thread, and the view is touched only while attached.
 */
package com.telrivel.common.ui.questions

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.model.Answer
import com.telrivel.common.model.Question
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.AnswersRequest
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.toBoolean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class QuestionsPresenter @Inject constructor(
    private val api: CommonApi
) : BaseRxPresenter<QuestionsView>() {

    /**
     * Holds the same Answer objects the adapter displays, so changing isChecked here changes what
     * is drawn after notifyAdapter.
     */
    private val mAnswers = mutableListOf<Answer>()
    private var mCurrentQuestion: Question? = null
    private var mQuestions = mutableListOf<Question>()

    fun getQuestions() {
        ifViewAttached { view ->
            view.showProgress(true)
        }
        mDisposable?.add(api.getQuestions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.filterNotNull().toMutableList() }
            .subscribeWith(object : BaseObserver<MutableList<Question>>() {
                override fun onNext(questions: MutableList<Question>) {
                    ifViewAttached { view ->
                        view.showProgress(false)
                    }

                    mQuestions = questions
                    showNextQuestion(mQuestions)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ifViewAttached {
                        it.showProgress(false)
                        it.toast(R.string.check_internet_connection)
                        // When the load fails, the questionnaire is skipped and the view moves to
                        // the next screen.
                        it.showNextScreen()
                    }
                }
            }))

    }

    private fun sendAnswer(answers: List<Answer>) {
        ifViewAttached { view ->
            view.showProgress(true)
        }
        val request = AnswersRequest()
        request.convertAnswers(answers)
        mDisposable?.add(api.sendAnswer(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<Response<Void>>() {
                override fun onNext(response: Response<Void>) {
                    ifViewAttached { view ->
                        view.showProgress(false)
                    }
                    // The selection is reset only after the server accepts it; on failure mAnswers
                    // stays intact, so Next can send it again.
                    mAnswers.forEach { it.isChecked = false }
                    mAnswers.clear()
                    if (mQuestions.isNotEmpty()) {
                        mQuestions.removeAt(0)
                    }
                    showNextQuestion(mQuestions)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ifViewAttached {
                        it.showProgress(false)
                        it.toast(R.string.check_internet_connection)
                    }
                }
            }))
    }

    private fun showNextQuestion(questions: List<Question>) {
        // With two questions loaded, the first successful send removes index 0 and shows the
        // second. The second send leaves the list empty, firstOrNull returns null and the view
        // moves on.
        mCurrentQuestion = questions.firstOrNull()
        if (mCurrentQuestion == null) {
            ifViewAttached { it.showNextScreen() }
        } else {
            ifViewAttached { it.initQuestionView(mCurrentQuestion!!) }
        }
    }

    fun addAnswer(answer: Answer) {
        // The current question's multiply flag chooses between toggling many answers and picking
        // one.
        if (mCurrentQuestion?.multiply.toBoolean()) {
            addMultiAnswer(answer)
        } else {
            addSingleAnswer(answer)
        }
    }

    private fun addSingleAnswer(answer: Answer) {
        // Tapping the selected answer again in single mode clears the selection; tapping another
        // one unchecks the old one and makes the new one the only entry.
        if (mAnswers.contains(answer)) {
            mAnswers.forEach { it.isChecked = false }
            mAnswers.clear()
        } else {
            mAnswers.forEach { it.isChecked = false }
            mAnswers.clear()
            answer.isChecked = true
            mAnswers.add(answer)
        }
        ifViewAttached { it.notifyAdapter() }
    }

    private fun addMultiAnswer(answer: Answer) {
        // Multi mode toggles just the tapped answer and leaves the others selected.
        if (mAnswers.contains(answer)) {
            answer.isChecked = false
            mAnswers.remove(answer)
        } else {
            answer.isChecked = true
            mAnswers.add(answer)
        }
        ifViewAttached { it.notifyAdapter() }
    }

    fun onNextClick() {
        // With nothing selected, Next sends nothing and leaves the questionnaire without showing
        // the remaining questions.
        if (mAnswers.isEmpty()) {
            ifViewAttached { view ->
                view.showNextScreen()
            }
        } else {
            Timber.d("Answers: $mAnswers")
            sendAnswer(mAnswers)
        }
    }
}
