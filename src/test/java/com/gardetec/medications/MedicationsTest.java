/*
 * Robolectric tests that drive the home activity through a signed-up user's medication screens:
 * editing and swipe-deleting rows, searching the catalogue and adding from it or sending an
 * unknown name for review, and keeping unsaved description drafts per medication. Each test checks
 * what is on screen by walking the rows in list_container, and checks stored data through
 * driver.table. The stored data is matched by name to a catalogue id and by the signed-up profile
 * id. A fresh driver is created, signed up and given a session before each test, and closed after
 * it.
 */
package com.gardetec.medications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.shell.AppDriver;
import com.gardetec.ui.activity.HomeActivity;
import com.gardetec.ui.fragment.AddMedicationFragment;
import com.gardetec.ui.fragment.AddAnotherMedication.AddAnotherMedicationFragment;
import com.google.gson.JsonObject;
import com.telrivel.common.model.IO;
import com.telrivel.common.network.entity.AuthorizationResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** My medications, and adding from the catalogue. */
@RunWith(RobolectricTestRunner.class)
public class MedicationsTest {

    private AppDriver driver;
    /**
     * Kept so later checks can compare stored patient_id and created_by values against this
     * profile's id.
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

    @Test
    public void myMedicationsEditADescriptionAndDeleteOneBySwiping() throws Exception {
        Activity home = openIbuprofenAndAspirin();
        assertEquals(List.of("Ibuprofen", "Aspirin"), names(home));

        View ibuprofen = rows(home).get(0);
        // A leftward drag of 200 pixels (x 300 to 100) is what exposes the row's edit and delete
        // actions.
        swipe(ibuprofen, -200);
        driver.click(home, R.id.edit_medication_row_opened_view);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.input_text_field)).setText("Two after meals");
        ((AlertDialog) edit).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // has() is checked first because Gson's get returns null for an absent key, and calling
        // getAsString on that would throw instead of letting the wait keep polling.
        driver.waitUntil(() -> mine("Ibuprofen").has("description") && "Two after meals".equals(mine("Ibuprofen").get("description").getAsString()));
        assertEquals("Two after meals", ((TextView) rows(home).get(0).findViewById(R.id.medication_description)).getText().toString());

        View aspirin = rows(home).get(1);
        // Checking that delete is hidden before the swipe shows that it is the swipe that reveals
        // it.
        assertEquals(View.GONE, aspirin.findViewById(R.id.delete_medication_row_opened_view).getVisibility());
        swipe(aspirin, -200);
        aspirin.findViewById(R.id.delete_medication_row_opened_view).performClick();
        // The confirmation dialog must name the medication being removed.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("Aspirin"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.waitUntil(() -> rows(home).size() == 1);
        assertEquals(List.of("Ibuprofen"), names(home));
        // mine returns null once the user's record for Aspirin is gone from my_medications.
        assertEquals(null, mine("Aspirin"));
    }

    @Test
    public void searchTheCatalogueAddOneAndSendAnUnknownOneForReview() throws Exception {
        Activity home = driver.launch(null);
        // Opened from the profile, with the preventive tab, and as the headache's medication step
        // opens it, without.
        for (boolean preventiveTab : new boolean[]{true, false}) {
            // The two passes reach the same add screen from two entry points, profile menu and
            // headache medication step.
            if (preventiveTab) {
                driver.click(home, R.id.base_menu_profile);
                driver.click(home, R.id.btn_add_medication);
            } else {
                ((HomeActivity) home).getFragmentBackStack().push(AddMedicationFragment.newInstance(true, false));
                // The pushed fragment is only shown after pending work runs, so idle comes before
                // clicking inside it.
                driver.idle();
            }
            driver.click(home, R.id.btn_add_another_medication);
            driver.waitUntil(() -> AppDriver.top(home) instanceof AddAnotherMedicationFragment);

            // A different medication on each pass means the second pass's wait cannot be satisfied
            // by the first pass's addition.
            String wanted = preventiveTab ? "Ibuprofen" : "Aspirin";
            ((SearchView) home.findViewById(R.id.sv_search_medication_by_name)).setQuery(wanted.substring(0, 4), false);
            RecyclerView found = home.findViewById(R.id.rv_found_medication);
            driver.waitUntil(() -> found.getChildCount() > 0);
            assertEquals(wanted, ((TextView) found.getChildAt(0).findViewById(R.id.tv_name_of_found_medication)).getText().toString());
            // A real touch sequence is used here instead of performClick to select the result row.
            tap(found.getChildAt(0));
            driver.click(home, R.id.btn_create);
            driver.waitUntil(() -> AppDriver.top(home) instanceof AddMedicationFragment && names(home).contains(wanted));
            assertTrue(mine(wanted) != null);
        }

        // Not in the catalogue: it is sent for review as a preventive one and lands on my list.
        driver.click(home, R.id.btn_add_another_medication);
        driver.waitUntil(() -> AppDriver.top(home) instanceof AddAnotherMedicationFragment);
        ((SearchView) home.findViewById(R.id.sv_search_medication_by_name)).setQuery("Zolmiband", false);
        View review = home.findViewById(R.id.btn_send_med_to_review);
        driver.waitUntil(() -> review.getVisibility() == View.VISIBLE);
        driver.click(home, R.id.preventive_cb);
        driver.click(home, R.id.btn_send_med_to_review);
        driver.waitUntil(() -> AppDriver.top(home) instanceof AddMedicationFragment && names(home).contains("Zolmiband"));
        JsonObject sent = catalogue("Zolmiband");
        assertEquals(1, sent.get("preventive").getAsInt());
        // created_by is stored as text, so the profile id is compared as a string.
        assertEquals(String.valueOf(ann.getProfile().getId()), sent.get("created_by").getAsString());
        assertFalse(mine("Zolmiband") == null);
    }

    @Test
    public void aDescriptionLeftWithBackIsKeptForEachMedication() throws Exception {
        Activity home = openIbuprofenAndAspirin();

        // With its description cleared, a medication's dialog offers the text last left with back.
        String[] drafts = {"Two after meals", "One at night"};
        for (int i = 0; i < drafts.length; i++) {
            // Each row's description is cleared first, so the dialog shows no saved description
            // that could hide the draft.
            Dialog clear = editDescription(home, i);
            ((EditText) clear.findViewById(R.id.input_text_field)).setText("");
            ((AlertDialog) clear).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            driver.idle();
            Dialog edit = editDescription(home, i);
            ((EditText) edit.findViewById(R.id.input_text_field)).setText(drafts[i]);
            // Cancelling the dialog is what pressing back does, leaving the typed text as an
            // unsaved draft.
            edit.cancel();
            // The lambda needs an effectively final copy because i changes on every pass.
            String draft = drafts[i];
            driver.waitUntil(() -> cachedDescriptions(home).contains(draft));
        }
        // Opened again, the first one still offers its draft.
        EditText input = editDescription(home, 0).findViewById(R.id.input_text_field);
        // Row 0 is reopened after row 1's draft was stored, which shows drafts are kept per
        // medication and not overwritten.
        driver.waitUntil(() -> drafts[0].equals(input.getText().toString()));
    }

    /** Ann's own Ibuprofen and Aspirin, listed on profile's medication screen. */
    private Activity openIbuprofenAndAspirin() throws Exception {
        Activity home = driver.launch(null);
        addMine(home, "Ibuprofen");
        addMine(home, "Aspirin");
        driver.click(home, R.id.base_menu_profile);
        driver.click(home, R.id.btn_add_medication);
        // Waits for exactly the two added records to appear as rows.
        driver.waitUntil(() -> rows(home).size() == 2);
        return home;
    }

