/*
 * Drives a survey screen. It loads the current user's profile to show the doctor or pending
 * doctor, turns a TopPickData's JSON questions into text or rate widgets on the view, collects
 * answers keyed by question and submits them as a SurveyResultRequest. Network calls run on the io
 * scheduler and report back on the main thread, and their disposables are kept in mDisposable.
 * configureQuestionsView fills the request ids and name, so it has to run before onSubmitClicked,
 * which otherwise leaves for the home screen. Submission also waits for mIsValidAnswers, the
 * combined validity flag.
 */
package com.telrivel.common.ui.survey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.QuickSurveyQuestion
import com.telrivel.common.model.TopPickData
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.SurveyResultRequest
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.DialogManager
import io.objectbox.Box
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class SurveyPresenter @Inject
constructor(
        private val dao: UserDao,
        private val dialogManager: DialogManager,
        private val api: CommonApi
) : BaseRxPresenter<SurveyView>() {

    // Last combined validity value; onSubmitClicked refuses to send while it is false.
    private var mIsValidAnswers: Boolean = false
    // Read from the dao once at construction and replaced by the fresh profile after
    // loadUserProfile succeeds.
    private var mUser: UserProfile? = dao.currentUser
    // LinkedHashMap keeps answers in insertion order, and a repeated question overwrites its
    // earlier answer; on submit the map is serialized to JSON as the answers field.
    private val mMapQuestionsAnswer: MutableMap<String, String> = LinkedHashMap()
    private val mRequest = SurveyResultRequest()
    // -1 marks that no user was known when the questions were configured.
    private var mDoctorId: Long = -1

    private val mObservables = ArrayList<Observable<Boolean>>()

    init {
        initObservables()
    }

    private fun initObservables() {

        // combineLatest iterates mObservables when it is subscribed here during init and emits the
        // latest value of each source; all() over that array reduces them to one boolean that is
        // true only when every value is true.
        Observable.combineLatest(mObservables) { objects ->
            Observable
                    .fromArray(*objects).cast(Boolean::class.javaObjectType).all { it }.blockingGet()
        }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<Boolean>() {
                    override fun onNext(aBoolean: Boolean) {
                        mIsValidAnswers = aBoolean
                        Timber.i("Is valid %s", aBoolean)
                        Timber.i("Map %s", if (mMapQuestionsAnswer != null) mMapQuestionsAnswer.entries else null)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Timber.e(e)
                    }
                })

    }

    fun addObservable(observable: Observable<Boolean>) {
        mObservables.add(observable)
    }

    fun putQuestion(question: String, answer: String) {
        mMapQuestionsAnswer?.put(question, answer)
    }

    fun loadUserProfile() {
        // Without a user id, no request is made and the doctor view is not initialized.
        mUser?.id ?: return
        view?.showProgress(true)
        val disposable = api.getUserProfile(mUser?.id!!, "user,tags,pendingDoctor,doctor")
                .map {
                    val profile = it.toUserProfile()
                    profile
                }
                .doOnNext { profile ->
                    if (profile != null) {
                        // The fetched profile is stored in the ObjectBox UserProfile box on the io
                        // thread before it reaches the observer.
                        val box: Box<UserProfile>? = dao.boxStore.boxFor(UserProfile::class.java)
                        box?.put(profile)
                        Timber.d("Saving entity $profile")
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<UserProfile>() {
                    override fun onNext(userProfile: UserProfile) {
                        super.onNext(userProfile)
                        view?.showProgress(false)
                        mUser = userProfile
                        initDoctorView()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ifViewAttached {
                            it.showProgress(false)
                            it.toast(R.string.check_internet_connection)
                        }
                        // On failure the doctor view is still built, from the user read at
                        // construction.
                        initDoctorView()
                    }
                })
        mDisposable?.add(disposable)
    }

    fun initDoctorView(){
        val pendingDoctor = mUser?.pendingDoctor
        val pendingDoctorProfile = if (mUser != null && pendingDoctor != null) pendingDoctor.target else null
        val doctorProfile = mUser?.doctorProfile?.target

        // A pending doctor takes priority; the linked doctor profile is shown only when none is
        // pending, and nothing is shown when both are absent.
        if (pendingDoctorProfile != null) {
            view?.initPendingDoctorView(pendingDoctorProfile)
        } else if (doctorProfile != null) {
            view?.initDoctorProfileView(doctorProfile)
        }
    }

    fun configureQuestionsView(topPickData: TopPickData?) {
        if (topPickData == null) {
            view?.toast(R.string.something_wrong)
            return
        }
        if (mUser != null) {
            // Missing ids fall back to -1, which onSubmitClicked treats as invalid.
            mRequest.patientId = mUser?.id ?: -1
            mDoctorId = mUser?.doctorId ?: -1
        }
        mRequest.surveyId = topPickData.id
        mRequest.name = topPickData.name

        val questions: List<QuickSurveyQuestion> =
                if (topPickData.questions != null) {
                    // TypeToken keeps the generic List type for Gson, since the questions field
                    // holds a JSON string.
                    val type = object : TypeToken<List<QuickSurveyQuestion>>() {}.type
                    Gson().fromJson(topPickData.questions, type) as List<QuickSurveyQuestion>
                } else {
                    ArrayList()
                }


        // Only types text and rate are rendered; questions of any other type are skipped.
        for (question in questions) {
            if (question.type == "text") {
                view?.addQuestion(question)
            } else if (question.type == "rate") {
                view?.addRate(question)
            }
        }

    }

    fun onSubmitClicked() {
        if (!mIsValidAnswers) {
            dialogManager.showInfoDialog(R.string.survey_empty_answer)
            return
        } else if (mRequest.surveyId == -1L || mRequest.patientId == -1L || mRequest.name == null) {
            view?.toast(R.string.something_wrong)
            view?.returnToHomeScreen()
            return
        }

        mRequest.answers = Gson().toJson(mMapQuestionsAnswer)
        view?.showProgress(true)

        val disposable = api.sendSurveyResults(mRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<Response<Void>>() {
                    override fun onNext(response: Response<Void>) {
                        view?.showProgress(false)
                        // A non-2xx response keeps the user on the screen and shows the HTTP
                        // status message.
                        if (response.isSuccessful) {
                            view?.toast(R.string.success)
                            view?.returnToHomeScreen()
                        } else {
                            view?.toast(response.message())
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ifViewAttached {
                            it.showProgress(false)
                            it.toast(R.string.check_internet_connection)
                        }
                    }
                })

        mDisposable?.add(disposable)
    }

}
