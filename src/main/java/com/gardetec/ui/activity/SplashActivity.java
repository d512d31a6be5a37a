/*
 * Splash screen that first asks Play's in-app update service whether an immediate update is
 * available and starts that update flow if so. In every other case it schedules a routing task 1.5
 * seconds later: on a failed check, when no update is available, when starting the flow throws,
 * and when the flow returns a result. The task opens HomeActivity when a stored access token
 * exists, passing along any push data read from the launch intent, or AuthActivity otherwise, then
 * finishes the splash. The pending task lives in a field so onPause can cancel it and onResume can
 * schedule it again.
 */
package com.gardetec.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gardetec.R;
import com.telrivel.common.model.NotificationExtras;
import com.gardetec.model.event.PushEvent;
import com.gardetec.utils.SharedPrefersUtils;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity {
  /**
   * Matched in onActivityResult to tell the update flow's return apart from other results.
   */
  private static final int UPDATE_REQUEST_CODE = 7742;

  /**
   * Bound to the creating thread's looper, the main thread for an activity, so the routing task
   * runs on the UI thread.
   */
  final Handler handler = new Handler(Looper.myLooper());

  /**
   * Non-null only while a routing task is scheduled and has not yet run; onResume relies on this
   * to reschedule it.
   */
  private Runnable routing;

  @Override
  protected void onPause() {
    super.onPause();
    // Cancels the pending routing so no navigation happens in the background; routing stays set so
    // onResume can restart it.
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (routing != null) {
      // Removing before posting avoids a second copy, and the full 1.5 s delay starts again after
      // each resume.
      handler.removeCallbacks(routing);
      handler.postDelayed(routing, 1500);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);

    appUpdate();
  }

  private void standardRoutine(PushEvent pushEvent) {
    routing = () -> {
      // Cleared when the task starts running, so a later onResume does not schedule navigation a
      // second time.
      routing = null;
      Intent intent;

      if (!SharedPrefersUtils.getAccessToken(SplashActivity.this).isEmpty()) {
        intent = new Intent(this, HomeActivity.class);

        if (pushEvent != null) {
          // Push data is forwarded only to HomeActivity; the auth path drops it.
          intent.putExtra("com.gardetec.extra_push_event", pushEvent);
        }

      } else {
        intent = new Intent(SplashActivity.this, AuthActivity.class);
      }

      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(intent);
      finish();

      // Runs after finish() so the custom animation replaces the default transition for this
      // switch.
      overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    };
    handler.postDelayed(routing, 1500);
  }

  /**
   * Returns null when the launch intent has no extras or no "category" key; otherwise returns an
   * event holding the category and text.
   */
  private PushEvent handleIntent(Intent intent) {

    PushEvent pushEvent = new PushEvent();
    Bundle bundle = intent.getExtras();

    if (bundle != null && bundle.containsKey("category")) {
      Timber.d("intent.getExtras(): %s", bundle.toString());
      pushEvent.category = bundle.getString("category");
      pushEvent.text = bundle.getString("text");

      // Only the "inspiration" category parses payloadData as JSON into NotificationExtras; for
      // other categories extras stay unset.
      if (pushEvent.category != null && pushEvent.category.equals("inspiration")) {
        String extras = bundle.getString("payloadData");
        Gson gson = new GsonBuilder()
            .create();
        pushEvent.extras = gson.fromJson(extras, NotificationExtras.class);
      }

      return pushEvent;
    }

    return null;
  }

  private void standardRoutine() {
    standardRoutine(handleIntent(getIntent()));
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any result from the update flow, including a cancelled one, continues to normal routing.
    if (requestCode == UPDATE_REQUEST_CODE) {
      standardRoutine();
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  private void appUpdate() {
    AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

    Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

    appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
      // The update flow starts only when an update is available and the IMMEDIATE type is allowed;
      // any other case routes at once.
      if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
          && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
        try {
          appUpdateManager.startUpdateFlowForResult(
              // Pass the info that is returned by 'getAppUpdateInfo()'.
              appUpdateInfo,
              // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
              AppUpdateType.IMMEDIATE,
              // The current activity making the update request.
              this,
              // Include a request code to later monitor this update request.
              UPDATE_REQUEST_CODE);
        } catch (Exception e) {
          // If starting the flow throws, the splash routes normally, so the user is not left on
          // this screen.
          standardRoutine();
        }
      } else {
        standardRoutine();
      }
    });

    // A failed update check also routes normally; success and failure each lead to exactly one
    // routing path.
    appUpdateInfoTask.addOnFailureListener(e -> standardRoutine());
  }

}
