/*
 * Hosts the app's main screen: a toolbar, a navigation drawer, a bottom menu and a fragment back
 * stack whose root is the home fragment. Concrete subclasses supply the fragment and activity
 * classes, links and keys, and this class only wires them into navigation. Drawer rows and bottom
 * menu callbacks route through the shared back stack, either pushing a screen on top or replacing
 * the content. The bottom menu's selected item is kept in step by hand. On creation it asks for
 * the notification permission, opens a screen chosen by any push event carried in the launch
 * intent, and lets the presenter refresh the push token and the cached medications.
 */
package com.telrivel.common.ui.main

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.telrivel.common.R
import com.telrivel.common.base.BaseBottomMenu
import com.telrivel.common.base.BaseMvpActivity
import com.telrivel.common.databinding.ActivityHomeBinding
import com.telrivel.common.model.event.PushEvent
import com.telrivel.common.ui.auth.AuthActivityAbs
import com.telrivel.common.ui.choosetutorial.ChooseTutorialFragmentAbs
import com.telrivel.common.ui.community.CommunityFragmentAbs
import com.telrivel.common.ui.doctor.DoctorFragmentAbs
import com.telrivel.common.ui.doctormessage.DoctorMessageFragmentAbs
import com.telrivel.common.ui.editprofile.EditProfileFragmentAbs
import com.telrivel.common.ui.feedback.FeedbackFragmentAbs
import com.telrivel.common.ui.home.HomeFragmentAbs
import com.telrivel.common.ui.insights.InsightsNewFragmentAbs
import com.telrivel.common.ui.inspiration.InspirationFragmentAbs
import com.telrivel.common.ui.inspiration.InspirationMessagesFragmentAbs
import com.telrivel.common.ui.profile.ProfileFragmentAbs
import com.telrivel.common.ui.reportpost.ReportPostFragmentAbs
import com.telrivel.common.ui.terms.TermsFragmentAbs
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.FragmentBackStack
import com.telrivel.common.utils.RateAppCommon
import com.telrivel.common.utils.RxBus
import com.roomorama.caldroid.CaldroidFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import timber.log.Timber

