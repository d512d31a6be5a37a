/*
 * Runs LoginPresenter with four pieces: a reflective CommonApi proxy that accepts only login, a
 * BaseDao with no current user, real SharedPrefersUtils on the Robolectric application, and
 * EditText fields bound in setUp. Each test sets answer to the Retrofit response the proxy should
 * return, fills the fields and calls login. It then reads the recorded arguments, FakeView's state
 * and the stored access token. Trampoline schedulers make each request finish inside login.
 */
package com.telrivel.common.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.telrivel.common.R;
import com.telrivel.common.db.BaseDao;
import com.telrivel.common.model.UserProfile;
import com.telrivel.common.network.CommonApi;
import com.telrivel.common.network.entity.AuthorizationResponse;
import com.telrivel.common.utils.DialogManager;
import com.telrivel.common.utils.SharedPrefersUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** Sign-in: the button follows the fields, a rejected login says so, an accepted one is kept. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    /**
     * Argument arrays of each login call, in order; index 0 is the email and index 1 the password.
     */
    private final List<Object[]> logins = new ArrayList<>();
    /**
     * The proxy returns this as it is, so each login test must assign it before calling login.
     */
    private Response<AuthorizationResponse> answer;
    private SharedPrefersUtils prefs;
    private FakeView view;
    private LoginPresenter presenter;
    private EditText email;
    private EditText password;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        prefs = new SharedPrefersUtils(context);
        // Clears any token, so the rejected-login test can expect an empty one.
        prefs.resetAccessToken();
        CommonApi api = (CommonApi) Proxy.newProxyInstance(CommonApi.class.getClassLoader(),
                new Class<?>[]{CommonApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("login")) throw new UnsupportedOperationException(method.getName());
                    logins.add(args);
                    return Observable.just(answer);
                });
        // A dao that reports no current user, built with null because these tests need no
        // database.
        BaseDao dao = new BaseDao(null) {
            @Override
            public UserProfile getCurrentUser() {
                return null;
            }
        };
        // The activity is built but not set up, and serves here only as the context for
        // DialogManager.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        presenter = new LoginPresenter(dao, prefs, api, new DialogManager(activity));
        view = new FakeView();
        presenter.attachView(view);
        email = new EditText(context);
        password = new EditText(context);
        // The fields are bound last, and the button tests then drive them only through setText.
        presenter.initEditObservable(email, password);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theButtonIsEnabledOnlyForAValidEmailAndAPassword() {
        assertFalse(view.buttonEnabled);
        // A domain without a dot is rejected even when a password is present.
        email.setText("ann@example");
        password.setText("secret1");
        assertFalse(view.buttonEnabled);
        email.setText("ann@example.org");
        assertTrue(view.buttonEnabled);
        // Clearing the password disables the button again, so both fields are rechecked on every
        // change.
        password.setText("");
        assertFalse(view.buttonEnabled);
    }

    @Test
    public void aRejectedLoginShowsTheWrongPasswordDialogAndKeepsNoToken() {
        // A 422 response carrying the server's message, which the test expects to become the
        // wrong-password string rather than the server text.
        answer = Response.error(422, ResponseBody.create(null, "{\"message\":\"Incorrect email or password.\"}"));
        // Surrounding spaces are expected to be trimmed before the request, as the first recorded
        // argument shows.
        email.setText(" ann@example.org ");
        password.setText("wrong");
        presenter.login();

        assertEquals(1, logins.size());
        assertEquals("ann@example.org", logins.get(0)[0]);
        assertEquals("wrong", logins.get(0)[1]);
        assertEquals(Integer.valueOf(R.string.invalid_password_text), view.dialogMessage);
        assertFalse(view.mainShown);
        // Progress must be switched off again after the failure.
        assertFalse(view.progress);
        // An empty string, not null, means no token is stored.
        assertEquals("", prefs.getAccessToken());
    }

    @Test
    public void anAcceptedLoginKeepsTheTokenAndOpensTheMainScreen() {
        // A successful response with only a token and an email; its last two fields are null, and
        // the flow is still expected to reach the main screen.
        answer = Response.success(new AuthorizationResponse("token-1", "ann@example.org", null, null));
        email.setText("ann@example.org");
        password.setText("secret1");
        presenter.login();

        assertEquals("token-1", prefs.getAccessToken());
        // After an accepted login, the preferences report the user as authorized.
        assertTrue(prefs.isAuthorazied());
        assertTrue(view.mainShown);
        assertNull(view.dialogMessage);
    }

    /**
     * Keeps only the last value each view callback received; the tutorial and toast callbacks are
     * ignored.
     */
    private static class FakeView implements LoginView {
        boolean buttonEnabled;
        Integer dialogMessage;
        boolean mainShown;
        boolean progress;

        @Override public void loginButtonEnableChanged(boolean isEnabled) { buttonEnabled = isEnabled; }
        @Override public void showDialogMesage(int resId) { dialogMessage = resId; }
        @Override public void showMainScreen() { mainShown = true; }
        @Override public void showTutorial() { }
        @Override public void showProgress(boolean show) { progress = show; }
        @Override public void toast(int message) { }
        @Override public void toast(String message) { }
    }
}
