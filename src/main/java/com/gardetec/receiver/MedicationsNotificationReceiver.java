/*
 * Drives the medication-efficiency question in two steps. schedule sets a one-shot alarm, and
 * onReceive stores its firing time in shared preferences before posting a notification that opens
 * SplashActivity. askEfficiencyIfDue compares that stored time with the stored intake time. If
 * due, it fetches the sets taken on the intake day, shows the efficiency dialog for the last set
 * and sends the chosen level back. The stored intake time is reset to 0 only when that upload
 * succeeds, which ends the cycle.
 */
package com.gardetec.receiver;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.gardetec.R;
import com.gardetec.model.MedicationSet;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.ui.activity.SplashActivity;
import com.gardetec.utils.SharedPrefersUtils;
import com.gardetec.utils.Utils;
import com.gardetec.utils.dialog.DialogManager;
import com.telrivel.common.utils.BaseObserver;

import org.joda.time.DateTime;

import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Posts the medications reminder on every broadcast; the intent's extras are never read. The time it
 * fired is kept, so the next start of the app asks how well the medications worked.
 */
public class MedicationsNotificationReceiver extends BroadcastReceiver {

    /**
     * Request code of the alarm PendingIntent and id of the posted notification.
     */
    public static int MEDICATIONS_TIMER_NOTIFICATION_ID = 1010104;
    public static final String CHANEL_ID = "medications_efficiency_chanel";

    /** How long after taking medications their owner is asked how well they worked. */
    public static final long ASK_AFTER_MILLIS = 2 * 60 * 60 * 1000L;

    /** Schedules the medication-efficiency question ASK_AFTER_MILLIS after the medications were taken. */
    public static void schedule(Context context, long takenAtMillis) {
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent intent = PendingIntent.getBroadcast(context, MEDICATIONS_TIMER_NOTIFICATION_ID,
                new Intent(context, MedicationsNotificationReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The alarm counts from the later of intake time and now. Taken at 10:00 and scheduled at
        // 10:05, it fires at 12:05, not 12:00; an intake time ahead of now, say 11:00, gives
        // 13:00.
        alarm.set(AlarmManager.RTC_WAKEUP, Math.max(takenAtMillis, System.currentTimeMillis()) + ASK_AFTER_MILLIS, intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Saved first, so askEfficiencyIfDue can compare it with the intake time to tell whether
        // this dose's reminder has fired.
        SharedPrefersUtils.setLastNotificationTime(context, System.currentTimeMillis());
        sendNotification(context);
    }

    /**
     * Once the reminder has fired for the medications last taken, asks for the efficiency of the last
     * set taken that day and stores it; the question is then done.
     */
    public static void askEfficiencyIfDue(Activity activity) {
        long takenAt = SharedPrefersUtils.getAddMedicationTime(activity);
        // 0 means no intake awaits a rating. A fire time before the intake belongs to an older
        // dose: with an intake at 14:00, a last fire at 12:00 returns here, while a fire at 16:00
        // passes on.
        if (takenAt == 0 || SharedPrefersUtils.getLastNotificationTime(activity) < takenAt) return;
        Api api = RestClient.createService(Api.class);
        // Only the intake day is sent, formatted by Utils, so the request asks for the sets of
        // that whole date.
        api.getAllMedicationsTakenByDate(Utils.getStringDateResponse(new DateTime(takenAt)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MedicationSet>>() {
                    @Override
                    public void onNext(List<MedicationSet> sets) {
                        // An empty day, or an activity already closing, leaves the intake time
                        // stored, so the question comes back on a later call.
                        if (sets.isEmpty() || activity.isFinishing()) return;
                        // Relies on list order: the last element is the one rated.
                        MedicationSet set = sets.get(sets.size() - 1);
                        // An efficiency below 1 opens the dialog at 1; for example, a stored 0
                        // shows as 1.
                        DialogManager.showChangeEfficiencyDialog(activity, Math.max(1, set.getEfficiency()), level -> {
                            // The chosen level is written into the fetched set, which is sent back
                            // alone as a one-element batch.
                            set.setEfficiency(level);
                            api.sendBatchOfMedications(Collections.singletonList(set))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<Response<Void>>() {
                                        @Override
                                        public void onNext(Response<Void> response) {
                                            // Only a 2xx answer clears the intake time; any other
                                            // answer keeps it, so the dialog can appear again.
                                            if (response.isSuccessful()) {
                                                SharedPrefersUtils.setAddMedicationTime(activity, 0);
                                            }
                                        }
                                    });
                        });
                    }
                });
    }

    private void sendNotification(Context context){
        Resources res = context.getResources();
        Intent notificationIntent = new Intent(context, SplashActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent;
        // FLAG_IMMUTABLE exists from API 23 on, so older versions pass no flags.
        if (Build.VERSION.SDK_INT >= 23) {
            contentIntent = PendingIntent.getActivity(context, 0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(context, 0,
                    notificationIntent,
                    0);
        }


        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
// 1. Create a NotificationCompat.Builder
        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(context, CHANEL_ID)
                .setSmallIcon(R.drawable.ic_push_logo)
                .setContentTitle(res.getString(R.string.medications_timer_title))
                .setContentText(res.getString(R.string.medications_timer_message))
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(res.getString(R.string.medications_timer_message)))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);

        // Android O and later need the channel; recreating an existing id still leaves one
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = res.getString(R.string.medications_chanel_name);
            String description = res.getString(R.string.medications_chanel_description);
            NotificationChannel channel = new NotificationChannel(CHANEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);

            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(channel);
            }

        }

        if (mNotificationManager != null) {
            // The fixed id replaces a previous reminder that is still showing.
            mNotificationManager.notify(MEDICATIONS_TIMER_NOTIFICATION_ID, builder.build());
        }
    }
}
