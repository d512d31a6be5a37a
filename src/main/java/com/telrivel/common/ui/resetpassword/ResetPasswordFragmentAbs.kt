/*
 * Base screen for requesting a password reset by email. Subclasses supply the logo and the version
 * string, and the injected presenter watches the email field and switches the button on or off
 * through changeButtonResetEnable. The action bar's up arrow is enabled in onCreate and disabled
 * in onDestroy, and both that arrow and the presenter leave through returnToPreviousScreen.
 */
package com.telrivel.common.ui.resetpassword

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentResetPasswordBinding
import com.telrivel.common.utils.viewBinding
import javax.inject.Inject
import timber.log.Timber

abstract class ResetPasswordFragmentAbs : BaseMvpFragment<ResetPasswordView, ResetPasswordPresenter>(R.layout.fragment_reset_password), ResetPasswordView {

    companion object {

        /**
         * Reflection needs a public no-argument constructor on clazz. If it fails, the error is
         * logged and null is returned instead of throwing.
         */
        fun <T : ResetPasswordFragmentAbs> newInstance(clazz: Class<T>): T? {
            var fragment: ResetPasswordFragmentAbs? = null
            try {
                fragment = clazz.getConstructor().newInstance()
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return fragment as T?
        }
    }

    /**
     * createPresenter hands this same instance to the MVP base, so it must be injected before the
     * base asks for it; reading an unset lateinit throws.
     */
    @Inject
    lateinit var mPresenter: ResetPasswordPresenter

    abstract fun logoResId(): Int

    abstract fun appVersion(): String

    override fun createPresenter(): ResetPasswordPresenter {
        return mPresenter
    }

    private val binding by viewBinding(FragmentResetPasswordBinding::bind)

    private fun initClickListeners() {
        binding.btnResetPassword.setOnClickListener { mPresenter.sendResetPassword(appVersion()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment, and with it the presenter it holds, across configuration changes
        // instead of recreating them.
        retainInstance = true
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivLogo.setImageResource(logoResId())
        mPresenter.initEditObservable(binding.editEmail)
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.reset_password_title)
    }

    override fun changeButtonResetEnable(enabled: Boolean) {
        binding.btnResetPassword.isEnabled = enabled
    }

    /**
     * The host activity's back handling is preferred. The app backstack is popped directly only
     * when the fragment has no activity.
     */
    override fun returnToPreviousScreen() {
        activity?.let {
            it.onBackPressed()
            return
        }
        mAppActivity.mBackstack?.pop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The event still falls through to the superclass, so it is not reported as consumed here.
        if (item.itemId == android.R.id.home) {
            returnToPreviousScreen()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
    }
}
