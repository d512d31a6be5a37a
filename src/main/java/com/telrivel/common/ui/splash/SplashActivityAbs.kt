/*
 * Shows a logo splash, hands the installed version name to the presenter, then after a delay sends
 * the user to the home or auth activity and finishes itself. The presenter answers through
 * SplashView. standardRoutine arms the delayed redirect, and showUpdateDialog offers either an
 * upgrade link or a shorter wait before that same redirect. Subclasses supply the presenter
 * injection, logo, update message, store URL, push extra key and target activity classes. If
 * onPause cancels a pending redirect, onResume arms it again, and any push payload in the launch
 * intent is forwarded to the home activity.
 */
package com.telrivel.common.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.widget.Toast
import com.google.gson.GsonBuilder
import com.hannesdorfmann.mosby3.mvp.MvpActivity
import com.telrivel.common.R
import com.telrivel.common.databinding.ActivitySplashBinding
import com.telrivel.common.model.NotificationExtras
import com.telrivel.common.model.event.PushEvent
import com.telrivel.common.ui.auth.AuthActivityAbs
import com.telrivel.common.ui.main.MainActivityAbs
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.isAuthorazied
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("Registered")
abstract class SplashActivityAbs : MvpActivity<SplashView, SplashPresenter>(), SplashView {

    /**
     * Milliseconds before the redirect fires; lowered to 500 when the user declines the upgrade
     * dialog.
     */
    private var delay = 1500

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }

    @Inject lateinit var mPrefs: SharedPrefersUtils

    @Inject lateinit var mPresenter: SplashPresenter

    abstract fun injectPresenter()
    abstract fun logoResId(): Int
    abstract val updateVersionMessage: Int
    abstract fun marketUrl(): String
    abstract val pushExtraDataKey: String
    abstract val homeActivityClass: Class<MainActivityAbs>
    abstract val authActivityClass: Class<AuthActivityAbs>

    /**
     * Main-thread handler that holds the pending redirect callback, so onPause can drop it with
     * one removeCallbacksAndMessages call.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * redirectPending is set once standardRoutine has armed a redirect; redirectPaused records
     * that onPause cancelled it and onResume must arm it again.
     */
    private var redirectPending = false
    private var redirectPaused = false

    override fun createPresenter(): SplashPresenter {
        return mPresenter
    }

    override fun onPause() {
        super.onPause()
        // Dropping the callback keeps the redirect from starting an activity while this one is in
        // the background; onResume then restarts the full delay.
        handler.removeCallbacksAndMessages(null)
        redirectPaused = redirectPending
    }

    override fun onResume() {
        super.onResume()
        if (redirectPaused) {
            redirectPaused = false
            standardRoutine()
        }
    }

    @SuppressLint("RestrictedApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because the MVP base creates its presenter during
        // onCreate through createPresenter, which returns the injected mPresenter.
        injectPresenter()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.ivLogo.setImageResource(logoResId())

        // The redirect does not start here; it only starts once the view's standardRoutine is
        // called.
        mPresenter.checkAppVersion(packageManager.getPackageInfo(packageName, 0).versionName)

        printHashKey()
    }

    override fun standardRoutine() {
        redirectPending = true
        handler.postDelayed({ handleRedirectionByPushEvent() }, delay.toLong())
    }

    /**
     * handles redirection from the notification
     */
    private fun handleRedirectionByPushEvent() {
        //check whether Inspiration notification or not. if not produce typical action.
        //if extras don't has any information, then use intent without extra data
        val intent = intent
        val pushEvent = handleIntent(intent)
        // Authorized users go to home with any push event attached under pushExtraDataKey;
        // everyone else goes to auth and the push event is not passed on.
        val nextIntent = if (mPrefs.isAuthorazied) {
            val mainIntent = MainActivityAbs.newIntent(this, homeActivityClass)
            pushEvent?.let {
                // insert push event
                mainIntent.putExtra(pushExtraDataKey, it)
            }

            // open main activity
            mainIntent
        } else {
            // open  auth activity
            AuthActivityAbs.newIntent(this, authActivityClass)
        }
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(nextIntent)
        // Finishing removes the splash from the back stack, so pressing Back on the next screen
        // does not return here.
        finish()
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }

    /**
     * Returns null unless the extras carry a category key. For category inspiration, the
     * payloadData JSON string is parsed into NotificationExtras; other categories keep only
     * category and text.
     */
    private fun handleIntent(intent: Intent): PushEvent? {
        val pushEvent = PushEvent()
        val extras = intent.extras

        if (extras != null && extras.containsKey("category")) {
            Timber.d("intent.getExtras(): %s", extras.toString())
            pushEvent.category = extras.getString("category")
            pushEvent.text = extras.getString("text")

            if (pushEvent.category == "inspiration") {
                val payloadData = extras.getString("payloadData")
                val gson = GsonBuilder().create()
                val pushExtras = gson.fromJson(payloadData, NotificationExtras::class.java)
                pushEvent.extras = pushExtras
            }
            return pushEvent
        }
        return null
    }

    override fun showUpdateDialog() {
        BaseUtils.showMessageAlertYesNo(this, updateVersionMessage, R.string.upgrade, R.string.maybe_later,
                false, { _, _ ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl()))
            // Starting the store URL can throw when no activity handles it; the toast reports
            // that, and the splash finishes in both cases.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(this@SplashActivityAbs, R.string.upgrade_toast_error, Toast.LENGTH_SHORT).show()
            }
            finish()

        }, { _, _ ->
            delay = 500
            standardRoutine()
        })
    }

    /**
     * Logs a Base64 SHA digest of each signing certificate of the package; any failure is only
     * logged, so startup continues.
     */
    private fun printHashKey() {
        try {
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey = String(Base64.encode(md.digest(), 0))
                Log.i("SplashActivityAbs", "Hash Key: $hashKey")
            }
        } catch (e: NoSuchAlgorithmException) {
            Log.e("SplashActivityAbs", "printHashKey()", e)
        } catch (e: Exception) {
            Log.e("SplashActivityAbs", "printHashKey()", e)
        }
    }
}