    private void addMine(Activity home, String name) throws Exception {
        // The record is added through the API with the catalogue id, and blockingFirst waits for
        // the response so it exists before the screen is opened.
        driver.app.getCommonApi().checkMedicationItem(catalogue(name).get("id").getAsLong()).blockingFirst();
    }

    private JsonObject catalogue(String name) throws ReflectiveOperationException {
        // Scans the medications table by name. The deep copy lets the id be added without changing
        // the object held in the table.
        for (Map.Entry<Long, JsonObject> e : driver.table("medications").entrySet()) {
            if (name.equals(e.getValue().get("name").getAsString())) {
                JsonObject m = e.getValue().deepCopy();
                m.addProperty("id", e.getKey());
                return m;
            }
        }
        // An unknown name fails the test at once.
        throw new AssertionError(name);
    }

    /** The user's own record of a catalogue medication, or null. */
    private JsonObject mine(String name) {
        try {
            long id = catalogue(name).get("id").getAsLong();
            for (JsonObject my : driver.table("my_medications").values()) {
                // Both the catalogue id and this user's profile id must match, so another user's
                // record is never returned.
                if (my.get("medication_id").getAsLong() == id && my.get("patient_id").getAsLong() == ann.getProfile().getId()) return my;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // The checked exception is wrapped because mine is called inside waitUntil lambdas,
            // which cannot throw it.
            throw new AssertionError(e);
        }
    }

    private static List<View> rows(Activity home) {
        List<View> rows = new ArrayList<>();
        ViewGroup sections = home.findViewById(R.id.list_container);
        // An empty list rather than an exception lets waits poll before the list screen exists.
        if (sections == null) return rows;
        for (int i = 0; i < sections.getChildCount(); i++) {
            // Rows sit two levels deep, items inside each section, and are returned in on-screen
            // order.
            ViewGroup items = sections.getChildAt(i).findViewById(R.id.medication_item_container);
            for (int j = 0; j < items.getChildCount(); j++) rows.add(items.getChildAt(j));
        }
        return rows;
    }

    private static List<String> names(Activity home) {
        List<String> names = new ArrayList<>();
        for (View row : rows(home)) names.add(((TextView) row.findViewById(R.id.medication_name)).getText().toString());
        return names;
    }

    private Dialog editDescription(Activity home, int row) {
        View view = rows(home).get(row);
        swipe(view, -200);
        view.findViewById(R.id.edit_medication_row_opened_view).performClick();
        driver.idle();
        // The latest shown dialog is the edit dialog that the click opened.
        return ShadowDialog.getLatestDialog();
    }

    private static String cachedDescriptions(Activity home) {
        try {
            return new String(Files.readAllBytes(new File(home.getCacheDir(), IO.DESCRIPTIONS_FILE).toPath()));
        } catch (IOException e) {
            // A missing or unreadable cache file reads as empty, so a wait on it keeps polling.
            return "";
        }
    }

    /**
     * Down at (300, 10), move to the midpoint and up at 300 + dx, over 100 ms; with dx -200 the x
     * steps are 300, 200, 100.
     */
    private static void swipe(View row, float dx) {
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300 + dx / 2, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300 + dx, 10, 0));
    }

    /**
     * Down and up at the same point 50 ms apart, which reads as a tap and not a drag or long
     * press.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
