/*
 * Abstract login screen that passes user actions to an injected LoginPresenter and shows what the
 * presenter reports back through the LoginView callbacks. Email/password login, the keyboard Done
 * key and Facebook login all end in presenter calls. The presenter then answers with button
 * enabling, info dialogs, the main screen or the tutorial. Subclasses supply the fragment and
 * activity classes to navigate to and the logo drawable.
 */
package com.telrivel.common.ui.login

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentPsLoginBinding
import com.telrivel.common.ui.choosetutorial.ChooseTutorialFragmentAbs
import com.telrivel.common.ui.main.MainActivityAbs
import com.telrivel.common.ui.registration.RegistrationFragmentAbs
import com.telrivel.common.ui.resetpassword.ResetPasswordFragmentAbs
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.viewBinding
import com.rensazo.utils.hideSoftKeyboard
import javax.inject.Inject
import timber.log.Timber

abstract class LoginFragmentAbs : BaseMvpFragment<LoginView, LoginPresenter>(R.layout.fragment_ps_login), LoginView {

    companion object {
        /**
         * Builds a subclass through its public no-argument constructor. If the class has no such
         * constructor or construction throws, the error is logged and null is returned, so callers
         * must handle null.
         */
        fun <T : LoginFragmentAbs> newInstance(clazz: Class<T>): T? {
            var fragment: T? = null
            try {
                val constructor = clazz.getConstructor()
                fragment = constructor.newInstance() as T
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return fragment
        }
    }

    /**
     * Facebook
     */
    private lateinit var mCallbackManager: CallbackManager

    /**
     * createPresenter returns this lateinit field, so injection must happen before that call or
     * the access throws.
     */
    @Inject
    lateinit var mPresenter: LoginPresenter

    @Inject
    lateinit var mDialogManager: DialogManager

    private val binding by viewBinding { FragmentPsLoginBinding.bind(it) }

    override fun createPresenter(): LoginPresenter {
        return mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and with it the injected presenter, across configuration
        // changes.
        retainInstance = true

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivLogo.setImageResource(logoResId())

        // A new CallbackManager is created each time the view is created. The Facebook button
        // passes it to logInWithReadPermissions, so it must be set before the listeners below can
        // fire.
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Timber.d("Facebook user id ${loginResult.accessToken.userId}")
                // Only the Facebook user id goes to the presenter. The SDK session is then logged
                // out, so the SDK keeps no logged-in state after handing the id over.
                mPresenter.loginOauth(loginResult.accessToken.userId)
                LoginManager.getInstance().logOut()
            }

            override fun onCancel() {
                Timber.d("Facebook Login was canceled")
            }

            override fun onError(exception: FacebookException) {
                Timber.e("Facebook Error: ${exception.message}")
            }
        })

        initClickListeners()
        mPresenter.initializeTutorial()
        // The presenter receives the email and password fields directly and observes them itself.
        mPresenter.initEditObservable(binding.editEmail, binding.editPassword)
    }

    private fun initClickListeners() {

        with(binding) {
            btnLogin.setOnClickListener {
                onLoginClicked()
            }
            btnRegistration.setOnClickListener {
                mAppActivity.mBackstack?.push(RegistrationFragmentAbs.newInstance(registrationClass))
            }
            tvForgotPassword.setOnClickListener {
                mAppActivity.mBackstack?.push(ResetPasswordFragmentAbs.newInstance(resetPasswordClass))
            }
            btnFacebookLogin.setOnClickListener {
                LoginManager.getInstance().logInWithReadPermissions(this@LoginFragmentAbs,
                    mCallbackManager, listOf("email", "public_profile"))
            }

            // Done on the password keyboard hides the keyboard and logs in, the same as the
            // button. Returning true consumes the action; any other action id returns false so
            // default handling runs.
            editPassword.setOnEditorActionListener { view: TextView?, actionId: Int, _: KeyEvent? ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        view?.let {
                            it.hideSoftKeyboard()
                        }
                        mPresenter.login()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun loginButtonEnableChanged(isEnabled: Boolean) {
        with(binding) {
            btnLogin.isEnabled = isEnabled
        }
    }

    private fun onLoginClicked() {
        mPresenter.login()
    }

    override fun showDialogMesage(@StringRes resId: Int) {
        mDialogManager.showInfoDialog(message = resId)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is hidden while this screen is resumed and shown again in onStop, so screens
        // shown afterwards have it again.
        mAppActivity.hideToolbar()
    }

    override fun onStop() {
        super.onStop()
        mAppActivity.showToolbar()
    }

    override fun showMainScreen() {
        // Does nothing when the fragment is detached. Otherwise it starts the main activity and
        // finishes the host, so Back does not return to login.
        activity?.let {
            startActivity(MainActivityAbs.newIntent(requireActivity(), mainActivityClass))
            activity?.finish()
        }
    }

    override fun showTutorial() {
        // Subclasses may leave chooseTutorialClass null; in that case no tutorial is shown.
        chooseTutorialClass?.let {
            mAppActivity.mBackstack?.push(ChooseTutorialFragmentAbs.newInstance(it))
        }
    }

    abstract val registrationClass: Class<RegistrationFragmentAbs>
    abstract val resetPasswordClass: Class<ResetPasswordFragmentAbs>
    abstract val mainActivityClass: Class<MainActivityAbs>
    abstract val chooseTutorialClass: Class<ChooseTutorialFragmentAbs>?

    @DrawableRes
    abstract fun logoResId(): Int
}
