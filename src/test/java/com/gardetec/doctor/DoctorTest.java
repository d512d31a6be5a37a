/*
 * Tests the provider screens, doctor messages and the quick survey against the test backend. Each
 * test signs up one user, stores the session and launches the app. Some tests change the backend
 * directly, through the common API or through rows from driver.table, before driving the screens
 * with AppDriver. pickByCode walks change, search by code, pick and Done. The child, hasText and
 * codeId helpers find rows by exact text or by code.
 */
package com.gardetec.doctor;

import static com.gardetec.shell.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.shell.AppDriver;
import com.gardetec.ui.fragment.DoctorFragment;
import com.gardetec.ui.fragment.DoctorMessageFragment;
import com.gardetec.ui.fragment.HomeFragment;
import com.gardetec.ui.fragment.InviteDoctorFragment;
import com.gardetec.ui.fragment.SearchDoctorFragment;
import com.gardetec.ui.fragment.SurveyFragment;
import com.gardetec.utils.MigraineConstants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrivel.common.network.entity.AuthorizationResponse;
import com.telrivel.common.network.entity.InviteDoctorRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** My provider, search by code, invites, doctor messages, the quick survey. */
@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

    /**
     * A new driver per test, closed in tearDown.
     */
    private AppDriver driver;
    /**
     * The only user; the session is stored in setUp before any launch.
     */
    private AuthorizationResponse ann;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        ann = driver.signUp("ann@example.org", "secret1", null);
        driver.storeSession(ann);
    }

    @After
    public void tearDown() {
        driver.close();
    }

    /** The drawer's Doctor item shows my provider; the Provider tab shows a pending invite. */
    @Test
    public void seesMyProviderAndAPendingInvite() {
        Activity home = driver.launch(null);
        driver.click(home, R.id.ll_drawer_doctor);
        // Before any change, the provider screen shows the default navigator provider, with no
        // delete button and no pending invite.
        driver.waitUntil(() -> "Care Navigator".equals(text(home, R.id.tv_doctor_name)));
        assertTrue(AppDriver.top(home) instanceof DoctorFragment);
        assertEquals("navigator@care.example", text(home, R.id.tv_doctor_email));
        assertEquals(View.GONE, home.findViewById(R.id.btn_delete_doctor).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_pending_invitation).getVisibility());

        // An invite made elsewhere (e.g. on another device) shows once the tab is opened again.
        InviteDoctorRequest invite = new InviteDoctorRequest();
        invite.name = "Maria Lopez";
        invite.phone = "+1 312 555 0101";
        invite.city = "Evanston";
        // The invite is created through the API, not the screen, so only reopening the Provider
        // tab can show it.
        driver.app.getCommonApi().inviteDoctor(invite).blockingFirst();
        driver.click(home, R.id.base_menu_provider);
        driver.waitUntil(() -> "Maria Lopez".equals(text(home, R.id.tv_doctor_name)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_pending_invitation).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_delete_doctor).getVisibility());
        driver.click(home, R.id.ll_pending_invitation);
        // Tapping the pending row shows a dialog whose message text is read through
        // android.R.id.message.
        assertEquals(home.getString(R.string.doctor_pending_invite_message), message(ShadowDialog.getLatestDialog()));
    }

    /** A code not yet used becomes an invite linked to it; a registered provider's code connects. */
    @Test
    public void findsAProviderByCodeAndConnects() throws Exception {
        Activity home = driver.launch(null);
        driver.click(home, R.id.base_menu_provider);
        driver.waitUntil(() -> "Care Navigator".equals(text(home, R.id.tv_doctor_name)));

        // This code has no registered provider yet, so picking it creates a pending invite whose
        // doctor_code_id points at the code's row.
        pickByCode(home, "NEU-1001", "Anna Keller");
        driver.waitUntil(() -> AppDriver.top(home) instanceof DoctorFragment && "Anna Keller".equals(text(home, R.id.tv_doctor_name)));
        JsonObject pending = driver.table("pending_doctors").values().iterator().next();
        assertEquals(codeId("NEU-1001"), pending.get("doctor_code_id").getAsLong());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_pending_invitation).getVisibility());

        // This code belongs to a registered provider, so picking it connects directly. The app
        // shows the change toast and the portal button, the pending row goes, and the profile's
        // doctor_id is set.
        pickByCode(home, "NEU-1003", "Dana Reyes");
        driver.waitUntil(() -> AppDriver.top(home) instanceof DoctorFragment && "Dana Reyes".equals(text(home, R.id.tv_doctor_name)));
        assertEquals(home.getString(R.string.provider_has_been_changed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_patient_portal).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_pending_invitation).getVisibility());
        assertEquals(7, driver.table("profiles").get(ann.getProfile().getId()).get("doctor_id").getAsLong());
        assertTrue(driver.table("pending_doctors").isEmpty());

        // Done again after a refused invite asks again; it does not link the navigator.
        driver.table("doctor_codes").get(codeId("NEU-1001")).addProperty("phone", "no phone");
        pickByCode(home, "NEU-1001", "Anna Keller");
        driver.waitUntil(() -> home.getString(R.string.check_internet_connection).equals(ShadowToast.getTextOfLatestToast()));
        driver.click(home, R.id.btn_done);
        driver.idle();
        assertTrue(AppDriver.top(home) instanceof SearchDoctorFragment);
        // The failed invite leaves the profile's provider unchanged.
        assertEquals(7, driver.table("profiles").get(ann.getProfile().getId()).get("doctor_id").getAsLong());
    }

    /** Invite (once with a bad e-mail), then see, edit and remove the pending invite. */
    @Test
    public void invitesAProviderThenEditsAndRemovesTheInvite() throws Exception {
        Activity home = driver.launch(null);
        driver.click(home, R.id.base_menu_provider);
        driver.waitUntil(() -> "Care Navigator".equals(text(home, R.id.tv_doctor_name)));
        driver.click(home, R.id.btn_change_doctor);
        driver.click(home, R.id.btn_invite_doctor);
        assertTrue(AppDriver.top(home) instanceof InviteDoctorFragment);
        // Done starts disabled on an empty form and is enabled once the fields below are filled
        // and the primary care option is picked.
        assertFalse(home.findViewById(R.id.btn_done).isEnabled());

        driver.type(home, R.id.edit_name, "Maria Lopez");
        driver.type(home, R.id.edit_phone, "+1 312 555 0101");
        // A malformed e-mail still enables Done, but sending fails with the error toast and stores
        // no pending row.
        driver.type(home, R.id.edit_email, "maria-at-clinic");
        driver.type(home, R.id.edit_address, "5 Elm Street");
        driver.type(home, R.id.edit_city, "Chicago");
        driver.click(home, R.id.ll_primary_care);
        assertTrue(home.findViewById(R.id.btn_done).isEnabled());
        driver.click(home, R.id.btn_done);
        driver.waitUntil(() -> home.getString(R.string.check_internet_connection).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(driver.table("pending_doctors").isEmpty());

        driver.type(home, R.id.edit_email, "lopez@clinic.example");
        driver.click(home, R.id.btn_done);
        // The test waits for a showing AlertDialog, not merely the latest dialog, because an
        // earlier dialog could still be the latest one.
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.waitUntil(() -> AppDriver.top(home) instanceof DoctorFragment && "Maria Lopez".equals(text(home, R.id.tv_doctor_name)));
        assertEquals("lopez@clinic.example", text(home, R.id.tv_doctor_email));
        JsonObject stored = driver.table("pending_doctors").values().iterator().next();
        // Tapping the primary care row is stored as the type "Primary Care".
        assertEquals("Primary Care", stored.get("type").getAsString());
        assertEquals("+1 312 555 0101", stored.get("phone").getAsString());
        assertEquals("5 Elm Street", stored.get("address").getAsString());

        // Tapping the pending provider's name opens the invite for editing.
        driver.click(home, R.id.tv_doctor_name);
        assertTrue(AppDriver.top(home) instanceof InviteDoctorFragment);
        assertEquals("Chicago", text(home, R.id.edit_city));
        // Editing reopens the form with the stored values, including the checked primary care box.
        assertTrue(((CheckBox) home.findViewById(R.id.chb_primary_care)).isChecked());
        driver.type(home, R.id.edit_city, "Evanston");
        // The e-mail is optional: clearing it keeps Done enabled.
        driver.type(home, R.id.edit_email, "");
        assertTrue(home.findViewById(R.id.btn_done).isEnabled());
        driver.click(home, R.id.btn_done);
        // The address line includes the city, so the edit is seen there once the screen reloads.
        driver.waitUntil(() -> AppDriver.top(home) instanceof DoctorFragment && text(home, R.id.tv_doctor_address).contains("Evanston"));
        assertEquals("Evanston", driver.table("pending_doctors").get(stored.get("id").getAsLong()).get("city").getAsString());
        // A cleared e-mail is stored as an empty string rather than dropped.
        assertEquals("", driver.table("pending_doctors").get(stored.get("id").getAsLong()).get("email").getAsString());

        driver.click(home, R.id.btn_delete_doctor);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removing the pending invite brings the navigator back as the shown provider.
        driver.waitUntil(() -> "Care Navigator".equals(text(home, R.id.tv_doctor_name)));
        assertTrue(driver.table("pending_doctors").isEmpty());
    }

    /** The home screen's shortcut opens the messages; a question is answered and stored. */
    @Test
    public void readsDoctorMessagesAndAnswersAQuestion() throws Exception {
        Activity home = driver.launch(null);
        driver.click(home, R.id.ll_doctor_message);
        assertTrue(AppDriver.top(home) instanceof DoctorMessageFragment);
        RecyclerView messages = home.findViewById(R.id.rv_messages);
        // Three messages are expected, and the test waits until all of their rows are laid out.
        driver.waitUntil(() -> messages.getChildCount() == 3);
        // Oldest first, as the presenter sorts them.
        assertTrue(hasText(messages.getChildAt(0), "Invite your doctor to see your diary before your next appointment."));
        assertTrue(hasText(messages.getChildAt(1), "Before your appointment"));

        String question = "How many days this month did you take a pain reliever?";
        // Tapping a question row opens a dialog with its answers; picking one sends it and shows
        // the success toast.
        child(messages, question).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_question)).getText().toString());
        RecyclerView answers = dialog.findViewById(R.id.rv_answers);
        driver.waitUntil(() -> answers.getChildCount() == 4);
        child(answers, "1 to 3 days").performClick();
        driver.waitUntil(() -> home.getString(R.string.success).equals(ShadowToast.getTextOfLatestToast()));

        JsonObject answer = driver.table("answers").values().iterator().next();
        assertEquals("1 to 3 days", answer.get("body").getAsString());
        // The stored answer holds the chosen text and the signed-in patient's id.
        assertEquals(ann.getProfile().getId(), answer.get("patient_id").getAsLong());
    }

    /** The survey a top pick holds; unanswered it asks for every answer; sent, it is stored. */
    @Test
    public void answersTheQuickSurveyAndSendsIt() throws Exception {
        Activity home = driver.launch(null);
        // The home screen's top pick card opens the survey.
        driver.waitUntil(() -> "Tell us how this week went".equals(text(home, R.id.tv_custom_pick)));
        driver.click(home, R.id.ll_custom_pick);
        assertTrue(AppDriver.top(home) instanceof SurveyFragment);
        // On the survey screen the provider's name is shown with a "Dr. " prefix.
        driver.waitUntil(() -> "Dr. Care Navigator".equals(text(home, R.id.tv_doctor_name)));
        ViewGroup questions = home.findViewById(R.id.ll_questions_container);
        // Child 0 of the container is a group holding the RatingBar at index 0 and its question
        // text at index 1. Child 1 is the second question's TextView, and child 2 is its EditText.
        assertEquals("How would you rate this week?", ((TextView) ((ViewGroup) questions.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("What helped you most?", ((TextView) questions.getChildAt(1)).getText().toString());

        driver.click(home, R.id.btn_submit);
        // The code hands the text over as the dialog's title.
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(home.getString(R.string.survey_empty_answer), title.getText().toString());
        // The empty-answer dialog is dismissed so that the next submit is not blocked by it.
        ShadowDialog.getLatestDialog().dismiss();

        ((RatingBar) ((ViewGroup) questions.getChildAt(0)).getChildAt(0)).setRating(4f);
        ((EditText) questions.getChildAt(2)).setText("Walking after lunch");
        driver.idle();
        driver.click(home, R.id.btn_submit);
        driver.waitUntil(() -> AppDriver.top(home) instanceof HomeFragment);
        assertEquals(home.getString(R.string.success), ShadowToast.getTextOfLatestToast());

        JsonObject result = driver.table("survey_results").values().iterator().next();
        // The survey_id of the result is a key of top_picks, which shows the survey came from the
        // top pick.
        assertTrue(driver.table("top_picks").containsKey(result.get("survey_id").getAsLong()));
        // The answers are stored as a JSON string keyed by question text; a rating of 4f is stored
        // as "4.0".
        JsonObject answers = JsonParser.parseString(result.get("answers").getAsString()).getAsJsonObject();
        assertEquals("4.0", answers.get("How would you rate this week?").getAsString());
        assertEquals("Walking after lunch", answers.get("What helped you most?").getAsString());
    }

    /** A doctor_message notification opens the doctor messages. */
    @Test
    public void opensTheDoctorMessagesFromAPush() {
        Bundle tap = new Bundle();
        tap.putString("category", MigraineConstants.PUSH_DOCTOR_MESSAGE);
        // The push category travels as an intent extra, and launch opens the doctor messages
        // directly.
        Activity opened = driver.launch(new Intent().putExtras(tap));
        assertTrue(AppDriver.top(opened) instanceof DoctorMessageFragment);
        RecyclerView messages = opened.findViewById(R.id.rv_messages);
        driver.waitUntil(() -> messages.getChildCount() == 3);
    }

    /** Provider tab -> change -> type a code -> pick the one result -> Done. */
    private void pickByCode(Activity home, String code, String name) {
        driver.click(home, R.id.btn_change_doctor);
        assertTrue(AppDriver.top(home) instanceof SearchDoctorFragment);
        driver.type(home, R.id.edit_search, code);
        RecyclerView results = home.findViewById(R.id.rv_doctors);
        // The wait is for the list to be visible with exactly one result, so the pick below cannot
        // hit a stale row.
        driver.waitUntil(() -> results.getVisibility() == View.VISIBLE && results.getChildCount() == 1);
        child(results, name).performClick();
        driver.idle();
        // The picked provider's name is shown before Done is pressed.
        assertEquals(name, text(home, R.id.tv_doctor_name));
        driver.click(home, R.id.btn_done);
    }

    private long codeId(String code) throws ReflectiveOperationException {
        // The codes table is scanned for an exact match on "code". An unknown code throws an
        // AssertionError that carries the code.
        for (Map.Entry<Long, JsonObject> e : driver.table("doctor_codes").entrySet()) {
            if (code.equals(e.getValue().get("code").getAsString())) return e.getKey();
        }
        throw new AssertionError(code);
    }


    /** The row of a list that shows that text (somewhere in it). */
    private static View child(RecyclerView list, String text) {
        // The first row containing the exact text is returned. When none does, the result is null
        // and the caller's performClick fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        // Matching uses exact string equality on any TextView subclass, including EditText and
        // Button, anywhere within the row.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) if (hasText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String message(Dialog dialog) {
        // The text is read from the standard android.R.id.message view of the dialog.
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
