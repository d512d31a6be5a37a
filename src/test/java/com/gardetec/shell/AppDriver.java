package com.gardetec.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gardetec.R;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.network.RestClient;
import com.gardetec.ui.activity.SplashActivity;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.telrivel.common.model.UserProfile;
import com.telrivel.common.network.entity.AuthorizationResponse;
import com.telrivel.common.network.entity.RegistrationRequest;
import com.telrivel.common.network.weather.VisualCrossingRestClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Runs the app from SplashActivity against the backend stand-in, started in-process. */
public final class AppDriver {

    public final BackendServer server;
    public final GardeTecApplication app;
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    public AppDriver() throws IOException {
        server = new BackendServer().start(0);
        RestClient.setBaseUrl(server.url() + "api/v2/");
        VisualCrossingRestClient.setBaseUrl(server.url() + "VisualCrossingWebServices/rest/services/");
        app = GardeTecApplication.getInstance();
        // Android starts the manifest's providers with the app; this host starts none by itself.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Ends the activities the run started (they would stay subscribed to the app's event bus). */
    public void close() {
        for (ActivityController<? extends Activity> controller : activities) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        server.stop();
        app.getBoxStore().close();
    }

    /** Opens the app from its launcher and returns the activity the splash screen leads to. */
    public Activity launch(Intent extras) {
        Intent intent = new Intent(app, SplashActivity.class);
        if (extras != null) intent.putExtras(extras);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        activities.add(splash);
        return follow(splash.get());
    }

    /** Waits for the activity that {@code from} starts next, and runs it. */
    public Activity follow(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        return start(next);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            activities.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Recreates a started activity as a rotation does, and returns the new instance. */
    public Activity recreate(Activity activity) {
        for (ActivityController<? extends Activity> controller : activities) {
            if (controller.get() == activity) {
                controller.recreate();
                idle();
                return controller.get();
            }
        }
        throw new AssertionError("not started by this driver");
    }

    /** Lets the main looper and the network threads run until the condition holds (10 s at most). */
    public void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Runs what is due on the main looper, with a little time for the network to answer. */
    public void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static Fragment top(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    public void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        view.performClick();
        idle();
    }

    /** The text a view shows; null while no such view is on screen. */
    public static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Whether the view is on screen with a size a finger can reach (more than 0x0). */
    public static boolean shownWithSize(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    public void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** An account on the stand-in, made through its sign-up call. */
    public AuthorizationResponse signUp(String email, String password, String facebookUserId) {
        RegistrationRequest request = new RegistrationRequest(email, password, "Ann", "Lee");
        request.setGender("2");
        if (facebookUserId != null) {
            request.setOauthClient("facebook");
            request.setOauthUserId(facebookUserId);
        }
        return app.getCommonApi().signUp(request).blockingFirst();
    }

    /** Stores a session the way the sign-in screen does, so that the app opens signed in. */
    public void storeSession(AuthorizationResponse auth) {
        app.getPrefs().setAccessToken(auth.getAccessToken());
        UserProfile profile = auth.getProfile();
        app.getBoxStore().boxFor(UserProfile.class).put(profile);
        app.getPrefs().setUserId(profile.getId());
    }

    /** The reset token the stand-in "e-mailed" to this address. */
    @SuppressWarnings("unchecked")
    public String resetToken(String email) throws ReflectiveOperationException {
        Field f = BackendServer.class.getDeclaredField("resetTokens");
        f.setAccessible(true);
        for (Map.Entry<String, String> e : ((Map<String, String>) f.get(server)).entrySet()) {
            if (e.getValue().equals(email)) return e.getKey();
        }
        return null;
    }

    /** The user the stand-in issued this bearer token to, or null. */
    @SuppressWarnings("unchecked")
    public Long userOfToken(String token) throws ReflectiveOperationException {
        Field f = BackendServer.class.getDeclaredField("tokens");
        f.setAccessible(true);
        return ((Map<String, Long>) f.get(server)).get(token);
    }

    /** A table of the stand-in's store (id to record), e.g. "profiles". */
    @SuppressWarnings("unchecked")
    public Map<Long, JsonObject> table(String name) throws ReflectiveOperationException {
        Method m = BackendServer.class.getDeclaredMethod("table", String.class);
        m.setAccessible(true);
        return (Map<Long, JsonObject>) m.invoke(server, name);
    }
}
