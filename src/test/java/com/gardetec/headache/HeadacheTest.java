/*
 * Drives the headache-recording screens end to end under Robolectric by tapping views of the top
 * fragment, then checks both what the screens show and the rows the backend stored through
 * driver.table. Each test starts from a fresh driver with a signed-up user whose session is stored
 * before the home activity is launched, and the driver is closed afterwards. The click, clickRow
 * and pickNumber helpers all end with driver.idle(), so queued UI work runs before the next step;
 * work that finishes later is awaited with driver.waitUntil. Views are looked up only inside the
 * top fragment's view, so a step's ids resolve only once its fragment is on top. The headache and
 * only helpers require the headaches table to hold exactly one row.
 */
package com.gardetec.headache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.gardetec.receiver.HeadacheNotificationReceiver;
import com.gardetec.ui.activity.HomeActivity;
import com.gardetec.ui.fragment.CalendarPanelFragment;
import com.gardetec.ui.fragment.HeadachesForDayFragment;
import com.gardetec.ui.fragment.StartHeadacheFragment;
import com.gardetec.ui.fragment.TriggersFragment;
import com.gardetec.utils.SharedPrefersUtils;
import com.gardetec.utils.Utils;
import com.gardetec.view.ItemCalendar;
import org.joda.time.DateTime;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.shell.AppDriver;
import com.gardetec.ui.fragment.AuraFragment;
import com.gardetec.ui.fragment.HeadacheReportFragment;
import com.gardetec.ui.fragment.HomeFragment;
import com.gardetec.ui.fragment.MoodFragment;
import com.gardetec.ui.fragment.TabMedicationFragment;
import com.google.gson.JsonObject;
import com.telrivel.common.network.entity.AuthorizationResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Recording a headache, from the home screen through every step to its summary. */
@RunWith(RobolectricTestRunner.class)
public class HeadacheTest {

    /**
     * Per-test harness, created anew in setUp so no app or backend state carries from one test to
     * the next.
     */
    private AppDriver driver;
    /**
     * Authorization of the account signed up in setUp; storing it as the session lets every
     * launched activity start already signed in.
     */
    private AuthorizationResponse ann;

