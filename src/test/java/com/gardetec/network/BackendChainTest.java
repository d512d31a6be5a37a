/*
 * Drives the app's own Retrofit Api, built by RestClient, against a BackendServer started
 * in-process for each test, and reads the answers back through the client's entity classes. setUp
 * points RestClient at the server's api/v2/ path and clears any stored access token before it
 * creates the service, so every test starts signed out. tearDown stops the server. A test signs
 * up, then calls signIn, which puts the returned token into SharedPrefersUtils; the last check
 * shows that a call made after the token is cleared gets a 401. Headache bodies are built from the
 * Headache model with HeadacheRequest.fromHeadache, the way the app sends them.
 */
package com.gardetec.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.gardetec.model.Aura;
import com.gardetec.model.Headache;
import com.gardetec.model.HeadacheIntensity;
import com.gardetec.network.enteties.AuthorizationResponse;
import com.gardetec.network.enteties.HeadacheRequest;
import com.gardetec.network.enteties.RegistrationRequest;
import com.gardetec.utils.SharedPrefersUtils;
import com.gardetec.utils.Utils;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import retrofit2.HttpException;
import retrofit2.Response;

/** The app's own Api, through RestClient, against the backend stand-in started in-process. */
@RunWith(RobolectricTestRunner.class)
public class BackendChainTest {

    private BackendServer server;
    private Api api;
    private Context context;

    @Before
    public void setUp() throws IOException {
        server = new BackendServer().start(0);
        // Retrofit requires a base URL that ends in '/', and the trailing api/v2/ keeps that.
        RestClient.setBaseUrl(server.url() + "api/v2/");
        context = RuntimeEnvironment.getApplication();
        // Clears the token before the service exists, so sign-up and the first login go out
        // without one.
        SharedPrefersUtils.resetAccessToken(context);
        api = RestClient.createService(Api.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signUpSignInRecordAHeadacheAndReadItBackForThatDay() {
        AuthorizationResponse signedUp = api.signUp(registration("ann@example.org")).blockingFirst();
        signIn("ann@example.org");

        // 08:00 today keeps the headache, and its end at 09:30, inside one calendar day. The day
        // query below then finds it whatever the current hour is.
        DateTime from = DateTime.now().withTimeAtStartOfDay().plusHours(8);
        HeadacheRequest created = api.createHeadache(headache(from, from.plusMinutes(90), 6)).blockingFirst();

        // The second argument lists the related data to expand. The date comes from the same from
        // value, so the query asks for the day the headache was created on.
        List<HeadacheRequest> day = api.getHeadachesForDay(Utils.getStringDateResponse(from), "triggers,details,auras").blockingFirst();
        assertEquals(1, day.size());
        HeadacheRequest back = day.get(0);
        assertEquals(created.getId(), back.getId());
        assertEquals(signedUp.profile.getUserId(), back.getPatientId());
        assertEquals(Utils.getStringDateTimeResponse(from), back.getDateTimeFrom());
        assertEquals(Utils.getStringDateTimeResponse(from.plusMinutes(90)), back.getDateTimeTo());
        assertEquals(6, back.getSeverityScore());
        assertEquals(Aura.WITH_HEADACHE.getValue(), back.getAura());
        // from has zero seconds and millis, because it is start of day plus whole hours, so the
        // string round-trip through toHeadache can give back exactly from.getMillis().
        assertEquals(from.getMillis(), HeadacheRequest.toHeadache(back).getStartTime());
    }

    @Test
    public void wrongPasswordTakenEmailAndOverlappingHeadacheComeBackAsTheClientExpects() {
        api.signUp(registration("bob@example.org")).blockingFirst();

        // login returns a Response wrapper, so a rejected password comes back as a non-successful
        // response. signUp instead throws HttpException out of blockingFirst.
        Response<AuthorizationResponse> login = api.login("bob@example.org", "not-the-password").blockingFirst();
        assertFalse(login.isSuccessful());

        try {
            api.signUp(registration("bob@example.org")).blockingFirst();
            fail("a taken e-mail was accepted");
        } catch (HttpException e) {
            // RegistrationPresenter tells the user the e-mail is taken on 413
            assertEquals(413, e.code());
            // ErrorHandler turns the 413 into the message the user sees.
            assertEquals("This email address has already been taken.", ErrorHandler.consumeThrowable(e));
        }

        signIn("bob@example.org");
        DateTime from = DateTime.now().withTimeAtStartOfDay().plusHours(8);
        api.createHeadache(headache(from, from.plusHours(2), 5)).blockingFirst();
        HeadacheRequest later = api.createHeadache(headache(from.plusHours(3), from.plusHours(4), 4)).blockingFirst();
        // The moved headache runs 09:00 to 12:00. It overlaps the first one (08:00 to 10:00) by an
        // hour, while the stored later one only ran 11:00 to 12:00.
        HeadacheRequest moved = headache(from.plusHours(1), from.plusHours(4), 4);
        // The body carries the same id as the path, so the request updates the later headache
        // instead of describing a new one.
        moved.setId(later.getId());
        try {
            api.updateHeadache(later.getId(), moved).blockingFirst();
            fail("an overlapping headache was accepted");
        } catch (HttpException e) {
            // SymptomsFragment and HeadacheIntensityFragment show "headaches overlay" on 422
            assertEquals(422, e.code());
        }

        // With the token cleared, any authorised endpoint should refuse the call, and getAuras is
        // used as that endpoint.
        SharedPrefersUtils.resetAccessToken(context);
        try {
            api.getAuras().blockingFirst();
            fail("a call without a token was answered");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    private void signIn(String email) {
        // "secret1" is the password every account gets from registration.
        Response<AuthorizationResponse> login = api.login(email, "secret1").blockingFirst();
        assertTrue(login.isSuccessful());
        // body() is read only after isSuccessful is asserted, so a failed login stops here and
        // does not store a null token.
        SharedPrefersUtils.setAccessToken(context, login.body().accessToken);
    }

    private static RegistrationRequest registration(String email) {
        // Accounts differ only by e-mail. The names and the password "secret1" are the same for
        // all of them.
        RegistrationRequest request = new RegistrationRequest();
        request.email = email;
        request.password = "secret1";
        request.firstName = "Ann";
        request.lastName = "Lee";
        return request;
    }

    /** A headache as the app sends it: the model converted by HeadacheRequest.fromHeadache. */
    private static HeadacheRequest headache(DateTime from, DateTime to, int intensity) {
        Headache headache = new Headache();
        headache.setStartTime(from.getMillis());
        headache.setEndTime(to.getMillis());
        headache.setSeverity(intensity);
        headache.setAura(Aura.WITH_HEADACHE);
        List<HeadacheIntensity> intensities = new ArrayList<>();
        // A single intensity segment spans the whole headache at the headache's own severity.
        intensities.add(new HeadacheIntensity(from.getMillis(), to.getMillis(), intensity));
        headache.setIntensities(intensities);
        return HeadacheRequest.fromHeadache(headache);
    }
}
