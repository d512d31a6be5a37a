/*
 * Checks the home dashboard and the screens it opens (news, inspirations, insights, the large
 * banner and the rate prompt) against the backend's tables under Robolectric. Each test signs up a
 * user, stores the session, launches the home activity through AppDriver and taps views through
 * it. List rows are read through findViewHolderForAdapterPosition, so only bound positions can be
 * read. The marked helper calls a private BackendServer method by reflection to ask whether the
 * signed-up profile has liked, read or hidden an item, and idOf turns a title or name into its row
 * id.
 */
package com.gardetec.home;

import static com.gardetec.shell.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.shell.AppDriver;
import com.gardetec.ui.fragment.FavoriteNewsFragment;
import com.gardetec.ui.fragment.HomeFragment;
import com.gardetec.ui.fragment.InsightsFragment;
import com.gardetec.ui.fragment.InspirationFragment;
import com.gardetec.ui.fragment.InspirationMessagesFragment;
import com.gardetec.ui.fragment.NewsFragment;
import com.gardetec.utils.MigraineConstants;
import com.gardetec.utils.SharedPrefersUtils;
import com.google.gson.JsonObject;
import com.telrivel.common.model.CommonWeather;
import com.telrivel.common.network.entity.AuthorizationResponse;
import com.telrivel.common.network.entity.SurveyResultRequest;
import com.telrivel.common.network.weather.VisualCrossingRestClient;
import com.telrivel.common.ui.insights.InsightsNewFragmentAbs;
import com.telrivel.common.utils.BaseUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.Map;

import backend.BackendServer;

