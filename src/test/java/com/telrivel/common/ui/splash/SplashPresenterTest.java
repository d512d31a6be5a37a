/*
 * check builds a new SplashPresenter around a reflective CommonApi that records the version and
 * app arguments and returns the given observable. It attaches a view that appends go on or update
 * to calls, then asks about version 4.100. The tests compare that text, so exactly one callback
 * per check is expected. Trampoline schedulers make the result arrive before check returns.
 */
package com.telrivel.common.ui.splash;

import static org.junit.Assert.assertEquals;

import com.telrivel.common.network.CommonApi;
import com.telrivel.common.network.entity.AppVersionResponse;
import com.telrivel.common.network.entity.AppVersionType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Only a critical version entry stops the launch with the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {

    /**
     * Kept in a field because the proxy lambda returns it; check sets it before building the
     * proxy.
     */
    private Observable<AppVersionResponse> answer;
    private String askedVersion;
    private String askedApp;
    private final StringBuilder calls = new StringBuilder();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private String check(Observable<AppVersionResponse> reply) {
        answer = reply;
        // Every method on this proxy answers the same way, treating arguments 0 and 1 as the
        // version and the app.
        CommonApi api = (CommonApi) Proxy.newProxyInstance(CommonApi.class.getClassLoader(),
                new Class<?>[]{CommonApi.class}, (proxy, method, args) -> {
                    askedVersion = (String) args[0];
                    askedApp = (String) args[1];
                    return answer;
                });
        SplashPresenter presenter = new SplashPresenter(api);
        // Cleared on each check, since one test runs three checks in a row.
        calls.setLength(0);
        presenter.attachView(new SplashView() {
            @Override public void standardRoutine() { calls.append("go on"); }
            @Override public void showUpdateDialog() { calls.append("update"); }
        });
        // The presenter is expected to pass this version on unchanged, with android as the app
        // name.
        presenter.checkAppVersion("4.100");
        return calls.toString();
    }

    private static Observable<AppVersionResponse> version(AppVersionType type) {
        AppVersionResponse response = new AppVersionResponse();
        response.setType(type);
        return Observable.just(response);
    }

    @Test
    public void aCriticalVersionAsksForTheUpdate() {
        assertEquals("update", check(version(AppVersionType.CRITICAL)));
        assertEquals("4.100", askedVersion);
        assertEquals("android", askedApp);
    }

    @Test
    public void otherVersionsAndFailuresGoOn() {
        assertEquals("go on", check(version(AppVersionType.STABLE)));
        assertEquals("go on", check(version(AppVersionType.BEST)));
        // A failed request also lets the launch go on.
        assertEquals("go on", check(Observable.error(new IOException("offline"))));
    }
}
