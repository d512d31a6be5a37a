/*
 * Hosts the signed-in screens. It builds a MainPresenter from the application's shared objects,
 * stores the user's profile in preferences, and drives a FragmentBackStack in fragmentContainer.
 * Tabs go through setBottomMenuItem, which marks exactly one tab. Drawer items either select a tab
 * or push a screen with no tab marked. The back stack is created during super.onCreate, before the
 * bottom menu exists, so anything that marks tabs works only after initBottomMenu has run.
 * Presenter callbacks, through MainView, toggle the progress overlay, the toolbar and the titles,
 * and set the community badge.
 */
package com.gardetec.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import com.gardetec.ui.fragment.CalendarPanelFragment;
import android.view.animation.AnimationUtils;
import android.view.MenuItem;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardetec.R;
import com.gardetec.receiver.MedicationsNotificationReceiver;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.databinding.FragmentBaseBottomMenuBinding;
import com.gardetec.model.event.PushEvent;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.ui.fragment.ChooseTutorialFragment;
import com.gardetec.ui.fragment.CommunityFragment;
import com.gardetec.ui.fragment.DoctorFragment;
import com.gardetec.ui.fragment.DoctorMessageFragment;
import com.gardetec.ui.fragment.EditProfileFragment;
import com.gardetec.ui.fragment.FeedbackFragment;
import com.gardetec.ui.fragment.HomeFragment;
import com.gardetec.ui.fragment.InsightsFragment;
import com.gardetec.ui.fragment.report.ReportsFragment;
import com.gardetec.ui.fragment.InspirationFragment;
import com.gardetec.ui.fragment.InspirationMessagesFragment;
import com.gardetec.ui.fragment.ProfileFragment;
import com.gardetec.ui.fragment.TermsFragment;
import com.gardetec.utils.MigraineConstants;
import com.gardetec.utils.RateApp;
import com.gardetec.utils.SharedPrefersUtils;
import com.telrivel.common.ui.insights.InsightsNewFragmentAbs;
import com.telrivel.common.ui.editprofile.EditProfileFragmentAbs;
import com.telrivel.common.ui.inspiration.InspirationFragmentAbs;
import com.telrivel.common.ui.main.MainPresenter;
import com.telrivel.common.ui.main.MainPresenter_Factory;
import com.telrivel.common.ui.main.MainView;
import com.telrivel.common.ui.profile.ProfileFragmentAbs;
import com.telrivel.common.utils.FragmentBackStack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * The main shell: toolbar, navigation drawer, the bottom menu of five tabs and the screen under
 * them, rooted at {@link HomeFragment}. Push events are routed here, at launch and while running.
 */
