/*
 * Walks a signed-in user through the notes screen of the real home activity via AppDriver. A note
 * is added, moved back one day, saved, edited and deleted, and then the share button's PDF
 * download link is checked. setUp signs up on the in-process backend and stores that session, so
 * launch opens the home screen already signed in; tearDown closes the driver. Results are checked
 * against the server's "notes" table, read through driver.table, as well as on screen. Each step
 * that goes through the network is followed by waitUntil on a condition that holds only once it
 * has finished.
 */
package com.gardetec.notes;

import static com.gardetec.shell.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gardetec.R;
import com.gardetec.shell.AppDriver;
import com.gardetec.ui.fragment.NoteEditFragment;
import com.gardetec.ui.fragment.NotesPartFragment;
import com.google.gson.JsonObject;
import com.telrivel.common.network.entity.AuthorizationResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;

/** A note for a day written, edited and deleted; the notes PDF link. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    private AppDriver driver;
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
    public void noteForADayIsWrittenEditedAndDeletedAndTheNotesPdfLinkBuilt() throws Exception {
        // LocalDate.toString gives the ISO yyyy-MM-dd form, which the test compares with the
        // stored note's date field.
        String yesterday = LocalDate.now().minusDays(1).toString();
        Activity home = driver.launch(null);
        driver.click(home, R.id.ll_notes);
        driver.waitUntil(() -> AppDriver.top(home) instanceof NotesPartFragment);

        // A new note, moved to yesterday with the arrow.
        driver.click(home, R.id.btn_add_note);
        assertTrue(AppDriver.top(home) instanceof NoteEditFragment);
        // One tap on the previous arrow moves the editor's date from today to yesterday, and that
        // is the date expected in the stored row.
        driver.click(home, R.id.iv_previous);
        driver.type(home, R.id.notes_message, "Slept badly");
        driver.click(home, R.id.btn_submit);
        // Waits for both the return to the list and the stored row, because saving and navigating
        // need not finish together.
        driver.waitUntil(() -> AppDriver.top(home) instanceof NotesPartFragment && count("notes") == 1);
        JsonObject note = only("notes");
        assertEquals("Slept badly", note.get("body").getAsString());
        assertEquals(yesterday, note.get("date").getAsString());

        // The last 7 days show it; its pencil edits it.
        ((Spinner) home.findViewById(R.id.days_spinner)).setSelection(1);
        // note_text exists only once the list has been rebuilt for the new range, so null here
        // means "not loaded yet".
        driver.waitUntil(() -> home.findViewById(R.id.note_text) != null);
        assertEquals("Slept badly", text(home, R.id.note_text));
        driver.click(home, R.id.note_edit);
        assertEquals("Slept badly", text(home, R.id.notes_message));
        // The date row is hidden when an existing note is edited; only the new-note path let the
        // date be changed.
        assertEquals(View.GONE, home.findViewById(R.id.ll_date).getVisibility());
        driver.type(home, R.id.notes_message, "Slept badly, woke at four");
        driver.click(home, R.id.btn_submit);
        driver.waitUntil(() -> AppDriver.top(home) instanceof NotesPartFragment);
        // only() also asserts a single row, so the edit must have updated the note rather than
        // added a second one.
        assertEquals("Slept badly, woke at four", only("notes").get("body").getAsString());

        // Its cross deletes it, once confirmed.
        ((Spinner) home.findViewById(R.id.days_spinner)).setSelection(1);
        // Waits for the edited text, not just any note_text, so the delete acts on the refreshed
        // list.
        driver.waitUntil(() -> home.findViewById(R.id.note_text) != null
                && text(home, R.id.note_text).equals("Slept badly, woke at four"));
        driver.click(home, R.id.note_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.waitUntil(() -> home.findViewById(R.id.tv_list_empty).isShown());
        // The server table is read directly to confirm the delete reached the backend, not just
        // the list view.
        assertEquals(0, driver.table("notes").size());

        // Share: the notes PDF of the range is downloaded from the link the code builds, which the stand-in serves.
        driver.click(home, R.id.btn_share_notes);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE));
        // The last enqueued download is the one the share tap just made.
        String link = shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString();
        // The range runs from today minus 7 days to today, and the access token is carried in the
        // query string.
        assertEquals("https://pdf.app.example/notes-pdf?access-token=" + ann.getAccessToken()
                + "&from=" + LocalDate.now().minusDays(7) + "&to=" + LocalDate.now(), link);
        // Only the host part is swapped, so the path and query the app built are sent unchanged to
        // the local server.
        HttpURLConnection pdf = (HttpURLConnection) new URL(link.replace("https://pdf.app.example/", driver.server.url())).openConnection();
        assertEquals(200, pdf.getResponseCode());
        assertEquals("application/pdf", pdf.getContentType());
    }

    /**
     * Wraps the checked reflection exception so the count can be used inside a waitUntil lambda.
     */
    private int count(String table) {
        try {
            return driver.table(table).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Asserts exactly one row before returning it, so a duplicate save fails here instead of
     * returning an arbitrary note.
     */
    private JsonObject only(String table) throws ReflectiveOperationException {
        assertEquals(1, driver.table(table).size());
        return driver.table(table).values().iterator().next();
    }

}
