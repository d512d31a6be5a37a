/*
 * These Robolectric tests drive the app from its splash screen through AppDriver against an
 * in-process BackendServer, covering start-up with and without a stored session, e-mail and
 * Facebook sign-in, sign-up, password reset, rotation and the splash screen's lifecycle. Each test
 * gets a new driver and tears it down after, and no session is stored unless a test stores one, so
 * launch begins on the sign-in screen. Accounts are made on the server directly with signUp, and
 * results are checked both on screen and in the server's own tables through the driver's
 * reflective readers.
 */
package com.gardetec.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;


import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.gardetec.R;
import com.gardetec.ui.activity.AuthActivity;
import com.gardetec.ui.activity.HomeActivity;
import com.gardetec.ui.activity.SplashActivity;
import com.gardetec.ui.fragment.HomeFragment;
import com.gardetec.ui.fragment.LoginFragment;
import com.gardetec.ui.fragment.RegistrationFragment;
import com.gardetec.ui.fragment.ResetPasswordFragment;
import com.gardetec.ui.fragment.RestorePasswordFragment;
import com.gardetec.ui.fragment.SearchDoctorFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The app starts, signs in (e-mail, Facebook), signs up and resets a password. */
@RunWith(RobolectricTestRunner.class)
public class StartAndAuthTest {

