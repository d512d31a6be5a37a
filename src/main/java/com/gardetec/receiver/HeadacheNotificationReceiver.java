/*
 * Reminds the user that a headache timer is still running. schedule sets a one-shot alarm an hour
 * ahead that broadcasts to this receiver, and cancel removes that alarm. onReceive posts a
 * notification that opens SplashActivity. pendingIntent rebuilds an identical broadcast each time,
 * which lets a new schedule or a cancel reach the alarm set earlier.
 */
package com.gardetec.receiver;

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
import com.gardetec.ui.activity.SplashActivity;

import timber.log.Timber;

public class HeadacheNotificationReceiver extends BroadcastReceiver {

    /**
     * Used both as the request code of the alarm PendingIntent and as the id of the posted
     * notification.
     */
    public static int HEADACHE_TIMER_NOTIFICATION_ID = 1010103;
    public static final String CHANEL_ID = "headache_timer_chanel";

    /** How long a headache runs before its owner is reminded that its timer is still going. */
    public static final long REMIND_AFTER_MILLIS = 60 * 60 * 1000L;

    /**
     * Schedules the timer reminder of the running headache, REMIND_AFTER_MILLIS from now; a new
     * schedule replaces the previous one.
     */
    public static void schedule(Context context) {
        long at = System.currentTimeMillis() + REMIND_AFTER_MILLIS;
        // AlarmManager.set is inexact on API 19 and later, so the reminder may arrive somewhat
        // after the hour.
        alarm(context).set(AlarmManager.RTC_WAKEUP, at, pendingIntent(context));
    }

    /** Drops the pending reminder once the headache is over. */
    public static void cancel(Context context) {
        alarm(context).cancel(pendingIntent(context));
    }

    private static AlarmManager alarm(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static PendingIntent pendingIntent(Context context) {
        // The same request code and an extra-free intent to the same component give a matching
        // PendingIntent. FLAG_UPDATE_CURRENT reuses it, and AlarmManager treats it as the same
        // alarm.
        return PendingIntent.getBroadcast(context, HEADACHE_TIMER_NOTIFICATION_ID,
                new Intent(context, HeadacheNotificationReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d("This is notification");
        sendNotification(context);
    }

    private void sendNotification(Context context){
        Resources res = context.getResources();
        Intent notificationIntent = new Intent(context, SplashActivity.class);
        // The app opens in a new task with any existing task cleared, since a receiver has no
        // activity to start from.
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
                .setContentTitle(res.getString(R.string.notification_timer_title))
                .setContentText(res.getString(R.string.notification_timer_message))
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(res.getString(R.string.notification_timer_message)))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);

        // From Android O on, a notification needs its channel to exist. Creating a channel whose
        // id already exists does not add a second one, so this can run on every reminder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = res.getString(R.string.notification_chanel_name);
            String description = res.getString(R.string.notification_chanel_description);
            NotificationChannel channel =
                    new NotificationChannel(CHANEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);

            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(channel);
            }

        }

        if (mNotificationManager != null) {
            // Posting under the fixed id replaces an earlier reminder still on screen instead of
            // adding another.
            mNotificationManager.notify(HEADACHE_TIMER_NOTIFICATION_ID, builder.build());
        }
    }
}
