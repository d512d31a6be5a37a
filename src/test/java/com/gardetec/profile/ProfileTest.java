/*
 * Exercises the profile screens of the home activity end to end through AppDriver against the
 * in-process backend. It covers viewing and editing the profile, picking an avatar, handing
 * gallery and camera photos to the cropper, changing the password and signing in again, scheduling
 * and cancelling account deletion, terms, feedback and tutorials. setUp signs up one user and
 * keeps its id, which the helpers use as the key into the server's "profiles" and "users" tables.
 * Assertions mix what the screen shows with what the server stored, and waitUntil covers the
 * asynchronous gap between a click and either result. The dialog helpers act on the latest dialog
 * Robolectric recorded, so they must run right after the step that opens their dialog.
 */
package com.gardetec.profile;

import static com.gardetec.shell.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.gardetec.R;
import com.gardetec.shell.AppDriver;
import com.gardetec.ui.activity.AuthActivity;
import com.gardetec.ui.activity.HomeActivity;
import com.gardetec.ui.fragment.AvatarsFragment;
import com.gardetec.ui.fragment.ChangePasswordFragment;
import com.gardetec.ui.fragment.ChooseTutorialFragment;
import com.gardetec.ui.fragment.EditProfileFragment;
import com.gardetec.ui.fragment.FeedbackFragment;
import com.gardetec.ui.fragment.ProfileFragment;
import com.gardetec.ui.fragment.TermsFragment;
import com.gardetec.ui.fragment.TutorialFragment;
import com.google.gson.JsonObject;
import com.telrivel.common.network.entity.AuthorizationResponse;
import com.telrivel.common.utils.PermissionRequestUtils;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Profile, edit profile, avatar and photo, password, account deletion, terms, feedback, tutorials. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private AppDriver driver;
    private long userId;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        AuthorizationResponse ann = driver.signUp("ann@example.org", "secret1", null);
        // The same id keys both the "users" and the "profiles" rows of this account.
        userId = ann.getProfile().getId();
        driver.storeSession(ann);
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void seesTheProfileFromTheBackend() throws Exception {
        // The profile row is changed before launch, ahead of the first profile load.
        JsonObject stored = profile();
        stored.addProperty("date_of_birth", "1990-05-01");
        // The avatar base URL points at the local server, so the image request made later can be
        // answered.
        stored.addProperty("avatar_base_url", driver.server.url() + "files");
        stored.addProperty("avatar_path", "static/avatars/woman-1.png");
        Activity home = driver.launch(null);

        openProfile(home);
        assertEquals("Ann Lee", text(home, R.id.tv_user_username));
        // The expected text comes from the app's own date formatter, so the check does not fix a
        // display format.
        assertEquals(com.gardetec.utils.Utils.getDateFromResponse("1990-05-01"), text(home, R.id.tv_date_of_birth));
        // The rows a finger taps have a size; the pending-invite line shows only with an invite.
        for (int row : new int[] {R.id.ll_date_birth, R.id.ll_appointment, R.id.ll_daily_notification, R.id.iv_user_avatar}) {
            // The resource entry name is the assertion message, so a failure names the row that
            // has no size.
            assertTrue(home.getResources().getResourceEntryName(row), AppDriver.shownWithSize(home, row));
        }
        // A freshly signed-up account has no pending invite, so that line stays hidden.
        assertFalse(home.findViewById(R.id.inviteProvider).isShown());
        // The avatar image arrives asynchronously, after the name is already shown.
        driver.waitUntil(() -> ((ImageView) home.findViewById(R.id.iv_user_avatar)).getDrawable() != null);
    }

    @Test
    public void editsTheProfileAndReadsItBackAfterReopening() throws Exception {
        Activity home = driver.launch(null);
        openEditProfile(home);

        // An empty required field: Done is disabled, so nothing can be sent.
        driver.type(home, R.id.edit_first_name, "");
        assertFalse(home.findViewById(R.id.btn_done).isEnabled());

        // Refilling the required field must re-enable Done, which is checked once both names and
        // the gender are set.
        driver.type(home, R.id.edit_first_name, "Anna");
        driver.type(home, R.id.edit_last_name, "Berg");
        // Male tapped on, then off again: female is shown, and female is what is saved.
        driver.click(home, R.id.toggle_male);
        driver.click(home, R.id.toggle_male);
        assertTrue(((CompoundButton) home.findViewById(R.id.toggle_female)).isChecked());
        assertTrue(home.findViewById(R.id.btn_done).isEnabled());
        driver.click(home, R.id.btn_done);
        // Waits on the first name because the save is asynchronous. The other fields travel in the
        // same request, so they are read once it lands.
        driver.waitUntil(() -> "Anna".equals(field("firstname")));
        assertEquals("Berg", field("lastname"));
        // The female choice is stored as the string "2" in the profile row.
        assertEquals("2", field("gender"));

        openProfile(home);
        // The profile screen must reload from the server to show the new full name.
        driver.waitUntil(() -> "Anna Berg".equals(text(home, R.id.tv_user_username)));
    }

    @Test
    public void theProfileOpensForAnAccountWithASignInClientButNoClientId() throws Exception {
        // The account gets a sign-in client but no client id, which is the case the test name
        // describes.
        driver.table("users").get(userId).addProperty("oauth_client", "facebook");
        // An error thrown while the profile loads would end the app.
        List<Throwable> errors = new ArrayList<>();
        // Errors that RxJava cannot deliver go to this list instead of the default handler. The
        // reset in the finally block restores the default for later tests.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Activity home = driver.launch(null);
            openProfile(home);
            assertEquals("Ann Lee", text(home, R.id.tv_user_username));
        } finally {
            RxJavaPlugins.reset();
        }
        // errors.toString() is the message, so a failure prints what was thrown.
        assertTrue(errors.toString(), errors.isEmpty());
    }

    @Test
    public void picksAnAvatarAndUploadsACroppedPhoto() throws Exception {
        Activity home = driver.launch(null);
        openEditProfile(home);

        // An avatar from the list for the user's gender.
        driver.click(home, R.id.btn_select_avatar);
        // The first dialog offers a choice between the avatar list and a photo.
        latestDialog().findViewById(R.id.button_select_avatar).performClick();
        driver.waitUntil(() -> AppDriver.top(home) instanceof AvatarsFragment);
        RecyclerView avatars = home.findViewById(R.id.rv_avatars);
        // Three avatars are expected in the list served for this user's gender.
        driver.waitUntil(() -> avatars.getAdapter().getItemCount() == 3);
        // Measuring and laying out by hand makes the RecyclerView create view holders. Without it,
        // findViewHolderForAdapterPosition can return null.
        avatars.measure(0, 0);
        avatars.layout(0, 0, 1000, 1000);
        avatars.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the first avatar stores its path as the profile's default image path.
        driver.waitUntil(() -> "static/avatars/woman-1.png".equals(field("default_image_path")));
        driver.waitUntil(() -> AppDriver.top(home) instanceof EditProfileFragment);

        // A photo from the gallery, cropped.
        driver.click(home, R.id.btn_upload_photo);
        latestDialog().findViewById(R.id.button_library_photo).performClick();
        // idle lets the app start the gallery picker, which is taken next as an
        // activity-for-result.
        driver.idle();
        ShadowActivity shadow = shadowOf(home);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".jpg");
        // A few bytes are written to a temporary .jpg file, so the returned Uri points at a file
        // that exists.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // The file's Uri is handed back as the picker's OK result, which should lead the app on to
        // the cropper.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        driver.idle();
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        Uri cropped = Uri.fromFile(photo);
        // The result is built by hand with the same file as both the original and the cropped Uri.
        CropImage.ActivityResult result = new CropImage.ActivityResult(cropped, cropped, null,
                new float[8], new Rect(0, 0, 1, 1), 0, new Rect(0, 0, 1, 1), 1);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
        // The uploaded photo is stored under a path starting with "uploads/", unlike the
        // "static/avatars/" path of a chosen avatar.
        driver.waitUntil(() -> field("avatar_path") != null && field("avatar_path").startsWith("uploads/"));
    }

    @Test
    public void aCameraPhotoIsHandedToTheCropperThroughTheAppsFileProvider() {
        Activity home = driver.launch(null);
        // With the camera permission already granted, the upload flow can start the capture intent
        // without a permission prompt.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        // Registers a fake camera activity, so an ACTION_IMAGE_CAPTURE intent resolves to
        // something.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        openEditProfile(home);

        driver.click(home, R.id.btn_upload_photo);
        latestDialog().findViewById(R.id.button_camera_photo).performClick();
        driver.idle();
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        // The request code ties the capture result back to the camera branch of the result
        // handling.
        assertEquals(PermissionRequestUtils.REQUEST_PHOTO_CAMERA, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture output Uri is served by the app's FileProvider authority, not as a plain
        // file Uri.
        assertEquals("com.gardetec.fileprovider", output.getAuthority());

        // Null data is passed because a camera writes to EXTRA_OUTPUT. The app must then use that
        // output Uri when it starts the cropper.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        driver.idle();
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
    }

    @Test
    public void changesThePasswordAndSignsInWithTheNewOne() throws Exception {
        Activity home = driver.launch(null);
        openProfile(home);
        driver.click(home, R.id.btn_change_password);
        driver.waitUntil(() -> AppDriver.top(home) instanceof ChangePasswordFragment);

        driver.type(home, R.id.edit_password, "newsecret1");
        driver.type(home, R.id.edit_password_repeat, "newsecret2");
        // Mismatched entries keep Done disabled; typing a matching repeat enables it.
        assertFalse(home.findViewById(R.id.btn_done).isEnabled());
        driver.type(home, R.id.edit_password_repeat, "newsecret1");
        assertTrue(home.findViewById(R.id.btn_done).isEnabled());
        driver.click(home, R.id.btn_done);
        driver.waitUntil(() -> home.getString(R.string.your_password_changed).equals(ShadowToast.getTextOfLatestToast()));
        // The server's user row holds the new password after the toast appears.
        assertEquals("newsecret1", driver.table("users").get(userId).get("password").getAsString());

        // Sign out, then in with the new password.
        driver.click(home, R.id.ll_drawer_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // follow returns the activity the logout started, which must be the sign-in screen.
        Activity auth = driver.follow(home);
        assertTrue(auth instanceof AuthActivity);
        driver.type(auth, R.id.edit_email, "ann@example.org");
        driver.type(auth, R.id.edit_password, "newsecret1");
        driver.click(auth, R.id.btn_login);
        // A successful sign-in with the new password moves on to the home activity.
        assertTrue(driver.follow(auth) instanceof HomeActivity);
    }

    @Test
    public void asksToDeleteTheAccountSeesTheDateAndCancelsIt() throws Exception {
        Activity home = driver.launch(null);
        openEditProfile(home);

        // A wrong password is refused by the stand-in.
        driver.click(home, R.id.btn_delete_account);
        // The password dialog is filled and confirmed, and then the server answers.
        enterPassword("wrong-one");
        driver.waitUntil(() -> home.getString(R.string.invalid_password_text).equals(message(ShadowDialog.getLatestDialog())));
        // Dismissing the error dialog makes sure the next latest dialog is the fresh password
        // prompt.
        ShadowDialog.getLatestDialog().dismiss();

        driver.click(home, R.id.btn_delete_account);
        enterPassword("secret1");
        driver.waitUntil(() -> home.getString(R.string.delete_account_text).equals(message(ShadowDialog.getLatestDialog())));
        positive();
        // The server sets deletion_date on the profile once the request is confirmed.
        driver.waitUntil(() -> field("deletion_date") != null);
        driver.waitUntil(() -> home.findViewById(R.id.tv_account_deletion_info).getVisibility() == View.VISIBLE);
        // The stored yyyy-MM-dd date is reformatted as MM.dd.yyyy, the form that both the dialog
        // and the info line show.
        String date = java.time.LocalDate.parse(field("deletion_date")).format(java.time.format.DateTimeFormatter.ofPattern("MM.dd.yyyy"));
        assertTrue(message(ShadowDialog.getLatestDialog()).contains(date));
        assertEquals(home.getString(R.string.account_will_be_deleted_pattern, date), text(home, R.id.tv_account_deletion_info));
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_restore_account).getVisibility());

        driver.click(home, R.id.btn_restore_account);
        enterPassword("secret1");
        driver.waitUntil(() -> home.getString(R.string.restore_account_text).equals(message(ShadowDialog.getLatestDialog())));
        positive();
        // Restoring the account clears deletion_date, so field() returns null again.
        driver.waitUntil(() -> field("deletion_date") == null);
        driver.waitUntil(() -> home.findViewById(R.id.btn_delete_account).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.tv_account_deletion_info).getVisibility());
    }

    @Test
    public void readsTheTerms() {
        Activity home = driver.launch(null);
        driver.click(home, R.id.ll_drawer_terms);
        driver.waitUntil(() -> AppDriver.top(home) instanceof TermsFragment);
        // The terms text loads from the backend. "Terms of Use" present and no "<h2>" left shows
        // the HTML was rendered, not shown raw.
        driver.waitUntil(() -> text(home, R.id.tv_terms).contains("Terms of Use"));
        assertFalse(text(home, R.id.tv_terms).contains("<h2>"));
    }

    @Test
    public void sendsFeedbackButNotAnEmptyOne() throws Exception {
        Activity home = driver.launch(null);
        driver.click(home, R.id.ll_drawer_help);
        driver.waitUntil(() -> AppDriver.top(home) instanceof FeedbackFragment);

        // Whitespace alone counts as empty, so Send stays disabled.
        driver.type(home, R.id.edit_body, "   ");
        assertFalse(home.findViewById(R.id.btn_send).isEnabled());

        driver.type(home, R.id.edit_body, "The calendar is great.");
        assertTrue(home.findViewById(R.id.btn_send).isEnabled());
        driver.click(home, R.id.btn_send);
        // table() wraps the checked exception so it can be used in the waitUntil lambda.
        driver.waitUntil(() -> !table("feedbacks").isEmpty());
        assertEquals("The calendar is great.", table("feedbacks").values().iterator().next().get("body").getAsString());
        // A dialog is shown once the feedback has been sent.
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void opensTheTutorialsAndPagesThroughOne() {
        Activity home = driver.launch(null);
        driver.click(home, R.id.ll_drawer_tutorial);
        driver.waitUntil(() -> AppDriver.top(home) instanceof ChooseTutorialFragment);
        // The tutorial screens hide the bottom navigation, both on the chooser and inside a
        // tutorial.
        assertEquals(View.GONE, home.findViewById(R.id.ll_bottom_navigation).getVisibility());

        driver.click(home, R.id.btn_home_tutorial);
        driver.waitUntil(() -> AppDriver.top(home) instanceof TutorialFragment);
        assertEquals(home.getString(R.string.home_tutorial_title), ((HomeActivity) home).getSupportActionBar().getTitle());
        assertEquals(View.GONE, home.findViewById(R.id.ll_bottom_navigation).getVisibility());
        ViewPager pager = home.findViewById(R.id.viewpager);
        // The home tutorial has two pages, so index 1 is its last page.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        driver.idle();
        assertEquals(1, pager.getCurrentItem());

        driver.click(home, R.id.iv_close);
        driver.waitUntil(() -> AppDriver.top(home) instanceof ChooseTutorialFragment);
    }

    // ---- helpers

    private void openProfile(Activity home) {
        driver.click(home, R.id.base_menu_profile);
        // The username is filled only after the profile has loaded from the server, so an empty
        // name means not ready yet.
        driver.waitUntil(() -> AppDriver.top(home) instanceof ProfileFragment && !text(home, R.id.tv_user_username).isEmpty());
    }

    private void openEditProfile(Activity home) {
        driver.click(home, R.id.ll_drawer_settings);
        // A filled first-name field shows the form has been populated from the loaded profile.
        driver.waitUntil(() -> AppDriver.top(home) instanceof EditProfileFragment && !text(home, R.id.edit_first_name).isEmpty());
    }

    private void enterPassword(String password) {
        Dialog dialog = latestDialog();
        ((TextView) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.findViewById(R.id.btn_ok).performClick();
        // idle runs the main looper so the request started by OK can begin before the caller
        // waits.
        driver.idle();
    }

    private void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.idle();
    }

    private Dialog latestDialog() {
        // Fails at once with a clear assertion when no dialog has been shown, rather than with a
        // later NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    private static String message(Dialog dialog) {
        // Returns null when there is no dialog or no message view, so it can be polled inside
        // waitUntil before the dialog appears.
        TextView view = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return view == null ? null : view.getText().toString();
    }


    private JsonObject profile() throws ReflectiveOperationException {
        // The profile row is keyed by the user id kept in setUp.
        return driver.table("profiles").get(userId);
    }

    private java.util.Map<Long, JsonObject> table(String name) {
        try {
            return driver.table(name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private String field(String name) {
        try {
            JsonObject p = profile();
            // A missing key and a JSON null both give null. That lets the deletion test wait for
            // deletion_date to disappear after a restore.
            return p.has(name) && !p.get(name).isJsonNull() ? p.get(name).getAsString() : null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
