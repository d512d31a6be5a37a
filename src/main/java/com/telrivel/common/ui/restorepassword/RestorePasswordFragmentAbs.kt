/*
 * Base screen for choosing a new password from a reset token. newInstance stores the token in the
 * arguments, and onCreate copies it into the presenter. The presenter watches both password fields
 * and toggles the confirm button through confirmButtonEnableChanged. When it calls returnToLogin,
 * the current screen is replaced by the subclass's login fragment. The toolbar is hidden while the
 * screen is resumed and shown again in onStop.
 */
package com.telrivel.common.ui.restorepassword

import android.os.Bundle
import android.view.View
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentRestorePasswordBinding
import com.telrivel.common.ui.login.LoginFragmentAbs
import com.telrivel.common.utils.viewBinding
import javax.inject.Inject
import timber.log.Timber

abstract class RestorePasswordFragmentAbs :
        BaseMvpFragment<RestorePasswordView, RestorePasswordPresenter>(R.layout.fragment_restore_password), RestorePasswordView {

    companion object {

        val ARG_RESET_TOKEN = "arg_reset_token"

        /**
         * A null token is stored as is. If reflection fails, the error is logged and null is
         * returned, so no arguments are ever set.
         */
        fun <T : RestorePasswordFragmentAbs> newInstance(clazz: Class<T>, token: String?): T? {
            var fragment: RestorePasswordFragmentAbs? = null
            try {
                fragment = clazz.getConstructor().newInstance()

                val args = Bundle()
                args.putString(ARG_RESET_TOKEN, token)
                fragment?.arguments = args
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return fragment as T?
        }
    }

    @Inject
    lateinit var mPresenter: RestorePasswordPresenter

    abstract fun logoResId(): Int

    abstract fun getLoginFragmentClass(): Class<LoginFragmentAbs>

    override fun createPresenter(): RestorePasswordPresenter {
        return mPresenter
    }

    private val binding by viewBinding(FragmentRestorePasswordBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // If the arguments are missing or lack the key, the presenter's token is null.
        mPresenter.mToken = arguments?.getString(ARG_RESET_TOKEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivLogo.setImageResource(logoResId())
        mPresenter.initEditObservable(binding.editPassword, binding.editPasswordRepeat)
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.hideToolbar()
    }

    override fun onStop() {
        super.onStop()
        mAppActivity.showToolbar()
    }

    private fun initClickListeners() {
        binding.btnConfirm.setOnClickListener { mPresenter.onConfirmPassword() }
    }

    override fun confirmButtonEnableChanged(enabled: Boolean) {
        binding.btnConfirm.isEnabled = enabled
    }

    override fun returnToLogin() {
        // The non-null assertion makes this throw when mBackstack is null.
        mAppActivity.mBackstack!!.replace(LoginFragmentAbs.newInstance(getLoginFragmentClass()))
    }
}
