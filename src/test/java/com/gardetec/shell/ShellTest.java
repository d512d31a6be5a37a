/*
 * These Robolectric tests drive the app shell through AppDriver against an in-process
 * BackendServer. Before each test a fresh driver signs up one account on that server and stores
 * its session, so each launch goes past sign-in. One test opens the navigation drawer, checks that
 * each of its thirteen items can be reached, then follows share, resources and log out through the
 * intents they start. The other feeds the push service a device token and two messages, and checks
 * the server record, a toast and the screen a tapped notification opens.
 */
package com.gardetec.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gardetec.R;
import com.gardetec.service.HMFirebaseMessagingService;
import com.gardetec.ui.activity.AuthActivity;
import com.gardetec.ui.activity.HomeActivity;
import com.gardetec.ui.fragment.InspirationFragment;
import com.gardetec.utils.MigraineConstants;
import com.gardetec.utils.SharedPrefersUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.telrivel.common.network.entity.AuthorizationResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The drawer (its items shown with a size, log out, share, resources) and pushes. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * A new driver per test, so each test gets its own server and its own list of started
     * activities.
     */
    private AppDriver driver;
    /**
     * Kept so the push test can read the account's profile id.
     */
    private AuthorizationResponse ann;

    @Before
    public void setUp() throws Exception {
        // Must come before signUp, because the driver's constructor is what points the REST
        // clients at the server it starts.
        driver = new AppDriver();
        ann = driver.signUp("ann@example.org", "secret1", null);
        // With a token and profile stored, launch leads to the signed-in activity rather than the
        // sign-in screen.
        driver.storeSession(ann);
    }

    @After
    public void tearDown() {
        // Stops the server and closes the box store, so the next test starts from new ones.
        driver.close();
    }

    @Test
    public void drawerSharesOpensResourcesAndLogsOut() {
        Activity home = driver.launch(null);
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The drawer opens without animation; idling runs the main looper so it is laid out before
        // sizes are read.
        driver.idle();
        for (int item : new int[] {R.id.ll_drawer_doctor, R.id.ll_drawer_help, R.id.ll_drawer_insights,
                R.id.ll_drawer_inspiration, R.id.ll_drawer_my_activity, R.id.ll_drawer_profile, R.id.ll_drawer_reports,
                R.id.ll_drawer_settings, R.id.ll_drawer_terms, R.id.ll_drawer_logout, R.id.ll_drawer_resources,
                R.id.ll_drawer_share, R.id.ll_drawer_tutorial}) {
            // The message is the item's resource entry name, so a failure says which item had no
            // size.
            assertTrue(home.getResources().getResourceEntryName(item), AppDriver.shownWithSize(home, item));
        }

        driver.click(home, R.id.ll_drawer_share);
        // getNextStartedActivity consumes the intent it returns, so the later reads for resources
        // and log out each see only what their own click started.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The chooser carries the actual send intent inside it as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(MigraineConstants.SHARE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));

        driver.click(home, R.id.ll_drawer_resources);
        Intent resources = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, resources.getAction());
        // Resources open as a VIEW intent whose data is the link itself.
        assertEquals(MigraineConstants.RESOURCES_LINK, resources.getDataString());

        driver.click(home, R.id.ll_drawer_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Share and resources were already consumed above, so the next activity the home screen
        // starts is the one log out leads to.
        assertTrue(driver.follow(home) instanceof AuthActivity);
        // A logged-out token reads back as an empty string, not null.
        assertEquals("", driver.app.getPrefs().getAccessToken());
    }

    @Test
    public void pushesAreShownRoutedAndTheDeviceTokenReachesTheBackend() throws Exception {
        HMFirebaseMessagingService service = Robolectric.setupService(HMFirebaseMessagingService.class);
        // The token is given before launch; the app sends it to the server, where it shows up in
        // the profile record.
        service.onNewToken("device-42");
        Activity home = driver.launch(null);
        long id = ann.getProfile().getId();
        // Polls for up to 10 s; field gives null until the server's record holds the token.
        driver.waitUntil(() -> "device-42".equals(field(id, "device_token")));

        // A push while the app runs: its text is shown.
        Bundle data = new Bundle();
        data.putString("category", MigraineConstants.PUSH_POST_LIKES);
        data.putString("text", "Someone liked your post");
        service.onMessageReceived(new RemoteMessage(data));
        // Lets the main looper run whatever the service posted before the toast is read.
        driver.idle();
        assertEquals("Someone liked your post", ShadowToast.getTextOfLatestToast());

        // A notification tapped while the app is closed opens the inspiration it names.
        home.finish();
        Bundle tap = new Bundle();
        tap.putString("category", MigraineConstants.PUSH_INSPIRATION);
        // Takes the first inspiration id in the server's table; an empty table would make next()
        // throw NoSuchElementException.
        long inspiration = driver.table("inspirations").keySet().iterator().next();
        // For an id of 3 the payload is the JSON text {"inspiration_id": 3}.
        tap.putString("payloadData", "{\"inspiration_id\": " + inspiration + "}");
        // launch copies these extras onto the splash intent, as a tapped notification's data would
        // arrive.
        Activity opened = driver.launch(new Intent().putExtras(tap));
        assertTrue(AppDriver.top(opened) instanceof InspirationFragment);
    }

    /**
     * Reads a field of the user's profile record on the server; an absent field or a JSON null
     * both give null.
     */
    private String field(long userId, String name) {
        try {
            JsonObject profile = driver.table("profiles").get(userId);
            return profile.has(name) && !profile.get(name).isJsonNull() ? profile.get(name).getAsString() : null;
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked so the helper can be used inside the
            // waitUntil lambda.
            throw new AssertionError(e);
        }
    }
}