    /**
     * Created per test; without a stored session each launch opens signed out.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // Ends the activities the driver started, then stops the server and closes the box store.
        driver.close();
    }

    @Test
    public void opensOnSignInWithoutATokenAndOnTheMainShellWithOne() {
        // No token is stored yet, so the splash leads to the sign-in activity.
        Activity auth = driver.launch(null);
        assertTrue(auth instanceof AuthActivity);
        assertTrue(AppDriver.top(auth) instanceof LoginFragment);

        // Same app, now with a session: the second launch must reach the main shell instead.
        driver.storeSession(driver.signUp("ann@example.org", "secret1", null));
        Activity home = driver.launch(null);
        assertTrue(home instanceof HomeActivity);
        assertTrue(AppDriver.top(home) instanceof HomeFragment);
    }

    @Test
    public void signsInWithEmailAndPasswordAndRejectsAWrongOne() {
        // The account exists on the server, but no session is stored, so the app still opens on
        // sign-in.
        driver.signUp("ann@example.org", "secret1", null);
        Activity auth = driver.launch(null);

        driver.type(auth, R.id.edit_email, "ann@example.org");
        driver.type(auth, R.id.edit_password, "wrong-one");
        driver.click(auth, R.id.btn_login);
        // The sign-in answer comes over the network, so the test waits for the dialog instead of
        // reading it at once.
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // dialogMessage reads the framework's message view, so this compares the text the user
        // sees.
        assertEquals(auth.getString(R.string.invalid_password_text), dialogMessage(ShadowDialog.getLatestDialog()));
        // A failed sign-in leaves the token empty.
        assertEquals("", driver.app.getPrefs().getAccessToken());

        // setText replaces the wrong password in the same field before the second try.
        driver.type(auth, R.id.edit_password, "secret1");
        driver.click(auth, R.id.btn_login);
        assertTrue(driver.follow(auth) instanceof HomeActivity);
        assertFalse(driver.app.getPrefs().getAccessToken().isEmpty());
    }

    @Test
    public void signsInWithFacebook() throws Exception {
        // An account with no password, linked to Facebook user fb-77; its server id is kept for
        // the check below.
        long fbUser = driver.signUp("fb@example.org", null, "fb-77").getProfile().getId();
        Activity auth = driver.launch(null);

        // Queues the result the next Facebook login returns, built around the same user id fb-77.
        LoginManager.getInstance().setNextResult(new LoginResult(new AccessToken("fb-token", "app", "fb-77")));
        driver.click(auth, R.id.btn_facebook_login);
        assertTrue(driver.follow(auth) instanceof HomeActivity);
        // userOfToken maps the stored token back to the server's user, proving the app signed in
        // as the Facebook-linked account.
        assertEquals(Long.valueOf(fbUser), driver.userOfToken(driver.app.getPrefs().getAccessToken()));
    }

    @Test
    public void signsUpAndEndsSignedIn() throws Exception {
        Activity auth = driver.launch(null);
        driver.click(auth, R.id.btn_registration);
        assertTrue(AppDriver.top(auth) instanceof RegistrationFragment);

        driver.type(auth, R.id.edit_email, "new@example.org");
        driver.type(auth, R.id.edit_first_name, "Nia");
        driver.type(auth, R.id.edit_last_name, "Moss");
        driver.type(auth, R.id.edit_password, "secret123");
        driver.type(auth, R.id.edit_password_repeat, "secret123");
        // Opens the birth date picker; DatePickerDialog months count from 0, so month 0 is
        // January.
        driver.click(auth, R.id.btn_birth_date_cover);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The e-mail opt-in is never clicked here; the box starts checked.
        assertTrue(((android.widget.CheckBox) auth.findViewById(R.id.chb_email_notifications)).isChecked());
        driver.click(auth, R.id.btn_register);

        // Sign-up goes on to "enter your provider"; without one, the main shell opens.
        driver.waitUntil(() -> AppDriver.top(auth) instanceof SearchDoctorFragment);
        // Sign-up already signed the user in, before the provider step is finished.
        assertFalse(driver.app.getPrefs().getAccessToken().isEmpty());
        // The e-mail opt-in is stored as the box showed it.
        long id = driver.userOfToken(driver.app.getPrefs().getAccessToken());
        // The box was checked, so the server's profile stores 1.
        assertEquals(1, driver.table("profiles").get(id).get("allow_emails").getAsInt());
        // Choosing to have no doctor leaves the auth flow for the main shell.
        driver.click(auth, R.id.btn_dont_have_doctor);
        assertTrue(driver.follow(auth) instanceof HomeActivity);
    }

    @Test
    public void resetsAPasswordFromTheEmailedLinkAndSignsInWithIt() throws Exception {
        driver.signUp("ann@example.org", "secret1", null);
        Activity auth = driver.launch(null);
        driver.click(auth, R.id.tv_forgot_password);
        assertTrue(AppDriver.top(auth) instanceof ResetPasswordFragment);
        driver.type(auth, R.id.edit_email, "ann@example.org");
        driver.click(auth, R.id.btn_reset_password);
        // The token helper reads the server's reset tokens; it returns null until the request has
        // reached the server.
        driver.waitUntil(() -> token("ann@example.org") != null);

        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://dashboard.app.example/reset-password?token=" + driver.resetToken("ann@example.org")));
        // The link goes straight to the auth activity, skipping the splash; start needs a
        // component in the intent to find the activity's class.
        link.setClass(driver.app, AuthActivity.class);
        Activity restore = driver.start(link);
        assertTrue(AppDriver.top(restore) instanceof RestorePasswordFragment);
        driver.type(restore, R.id.edit_password, "better22");
        driver.type(restore, R.id.edit_password_repeat, "better22");
        driver.click(restore, R.id.btn_confirm);
        // Confirming a new password returns the same activity to its sign-in screen.
        driver.waitUntil(() -> AppDriver.top(restore) instanceof LoginFragment);

        driver.type(restore, R.id.edit_email, "ann@example.org");
        // The new password must work in the same activity the link opened.
        driver.type(restore, R.id.edit_password, "better22");
        driver.click(restore, R.id.btn_login);
        assertTrue(driver.follow(restore) instanceof HomeActivity);
    }

    @Test
    public void keepsTheSignUpScreenWhenTheDeviceRotates() {
        Activity auth = driver.launch(null);
        driver.click(auth, R.id.btn_registration);
        // recreate finds the driver's controller for this activity and returns the new instance.
        Activity rotated = driver.recreate(auth);
        assertTrue(AppDriver.top(rotated) instanceof RegistrationFragment);
    }

    @Test
    public void theSplashOpensNothingWhileLeftAndGoesOnWhenBack() {
        // Built directly, not through launch, so the test can step its lifecycle by hand.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        driver.idle();
        // Moves the splash to the stopped state before anything is started.
        splash.pause().stop();
        // Advances the main looper's clock by 3 s while the splash is stopped; the next line
        // checks that nothing was started in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        splash.start().resume();
        // With no session stored, the resumed splash leads to sign-in.
        assertTrue(driver.follow(splash.get()) instanceof AuthActivity);
    }

    /**
     * Rethrows reflection failures unchecked so waitUntil's lambda can call it.
     */
    private String token(String email) {
        try {
            return driver.resetToken(email);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Shared within the package; reads the text a framework alert dialog shows in its message
     * view.
     */
    static String dialogMessage(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