/** The home dashboard, top picks, news, inspirations, insights and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Fresh harness for each test, so no state carries between tests.
     */
    private AppDriver driver;
    private AuthorizationResponse ann;

    /**
     * Signs up and stores the session before any test launches the activity.
     */
    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        ann = driver.signUp("ann@example.org", "secret1", null);
        driver.storeSession(ann);
    }

    @After
    public void tearDown() {
        // Releases the driver after every test.
        driver.close();
    }

    @Test
    public void dashboardShowsTodayWeatherPickAndShortcuts() {
        // Permissions and stored coordinates are set before launch, so the dashboard asks for
        // weather at these coordinates.
        shadowOf(driver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location stored = new Location("test");
        stored.setLatitude(52.52);
        stored.setLongitude(13.405);
        driver.app.getPrefs().setCoordinates(stored);
        Activity home = driver.launch(null);
        // Fetches the same weather through the same client for the same place and time, which
        // gives the values the card should show.
        CommonWeather expected = CommonWeather.fromTimelineWeather(
                VisualCrossingRestClient.INSTANCE.getService().getWeather("52.52,13.405", System.currentTimeMillis() / 1000).blockingFirst());

        driver.waitUntil(() -> text(home, R.id.tv_temperature).length() > 0);
        // As the weather screen shows it: units, icon, and the pressure and humidity statuses.
        assertEquals((int) expected.getTemperature() + "°", text(home, R.id.tv_temperature));
        // Humidity comes as a fraction and is shown as a whole percentage, so 0.65 is shown as
        // "65%".
        assertEquals((int) (expected.getHumidity() * 100) + "%", text(home, R.id.tv_humidity));
        assertEquals((int) expected.getPressure() + " mb", text(home, R.id.tv_pressure));
        assertEquals(BaseUtils.getPressureFullStatus(home, (float) expected.getPressure()), text(home, R.id.tv_pressure_status));
        assertEquals(BaseUtils.getHumidityStatus(home, (float) (expected.getHumidity() * 100)), text(home, R.id.tv_humidity_status));
        assertTrue(AppDriver.shownWithSize(home, R.id.iv_character_weather));
        // With no headaches recorded the count is "0", and the custom pick starts with the survey.
        assertEquals("0", text(home, R.id.tv_number_of_headaches));
        assertEquals("Tell us how this week went", text(home, R.id.tv_custom_pick));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_banner).getVisibility());

        // The small banner opens its link.
        driver.click(home, R.id.iv_banner);
        // Tapping the small banner starts a view intent with the banner's link.
        assertEquals("https://news.example/diary", shadowOf(home).getNextStartedActivity().getDataString());

        driver.click(home, R.id.ll_news);
        assertTrue(AppDriver.top(home) instanceof NewsFragment);
        // Back from news returns to the home fragment.
        home.onBackPressed();
        driver.idle();
        assertTrue(AppDriver.top(home) instanceof HomeFragment);
    }

    @Test
    public void withoutLocationPermissionTheWeatherCardSaysSo() {
        Activity home = driver.launch(null);
        driver.waitUntil(() -> text(home, R.id.tv_temperature).length() > 0);
        // Without location permission the temperature line carries the permission message instead
        // of a reading.
        assertEquals(home.getString(R.string.permissions_location_disable), text(home, R.id.tv_temperature));
    }

    @Test
    public void inspirationTopPickOpensTheInspirations() throws Exception {
        // The survey pick is done once its answers are in; the inspiration pick comes next.
        SurveyResultRequest answers = new SurveyResultRequest();
        // Uses the first top-pick id as the survey id and sends an empty answer list, which
        // completes the survey.
        answers.surveyId = driver.table("top_picks").keySet().iterator().next();
        answers.answers = "[]";
        driver.app.getCommonApi().sendSurveyResults(answers).blockingFirst();
        Activity home = driver.launch(null);

        driver.waitUntil(() -> "Read today's inspiration".equals(text(home, R.id.tv_custom_pick)));
        driver.click(home, R.id.ll_custom_pick);
        assertTrue(AppDriver.top(home) instanceof InspirationMessagesFragment);
    }

    @Test
    public void readNewsSortLikeHideOpenShareAndFavourites() throws Exception {
        Activity home = driver.launch(null);
        driver.click(home, R.id.ll_news);
        // The news list is awaited until rows are bound before any row is read.
        RecyclerView list = home.findViewById(R.id.rv_news);
        driver.waitUntil(() -> list.getChildCount() > 0);
        // By date, newest first.
        assertEquals("Stress management", rowText(list, 0, R.id.tv_title));

        shadowOf(home).clickMenuItem(R.id.action_sort);
        driver.idle();
        // The sort dialog is found by its tag; choosing option 1 and OK puts "Keeping a headache
        // diary" first.
        DialogFragment sorting = (DialogFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("sort_news_dialog");
        RecyclerView options = sorting.requireDialog().findViewById(R.id.recycler);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        sorting.requireDialog().findViewById(R.id.btn_ok).performClick();
        driver.waitUntil(() -> "Keeping a headache diary".equals(rowText(list, 0, R.id.tv_title)));

        // Like the most liked one, open it and share it.
        long diary = idOf("news", "Keeping a headache diary");
        // Liking the top row is awaited until the backend has it and raises the shown likes to 31.
        row(list, 0).findViewById(R.id.iv_like).performClick();
        driver.waitUntil(() -> marked("like", diary));
        assertEquals("31", rowText(list, 0, R.id.tv_likes_count));
        row(list, 0).performClick();
        // Tapping a row marks it read and opens it with a view intent.
        driver.waitUntil(() -> marked("read", diary));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        row(list, 0).findViewById(R.id.iv_share).performClick();
        // Share starts a chooser whose wrapped intent carries the same link as text.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(opened.getDataString(), share.getStringExtra(Intent.EXTRA_TEXT));

        // Hide the second one.
        String second = rowText(list, 1, R.id.tv_title);
        // Hiding asks for confirmation; the positive button stores a hide mark for the second row.
        row(list, 1).findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        long hidden = idOf("news", second);
        driver.waitUntil(() -> marked("hide", hidden));

        shadowOf(home).clickMenuItem(R.id.action_close);
        driver.idle();
        assertTrue(AppDriver.top(home) instanceof FavoriteNewsFragment);
        RecyclerView favourites = home.findViewById(R.id.rv_news);
        // The favourites list holds only the liked item.
        driver.waitUntil(() -> favourites.getAdapter() != null && favourites.getAdapter().getItemCount() == 1);
        assertEquals("Keeping a headache diary", rowText(favourites, 0, R.id.tv_title));

        // Turning the device shows each favourite once.
        Activity turned = driver.recreate(home);
        assertTrue(AppDriver.top(turned) instanceof FavoriteNewsFragment);
        RecyclerView reloaded = turned.findViewById(R.id.rv_news);
        driver.idle();
        assertEquals(1, reloaded.getAdapter().getItemCount());
    }

    @Test
    public void readAndLikeInspirationsAndOpenOneFromAPush() throws Exception {
        Activity home = driver.launch(null);
        // The drawer item opens the inspiration list, which is awaited until its rows are bound.
        driver.click(home, R.id.ll_drawer_inspiration);
        assertTrue(AppDriver.top(home) instanceof InspirationMessagesFragment);
        RecyclerView list = ((InspirationMessagesFragment) AppDriver.top(home)).requireView().findViewById(R.id.rv_messages);
        driver.waitUntil(() -> list.getChildCount() > 0);
        String title = rowText(list, 0, R.id.tv_title);
        row(list, 0).findViewById(R.id.iv_like).performClick();
        long liked = idOf("inspirations", title);
        driver.waitUntil(() -> marked("like", liked));
        // Tapping a row opens that inspiration's own screen.
        row(list, 0).performClick();
        driver.idle();
        assertTrue(AppDriver.top(home) instanceof InspirationFragment);
        // Opening the list marked every inspiration read.
        assertTrue(marked("read", liked));

        // A launch intent with the push category and a payload naming the inspiration id opens
        // that inspiration directly.
        home.finish();
        Bundle tap = new Bundle();
        tap.putString("category", MigraineConstants.PUSH_INSPIRATION);
        tap.putString("payloadData", "{\"inspiration_id\": " + idOf("inspirations", title) + "}");
        Activity opened = driver.launch(new Intent().putExtras(tap));
        assertTrue(AppDriver.top(opened) instanceof InspirationFragment);
    }

    @Test
    public void insightsAndTheLargeBannerOnTheCountedOpening() throws Exception {
        Activity home = driver.launch(null);
        driver.click(home, R.id.ll_drawer_insights);
        assertTrue(AppDriver.top(home) instanceof InsightsFragment);
        // Waits for either the study notice or the headache count line to show before checking the
        // text.
        driver.waitUntil(() -> home.findViewById(R.id.tvAppIsStudy).getVisibility() == View.VISIBLE
                || visibleText(home).contains("headaches in the last 30 days"));
        assertFalse("no mood is recorded", visibleText(home).contains("most common mood"));
        // Opening insights from the drawer leaves the banner count at 0.
        assertEquals(0, driver.app.getPrefs().getInsightsShowingCount());

        // Opened from the medication flow, the banner shows on every 3rd opening (the stand-in's frequency).
        // It logs its tap for the profile the shell stored for Ann, with no visit to the community.
        for (int i = 1; i <= 3; i++) {
            // Each pass goes back, then pushes insights with the flag set to true; the banner
            // dialog exists only after the third such opening.
            home.onBackPressed();
            driver.idle();
            ((com.gardetec.ui.activity.HomeActivity) home).getMBackstack().push(
                    InsightsNewFragmentAbs.Companion.newInstance(InsightsFragment.class, true));
            driver.idle();
            assertEquals(i == 3, home.getFragmentManager().findFragmentByTag("AdBannerDialog") != null);
        }
        android.app.DialogFragment banner = (android.app.DialogFragment) home.getFragmentManager().findFragmentByTag("AdBannerDialog");
        View image = banner.getView().findViewById(R.id.iv_banner);
        // The click listener is awaited before the tap, since the tap does nothing until it is
        // set.
        driver.waitUntil(() -> image.hasOnClickListeners());
        // Clearing the log first leaves only the tap's own entries to check.
        ShadowLog.clear();
        image.performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("https://news.example/"));
        // The analytics log entry for the tap names the click and the signed-up email.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("clicked")
                && l.msg.contains("ann@example.org")));
    }

    @Test
    public void aLargeBannerWhoseImageCannotLoadClosesItself() throws Exception {
        // Every banner is pointed at an image path that cannot load.
        for (JsonObject banner : driver.table("banners").values()) banner.addProperty("path", "banners/gone.png");
        Activity home = driver.launch(null);
        // Count 2 makes the next opening the third, the one that shows the banner.
        driver.app.getPrefs().setInsightsShowingCount(2);
        ((com.gardetec.ui.activity.HomeActivity) home).getMBackstack().push(
                InsightsNewFragmentAbs.Companion.newInstance(InsightsFragment.class, true));
        // Passes once the banner dialog was created, is no longer showing and its fragment has
        // been removed.
        driver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_banner) != null
                && !ShadowDialog.getLatestDialog().isShowing() && home.getFragmentManager().findFragmentByTag("AdBannerDialog") == null);
    }

    @Test
    public void ratePromptShowsWhenItsDayHasComeAndRecordsTheAnswer() {
        // Not the first start, rating enabled, and an end date one second in the past make the
        // prompt due at launch.
        SharedPrefersUtils.setIsFirstRateStart(driver.app, false);
        SharedPrefersUtils.setShowRate(driver.app, true);
        SharedPrefersUtils.setEndRateDate(driver.app, System.currentTimeMillis() - 1000);
        Activity home = driver.launch(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "No" closes the prompt and turns rating off.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(SharedPrefersUtils.getShowRate(home));
    }

    // ---- helpers


    private static View row(RecyclerView list, int position) {
        // Needs the position to be bound; unlike rowText it does not check for a missing holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns null for a position not yet bound, which lets waitUntil keep polling.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static String visibleText(Activity activity) {
        StringBuilder sb = new StringBuilder();
        // Collects text from the whole window, skipping any view that is not visible together with
        // all of its children.
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }

    /**
     * Matches on title when the row has one and on name otherwise; fails when nothing matches.
     */
    private long idOf(String table, String name) throws ReflectiveOperationException {
        for (Map.Entry<Long, JsonObject> e : driver.table(table).entrySet()) {
            JsonObject o = e.getValue();
            String n = o.has("title") ? o.get("title").getAsString() : o.get("name").getAsString();
            if (n.equals(name)) return e.getKey();
        }
        throw new AssertionError("no " + name + " in " + table);
    }

    private boolean marked(String kind, long id) {
        try {
            // The private marked(kind, profileId, itemId) is made accessible and called on the
            // running server with the signed-up profile's id.
            Method m = BackendServer.class.getDeclaredMethod("marked", String.class, long.class, long.class);
            m.setAccessible(true);
            return (Boolean) m.invoke(driver.server, kind, ann.getProfile().getId(), id);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
