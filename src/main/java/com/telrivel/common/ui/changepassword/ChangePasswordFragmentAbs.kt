/*
 * Abstract screen for changing a password, built on an MVP base fragment whose injected presenter
 * is returned as-is from createPresenter. The companion factory builds a subclass by reflection
 * and packs a user profile and a back-arrow flag into the arguments. onCreate reads them back, and
 * onViewCreated hands the profile and both password fields to the presenter. The presenter then
 * drives the view through setDoneButtonEnabled and returnToPreviousScreen. When the flag is set,
 * the action bar Up arrow is switched on when the fragment and its view are created and switched
 * off in onDestroyView.
 */
package com.telrivel.common.ui.changepassword

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentChangePasswordBinding
import com.telrivel.common.model.UserProfile
import com.telrivel.common.utils.viewBinding
import com.rensazo.utils.hideSoftKeyboard
import timber.log.Timber
import javax.inject.Inject

abstract class ChangePasswordFragmentAbs :
    BaseMvpFragment<ChangePasswordView, ChangePasswordPresenter>(R.layout.fragment_change_password),
    ChangePasswordView {

    private val binding by viewBinding(FragmentChangePasswordBinding::bind)

    companion object {
        private const val ARG_USER_PROFILE = "arg_user_profile"
        protected val ARG_SHOW_BTN_BACK = "arg_show_button_back"

        // clazz needs a public no-argument constructor; if reflection throws, the error is only
        // logged and null is returned, so callers must handle a null result.
        fun <T : ChangePasswordFragmentAbs?> newInstance(
            clazz: Class<T>,
            user: UserProfile?,
            showButtonBack: Boolean = false
        ): T? {

            var fragment: ChangePasswordFragmentAbs? = null
            try {
                fragment = clazz.getConstructor().newInstance()
                val arg = Bundle()
                arg.putParcelable(ARG_USER_PROFILE, user)
                arg.putBoolean(ARG_SHOW_BTN_BACK, showButtonBack)
                fragment?.arguments = arg
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }

            // Unchecked cast; the nullable bound on T lets a null fragment pass through without an
            // exception.
            return fragment as T
        }
    }

    @Inject
    lateinit var mPresenter: ChangePasswordPresenter

    private var mUser: UserProfile? = null
    private var showButtonBack: Boolean = false

    override fun createPresenter(): ChangePasswordPresenter {
        return mPresenter
    }

    override fun onResume() {
        super.onResume()
        mAppActivity?.setTitle(R.string.change_password_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // With a retained instance, onCreate is not run again when the activity is recreated, so
        // mUser and showButtonBack keep their values without re-reading the arguments.
        retainInstance = true

        arguments?.let {
            mUser = it.getParcelable(ARG_USER_PROFILE)
            showButtonBack = it.getBoolean(ARG_SHOW_BTN_BACK)
        }

        // The cast throws if the host activity is not an AppCompatActivity.
        if (showButtonBack) {
            (activity as AppCompatActivity).run {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turn the Up arrow on again for every new view, since onDestroyView turns it off.
        if (showButtonBack) {
            (activity as AppCompatActivity).run {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
            }
        }

        initClickListeners()
        // The profile may be null here, either because no arguments were set or because the
        // factory was given null.
        mPresenter.initRequest(mUser)
        mPresenter.initEditObservable(binding.editPassword, binding.editPasswordRepeat)
    }

    private fun initClickListeners() {
        binding.btnBack.setOnClickListener { returnToPreviousScreen() }

        binding.btnDone.setOnClickListener { mPresenter.onDoneClicked() }
    }

    override fun setDoneButtonEnabled(isEnabled: Boolean) {
        binding.btnDone.isEnabled = isEnabled
    }

    override fun returnToPreviousScreen() {
        view?.let { hideSoftKeyboard(it) }
        // Pops the app's own backstack on the activity; nothing happens if mAppActivity or its
        // backstack is null.
        mAppActivity?.mBackstack?.pop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // onBackPressed is tried first, and the backstack pop runs only when activity is null.
            // The event still goes on to super, so the return value comes from there.
            activity?.onBackPressed() ?: mAppActivity?.mBackstack?.pop()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the Up arrow so the next screen shown in the same activity does not keep it.
        if (showButtonBack) {
            (activity as AppCompatActivity).run {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.setDisplayShowHomeEnabled(false)
            }
        }
    }

}
