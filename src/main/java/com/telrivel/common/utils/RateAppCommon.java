/*
 * Decides when to show a rate-the-app dialog, using a counter and a show flag kept in
 * SharedPrefersUtils. Each init call moves the counter forward and, when it reaches COUNT_LOGIN
 * while the flag is set, calls showRateAppDialog, which takes its text from the subclass's
 * getTitle and getMessage. The dialog writes back to the same preferences: rating or declining
 * clears the flag, which stops later prompts, while remind-later or cancel keeps the flag and
 * resets the counter to 1.
 */
package com.telrivel.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telrivel.common.R;

/**
 * Common logic for showing rate app dialog
 */
public abstract class RateAppCommon {
    /**
     * Counts init calls per cycle. The counter starts at 1 and the call that finds 5 shows the
     * dialog, so the first call sees 1 and the fifth call sees 5.
     */
    private static int COUNT_LOGIN = 5; //count login need for show rate dialog app

    public void init(final Activity context) {
        final SharedPrefersUtils prefUtils = new SharedPrefersUtils(context);
        // Seeds the counter on the first run, before the check below reads it, so the first call
        // already counts as one.
        if (prefUtils.getIsFirstRateStart()) {
            prefUtils.setCountLoginForRate(1);
            prefUtils.setIsFirstRateStart(false);
        }

        if (prefUtils.getShowRate()) {
            int count = prefUtils.getCountLoginForRate();

            // Only an exact match shows the dialog, and the counter is reset to 1 straight after,
            // starting the next five-call cycle.
            if (count == COUNT_LOGIN) {
                showRateAppDialog(context);
                prefUtils.setCountLoginForRate(1);
            } else {
                prefUtils.setCountLoginForRate(count + 1);
            }
        }
    }

    private void showRateAppDialog(final Activity context) {

        final SharedPrefersUtils prefsUtils = new SharedPrefersUtils(context);


        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.RateDialog);

        LayoutInflater layoutInflater = context.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_rate, null);

        builder.setView(view);

        final AlertDialog dialog = builder.create();
        // Only back or outside-touch cancels reach this listener, because the dismiss() calls in
        // the buttons do not fire it. A cancel is treated as remind-later.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                remindLater(context);
            }
        });

        final TextView title = (TextView) view.findViewById(R.id.app_title);
        title.setText(getTitle());
        final TextView message = (TextView) view.findViewById(R.id.app_message);
        message.setText(getMessage());

        TextView remindLater = view.findViewById(R.id.btn_remind_later);
        remindLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remindLater(context);
                dialog.dismiss();
            }
        });

        TextView rateApp = view.findViewById(R.id.btn_rate);
        rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: URI opens the store app directly, and if no activity handles it the
                // catch retries with the web URL for the same package.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // To count with Play market backstack, After pressing back button,
                // to taken back to our application, we need to add following flags to intent.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }

                // Set only after a launch attempt returns normally, so the flag is cleared only if
                // one of the two startActivity calls succeeds.
                prefsUtils.setShowRate(false);
                dialog.dismiss();
            }
        });

        TextView noThanks = view.findViewById(R.id.btn_no);
        noThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining clears the flag but leaves the counter as it is. Because init checks
                // the flag first, the counter then stops advancing.
                prefsUtils.setShowRate(false);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Keeps the prompt enabled and restarts the cycle, so the dialog comes back after five more
     * init calls.
     */
    private void remindLater(Context context) {
        final SharedPrefersUtils prefsUtils = new SharedPrefersUtils(context);
        prefsUtils.setShowRate(true);
        prefsUtils.setCountLoginForRate(1);
    }

    /**
     * Subclasses return string resource IDs, which setText(int) resolves into the dialog's title
     * and message.
     */
    public abstract int getTitle();

    public abstract int getMessage();


}
