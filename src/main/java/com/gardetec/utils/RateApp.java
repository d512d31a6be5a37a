/*
 * Decides when to show a rate-the-app dialog and keeps its schedule in shared preferences. On the
 * first init, a due date five days ahead is stored. After that, each init shows the dialog only
 * while prompting is enabled and the due date has passed, then pushes the date five more days out.
 * Rating or declining turns prompting off, while remind-later and cancelling keep it on and
 * restart the five-day wait.
 */
package com.gardetec.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gardetec.R;
import com.gardetec.ui.activity.BaseActivity;

import org.joda.time.DateTime;

public class RateApp {

    /**
     * Days between prompts. For example, a prompt shown on day 10 is not due again before day 15.
     */
    private static int PLUS_DAYS = 5;

    public static void init(BaseActivity activity) {

        if (SharedPrefersUtils.getIsFirstRateStart(activity)) {
            DateTime endRateDate = DateTime.now().plusDays(PLUS_DAYS);
            SharedPrefersUtils.setEndRateDate(activity, endRateDate.getMillis());
            SharedPrefersUtils.setIsFirstRateStart(activity, false);
        }

        if (SharedPrefersUtils.getShowRate(activity)) {
            DateTime now = DateTime.now();
            DateTime endDate = new DateTime(SharedPrefersUtils.getEndRateDate(activity));
            // The due date is moved forward right after showing, so a dialog left unanswered does
            // not reappear on the next init within five days.
            if (now.isAfter(endDate)) {
                showRateAppDialog(activity);
                SharedPrefersUtils.setEndRateDate(activity, now.plusDays(PLUS_DAYS).getMillis());
            }
        }
    }

    private static void showRateAppDialog(BaseActivity activity) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.RateDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_rate, null);

        alertDialog.setView(dialogView);
        AlertDialog dialog = alertDialog.create();

        dialog.setOnCancelListener(dialogInterface -> remindLater(activity));

        TextView remindLater = dialogView.findViewById(R.id.btn_remind_later);
        remindLater.setOnClickListener(view -> {
            remindLater(activity);
            dialog.dismiss();
        });

        TextView rate = dialogView.findViewById(R.id.btn_rate);
        rate.setOnClickListener(view -> {
            // Tries the Play Store app through its market scheme first, and falls back to the
            // store's web page when no app handles that scheme. Either way, prompting is then
            // turned off, and only remindLater turns it back on.
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" +
                                activity.getPackageName())));
            }
            SharedPrefersUtils.setShowRate(activity, false);
            dialog.dismiss();
        });

        TextView no = dialogView.findViewById(R.id.btn_no);
        no.setOnClickListener(view -> {
            SharedPrefersUtils.setShowRate(activity, false);
            dialog.dismiss();
        });

        dialog.show();

    }

    private static void remindLater(Context context) {
        SharedPrefersUtils.setShowRate(context, true);
        DateTime endRateDate = DateTime.now().plusDays(PLUS_DAYS);
        SharedPrefersUtils.setEndRateDate(context, endRateDate.getMillis());
    }

}
