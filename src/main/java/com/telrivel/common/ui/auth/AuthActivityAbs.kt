/*
 * Hosts the login and password-restore screens in one fragment container, and subclasses supply
 * the concrete fragment classes. The first call to initFragmentBackStack creates the back stack
 * and picks the opening screen from the launching intent's data. Title calls go to the support
 * action bar. A progress overlay can be shown over the screen, and Back while it shows only hides
 * it.
 */
package com.telrivel.common.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.View
import com.telrivel.common.R
import com.telrivel.common.base.BaseActivity
import com.telrivel.common.databinding.ActivityAuthBinding
import com.telrivel.common.ui.login.LoginFragmentAbs
import com.telrivel.common.ui.restorepassword.RestorePasswordFragmentAbs
import com.telrivel.common.utils.FragmentBackStack
import timber.log.Timber

abstract class AuthActivityAbs : BaseActivity() {

    /**
     * Inflated on first access from the UI thread, so it needs no locking; onCreate sets its root
     * as the content view.
     */
    protected val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAuthBinding.inflate( layoutInflater) }

    abstract val loginFragmentClass: Class<LoginFragmentAbs>
    abstract val restorePasswordFragmentClass: Class<RestorePasswordFragmentAbs>

    companion object {
         fun <T : AuthActivityAbs> newIntent(context: Context,clazz:Class<T> ) : Intent {
             return Intent(context, clazz)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView( binding.root)
    }

    private fun receiveTokenLink() {
        // Only a link containing reset-password?token= can open the restore screen; every other
        // case falls back to login.
        if( intent != null && intent.data != null && intent.data.toString().contains("reset-password?token=")) {
            Timber.d( "Deep data %s", intent.data)
            val token = parseToken( intent.data.toString())
            if( token.isNullOrEmpty())
                mBackstack?.replace(LoginFragmentAbs.newInstance( loginFragmentClass))
            else
                mBackstack?.replace(RestorePasswordFragmentAbs.newInstance( restorePasswordFragmentClass, token))
        }
        else
            mBackstack?.replace(LoginFragmentAbs.newInstance( loginFragmentClass))
    }

    // The token is whatever follows the single "=" in the reset link
    private fun parseToken( resetUrl: String?) : String? {
        if( resetUrl == null || resetUrl.isEmpty()) return null
        // Example: ".../reset-password?token=abc" splits into two parts and yields "abc". A link
        // ending in "=" leaves one part, and a token containing "=" gives three, so both return
        // null.
        var tokens = resetUrl.split("=".toRegex()).dropLastWhile{it.isEmpty()}.toTypedArray()
        return if( tokens.size == 2) tokens[1] else null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the toolbar is bound again as the action bar each time the
        // activity becomes visible.
        setSupportActionBar( binding.toolbar.toolbar)
    }

    override fun initFragmentBackStack(): FragmentBackStack? {
        if( mBackstack == null) {
            mBackstack = FragmentBackStack(supportFragmentManager,R.id.fragmentContainer)
            // Runs only when the back stack is first built, so later calls keep the screen already
            // shown.
            receiveTokenLink()
        }
        return mBackstack
    }

    override fun setTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    override fun setTitle(strId: Int) {
        supportActionBar?.setTitle(getString(strId))
    }
    override fun setTitle(title: Spanned) {
        supportActionBar?.setTitle(title)
    }
    override fun getToolbarTitle() = supportActionBar?.title

    override fun hideToolbar() {
        binding.toolbar.toolbar.visibility = View.GONE
    }
    override fun showToolbar() {
        binding.toolbar.toolbar.visibility = View.VISIBLE
    }
    override fun showLoading() {
        binding.frameProgress.visibility = View.VISIBLE
    }
    override fun hideLoading() {
        binding.frameProgress.visibility = View.GONE
    }
    override fun onBackPressed() {
        // Back while loading only hides the overlay; the work behind it goes on.
        if( binding.frameProgress.visibility == View.VISIBLE)
            hideLoading()
        else
            super.onBackPressed()
    }
}
