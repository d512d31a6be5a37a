// Stand-in for Toasty (com.github.GrenderG:Toasty), which no registry serves: only the members
// this app calls.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Each kind returns a plain android.widget.Toast holding the message and duration; the caller
 * shows it. The coloured styling and the icon (withIcon) are not reproduced.
 */
public final class Toasty {

    private Toasty() {}

    public static Toast success(Context context, CharSequence message,
                                int duration, boolean withIcon) {
        return make(context, message, duration);
    }

    public static Toast info(Context context, CharSequence message,
                             int duration, boolean withIcon) {
        return make(context, message, duration);
    }

    public static Toast warning(Context context, CharSequence message,
                                int duration, boolean withIcon) {
        return make(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message,
                              int duration, boolean withIcon) {
        return make(context, message, duration);
    }

    private static Toast make(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
