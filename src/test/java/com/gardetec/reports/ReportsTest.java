/*
 * Checks the weather chart and the reports screen against data posted straight to the in-process
 * backend's api/v2 endpoints, as the signed-in user, before the app reads it. The chart checks
 * reach into the ChartBody inside a horizontal scroll view. They look up a day's events by that
 * day's start-of-day epoch second and keep only the events with an end time as headaches. Reports
 * are checked through their summary texts, medication and trigger panels, and the PDF download
 * link, which is then fetched from the local server. Ranges longer than a month go through a
 * confirmation dialog before they load, and both the confirm and the cancel paths are covered.
 */
package com.gardetec.reports;

import static com.gardetec.shell.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gardetec.R;
import com.gardetec.shell.AppDriver;
import com.gardetec.ui.fragment.HomeFragment;
import com.gardetec.ui.fragment.WeatherFragment;
import com.gardetec.ui.fragment.report.ReportsFragment;
import com.gardetec.view.chart.ChartBody;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.telrivel.common.model.CommonWeather;
import com.telrivel.common.model.WeatherTab;
import com.telrivel.common.network.entity.AuthorizationResponse;
import com.telrivel.common.network.weather.TimelineWeather;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** The weather chart and the reports with their PDF link. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    private AppDriver driver;
    private AuthorizationResponse ann;
    /**
     * ISO yyyy-MM-dd date of today, used both in the "date time" strings sent to the server and in
     * chart day lookups.
     */
    private final String today = LocalDate.now().toString();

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
    public void weatherChartMarksTheHeadachesOfTheRangeAndSwitchesTabsAndRange() throws Exception {
        // A two-hour headache today, 08:00 to 10:00, at severity 6 with aura 1, which the chart
        // must place on today's entry.
        call("POST", "condition-trackers", "{\"datetime_from\": \"" + today + " 08:00:00\", \"datetime_to\": \"" + today
                + " 10:00:00\", \"datetime_to_final\": \"" + today + " 10:00:00\", \"severity_score\": 6, \"aura\": 1}");
        Activity home = driver.launch(null);
        // Only the current conditions are given. The temperature 48.5 must show as "48°", so the
        // display drops the fraction rather than rounding half up. The humidity 45.0 must show as
        // "45%".
        CommonWeather now = CommonWeather.fromTimelineWeather(new Gson().fromJson("{\"currentConditions\": {\"temp\": 48.5,"
                + " \"humidity\": 45.0, \"pressure\": 1021.3, \"icon\": \"rain\"}}", TimelineWeather.class));
        // The home screen's weather tab hands its current weather to the weather screen.
        ((HomeFragment) AppDriver.top(home)).onWeatherDetailsClicked(now, WeatherTab.Temperature);
        // Waits until the weather fragment is on top and its chart has been added to the scroll
        // view.
        driver.waitUntil(() -> AppDriver.top(home) instanceof WeatherFragment && chart(home, R.id.chart_body_scroll) != null);

        assertEquals("48°", text(home, R.id.tv_temperature));
        assertEquals("45%", text(home, R.id.tv_humidity));
        ChartBody<?> chart = chart(home, R.id.chart_body_scroll);
        // The default range gives one chart entry per day over 30 days.
        assertEquals(30, chart.getListItems().size());
        // headachesOf drops the day's weather marker, so exactly one event remains for the posted
        // headache.
        assertEquals(1, headachesOf(chart, today).size());
        assertEquals(6, ((List<com.gardetec.view.chart.model.IEvent>) headachesOf(chart, today)).get(0).getIntensity());
        assertTrue(text(home, R.id.tv_weather_character).contains("temperature"));
        assertEquals(home.getString(R.string.temperature), text(home, R.id.tv_character_of_weather));

        driver.click(home, R.id.weather_humidity);
        // Each tab switch rewrites the weather description text to name the chosen measure.
        assertTrue(text(home, R.id.tv_weather_character).contains("humidity"));
        driver.click(home, R.id.weather_pressure);
        assertTrue(text(home, R.id.tv_weather_character).contains("pressure"));

        // A range over 31 days asks first.
        ((Spinner) home.findViewById(R.id.days_spinner)).setSelection(1);
        // idle lets the confirmation dialog for the longer range appear before its button is
        // pressed.
        driver.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the longer range is confirmed, the chart is rebuilt with 60 day entries.
        driver.waitUntil(() -> chart(home, R.id.chart_body_scroll).getListItems().size() == 60);
    }

    @Test
    public void reportsShowWhatWasRecordedAndBuildThePdfLink() throws Exception {
        // Takes any trigger already on the server, and its name is read for comparison with the
        // report's trigger panel.
        long trigger = driver.table("triggers").keySet().iterator().next();
        String triggerName = driver.table("triggers").get(trigger).get("name").getAsString();
        call("POST", "condition-trackers", "{\"datetime_from\": \"" + today + " 08:00:00\", \"datetime_to\": \"" + today
                + " 11:00:00\", \"datetime_to_final\": \"" + today + " 11:00:00\", \"severity_score\": 7, \"trigger_ids\": [" + trigger + "]}");
        long ibuprofen = medicationId("Ibuprofen");
        // With json null, the form overload sends the medication id form-encoded to add it to the
        // user's medications.
        call("POST", "my-medications", null, "medication_id=" + ibuprofen);
        call("POST", "medication-trackers/big-batch", "[{\"date\": \"" + today + "\", \"time\": \"09:00\", \"type\": \"headache\","
                + " \"efficiency\": 2, \"medications\": [{\"id\": " + ibuprofen + ", \"count\": 2}]}]");
        Activity home = driver.launch(null);

        driver.click(home, R.id.base_menu_report);
        driver.waitUntil(() -> AppDriver.top(home) instanceof ReportsFragment && chart(home, R.id.hsv_body_chart) != null);

        assertEquals("Headaches: 1", text(home, R.id.headaches_total));
        assertEquals("Headache days: 1", text(home, R.id.headaches_month));
        assertEquals("Average intensity: 7.0", text(home, R.id.average_intensity));
        assertEquals("Average duration: 3:00", text(home, R.id.average_duration));
        assertEquals("Ibuprofen", text(home, R.id.medication_preview));
        // The default start date is today minus 29 days, so the 30-day range includes today.
        assertEquals(LocalDate.now().minusDays(29).toString(), text(home, R.id.start_date));
        // Only an as-needed medication was logged, so the preventive heading is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.tv_preventive).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_as_needed).getVisibility());
        View asNeeded = home.findViewById(R.id.as_needed_medication_panel);
        assertEquals("Ibuprofen", ((TextView) asNeeded.findViewById(R.id.medication_name)).getText().toString());
        assertEquals("2", ((TextView) asNeeded.findViewById(R.id.medication_quantity)).getText().toString());
        View triggers = home.findViewById(R.id.trigger_medication_panel);
        assertEquals(triggerName, ((TextView) triggers.findViewById(R.id.medication_name)).getText().toString());
        assertEquals(7, ((List<com.gardetec.view.chart.model.IEvent>) headachesOf(chart(home, R.id.hsv_body_chart), today)).get(0).getIntensity());

        driver.click(home, R.id.btn_generate_pdf_report);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE));
        String link = shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString();
        // The report link covers the same dates as the screen, from today minus 29 days to today.
        assertEquals("https://pdf.app.example/get?access-token=" + ann.getAccessToken() + "&from="
                + LocalDate.now().minusDays(29) + "&to=" + today, link);
        // The stand-in serves that link: a PDF of the same range.
        HttpURLConnection pdf = (HttpURLConnection) new URL(link.replace("https://pdf.app.example/", driver.server.url())).openConnection();
        assertEquals(200, pdf.getResponseCode());
        assertEquals("application/pdf", pdf.getContentType());
    }

    @Test
    public void aRangeOverAMonthLoadsOnlyOnceConfirmed() throws Exception {
        Activity home = driver.launch(null);
        driver.click(home, R.id.base_menu_report);
        driver.waitUntil(() -> AppDriver.top(home) instanceof ReportsFragment && chart(home, R.id.hsv_body_chart) != null);
        // The headache posted next is 45 days old, outside the 30-day range already shown but
        // inside the 60-day one.
        assertEquals("Headaches: 0", text(home, R.id.headaches_total));
        call("POST", "condition-trackers", "{\"datetime_from\": \"" + LocalDate.now().minusDays(45) + " 08:00:00\", \"datetime_to\": \""
                + LocalDate.now().minusDays(45) + " 09:00:00\", \"datetime_to_final\": \"" + LocalDate.now().minusDays(45) + " 09:00:00\", \"severity_score\": 3}");
        Spinner days = home.findViewById(R.id.days_spinner);

        days.setSelection(1);
        driver.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After Cancel, the spinner goes back to position 0 and the count is unchanged, so nothing
        // was reloaded.
        driver.idle();
        assertEquals(0, days.getSelectedItemPosition());
        assertEquals("Headaches: 0", text(home, R.id.headaches_total));

        days.setSelection(1);
        driver.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming loads the 60-day range, which now includes the headache from 45 days ago.
        driver.waitUntil(() -> "Headaches: 1".equals(text(home, R.id.headaches_total)));
        // A 60-day range starts at today minus 59 days.
        assertEquals(LocalDate.now().minusDays(59).toString(), text(home, R.id.start_date));
    }

    private long medicationId(String name) throws ReflectiveOperationException {
        // Scans the server's medications table by name and returns the row's key as the id.
        for (Map.Entry<Long, com.google.gson.JsonObject> e : driver.table("medications").entrySet()) {
            if (name.equals(e.getValue().get("name").getAsString())) return e.getKey();
        }
        // The missing name becomes the assertion message.
        throw new AssertionError(name);
    }


    private static ChartBody<?> chart(Activity activity, int scrollId) {
        HorizontalScrollView scroll = activity.findViewById(scrollId);
        // Returns null while the scroll view or its chart child is absent, so waitUntil can treat
        // null as "not drawn yet".
        return scroll == null || scroll.getChildCount() == 0 ? null : (ChartBody<?>) scroll.getChildAt(0);
    }

    /** The headaches the chart shows on a day (without the day's weather marker). */
    private static List<?> headachesOf(ChartBody<?> chart, String day) {
        // Day entries are keyed by the start of the day in the system time zone, as epoch seconds.
        long key = LocalDate.parse(day).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        List<?> events = chart.getListItems().get(key);
        // Keeps only events whose end time is above zero, which drops the day's weather marker.
        return events.stream().filter(e -> ((com.gardetec.view.chart.model.IEvent) e).getEndTime() > 0).toList();
    }

    private JsonElement call(String method, String path, String json) throws Exception {
        // JSON body, no form body.
        return call(method, path, json, null);
    }

    /** A call to the stand-in as the signed-in user, with a JSON or a form body. */
    private JsonElement call(String method, String path, String json, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(driver.server.url() + "api/v2/" + path).openConnection();
        c.setRequestMethod(method);
        // Sends the token from setUp's sign-up as a Bearer header, so the data belongs to the same
        // user the app shows.
        c.setRequestProperty("Authorization", "Bearer " + ann.getAccessToken());
        c.setDoOutput(true);
        // The content type follows whichever body is given, and JSON takes precedence when both
        // are given.
        c.setRequestProperty("Content-Type", json != null ? "application/json" : "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write((json != null ? json : form).getBytes(StandardCharsets.UTF_8));
        }
        // Any status of 300 or above fails the test with the path and the code in the message.
        assertTrue(path + " " + c.getResponseCode(), c.getResponseCode() < 300);
        // The body is read only after the status check and parsed as JSON.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
