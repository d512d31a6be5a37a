/*
 * Registration screen that builds a sign-up form, sends user input and Facebook login results to
 * an injected RegistrationPresenter, and lets that presenter drive the view back through the
 * RegistrationView callbacks. Subclasses supply the app-specific parts through the abstract
 * getters: the app name, the email checkbox visibility, and the terms and search-doctor fragment
 * classes. onViewCreated creates the Facebook CallbackManager, wires the click listeners and then
 * hands the text fields to the presenter. The Facebook button's listener relies on that manager,
 * so the manager must be created first. On success the presenter calls showNextScreen, which may
 * move to the search-doctor screen.
 */
package com.telrivel.common.ui.registration

import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.base.getMBackstack
import com.telrivel.common.databinding.FragmentRegistrationBinding
import com.telrivel.common.ui.searchdoctor.SearchDoctorFragmentAbs
import com.telrivel.common.ui.terms.TermsFragmentAbs
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.viewBinding
import com.rensazo.utils.hideSoftKeyboard
import timber.log.Timber
import javax.inject.Inject

abstract class RegistrationFragmentAbs :
    BaseMvpFragment<RegistrationView, RegistrationPresenter>(R.layout.fragment_registration), RegistrationView {

    private val binding by viewBinding(FragmentRegistrationBinding::bind)

    @Inject
    lateinit var mPresenter: RegistrationPresenter

    @Inject
    lateinit var prefs: SharedPrefersUtils

    /**
     * Created in onViewCreated and passed to both the callback registration and
     * logInWithReadPermissions; touching it before onViewCreated throws because it is lateinit.
     */
    private lateinit var mCallbackManager: CallbackManager

    companion object {
        /**
         * Builds a subclass through its public no-argument constructor by reflection. If that
         * lookup or call throws, the exception is only logged.
         */
        fun<T : RegistrationFragmentAbs> newInstance(clazz: Class<T>): T {
            var fragment: RegistrationFragmentAbs? = null
            try {
                val cons = clazz.getConstructor()
                if (cons != null) {
                    fragment = cons.newInstance()
                }
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }

            return fragment as T
        }
    }

    /**
     * The value is assigned directly to View.visibility, so it should be VISIBLE, INVISIBLE or
     * GONE.
     */
    abstract fun getMCheckboxEmailVisibility(): Int

    abstract fun getAppName(): String

    abstract fun getTermsClass(): Class<TermsFragmentAbs>

    abstract fun getTermsLabel(): Int

    abstract fun getSearchDoctorFragmentClass(): Class<SearchDoctorFragmentAbs>

    /**
     * Returns the injected field, so injection must finish before the base class asks for the
     * presenter.
     */
    override fun createPresenter(): RegistrationPresenter {
        return mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so the injected fields and
        // the presenter survive a rotation.
        retainInstance = true
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.registration_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
            FaceBook Login
         */
        mCallbackManager = CallbackManager.Factory.create()

        // On success the access token goes to the presenter and the SDK is then logged out. Cancel
        // and error are only logged.
        LoginManager.getInstance().registerCallback(
            mCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    Timber.d("Facebook user id ${loginResult.accessToken.userId}")
                    mPresenter.fillOauthRequest(loginResult.accessToken)
                    LoginManager.getInstance().logOut()
                }

                override fun onCancel() {
                    Timber.d("Facebook Login was canceled")
                }

                override fun onError(exception: FacebookException) {
                    Timber.e("Facebook Error: ${exception.message}")
                }
            })

        /*
            Set text for textViews
        */
        binding.tvTerms.text = resources.getString(R.string.eula_text)
        // OR adds the underline bit and keeps any paint flags already set.
        binding.tvTerms.paintFlags = binding.tvTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.chbEmailNotifications.visibility = getMCheckboxEmailVisibility()
        // The app name from the subclass fills the format placeholder in the string resource.
        binding.chbEmailNotifications.text =
            String.format(getString(R.string.allow_monitor_to_send_me_email), this.getAppName())
        // Email notifications start opted in.
        binding.chbEmailNotifications.isChecked = true

        /*
            Clicks
         */
        initClickListeners()

        /*
            Initialize rx editTexts
        */
        mPresenter.initEditObservable(
            binding.editEmail!!,
            binding.editFirstName!!,
            binding.editLastName!!,
            binding.editPassword!!,
            binding.editPasswordRepeat!!,
            binding.chbEmailNotifications!!
        )

        // Default female selected
        binding.toggleFemale.performClick()
    }

    private fun initClickListeners() {
        binding.btnRegister.setOnClickListener {
            onRegisterClicked()
        }

        // Pushes the terms screen built from the subclass's terms class on top of the current
        // backstack.
        binding.tvTerms.setOnClickListener {
            // Open Terms&Conditions screen
            mAppActivity
                .getMBackstack()
                ?.push(TermsFragmentAbs.newInstance(getTermsClass(), true))
        }

        // Requests the email and public_profile read permissions. The result is delivered to the
        // callback registered in onViewCreated.
        binding.btnFacebookLogin.setOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                mCallbackManager,
                listOf("email", "public_profile")
            )
        }

        binding.btnBirthDateCover.setOnClickListener { onDateOfBirthClicked() }
        // Uses the activity's back handling while the fragment is attached, and otherwise pops the
        // app backstack directly.
        binding.btnBack.setOnClickListener {
            if (activity != null) {
                activity!!.onBackPressed()
            } else {
                mAppActivity.getMBackstack()?.pop()
            }
        }

        binding.toggleMale.setOnClickListener { onMaleClicked() }
        binding.toggleFemale.setOnClickListener { onFemaleClicked() }
        // The Done key on the last field hides the keyboard and asks the presenter to re-check the
        // register button. Returning true consumes the action, while any other action returns
        // false so default handling runs.
        binding.editPasswordRepeat.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v?.hideSoftKeyboard()
                mPresenter.validateRegisterButton()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun onRegisterClicked() {
        mPresenter.register()
    }

    private fun onDateOfBirthClicked() {
        mPresenter.showDatePickerBirth()
    }

    /**
     * Two overloads set the date button text, one from a ready string and one from a string
     * resource id.
     */
    override fun setTextDateOfBirth(date: String) {
        binding.btnBirthDate.text = date
    }

    override fun setTextDateOfBirth(text: Int) {
        binding.btnBirthDate.text = getString(text)
    }

    /**
     * Only the presenter decides whether registration can be submitted.
     */
    override fun registerButtonEnableChanged(enabled: Boolean) {
        binding.btnRegister.isEnabled = enabled
    }

    private fun onMaleClicked() {
        // Keeps the two toggles mutually exclusive. For example, if the click checks male, female
        // is unchecked and "1" is sent; if the click unchecks male, female becomes checked and "2"
        // is sent.
        binding.toggleFemale.isChecked = !binding.toggleMale.isChecked
        // Gender goes to the presenter as a string code: "1" for male, "2" for female.
        mPresenter.changeGender(if (binding.toggleMale.isChecked) "1" else "2")
    }

    private fun onFemaleClicked() {
        binding.toggleMale.isChecked = !binding.toggleFemale.isChecked
        // Mirror of onMaleClicked: the male toggle takes the opposite state, and the code follows
        // whichever toggle ends up checked.
        mPresenter.changeGender(if (binding.toggleFemale.isChecked) "2" else "1")
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Handles the action bar up arrow with the same fallback as the back button.
            android.R.id.home -> {
                if (activity != null) {
                    activity!!.onBackPressed()
                } else {
                    mAppActivity.getMBackstack()?.pop()
                }
            }
        }
        // Still delegates to super and returns its result, even after handling home.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    /**
     * Shows the next screen after registration.
     */
    override fun showNextScreen() {
        // Navigation only happens when the personalize preference is set. Otherwise this method
        // does nothing, and the user stays on this screen.
        if (prefs.getShowPersonalize()){
            // The backstack is cleared before the replace, so earlier screens such as this one are
            // not kept beneath the search-doctor screen.
            mAppActivity.getMBackstack()?.clear()
            mAppActivity.getMBackstack()
                ?.replace(SearchDoctorFragmentAbs.newInstance(getSearchDoctorFragmentClass(), false))
        }
    }
}