    @Before
    public void setUp() throws Exception {
        // The driver must exist before signUp, and storeSession must run before any test calls
        // launch, or the app would start signed out.
        driver = new AppDriver();
        ann = driver.signUp("ann@example.org", "secret1", null);
        driver.storeSession(ann);
    }

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, to release what the driver opened.
        driver.close();
    }

    /** Start a headache now and go through every step to its summary. */
    @Test
    public void headacheStartedNowGoesThroughEveryStepToItsSummary() throws Exception {
        // Finds the Ibuprofen row's id among the medications by its name; the final get() throws
        // if no such medication exists.
        long ibuprofen = driver.table("medications").values().stream()
                .filter(m -> m.get("name").getAsString().equals("Ibuprofen")).findFirst().get().get("id").getAsLong();
        // Calls checkMedicationItem for Ibuprofen and blocks on the response, so this state is in
        // place before the app launches and the medication step later offers Ibuprofen with a
        // counter.
        RestClient.createService(Api.class).checkMedicationItem(ibuprofen).blockingFirst();
        Activity home = driver.launch(null);

        click(home, R.id.iv_start_headache);
        click(home, R.id.ll_now);
        click(home, R.id.btn_next);
        driver.waitUntil(() -> view(home, R.id.ll_second_step).isShown());
        assertEquals(1, driver.table("headaches").size());
        click(home, R.id.btn_next);

        // The second "next" must land on the aura step; everything below relies on that order of
        // steps.
        assertTrue(AppDriver.top(home) instanceof AuraFragment);
        // Turns on "aura with my headache" before choosing an aura row, which is why the stored
        // aura flag is 1.
        click(home, R.id.fl_aura_with_my_headache);
        clickRow(home, R.id.rv_aura, "Flashing lights");
        click(home, R.id.btn_next);

        ((SeekBar) view(home, R.id.seek_intensity)).setProgress(6);
        // A bar position of 6 is expected to be saved as severity_score 7, one above the position;
        // the wait covers the save finishing after the bar moves.
        driver.waitUntil(() -> headache().get("severity_score").getAsInt() == 7);
        click(home, R.id.btn_next);

        // Marks the left frontal area, which is checked as frontal_part_left later.
        click(home, R.id.view_frontal_part_left);
        click(home, R.id.btn_next);

        // Taps Stress, then Caffeine; the summary lists them in that order as "Stress, Caffeine".
        clickRow(home, R.id.rv_triggers, "Stress");
        clickRow(home, R.id.rv_triggers, "Caffeine");
        // On the triggers step the forward button is btn_skip_next rather than btn_next.
        click(home, R.id.btn_skip_next);

        clickRow(home, R.id.rv_symptoms, "Nausea");
        // Opens the note dialog, types into it and confirms with btn_done; the note is then stored
        // in its own notes table.
        click(home, R.id.fl_note);
        driver.type(home, R.id.et_note, "Started after lunch");
        click(home, R.id.btn_done);
        click(home, R.id.btn_skip_next);

        // The medication step must be on top before the counter is looked for; the counter appears
        // only once the offered medications have loaded.
        assertTrue(AppDriver.top(home) instanceof TabMedicationFragment);
        driver.waitUntil(() -> view(home, R.id.medication_counter) != null);
        // Tapping the counter opens a number dialog, and pickNumber sets it to 2, which becomes
        // the medication count in the stored set.
        click(home, R.id.medication_counter);
        pickNumber(2);
        click(home, R.id.btn_done);

        // Confirming the medication step moves to the mood step.
        driver.waitUntil(() -> AppDriver.top(home) instanceof MoodFragment);
        ((SeekBar) view(home, R.id.seek_sad)).setProgress(3);
        click(home, R.id.btn_done);

        driver.waitUntil(() -> AppDriver.top(home) instanceof HeadacheReportFragment);
        // The summary fills its medications line later than the other lines, so only that one is
        // awaited before the exact-text checks.
        driver.waitUntil(() -> text(home, R.id.tv_meds).contains("Ibuprofen"));
        assertEquals("Flashing lights", text(home, R.id.tv_auras));
        assertEquals("Stress, Caffeine", text(home, R.id.tv_triggers));
        assertEquals("Nausea", text(home, R.id.tv_additional_details));
        assertEquals("Started after lunch", text(home, R.id.tv_note_body));
        // Submitting the summary returns to home, after which the stored headache is read back.
        click(home, R.id.btn_submit);

        driver.waitUntil(() -> AppDriver.top(home) instanceof HomeFragment);
        JsonObject stored = headache();
        assertEquals(1, stored.get("aura").getAsInt());
        assertEquals(1, stored.getAsJsonArray("aura_ids").size());
        assertEquals(2, stored.getAsJsonArray("trigger_ids").size());
        assertEquals(1, stored.getAsJsonArray("detail_ids").size());
        assertTrue(stored.get("frontal_part_left").getAsBoolean());
        assertEquals("Started after lunch", only(driver.table("notes")).get("body").getAsString());
        JsonObject set = only(driver.table("med_sets"));
        // The medication set is linked to the headache by condition_tracker_id, which must equal
        // the headache's own id.
        assertEquals(stored.get("id").getAsLong(), set.get("condition_tracker_id").getAsLong());
        assertEquals(2, set.getAsJsonArray("medications").get(0).getAsJsonObject().get("count").getAsInt());
        // The sad value of 3 comes from the mood bar moved on the mood step.
        assertEquals(3, only(driver.table("moods")).getAsJsonObject("value").get("sad").getAsInt());
    }


    /** A headache that started earlier, one on another date, and an overlapping one. */
    @Test
    public void earlierAndOtherDateHeadachesAreRecordedAndAnOverlapIsRefused() throws Exception {
        Activity home = driver.launch(null);
        // One captured time is the base for every pick, so the start and end times and the overlap
        // check all share it.
        DateTime now = DateTime.now();

        click(home, R.id.iv_start_headache);
        click(home, R.id.ll_earlier);
        // An earlier headache three to two hours ago; reaching the aura step shows it was
        // accepted.
        pick(home, R.id.time_picker_earlier_start, now.minusHours(3));
        pick(home, R.id.time_picker_earlier_end, now.minusHours(2));
        click(home, R.id.btn_next);
        driver.waitUntil(() -> AppDriver.top(home) instanceof AuraFragment);

        ((HomeActivity) home).onActionHome();
        // Returning home and idling lets the home screen settle before the next flow starts.
        driver.idle();
        click(home, R.id.iv_start_headache);
        click(home, R.id.ll_another);
        // A headache on another date, 09:00 to 11:30 three days ago.
        pick(home, R.id.time_picker_another_start, now.minusDays(3).withTime(9, 0, 0, 0));
        pick(home, R.id.time_picker_another_end, now.minusDays(3).withTime(11, 30, 0, 0));
        click(home, R.id.btn_next);
        driver.waitUntil(() -> AppDriver.top(home) instanceof AuraFragment);
        assertEquals(2, driver.table("headaches").size());
        // Dates are compared through Utils.getStringDateTimeResponse, so the expected strings have
        // the same format as the stored ones.
        assertTrue(driver.table("headaches").values().stream().anyMatch(h ->
                h.get("datetime_from").getAsString().equals(Utils.getStringDateTimeResponse(now.minusDays(3).withTime(9, 0, 0, 0)))
                        && h.get("datetime_to").getAsString().equals(Utils.getStringDateTimeResponse(now.minusDays(3).withTime(11, 30, 0, 0)))));

        ((HomeActivity) home).onActionHome();
        driver.idle();
        click(home, R.id.iv_start_headache);
        click(home, R.id.ll_earlier);
        // 10:00 to 10:30 on that same day falls inside 09:00 to 11:30, so this one must be refused
        // as an overlap.
        pick(home, R.id.time_picker_earlier_start, now.minusDays(3).withTime(10, 0, 0, 0));
        pick(home, R.id.time_picker_earlier_end, now.minusDays(3).withTime(10, 30, 0, 0));
        click(home, R.id.btn_next);
        // The refusal shows as a toast, no row is added (the count stays 2), and the start screen
        // stays on top.
        driver.waitUntil(() -> "This headache overlaps another one".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, driver.table("headaches").size());
        assertTrue(AppDriver.top(home) instanceof StartHeadacheFragment);
    }

    /** A running headache shows its timer on home and its notification; finishing it. */
    @Test
    public void runningHeadacheShowsItsTimerAndNotificationAndIsFinished() throws Exception {
        Activity home = driver.launch(null);
        click(home, R.id.iv_start_headache);
        click(home, R.id.ll_now);
        click(home, R.id.btn_next);
        driver.waitUntil(() -> view(home, R.id.ll_second_step).isShown());
        // Answering "no" at the second step leaves the headache running and returns to home, where
        // its timer shows.
        click(home, R.id.btn_no);

        driver.waitUntil(() -> AppDriver.top(home) instanceof HomeFragment && view(home, R.id.tv_timer_headache_duration).isShown());
        // Right after the start, the timer text begins with zero days, hours and minutes.
        assertTrue(text(home, R.id.tv_timer_headache_duration).startsWith("0 d 0 h 0 min"));
        assertTrue(view(home, R.id.tv_headache_is_over).isShown());

        // The running headache schedules an alarm in the future; its saved broadcast intent is
        // handed straight to the receiver, just as the alarm would deliver it.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        new HeadacheNotificationReceiver().onReceive(home, broadcast);
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        // The receiver posts the reminder under HEADACHE_TIMER_NOTIFICATION_ID with this title.
        assertEquals("Your headache timer is still running", shadowOf(notifications)
                .getNotification(HeadacheNotificationReceiver.HEADACHE_TIMER_NOTIFICATION_ID).extras.getString(Notification.EXTRA_TITLE));

        // While a headache runs, the start button ends it: the end time is stored, the
        // notification is removed and the summary opens.
        click(home, R.id.iv_start_headache);
        driver.waitUntil(() -> AppDriver.top(home) instanceof HeadacheReportFragment);
        assertTrue(headache().get("datetime_to").getAsString().length() > 0);
        assertEquals(0, shadowOf(notifications).size());
        click(home, R.id.btn_submit);
        driver.waitUntil(() -> AppDriver.top(home) instanceof HomeFragment && !view(home, R.id.tv_timer_headache_duration).isShown());
        assertTrue(headache().get("datetime_to").getAsString().length() > 0);
        // After submitting, the timer is hidden and no headache is kept in preferences waiting for
        // submission.
        assertEquals(null, SharedPrefersUtils.getHeadacheForSubmit(home));
    }

    /** Mood and stress for today without a headache, then cleared. */
    @Test
    public void moodAndStressOfTodayAreLoggedAndCleared() throws Exception {
        Activity home = driver.launch(null);
        click(home, R.id.cl_mood_and_stress);
        driver.waitUntil(() -> AppDriver.top(home) instanceof MoodFragment);
        ((SeekBar) view(home, R.id.seek_happy)).setProgress(8);
        ((SeekBar) view(home, R.id.seek_stress)).setProgress(6);
        // Stress is saved as the bar moves, before Done is pressed, so its row is awaited here.
        driver.waitUntil(() -> tableSize("stress") == 1);
        click(home, R.id.btn_done);
        driver.waitUntil(() -> AppDriver.top(home) instanceof HomeFragment);
        assertEquals(8, only(driver.table("moods")).getAsJsonObject("value").get("happy").getAsInt());

        click(home, R.id.cl_mood_and_stress);
        driver.waitUntil(() -> AppDriver.top(home) instanceof MoodFragment);
        // Reopening the mood screen shows the stored stress of 6.
        assertEquals(6, ((SeekBar) view(home, R.id.seek_stress)).getProgress());
        // The pause and idle give any late save a chance to run; the count staying at 1 shows that
        // reopening added no second stress entry.
        Thread.sleep(500);
        driver.idle();
        assertEquals(1, tableSize("stress"));
        // Clearing stress asks for confirmation, and the positive button removes the entry.
        click(home, R.id.ll_clear_stress);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.waitUntil(() -> tableSize("stress") == 0);
        assertEquals("0", text(home, R.id.tv_average_stress));
        // The same pause after clearing checks that nothing adds the cleared stress back.
        Thread.sleep(500);
        driver.idle();
        assertEquals(0, tableSize("stress"));
    }

    /** A past headache keeps its end through the intensity step; the calendar marks its day, which shows it finished; its summary edits a step; delete it. */
    @Test
    public void calendarDayOpensItsHeadacheWhichIsEditedAndDeleted() throws Exception {
        Activity home = driver.launch(null);
        click(home, R.id.iv_start_headache);
        click(home, R.id.ll_earlier);
        DateTime now = DateTime.now();
        // A past headache from 50 to 20 minutes ago, which is 30 minutes long.
        pick(home, R.id.time_picker_earlier_start, now.minusMinutes(50));
        pick(home, R.id.time_picker_earlier_end, now.minusMinutes(20));
        click(home, R.id.btn_next);
        driver.waitUntil(() -> AppDriver.top(home) instanceof AuraFragment);
        // Skips the aura step without choosing anything.
        click(home, R.id.btn_next);
        ((SeekBar) view(home, R.id.seek_intensity)).setProgress(8);
        // Bar position 8 is saved as severity 9.
        driver.waitUntil(() -> headache().get("severity_score").getAsInt() == 9);
        // 30 minutes is 1800 seconds, so the end time chosen at the start is still in place after
        // the intensity step.
        assertEquals(1800, headache().get("duration").getAsLong());
        ((HomeActivity) home).onActionHome();
        driver.idle();

        // The calendar opens from the menu, and its panel is found through the calendarContainer
        // slot.
        shadowOf(home).clickMenuItem(R.id.action_calendar);
        driver.idle();
        CalendarPanelFragment panel = (CalendarPanelFragment) ((HomeActivity) home).getSupportFragmentManager().findFragmentById(R.id.calendarContainer);
        // The day's mark appears once the calendar has loaded, and it carries the headache's
        // intensity of 9.
        driver.waitUntil(() -> find(panel.requireView(), ItemCalendar.class) != null);
        ItemCalendar mark = find(panel.requireView(), ItemCalendar.class);
        assertEquals(9, mark.getIntensity());

        // Calls the calendar's date listener directly, as a tap on today's cell would.
        panel.getCaldroidListener().onSelectDate(now.toDate(), mark);
        driver.waitUntil(() -> AppDriver.top(home) instanceof HeadachesForDayFragment && list(home, R.id.rv_headaches).getChildCount() == 1);
        // The day list shows the end time in the day-list format, which marks the headache as
        // finished.
        assertEquals(Utils.formatDateTimeForHeadacheDay(now.minusMinutes(20)), text(home, R.id.tv_end_time));
        click(home, R.id.iv_edit);

        driver.waitUntil(() -> AppDriver.top(home) instanceof HeadacheReportFragment);
        // Triggers are edited in a dialog: picking Alcohol and applying it replaces the trigger
        // line on the summary.
        click(home, R.id.rl_triggers);
        Dialog triggers = ShadowDialog.getLatestDialog();
        driver.waitUntil(() -> row((ViewGroup) triggers.findViewById(R.id.recycler_triggers), "Alcohol") != null);
        row((ViewGroup) triggers.findViewById(R.id.recycler_triggers), "Alcohol").performClick();
        triggers.findViewById(R.id.btn_apply).performClick();
        driver.idle();
        assertEquals("Alcohol", text(home, R.id.tv_triggers));
        click(home, R.id.btn_submit);
        // After submitting, the stored headache has exactly the one edited trigger.
        driver.waitUntil(() -> headache().getAsJsonArray("trigger_ids").size() == 1);

        shadowOf(home).clickMenuItem(R.id.action_calendar);
        driver.idle();
        CalendarPanelFragment again = (CalendarPanelFragment) ((HomeActivity) home).getSupportFragmentManager().findFragmentById(R.id.calendarContainer);
        // This time the date is selected with no cell view.
        again.getCaldroidListener().onSelectDate(now.toDate(), null);
        driver.waitUntil(() -> AppDriver.top(home) instanceof HeadachesForDayFragment && list(home, R.id.rv_headaches).getChildCount() == 1);
        // A long press on the row asks for confirmation to delete the headache; the positive
        // button deletes it.
        list(home, R.id.rv_headaches).getChildAt(0).performLongClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.waitUntil(() -> view(home, R.id.tv_no_headaches).isShown());
        assertEquals(0, driver.table("headaches").size());
    }


    /** My own auras and trigger added and deleted in their steps, and the summary lists what is left; an empty and a duplicate name are refused. */
    @Test
    public void ownTriggerIsAddedAndDeletedAndEmptyOrDuplicateNamesAreRefused() throws Exception {
        Activity home = driver.launch(null);
        click(home, R.id.iv_start_headache);
        click(home, R.id.ll_now);
        click(home, R.id.btn_next);
        driver.waitUntil(() -> view(home, R.id.ll_second_step).isShown());
        click(home, R.id.btn_next);
        click(home, R.id.fl_aura_with_my_headache);
        // Adds two own auras through the add dialog, waiting for each to appear in the list before
        // adding the next.
        for (String name : new String[]{"Zigzag", "Tunnel"}) {
            click(home, R.id.btn_add_another_aura);
            Dialog add = ShadowDialog.getLatestDialog();
            ((TextView) add.findViewById(R.id.edit_trigger_name)).setText(name);
            add.findViewById(R.id.btn_add).performClick();
            driver.waitUntil(() -> row((ViewGroup) view(home, R.id.rv_aura), name) != null);
        }
        // Deleting Zigzag needs a confirmation; only Tunnel is left, and the summary later lists
        // it.
        row((ViewGroup) view(home, R.id.rv_aura), "Zigzag").findViewById(R.id.iv_delete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.waitUntil(() -> row((ViewGroup) view(home, R.id.rv_aura), "Zigzag") == null);
        // Next on the aura, intensity and location steps leads to the triggers step.
        click(home, R.id.btn_next);
        click(home, R.id.btn_next);
        click(home, R.id.btn_next);
        driver.waitUntil(() -> AppDriver.top(home) instanceof TriggersFragment);

        click(home, R.id.btn_add_triggers);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Adding with an empty name is refused with a toast, and the dialog stays open for the
        // next tries.
        dialog.findViewById(R.id.btn_add).performClick();
        assertEquals("Enter a name for the trigger", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.edit_trigger_name)).setText("Stress");
        dialog.findViewById(R.id.btn_add).performClick();
        assertEquals("This trigger is already in the list", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.edit_trigger_name)).setText("Perfume");
        dialog.findViewById(R.id.btn_add).performClick();
        // Perfume is accepted, and the wait goes until the backend has it.
        driver.waitUntil(() -> hasTrigger("Perfume"));

        clickRow(home, R.id.rv_triggers, "Stress");
        View perfume = row((ViewGroup) view(home, R.id.rv_triggers), "Perfume");
        // Deleting the selected own trigger asks for confirmation; it must then be gone from the
        // list and from the backend.
        perfume.findViewById(R.id.iv_delete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.waitUntil(() -> row((ViewGroup) view(home, R.id.rv_triggers), "Perfume") == null);
        assertTrue(!hasTrigger("Perfume"));

        // Skips the triggers and symptoms steps, then confirms medication and mood without
        // changes.
        click(home, R.id.btn_skip_next);
        click(home, R.id.btn_skip_next);
        driver.waitUntil(() -> AppDriver.top(home) instanceof TabMedicationFragment);
        click(home, R.id.btn_done);
        driver.waitUntil(() -> AppDriver.top(home) instanceof MoodFragment);
        click(home, R.id.btn_done);
        driver.waitUntil(() -> AppDriver.top(home) instanceof HeadacheReportFragment);
        assertEquals("Tunnel", text(home, R.id.tv_auras));
        assertEquals("Stress", text(home, R.id.tv_triggers));
    }

    /**
     * Turns the checked exception from driver.table into an assertion failure, so this can be
     * called from the waitUntil lambdas.
     */
    private boolean hasTrigger(String name) {
        try {
            return driver.table("triggers").values().stream().anyMatch(t -> t.get("name").getAsString().equals(name));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Counts a backend table's rows, turning the checked exception into an assertion failure for
     * use in lambdas.
     */
    private int tableSize(String name) {
        try {
            return driver.table(name).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Turns a date-and-time picker to the time. */
    static void pick(Activity activity, int id, DateTime time) {
        ((SingleDateAndTimePicker) view(activity, id)).setDefaultDate(time.toDate());
    }

    // ---- helpers

    private JsonObject headache() {
        // Reads the only headache row; fails if there is none or more than one.
        try {
            return only(driver.table("headaches"));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Asserts exactly one row, so an empty table or a duplicate fails here instead of silently
     * picking one.
     */
    private static JsonObject only(Map<Long, JsonObject> table) {
        assertEquals(1, table.size());
        return table.values().iterator().next();
    }

    /** A view of the current screen (the top fragment, with the screens it holds). */
    static View view(Activity activity, int id) {
        // Searches only the top fragment's view, which must exist; returns null when that screen
        // has no such id.
        return AppDriver.top(activity).requireView().findViewById(id);
    }

    static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /**
     * Fails with the id's resource name when the view is missing, then idles so the click's
     * effects run before the caller continues.
     */
    void click(Activity activity, int id) {
        View view = view(activity, id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        view.performClick();
        driver.idle();
    }

    /** Taps the row of a list that shows the text, once the list has it. */
    void clickRow(Activity activity, int listId, String text) {
        // The list is looked up again on every poll; on timeout the failure reports how many items
        // the adapter has and whether the list is shown.
        RecyclerView list = (RecyclerView) view(activity, listId);
        try {
            driver.waitUntil(() -> row((ViewGroup) view(activity, listId), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no row " + text + " of " + list.getAdapter().getItemCount() + " shown " + list.isShown(), e);
        }
        row((ViewGroup) view(activity, listId), text).performClick();
        driver.idle();
    }

    /**
     * Measures at exactly 1080 pixels wide and up to 10000 high, so all rows are laid out; only
     * the laid-out direct children are searched, and null means no row holds the text.
     */
    static View row(ViewGroup list, String text) {
        // Lays the list out in full, as a tall enough screen would.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (holds(child, text)) return child;
        }
        return null;
    }

    /**
     * Depth-first match of any TextView whose text equals the given string exactly.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Scrolls the open number picker to the value and confirms. */
    void pickNumber(int value) {
        // Finds the first NumberPicker in the latest dialog; setValue alone does not notify its
        // listener, so the listener is called by hand with 0 as the old value before the positive
        // button is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, value);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.idle();
    }

    /**
     * Depth-first and preorder, the root included; returns the first view of the type, or null.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Casts the view with this id on the top fragment to a RecyclerView.
     */
    static RecyclerView list(Activity activity, int id) {
        return (RecyclerView) view(activity, id);
    }
}