abstract class MainActivityAbs : BaseMvpActivity<MainView, MainPresenter>(), MainView,
    BaseBottomMenu.OnBottomMenuListener {

    @Inject
    lateinit var mPresenter: MainPresenter

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Inflated lazily and without locking; the first access is in onCreate's setContentView, which
     * happens after the theme has been set.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHomeBinding.inflate(layoutInflater) }

    /**
     * Copied from the IS_SHOW_REG launch extra; when true, the home fragment shows its
     * registration dialog.
     */
    private var isShowReg: Boolean = false
    private lateinit var calendarAnimationOpen: Animation
    private lateinit var calendarAnimationClose: Animation
    private var mCalendar: CaldroidFragment? = null
    private var onPermissionsChanged: OnPermissionChanged? = null
    /**
     * Request code that onRequestPermissionsResult listens for; results carrying any other code
     * are ignored there.
     */
    private val IO_REQUEST_PERMISSIONS_CODE = 100
    private var rxBusDisposable: Disposable? = null
    private var mBottomMenu: BaseBottomMenu? = null
    private var notificationPermissionDialog: AlertDialog? = null

    // Shows an explanation dialog when the notification permission was denied permanently
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // Opens the explanation dialog only when none is on screen, so repeated denials
                // never stack several dialogs.
                if (notificationPermissionDialog == null || notificationPermissionDialog?.isShowing == false) {
                    notificationPermissionDialog = dialogManager.showNotificationPermissionDeniedDialog()
                }
            } else {
                // Granted, or the system can still show its prompt again, so any explanation
                // dialog left open is closed and forgotten.
                if (notificationPermissionDialog?.isShowing == true) {
                    notificationPermissionDialog?.dismiss()
                    notificationPermissionDialog = null
                }
            }
        }

    /**
     * Subclasses bind the concrete screens here; the nullable tutorial and insights classes and
     * the nullable resources link turn optional drawer entries on or off.
     */
    abstract val profileFragmentClass: Class<ProfileFragmentAbs>
    abstract val homeFragmentClass: Class<HomeFragmentAbs>
    abstract fun drawerLogoResId(): Int
    abstract val chooseTutorialFragmentClass: Class<ChooseTutorialFragmentAbs>?
    abstract val termsFragmentClass: Class<TermsFragmentAbs>
    abstract val insightsFragmentClass: Class<InsightsNewFragmentAbs>?
    abstract val communityFragmentClass: Class<CommunityFragmentAbs>
    abstract val doctorFragmentClass: Class<DoctorFragmentAbs>
    abstract val rateAppDialog: RateAppCommon
    abstract val feedbackFragmentClass: Class<FeedbackFragmentAbs>
    abstract val editProfileFragmentClass: Class<EditProfileFragmentAbs>
    abstract val authActivityClass: Class<AuthActivityAbs>
    abstract val pushExtraDataKey: String
    abstract val inspirationFragmentClass: Class<InspirationFragmentAbs>
    abstract val doctorMessageFragmentClass: Class<DoctorMessageFragmentAbs>
    abstract val inspirationMessagesFragmentClass: Class<InspirationMessagesFragmentAbs>
    abstract val reportPostFragmentClass: Class<ReportPostFragmentAbs>

    abstract val mShareLink: String
    abstract val mResourcesLink: String?

    override fun createPresenter(): MainPresenter = mPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and before the binding is inflated, so the
        // layout is built with it.
        application.setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        requestNotificationPermission()

        rateAppDialog.init(this)
        // The bottom menu is a fragment declared in the layout; it stays null if that fragment is
        // missing or of another type, and every menu call below is then skipped.
        mBottomMenu = supportFragmentManager.findFragmentById(R.id.bottom_navigation) as? BaseBottomMenu


        binding.navigationDrawer.ivDrawerLogo.setImageResource(drawerLogoResId())

        setSupportActionBar(binding.toolbar.toolbar)
        initDrawer()

        calendarAnimationOpen = AnimationUtils.loadAnimation(this, R.anim.calendar_panel_open)
        calendarAnimationClose = AnimationUtils.loadAnimation(this, R.anim.calendar_panel_close)
        // Handles a push payload in the launch intent; it needs mBackstack, since the chosen
        // screen is pushed onto it.
        detectMessageAction(intent)
        mPresenter.updateFcmToken()
        mPresenter.cacheMedications()
        isShowReg = intent.getBooleanExtra(IS_SHOW_REG, false)
        // Looks at the first fragment the back stack holds; the registration dialog opens only
        // when the launch extra asked for it and that fragment is a home fragment.
        val mainFragment = mBackstack?.fragments?.get(0) as? HomeFragmentAbs
        if (isShowReg && mainFragment != null) mainFragment.showRegDialog()
    }

    /**
     * Builds the back stack once, with a new home fragment as its root; later calls return the
     * same instance.
     */
    override fun initFragmentBackStack(): FragmentBackStack? {
        if (mBackstack == null) {
            mBackstack = FragmentBackStack(supportFragmentManager, R.id.fragmentContainer)
            mBackstack?.replace(HomeFragmentAbs.newInstance(homeFragmentClass))

        }
        return mBackstack
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
     * request. The prompt is launched each time the activity is created while the permission is
     * still missing.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun initDrawer() {
        // The toggle drives the toolbar's drawer icon and hides the soft keyboard whenever the
        // drawer finishes opening or closing.
        val drawerToggle = object : ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar.toolbar,
            R.string.open_drawer,
            R.string.close_drawer
        ) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                focusDrawer()
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                focusDrawer()
            }
        }



        binding.drawerLayout.addDrawerListener(drawerToggle)
        // Matches the toolbar icon to the drawer's current open or closed state.
        drawerToggle.syncState()

        // The tutorial and resources rows only become visible when the subclass provides a
        // tutorial class or a resources link; otherwise the layout's own visibility is left as is.
        if (chooseTutorialFragmentClass != null) {
            binding.navigationDrawer.drawerBottomLayout.ivTutorial.visibility = View.VISIBLE
            binding.navigationDrawer.drawerBottomLayout.tvTutorial.visibility = View.VISIBLE
        }

        if (mResourcesLink != null) {
            binding.navigationDrawer.drawerBottomLayout.ivResources.visibility = View.VISIBLE
            binding.navigationDrawer.drawerBottomLayout.tvResources.visibility = View.VISIBLE
        }
        initDrawerClick()
    }

    /**
     * Hides the soft keyboard of whichever view has focus; does nothing when no view is focused.
     */
    internal fun focusDrawer() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val view = currentFocus
        if (view != null) imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun initDrawerClick() {
        binding.navigationDrawer.llDrawerProfile.setOnClickListener {
            // Profile, reports, my activity and doctor select bottom menu items 1, 2, 3 and 4;
            // item 0 is the one onBackPressed falls back to.
            this.setBottomMenuItem(1)
            binding.drawerLayout.closeDrawers()
        }

        binding.navigationDrawer.llDrawerDoctor.setOnClickListener {
            this.setBottomMenuItem(4)
            binding.drawerLayout.closeDrawers()
        }

        binding.navigationDrawer.llDrawerReports.setOnClickListener {
            this.setBottomMenuItem(2)
            binding.drawerLayout.closeDrawers()
        }
        binding.navigationDrawer.llDrawerMyActivity.setOnClickListener {
            this.setBottomMenuItem(3)
            // After selecting item 3, the content is replaced with a community screen opened on
            // the user's own conversations rather than the general feed.
            mBackstack?.replace(CommunityFragmentAbs.newInstance(communityFragmentClass, isMyConversations = true)
            )
            binding.drawerLayout.closeDrawers()
        }

        binding.navigationDrawer.drawerBottomLayout.llDrawerLogout.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            showLogoutDialog()
        }
        binding.navigationDrawer.ivDrawerClose.setOnClickListener {
            binding.drawerLayout.closeDrawers()
        }
        binding.navigationDrawer.llDrawerHelp.setOnClickListener {
            // peek is compared with the class's simple name, so tapping the row while this screen
            // is already on top does not push a second copy. The bottom buttons are disabled
            // before the push, and the same pattern repeats for terms, inspiration and tutorial.
            if (mBackstack?.peek() != feedbackFragmentClass.simpleName) {
                disableMenuButtons()
                mBackstack?.push(FeedbackFragmentAbs.newInstance(feedbackFragmentClass))
            }
            binding.drawerLayout.closeDrawers()
        }

        binding.navigationDrawer.llDrawerInsights.setOnClickListener {
            // Checks the top fragment's type instead of its name, and does nothing while the stack
            // has no top fragment; the push happens only when the subclass supplies an insights
            // class.
            if (mBackstack?.topFragment != null && mBackstack?.topFragment !is InsightsNewFragmentAbs) {
                mBottomMenu?.disableAllButtons()
                insightsFragmentClass?.let {  mBackstack?.push(InsightsNewFragmentAbs.newInstance(it)) }
            }
            binding.drawerLayout.closeDrawers()
        }

        // Selects the profile item and then replaces the content with the edit profile screen.
        binding.navigationDrawer.llDrawerSettings.setOnClickListener {
            setBottomMenuItem(1)
            mBackstack?.replace(EditProfileFragmentAbs.newInstance(editProfileFragmentClass))
            binding.drawerLayout.closeDrawers()
        }
        binding.navigationDrawer.llDrawerTerms.setOnClickListener {
            if (mBackstack?.peek() != termsFragmentClass.simpleName) {
                disableMenuButtons()
                // Terms opened from the drawer get no back button of their own.
                mBackstack?.push(TermsFragmentAbs.newInstance(termsFragmentClass, hasButtonBack = false))
            }
            binding.drawerLayout.closeDrawers()
        }

        binding.navigationDrawer.llDrawerInspiration.setOnClickListener {
            if (mBackstack?.peek() != inspirationMessagesFragmentClass.simpleName) {
                disableMenuButtons()
                mBackstack?.push(InspirationMessagesFragmentAbs.newInstance(inspirationMessagesFragmentClass))
            }
            binding.drawerLayout.closeDrawers()
        }

        binding.navigationDrawer.drawerBottomLayout.llDrawerShare.setOnClickListener {
            shareLink()
            binding.drawerLayout.closeDrawers()
        }

        // The click listener is attached only when a link exists, which matches the row being
        // shown only in that case in initDrawer.
        mResourcesLink?.let { link ->
            binding.navigationDrawer.drawerBottomLayout.llDrawerResources.setOnClickListener {
                openResources(link)
                binding.drawerLayout?.closeDrawers()
            }
        }

        if (chooseTutorialFragmentClass != null) {
            binding.navigationDrawer.drawerBottomLayout.llDrawerTutorial.setOnClickListener {
                if (mBackstack?.peek() != chooseTutorialFragmentClass?.simpleName) {
                    disableMenuButtons()
                    mBackstack?.push(ChooseTutorialFragmentAbs.newInstance(chooseTutorialFragmentClass?: ChooseTutorialFragmentAbs::class.java))
                }
                binding.drawerLayout.closeDrawers()
            }
        }


    }

    /**
     * Bottom menu callbacks; each selection builds a new fragment instance instead of reusing an
     * existing one.
     */
    override fun onActionHome() {
        mBackstack?.replaceWithReturnToRoot(
            HomeFragmentAbs.newInstance(homeFragmentClass)
        )
    }

    override fun onActionProfile() {
        // fromHome = true marks the profile as opened from the main navigation.
        val fragment = ProfileFragmentAbs.newInstance(profileFragmentClass, fromHome = true)
        mBackstack?.replaceWithReturnToRoot(fragment) }

    override fun onActionCommunity() {
        mBackstack?.replaceWithReturnToRoot(CommunityFragmentAbs.newInstance(communityFragmentClass))
    }

    override fun onActionProvider() {
        mBackstack?.replaceWithReturnToRoot(DoctorFragmentAbs.newInstance(doctorFragmentClass))
    }

    /**
     * GONE rather than INVISIBLE, so the content can use the freed space.
     */
    fun showBottomMenu(show: Boolean) {

        binding.bottomNavigationContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setBottomMenuItem(item: Int) {
        mBottomMenu?.setCurrentItem(item)
    }

    fun disableMenuButtons() {
        mBottomMenu?.disableAllButtons()

    }

    override fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun setTitle(strResId: Int) {
        supportActionBar?.title = getString(strResId)
    }

    override fun setTitle(title: Spanned) {
        supportActionBar?.title = title
    }

    override fun getToolbarTitle(): CharSequence? {
        return supportActionBar?.title
    }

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

    /**
     * Routes the presenter's single flag to the two explicit loading methods.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Passes the replies count to the community badge as a ready-made string.
     */
    override fun showCommunityRepliesCount(repliesCount: String) {
        mBottomMenu?.showCommunityBudge(repliesCount)
    }

    fun showProfileBadge(show: Boolean) {
        mBottomMenu?.showProfileBudge(show)
    }

    /**
     * Back first dismisses a visible progress overlay without navigating. Next, if the selected
     * bottom item is not 0 and the back stack has no entries, it only switches to item 0.
     * Otherwise it lets the menu reconcile its active item and then performs the normal back
     * action.
     */
    override fun onBackPressed() {
        when {
            binding.frameProgress.visibility == View.VISIBLE -> {
                hideLoading()
            }
            mBottomMenu?.getCurrentItem() != 0 && (mBackstack?.stackEntryCount ?: 0) < 1 -> {
                mBottomMenu?.setCurrentItem(0)
            }

            else -> {
                mBottomMenu?.checkActiveMenu()
                super.onBackPressed()
            }
        }
    }

    private fun showLogoutDialog() {
        val dialog = AlertDialog.Builder(this, R.style.InfoDialog)
        dialog.setTitle(R.string.dialog_logout_title)
        dialog.setMessage(R.string.dialog_logout_message)
        // Logs out through the presenter before going to the auth screen; the dialog is then
        // dismissed. The lambda's dialog parameter shadows the builder of the same name.
        dialog.setPositiveButton(R.string.dialog_logout_btn_positive) { dialog, _ ->
            run {
                mPresenter.logout()
                returnToAuthActivity()
                dialog.dismiss()
            }
        }
        dialog.setNegativeButton(R.string.dialog_logout_btn_negative) { dialog, _ -> dialog.dismiss() }
        dialog.create().show()
    }

    override fun returnToAuthActivity() {
        val intent = AuthActivityAbs.newIntent(this, authActivityClass)
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so back
        // cannot return to this screen after logout.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Sends the subscribing app's share link as plain text with the app name as subject, through a
     * system chooser. Any exception is only logged and the user is shown nothing.
     */
    private fun shareLink() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, mShareLink)
            startActivity(Intent.createChooser(shareIntent, "Share:"))
        } catch (e: Exception) {
            Timber.e(e, "shareUrl()")
        }
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW for that URI; when no app does, the error
     * is logged and nothing is shown.
     */
    private fun openResources(link: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Timber.e("Bad ad link parsing %s", link)
        }
    }

    /**
     * Reads a PushEvent stored under the subclass's key and acts on its category. post_likes opens
     * the community tab and doctor_message pushes the doctor message screen. The listed tracker,
     * login and appointment categories, and any category not named here, change nothing.
     */
    private fun detectMessageAction(intent: Intent?) {
        intent?.extras?.let { extras ->
            extras.getParcelable<PushEvent>(pushExtraDataKey)?.let { event ->
                event.category?.let {
                    when (it) {
                        "post_likes" -> onActionCommunity()
                        "condition_tracker", "login",
                        "appointment_tomorrow", "appointment_week",
                        "appointment_expired" -> {
                        }
                        "inspiration" -> {
                            // -1 means the push names no inspiration: an id of 42 pushes that
                            // inspiration's screen, while -1 pushes nothing. A missing extras
                            // object also passes this check, but the let below then skips the
                            // push.
                            if (event.extras?.inspirationId != -1L) {
                                event.extras?.inspirationId?.let { inspirationId ->
                                    mBackstack?.push(InspirationFragmentAbs.newInstance(inspirationFragmentClass, inspirationId))
                                }
                            }
                        }
                        "doctor_message" -> mBackstack?.push(DoctorMessageFragmentAbs.newInstance(doctorMessageFragmentClass))
                    }
                }
            }
        }
    }

    /**
     * Ends the bus subscription when one was made; when the disposable is null, the call is
     * skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        rxBusDisposable?.dispose()
    }

    private fun subscribeRxBus() {
        val subscribeRxBus = object : BaseObserver<Any>() {
            override fun onNext(result: Any) {
                if (result is PushEvent) {
                    registerPushMessageEvenBus(result)
                }
            }
        }
        rxBusDisposable = rxBus.toObservable()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(subscribeRxBus)
    }

    private fun registerPushMessageEvenBus(event: PushEvent?) {
        event?.text?.let { toast(it) }
        try {
            val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val r = RingtoneManager.getRingtone(applicationContext, notification)
            r.play()
        } catch (e: Exception) {
            Timber.e(e, "play ringtone")
        }
        mPresenter.checkNewReplies()
    }

    /**
     * Handles only request code 100. An empty result array, as when the request is interrupted,
     * counts as a denial, and only the first permission's result is checked. A grant also shows a
     * short toast confirming storage access.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == IO_REQUEST_PERMISSIONS_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (onPermissionsChanged != null) {
                    onPermissionsChanged?.onPermissionGranted()
                }
                Toast.makeText(this, R.string.permissions_storage_granted, Toast.LENGTH_SHORT).show()
            } else {
                if (onPermissionsChanged != null) {
                    onPermissionsChanged?.onPermissionDenied()
                }
            }
        }
    }

    /**
     * Callback for the outcome of the request with code 100, called from
     * onRequestPermissionsResult when a listener is set.
     */
    interface OnPermissionChanged {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    companion object {
        /**
         * Boolean launch extra that onCreate reads into isShowReg.
         */
        const val IS_SHOW_REG = "is_show_reg"
        /**
         * The bound on T lets only subclasses of this activity be used as the target class.
         */
        fun <T: MainActivityAbs> newIntent(context: Context, clazz: Class<T>): Intent {
            return Intent(context, clazz)
        }
    }
}