public class HomeActivity extends BaseActivity implements MainView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.calendarContainer)
    FrameLayout mCalendarContainer;

    @BindView(R.id.ll_bottom_navigation)
    LinearLayout mLinearBottomNavigation;

    /**
     * Full-screen progress overlay. onBackPressed also reads it: while it is visible, back hides
     * it instead of navigating.
     */
    private FrameLayout mProgress;
    private FragmentBaseBottomMenuBinding mBottomMenu;
    /**
     * The last selected tab, starting at home. onBackPressed uses it to send back from another
     * tab's first screen to home. pushOutsideTabs clears the tab marks but leaves this value
     * unchanged.
     */
    private int mCurrentMenuItem = MigraineConstants.BOTTOM_MENU_HOME_ITEM;
    /**
     * Created in onCreate and destroyed in onDestroy; it reports back through this activity's
     * MainView methods.
     */
    private MainPresenter mPresenter;
    /**
     * Kept so that onDestroy can cancel the profile fetch.
     */
    private Disposable mProfileRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Fills the @BindView fields, so it must follow setContentView, which creates those views.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mProgress = findViewById(R.id.frame_progress);

        // Ties the drawer to the toolbar's navigation button; syncState then draws that button for
        // the drawer's current state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                R.string.open_drawer, R.string.close_drawer);
        mDrawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // Must run before detectMessageAction below, which may select a tab and so reads
        // mBottomMenu.
        initBottomMenu();
        // The panel starts hidden; showCalendarPanel creates its fragment the first time it opens.
        mCalendarContainer.setVisibility(View.GONE);

        GardeTecApplication app = GardeTecApplication.getInstance();
        // The presenter gets the application's single UserDao, preferences and CommonApi, each
        // created there on first use.
        mPresenter = MainPresenter_Factory.newInstance(app.getUserDao(), app.getPrefs(), app.getCommonApi());
        mPresenter.attachView(this);
        // The app's own screens (community, the banner dialog) read the signed-in user's profile
        // from the app's preferences: the last session's goes now, and this user's is stored when
        // it comes.
        SharedPrefersUtils.setUserProfile(this, null);
        // Fetches the profile with user and tags expanded on the io scheduler, then stores it on
        // the main thread. A failure is only logged, and the stored profile stays null.
        mProfileRequest = RestClient.createService(Api.class).getUserProfile(app.getPrefs().getUserId(), "user,tags")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> SharedPrefersUtils.setUserProfile(this, profile), Timber::e);

        // Handles a push that launched this activity; pushes that arrive while the app runs come
        // through onPushEvent instead.
        detectMessageAction(getIntent());
        MedicationsNotificationReceiver.askEfficiencyIfDue(this);
        mPresenter.updateFcmToken();
        mPresenter.cacheMedications();
        RateApp.init(this);
    }

    // ---- the calendar panel over the screens: the month's headache days

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_calendar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The calendar icon toggles the panel: it opens when the panel isn't visible and closes
        // when it is.
        if (item.getItemId() == R.id.action_calendar) {
            showCalendarPanel(mCalendarContainer.getVisibility() != View.VISIBLE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showCalendarPanel(boolean show) {
        // Returns early when the panel is already in the requested state, so the animation does
        // not replay.
        if (show == (mCalendarContainer.getVisibility() == View.VISIBLE)) return;
        // The panel is kept once made: Caldroid's fragment cannot be removed under androidx.
        if (show && getSupportFragmentManager().findFragmentById(R.id.calendarContainer) == null) {
            // commitNow adds the fragment synchronously, so it exists before the open animation
            // starts.
            getSupportFragmentManager().beginTransaction().add(R.id.calendarContainer, new CalendarPanelFragment()).commitNow();
        }
        mCalendarContainer.startAnimation(AnimationUtils.loadAnimation(this, show ? R.anim.calendar_panel_open : R.anim.calendar_panel_close));
        mCalendarContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Cancels the profile fetch if it is still running, so its callback no longer writes
        // preferences.
        mProfileRequest.dispose();
        mPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public FragmentBackStack initFragmentBackStack() {
        // Runs inside super.onCreate, before the layout is set: the root is committed later.
        mFragmentBackStack = new FragmentBackStack(getSupportFragmentManager(), R.id.fragmentContainer);
        // HomeFragment is the first screen, which matches the home default of mCurrentMenuItem.
        mFragmentBackStack.replace(HomeFragment.newInstance());
        return mFragmentBackStack;
    }

    private void initBottomMenu() {
        // Inflated directly into the bottom navigation bar (attachToParent is true).
        mBottomMenu = FragmentBaseBottomMenuBinding.inflate(getLayoutInflater(), mLinearBottomNavigation, true);
        mBottomMenu.baseMenuHome.setOnClickListener(v -> setBottomMenuItem(MigraineConstants.BOTTOM_MENU_HOME_ITEM));
        mBottomMenu.baseMenuProfile.setOnClickListener(v -> setBottomMenuItem(MigraineConstants.BOTTOM_MENU_PROFILE_ITEM));
        mBottomMenu.baseMenuReport.setOnClickListener(v -> setBottomMenuItem(MigraineConstants.BOTTOM_MENU_REPORT_ITEM));
        mBottomMenu.baseMenuCommunity.setOnClickListener(v -> setBottomMenuItem(MigraineConstants.BOTTOM_MENU_COMMUNITY_ITEM));
        mBottomMenu.baseMenuProvider.setOnClickListener(v -> setBottomMenuItem(MigraineConstants.BOTTOM_MENU_PROVIDER_ITEM));
        // Marks home without opening a screen, because the back stack already shows HomeFragment.
        setActiveButton(mBottomMenu.menuHomeIcon, R.drawable.ic_home_active, mBottomMenu.baseMenuHome);
    }

    /** Selects a tab of the bottom menu and opens its screen. */
    public void setBottomMenuItem(int item) {
        // Stored first, even for an unknown value. An unknown value matches no case, opens nothing
        // and leaves the tab marks as they were.
        mCurrentMenuItem = item;
        switch (item) {
            case MigraineConstants.BOTTOM_MENU_HOME_ITEM:
                onActionHome();
                setActiveButton(mBottomMenu.menuHomeIcon, R.drawable.ic_home_active, mBottomMenu.baseMenuHome);
                break;
            case MigraineConstants.BOTTOM_MENU_PROFILE_ITEM:
                mFragmentBackStack.replaceWithReturnToRoot(ProfileFragmentAbs.Companion.newInstance(ProfileFragment.class, true));
                setActiveButton(mBottomMenu.menuProfileIcon, R.drawable.ic_menu_profile_active, mBottomMenu.baseMenuProfile);
                break;
            case MigraineConstants.BOTTOM_MENU_REPORT_ITEM:
                mFragmentBackStack.replaceWithReturnToRoot(ReportsFragment.newInstance());
                setActiveButton(mBottomMenu.menuReportIcon, R.drawable.ic_report_active, mBottomMenu.baseMenuReport);
                break;
            case MigraineConstants.BOTTOM_MENU_COMMUNITY_ITEM:
                // false opens the general feed; onConversationsClick replaces it with the true
                // variant.
                mFragmentBackStack.replaceWithReturnToRoot(CommunityFragment.newInstance(false));
                setActiveButton(mBottomMenu.menuCommunityIcon, R.drawable.ic_community_active, mBottomMenu.baseMenuCommunity);
                // Opening the community tab clears its badge.
                showCommunityRepliesCount("0");
                break;
            case MigraineConstants.BOTTOM_MENU_PROVIDER_ITEM:
                mFragmentBackStack.replaceWithReturnToRoot(new DoctorFragment());
                setActiveButton(mBottomMenu.menuProviderIcon, R.drawable.ic_provider_active, mBottomMenu.baseMenuProvider);
                break;
        }
        Timber.d("Bottom menu item %d", item);
    }

    /** Resets every tab, then marks one (none when icon is null). */
    private void setActiveButton(ImageView icon, int resId, FrameLayout button) {
        // All five icons and backgrounds are reset first, so exactly one tab, or none, ends up
        // marked.
        mBottomMenu.menuHomeIcon.setImageResource(R.drawable.ic_home);
        mBottomMenu.menuProfileIcon.setImageResource(R.drawable.ic_menu_profile);
        mBottomMenu.menuReportIcon.setImageResource(R.drawable.ic_report);
        mBottomMenu.menuCommunityIcon.setImageResource(R.drawable.ic_community);
        mBottomMenu.menuProviderIcon.setImageResource(R.drawable.ic_provider);
        for (FrameLayout btn : new FrameLayout[]{mBottomMenu.baseMenuHome, mBottomMenu.baseMenuProfile,
                mBottomMenu.baseMenuReport, mBottomMenu.baseMenuCommunity, mBottomMenu.baseMenuProvider}) {
            btn.setBackgroundResource(R.drawable.shape_bottom_navigation_disable);
        }
        if (icon != null) {
            icon.setImageResource(resId);
            button.setBackgroundResource(R.drawable.bottom_bg_active);
        }
    }

    /** Pushed screens are outside the tabs, so no tab stays marked. */
    private void pushOutsideTabs(Fragment fragment) {
        setActiveButton(null, 0, null);
        mFragmentBackStack.push(fragment);
    }

    public void showBottomMenu(boolean show) {
        // Hides or shows the whole bar; the selected tab and its marks stay as they are.
        mLinearBottomNavigation.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void onActionHome() {
        // Only changes the screen; setBottomMenuItem marks the home tab itself.
        mFragmentBackStack.replaceWithReturnToRoot(HomeFragment.newInstance());
    }

    void onProfileClick() {
        // Drawer items that match a tab go through setBottomMenuItem, so the tab marks and
        // mCurrentMenuItem follow.
        setBottomMenuItem(MigraineConstants.BOTTOM_MENU_PROFILE_ITEM);
        mDrawerLayout.closeDrawers();
    }

    void onDoctorClick() {
        setBottomMenuItem(MigraineConstants.BOTTOM_MENU_PROVIDER_ITEM);
        mDrawerLayout.closeDrawers();
    }

    void onReportsClick() {
        setBottomMenuItem(MigraineConstants.BOTTOM_MENU_REPORT_ITEM);
        mDrawerLayout.closeDrawers();
    }

    void onInsightsClick() {
        // peek is compared with the simple class name. When they match, the drawer only closes, so
        // the screen is not stacked twice.
        if (!InsightsFragment.class.getSimpleName().equals(mFragmentBackStack.peek())) {
            pushOutsideTabs(InsightsNewFragmentAbs.Companion.newInstance(InsightsFragment.class, false));
        }
        mDrawerLayout.closeDrawers();
    }

    void onSettingsClick() {
        setBottomMenuItem(MigraineConstants.BOTTOM_MENU_PROFILE_ITEM);
        // Selecting the profile tab first and then replacing its screen leaves edit-profile on top
        // with the profile tab marked.
        mFragmentBackStack.replace(EditProfileFragmentAbs.Companion.newInstance(EditProfileFragment.class, false));
        mDrawerLayout.closeDrawers();
    }

    void onConversationsClick() {
        setBottomMenuItem(MigraineConstants.BOTTOM_MENU_COMMUNITY_ITEM);
        // Runs after the tab selection, so the screen left on top is my conversations.
        mFragmentBackStack.replace(CommunityFragment.newInstance(true));
        mDrawerLayout.closeDrawers();
    }

    void onHelpClick() {
        if (!FeedbackFragment.class.getSimpleName().equals(mFragmentBackStack.peek())) {
            pushOutsideTabs(new FeedbackFragment());
        }
        mDrawerLayout.closeDrawers();
    }

    void onTermsClick() {
        if (!TermsFragment.class.getSimpleName().equals(mFragmentBackStack.peek())) {
            pushOutsideTabs(new TermsFragment());
        }
        mDrawerLayout.closeDrawers();
    }

    void onLogoutClick() {
        mDrawerLayout.closeDrawers();
        // Nothing is cleared unless the positive button is pressed; the negative button only
        // dismisses the dialog.
        new AlertDialog.Builder(this, R.style.InfoDialog)
                .setTitle(R.string.dialog_logout_title)
                .setMessage(R.string.dialog_logout_message)
                .setPositiveButton(R.string.dialog_logout_btn_positive, (dialog, which) -> {
                    // Local data goes before leaving for the auth screen, which clears this task.
                    mPresenter.logout();
                    returnToAuthActivity();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.dialog_logout_btn_negative, (dialog, which) -> dialog.dismiss())
                .show();
    }

    void onTutorialClick() {
        if (!ChooseTutorialFragment.class.getSimpleName().equals(mFragmentBackStack.peek())) {
            pushOutsideTabs(ChooseTutorialFragment.newInstance());
        }
        mDrawerLayout.closeDrawers();
    }

    void onInspirationClick() {
        if (!InspirationMessagesFragment.class.getSimpleName().equals(mFragmentBackStack.peek())) {
            pushOutsideTabs(new InspirationMessagesFragment());
        }
        mDrawerLayout.closeDrawers();
    }

    void onShareClick() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, MigraineConstants.SHARE_LINK);
        try {
            // The chooser shows the app picker every time. If no app can handle the intent, the
            // error is logged and the drawer still closes.
            startActivity(Intent.createChooser(shareIntent, "Share:"));
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "shareLink()");
        }
        mDrawerLayout.closeDrawers();
    }

    void onResourcesClicked() {
        try {
            // Opens the resources link in whichever app handles a view intent for it; if none
            // does, only a log entry is written.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MigraineConstants.RESOURCES_LINK)));
        } catch (ActivityNotFoundException e) {
            Timber.e("Bad resources link %s", MigraineConstants.RESOURCES_LINK);
        }
        mDrawerLayout.closeDrawers();
    }

    void onDrawerCloseClick() {
        mDrawerLayout.closeDrawers();
    }

    /** Routes the push a notification tap brought through the splash screen. */
    private void detectMessageAction(Intent intent) {
        // The event arrives as a Parcelable extra. With no event, or an event with no category,
        // nothing is routed.
        PushEvent event = intent.getParcelableExtra(MigraineConstants.EXTRA_PUSH_EVENT);
        if (event == null || event.category == null) return;
        switch (event.category) {
            case MigraineConstants.PUSH_POST_LIKES:
                // Going through the tab also clears the community badge.
                setBottomMenuItem(MigraineConstants.BOTTOM_MENU_COMMUNITY_ITEM);
                break;
            case MigraineConstants.PUSH_INSPIRATION:
                // Needs extras whose inspiration id is not -1; otherwise nothing opens.
                if (event.extras != null && event.extras.getInspirationId() != -1) {
                    pushOutsideTabs(InspirationFragmentAbs.Companion.newInstance(InspirationFragment.class,
                            event.extras.getInspirationId()));
                }
                break;
            case MigraineConstants.PUSH_DOCTOR_MESSAGE:
                pushOutsideTabs(new DoctorMessageFragment());
                break;
            default:
                // condition_tracker, login and the appointment categories open nothing.
                break;
        }
    }

    /** A push that arrives while the app runs: its text, the notification sound, the replies badge. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(PushEvent event) {
        if (event.text != null) {
            toast(event.text);
        }
        // Any exception, including one from a null ringtone, is caught and logged, so the replies
        // check below still runs.
        try {
            Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(),
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            ringtone.play();
        } catch (Exception e) {
            Timber.e(e, "play ringtone");
        }
        // Runs for every push event, whatever its category.
        mPresenter.checkNewReplies();
    }

    @Override
    public void showCommunityRepliesCount(String repliesCount) {
        // Only the exact "0" hides the badge.
        mBottomMenu.communityBudge.setVisibility("0".equals(repliesCount) ? View.GONE : View.VISIBLE);
        // The text is set even when the badge is hidden. For example, "3" shows the badge with 3,
        // while null or "00" also leaves it visible.
        mBottomMenu.communityBudgeCounter.setText(repliesCount);
    }

    @Override
    public void returnToAuthActivity() {
        Intent intent = new Intent(this, AuthActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in this task, so back from the
        // auth screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showProgress(boolean show) {
        // Maps the presenter's progress flag onto the same overlay that onBackPressed checks.
        if (show) showLoading(); else hideLoading();
    }

    @Override
    public void setTitle(String title) {
        // Guarded because getSupportActionBar returns null when no action bar is set; the title is
        // then dropped.
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
    }

    @Override
    public void setTitle(int title) {
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
    }

    @Override
    public void hideToolbar() {
        mToolbar.setVisibility(View.GONE);
    }

    @Override
    public void showToolbar() {
        mToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and GPS prompts answer the activity; the screen that asked gets the result.
        Fragment top = mFragmentBackStack.getTopFragment();
        // Forwarded only to the fragment on top; if there is no top fragment, the result is
        // dropped.
        if (top != null) top.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: close an open drawer, hide a visible progress overlay,
        // leave another tab's first screen for home, otherwise the default.
        if (mDrawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            mDrawerLayout.closeDrawers();
        } else if (mProgress.getVisibility() == View.VISIBLE) {
            hideLoading();
        } else if (mCurrentMenuItem != MigraineConstants.BOTTOM_MENU_HOME_ITEM
                && mFragmentBackStack.getStackEntryCount() < 1) {
            // Back from another tab's first screen returns to the home tab.
            setBottomMenuItem(MigraineConstants.BOTTOM_MENU_HOME_ITEM);
        } else {
            // Otherwise BaseActivity's own back handling applies.
            super.onBackPressed();
        }
    }
}
