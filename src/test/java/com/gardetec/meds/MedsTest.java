/*
 * Robolectric tests for entering a set of medications inside a headache report and for the
 * reminder that later asks how well they worked. setUp signs up, stores the session and adds
 * Ibuprofen to the user's list through the API. enterMedicationsForAHeadache then walks the
 * headache flow to the medication tab, picks two doses and efficiency 6, and submits. The tests
 * check the calendar day view, the alarm, notification and tap chain that reopens the efficiency
 * question, and that a later headache's timer reminder does not bring that question early. Helpers
 * resolve every view inside the topmost fragment given by AppDriver.top.
 */
package com.gardetec.meds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.gardetec.R;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.receiver.HeadacheNotificationReceiver;
import com.gardetec.receiver.MedicationsNotificationReceiver;
import com.gardetec.shell.AppDriver;
import com.gardetec.ui.activity.HomeActivity;
import com.gardetec.ui.activity.SplashActivity;
import com.gardetec.ui.fragment.AuraFragment;
import com.gardetec.ui.fragment.CalendarPanelFragment;
import com.gardetec.ui.fragment.HeadacheReportFragment;
import com.gardetec.ui.fragment.HeadachesForDayFragment;
import com.gardetec.ui.fragment.HomeFragment;
import com.gardetec.ui.fragment.MoodFragment;
import com.gardetec.ui.fragment.TabMedicationFragment;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** A set of medications entered for a headache, its efficiency, the reminder. */
@RunWith(RobolectricTestRunner.class)
public class MedsTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.storeSession(driver.signUp("ann@example.org", "secret1", null));
        // Looks up the catalogue id by name; get() on the empty Optional fails setup if Ibuprofen
        // is absent.
        long ibuprofen = driver.table("medications").values().stream()
                .filter(m -> m.get("name").getAsString().equals("Ibuprofen")).findFirst().get().get("id").getAsLong();
        // blockingFirst waits for the response, so Ibuprofen is on the user's list before any test
        // launches the app.
        RestClient.createService(Api.class).checkMedicationItem(ibuprofen).blockingFirst();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    /** Two Ibuprofen, efficiency 6, entered in the headache's medication step; the day shows the set and how well it worked. */
    @Test
    public void setOfMedicationsIsEnteredForAHeadacheAndTheDayShowsItsEfficiency() throws Exception {
        Activity home = driver.launch(null);
        DateTime now = DateTime.now();
        enterMedicationsForAHeadache(home, now);

        shadowOf(home).clickMenuItem(R.id.action_calendar);
        driver.idle();
        CalendarPanelFragment panel = (CalendarPanelFragment) ((HomeActivity) home).getSupportFragmentManager().findFragmentById(R.id.calendarContainer);
        // The calendar's listener is invoked directly with today's date; no cell view is needed,
        // so null is passed.
        panel.getCaldroidListener().onSelectDate(now.toDate(), null);
        // text returns null until the field exists, so the wait covers both the fragment switch
        // and the field being present.
        driver.waitUntil(() -> AppDriver.top(home) instanceof HeadachesForDayFragment && text(home, R.id.tv_effectiveness_value) != null);
        // SeekBar progress 5 set in the helper is expected to show as 6/10 and be stored as
        // efficiency 6.
        assertEquals("6/10", text(home, R.id.tv_effectiveness_value));
        assertEquals("Ibuprofen", text(home, R.id.tv_name_of_medication));
        assertEquals("2", text(home, R.id.tv_doses_value));
        JsonObject set = driver.table("med_sets").values().iterator().next();
        assertEquals(6, set.get("efficiency").getAsInt());
    }

    /** The reminder is set two hours after the medications, fires, and its tap opens the efficiency question. */
    @Test
    public void efficiencyReminderFiresAndItsTapAsksHowWellTheMedicationsWorked() throws Exception {
        Activity home = driver.launch(null);
        enterMedicationsForAHeadache(home, DateTime.now());

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The alarm was set before this check's clock reading, so one minute of slack covers the
        // time the flow took.
        assertTrue(alarm.triggerAtTime >= System.currentTimeMillis() + MedicationsNotificationReceiver.ASK_AFTER_MILLIS - 60_000);
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        // The alarm's saved broadcast is delivered by calling the receiver directly.
        new MedicationsNotificationReceiver().onReceive(home, broadcast);
        Notification notification = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(MedicationsNotificationReceiver.MEDICATIONS_TIMER_NOTIFICATION_ID);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Tapping the notification must open the splash screen, which then leads to the question.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        Activity again = driver.follow(driver.start(tap));
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        Dialog question = ShadowDialog.getLatestDialog();
        assertEquals(again.getString(R.string.select_efficiency), ((TextView) question.findViewById(R.id.tv_title)).getText().toString());
        NumberPicker picker = question.findViewById(R.id.picker);
        // The picker starts at the efficiency already stored for the set.
        assertEquals(6, picker.getValue());
        picker.setValue(8);
        question.findViewById(R.id.btn_done).performClick();
        driver.waitUntil(() -> {
            try {
                return driver.table("med_sets").values().iterator().next().get("efficiency").getAsInt() == 8;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // Answering the question updates the existing set and adds no second one.
        assertEquals(1, driver.table("med_sets").size());
    }

    /** The timer reminder of a headache started after the medications does not bring their efficiency question early. */
    @Test
    public void headacheTimerReminderDoesNotAskTheEfficiencyBeforeItsOwnReminder() throws Exception {
        Activity home = driver.launch(null);
        enterMedicationsForAHeadache(home, DateTime.now());
        // A second headache is started now, after the medications were entered.
        click(home, R.id.iv_start_headache);
        click(home, R.id.ll_now);
        click(home, R.id.btn_next);
        driver.waitUntil(() -> view(home, R.id.ll_second_step).isShown());
        click(home, R.id.btn_no);
        driver.waitUntil(() -> AppDriver.top(home) instanceof HomeFragment);
        // The headache timer reminder is fired by hand with an empty intent.
        new HeadacheNotificationReceiver().onReceive(home, new Intent());

        home.finish();
        Activity again = driver.launch(null);
        driver.idle();
        driver.idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        // The check passes if there is no dialog, it is not showing, or its title is not the
        // efficiency question.
        assertFalse(latest != null && latest.isShowing() && latest.findViewById(R.id.tv_title) != null
                && again.getString(R.string.select_efficiency).equals(((TextView) latest.findViewById(R.id.tv_title)).getText().toString()));
    }

    /** A headache of the last hour, through its steps to the medications (two Ibuprofen, efficiency 6), then submitted. */
    private void enterMedicationsForAHeadache(Activity home, DateTime now) {
        // Start 50 minutes ago and end 20 minutes ago give a 30-minute headache within the last
        // hour.
        click(home, R.id.iv_start_headache);
        click(home, R.id.ll_earlier);
        ((SingleDateAndTimePicker) view(home, R.id.time_picker_earlier_start)).setDefaultDate(now.minusMinutes(50).toDate());
        ((SingleDateAndTimePicker) view(home, R.id.time_picker_earlier_end)).setDefaultDate(now.minusMinutes(20).toDate());
        click(home, R.id.btn_next);
        driver.waitUntil(() -> AppDriver.top(home) instanceof AuraFragment);
        // The steps after the aura step are passed with three next and two skip clicks to reach
        // the medication tab.
        click(home, R.id.btn_next);
        click(home, R.id.btn_next);
        click(home, R.id.btn_next);
        click(home, R.id.btn_skip_next);
        click(home, R.id.btn_skip_next);

        driver.waitUntil(() -> AppDriver.top(home) instanceof TabMedicationFragment && view(home, R.id.medication_counter) != null);
        click(home, R.id.medication_counter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The picker is found by searching the dialog's view tree, since no id is used for it.
        NumberPicker picker = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        picker.setValue(2);
        // setValue does not notify the change listener, so it is called by hand with old value 0
        // and new value 2.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, 2);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.idle();
        ((SeekBar) view(home, R.id.medication_efficiency)).setProgress(5);
        click(home, R.id.btn_done);

        driver.waitUntil(() -> AppDriver.top(home) instanceof MoodFragment);
        click(home, R.id.btn_done);
        // The report must list Ibuprofen before it is submitted.
        driver.waitUntil(() -> AppDriver.top(home) instanceof HeadacheReportFragment && text(home, R.id.tv_meds).contains("Ibuprofen"));
        click(home, R.id.btn_submit);
        driver.waitUntil(() -> AppDriver.top(home) instanceof HomeFragment);
    }

    // ---- helpers

    private static View view(Activity activity, int id) {
        // requireView throws if the top fragment has no view yet.
        return AppDriver.top(activity).requireView().findViewById(id);
    }

    private String text(Activity activity, int id) {
        View view = view(activity, id);
        if (view == null) return null;
        ViewGroup root = (ViewGroup) AppDriver.top(activity).requireView();
        // The fragment is measured at 1080 px wide (height at most 10000) and laid out. The lookup
        // is then repeated, since views added during layout are not found before it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        view = view(activity, id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private void click(Activity activity, int id) {
        View view = view(activity, id);
        // Failing with the resource entry name shows which view was missing.
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        view.performClick();
        driver.idle();
    }

    /**
     * Depth-first search that returns the first view of the type, the root itself included, or
     * null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
